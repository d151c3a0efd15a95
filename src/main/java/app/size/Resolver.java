package app.size;

import resolve.ResolveContext;

/**
 * Maps a ResolveContext to a result, returned as an untyped Object.
 */
public interface Resolver {
  Object resolve(ResolveContext context);
}
