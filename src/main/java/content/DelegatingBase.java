/*
 * Abstract type that combines Delegate and Delegating without adding members.
 */
package content;

import delegate.Delegate;

public abstract class DelegatingBase implements Delegate, Delegating {
}
