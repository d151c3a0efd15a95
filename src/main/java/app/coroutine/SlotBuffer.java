package app.coroutine;

import scope.ContextElement;

import app.state2.ContextNode;

public final class SlotBuffer
{
    public final ContextElement[] handlers;
    public final Object[] slots;

    /**
     * Both arrays have the given size and start as all nulls. The context argument is not stored.
     */
    public SlotBuffer( int size, ContextNode context)
    {
        this.slots = new Object[ size];
        this.handlers = new ContextElement[ size];
    }
}
