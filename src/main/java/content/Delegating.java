/*
 * Declares a single accessor that returns the object's Delegate.
 */
package content;

import delegate.Delegate;

public interface Delegating {
   Delegate getDelegate();
}
