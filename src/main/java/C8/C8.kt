package C8

// C8 = kotlin.coroutines.
typealias d_2 = kotlin.coroutines.Continuation<Any?>
typealias Continuation<T> = kotlin.coroutines.Continuation<T>
typealias i_2 = kotlin.coroutines.CoroutineContext

/** CoroutineContext.get. */
fun <E : kotlin.coroutines.CoroutineContext.Element> kotlin.coroutines.CoroutineContext.u(key: kotlin.coroutines.CoroutineContext.Key<E>): E? = get(key)

/** b_2: an R8-merged app lambda of two values (kinds 13, 14: a list's key of an index and its item): the item, else the index. */
class b_2(val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(index: Any?, item: Any?): Any? = item ?: index
}
