package app.database

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.model.ApiClient
import app.model.AppModel
import app.views.saveAndRunChatOnClick
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The database error view's open action while the passphrase is kept ([keep] true): a reference
 * to saveAndRunChatOnClick over the passphrase in [passphrase], the [progress] and [result] states,
 * and the error [dialog] that closes once the database opens ([mode] 1 for the field, 2 for the button).
 */
class DatabaseActionReference(
    private val passphrase: MutableState<*>,
    private val model: AppModel,
    private val progress: MutableState<*>,
    private val keep: MutableState<*>,
    private val result: MutableState<*>,
    private val dialog: MutableState<*>,
    private val mode: Int,
) : FunctionReferenceImpl(0, DatabaseActionReference::class.java, "saveAndRunChatOnClick", "invoke()V", 0), () -> Any? {
    override fun invoke(): Any? = saveAndRunChatOnClick(passphrase, ApiClient.getPrefs(), progress, result, keep, dialog)
}

/**
 * The database error view's open action while the passphrase is not kept (kinds 0 and 1, the field
 * and the button): opens the database with the passphrase in [passphrase], the error going to [result].
 */
class DatabaseStateAction(
    private val passphrase: MutableState<*>,
    private val result: MutableState<*>,
    private val dialog: MutableState<*>,
    private val keep: MutableState<*>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() = saveAndRunChatOnClick(passphrase, ApiClient.getPrefs(), mutableStateOf(false), result, keep, dialog)
}
