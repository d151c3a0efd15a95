package app.chat.ui

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

/**
 * kotlinx.coroutines.withContext for a suspend block that Java holds as a compiled suspend lambda
 * (a Function2 of the scope and the continuation, such as SyncCoroutine): runs [block] in [context].
 */
@Suppress("UNCHECKED_CAST")
suspend fun withContext(context: CoroutineContext, block: Function2<Any?, Any?, Any?>): Any? =
    kotlinx.coroutines.withContext(context, block as suspend CoroutineScope.() -> Any?)

/** The content's [app.model.ModalContent.apiId] as text, the key that its selection (ChatItemSelector) hands on. */
val app.model.ModalContent.id: String get() = apiId.toString()
