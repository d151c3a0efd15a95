/*
 * Single step that returns a result, taking a coroutine Continuation.
 */
package image.decode;

import kotlin.coroutines.Continuation;

public interface Producer {

    Object produce(Continuation continuation);
}
