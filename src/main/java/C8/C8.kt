package C8

// C8 = kotlin.coroutines.
typealias d_2 = kotlin.coroutines.Continuation<Any?>
typealias Continuation<T> = kotlin.coroutines.Continuation<T>
typealias i_2 = kotlin.coroutines.CoroutineContext

/** CoroutineContext.get. */
fun <E : kotlin.coroutines.CoroutineContext.Element> kotlin.coroutines.CoroutineContext.u(key: kotlin.coroutines.CoroutineContext.Key<E>): E? = get(key)
