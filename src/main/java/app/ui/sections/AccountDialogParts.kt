package app.ui.sections

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.model.AccountDialogState
import app.model.AccountInfo
import app.model.AccountRepository
import app.model.ApiClient
import app.model.AppSettings
import app.model.apiCreateUserAddress
import app.model.apiGetUserAddress
import app.ui.DialogController
import app.ui.ScopeLauncher
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// What the profile's account dialog (AccountLoader) calls and no other file holds.

private val accountDialog = mutableStateOf<AccountDialogState?>(null)

/** What the account dialog shows; null before AccountLoader has loaded it. */
val AppSettings.accountDialogState: MutableState<AccountDialogState?> get() = accountDialog

/**
 * Reads profile [userId]'s info from the core, in the form that compiled coroutines call it: the
 * active profile with its contact address (none yet: null); null for another profile, whose
 * address the core gives only while it is active.
 */
fun AccountRepository.fetchAccount(userId: Long?, continuation: Continuation<Any?>): Any? = (suspend {
    val user = AppSettings.currentUser.value
    if (user == null || (userId != null && userId != user.userId)) null
    else AccountInfo(user, ApiClient.apiGetUserAddress(null))
}).startCoroutineUninterceptedOrReturn(continuation)

/** An alert of [title] and [message] whose button [button] runs [action]. */
fun DialogController.showTitled(title: String, message: String, button: String, action: () -> Unit) =
    showAlert(title, message, button, action)

/**
 * The account dialog's button (kind 1): the profile's contact address, created when it has none,
 * goes into [resultState] and the dialog's state; [loadingState] is set while the core works.
 */
class AccountDialogAction(
    private val resultState: MutableState<*>,
    private val loadingState: MutableState<Boolean>,
    private val viewModel: AppSettings,
    @Suppress("unused") private val accountState: MutableState<*>,
    @Suppress("unused") private val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        val state = viewModel.accountDialogState.value ?: return
        loadingState.value = true
        ScopeLauncher.launch {
            val address = state.info.address ?: ApiClient.apiCreateUserAddress(null)
            (resultState as MutableState<Any?>).value = address
            viewModel.accountDialogState.value =
                state.copy(info = AccountInfo(state.info.user, address), showAddress = address != null, shareAddress = address != null)
            loadingState.value = false
        }
    }
}
