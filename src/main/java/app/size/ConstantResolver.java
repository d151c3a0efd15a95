/*
 * Resolves every context to the shared Size2.EMPTY and ignores the context. Equality and hash code
 * follow that constant, so all instances compare equal.
 */
package app.size;

import resolve.ResolveContext;

public final class ConstantResolver implements Resolver {
  @Override public final Object resolve(ResolveContext context) { return Size2.EMPTY; }

  @Override public final boolean equals(Object o) {
    boolean z = true;
    if (this != o) {
      if (o instanceof ConstantResolver) {
        ((ConstantResolver) o).getClass();
        Size2 size = Size2.EMPTY;
        // Compares the constant with itself, so any other ConstantResolver counts as equal.
        if (size.equals(size)) return z;
      }
      z = false;
    }
    return z;
  }

  @Override public final int hashCode() { return Size2.EMPTY.hashCode(); }
}
