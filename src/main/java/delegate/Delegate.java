package delegate;

/**
 * An object that work is forwarded to; content.Delegating exposes it.
 */
public interface Delegate {
}
