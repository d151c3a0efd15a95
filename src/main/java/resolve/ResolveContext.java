package resolve;

import kotlin.coroutines.Continuation;

/**
 * The continuation a size resolver's suspend call runs in (app.size.Resolver is the compiled form
 * of a suspend size() function).
 */
public interface ResolveContext extends Continuation<Object> {
}
