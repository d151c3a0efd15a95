package structures;

/**
 * One node of a doubly linked chain (ddogleg's DogLinkedList.Element): the value it holds and its
 * neighbours, null at the chain's ends.
 */
public class ChainNode {
    public Object value;
    public ChainNode next;
    public ChainNode previous;
}
