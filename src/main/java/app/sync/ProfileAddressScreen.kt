/*
 * Shows the current profile's contact address and lets the user create it, delete it or open a
 * sheet that edits the profile's names and description. The address is loaded once per profile;
 * while it is absent, the create button appears only after that load has finished. The sheet's
 * submit sends the names to the core first. Only after the core accepts them is the description
 * stored locally under profileDescriptionKey and the sheet closed.
 */
package app.sync

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.model.Account
import app.model.ApiClient
import app.model.AppSettings
import app.model.SettingsRepository
import app.model.apiCreateUserAddress
import app.model.apiDeleteUserAddress
import app.model.apiGetUserAddress
import kotlinx.coroutines.launch
import text.LocalizedText
import text.localized

/** Where a profile's short description is kept (the core keeps only its names). */
fun profileDescriptionKey(userId: Long) = "profileDescription.$userId"

/**
 * The current profile's own contact address, opened from the profile picker: created and deleted
 * here (the core holds it); shown in the first commit's sheet (ScreenContentLambda, EditSheetContent:
 * its QR code, copy and share, and the profile's names that its contacts see, saved to the core).
 */
@Composable
fun ProfileAddressScreen(onClose: () -> Unit) {
    // With no current profile the function returns before creating any state, so nothing is drawn.
    val user = AppSettings.currentUser.value ?: return
    val scope = rememberCoroutineScope()
    val code = remember { mutableStateOf<String?>(null) }
    val loaded = remember { mutableStateOf(false) }
    val sheetOpen = remember { mutableStateOf(false) }
    val saving = remember { mutableStateOf(false) }
    val snackbar = remember { SnackbarHostState() }
    val focus = remember { FocusRequester() }
    // Rebuilt on every recomposition from the current profile and its stored description, which is
    // "" when none was saved.
    val account = Account(name = user.displayName, alias = user.fullName, key = SettingsRepository.getString(profileDescriptionKey(user.userId)) ?: "")
    // Keyed on userId, so edits in the sheet survive recomposition and reset to the profile's
    // values only when the profile changes.
    val name = remember(user.userId) { mutableStateOf(account.name) }
    val alias = remember(user.userId) { mutableStateOf(account.alias) }
    val key = remember(user.userId) { mutableStateOf(account.key) }
    // Reruns when the profile changes. Setting loaded afterwards separates "not loaded yet" from
    // "no address", so the empty state does not flash before the first answer.
    LaunchedEffect(user.userId) {
        code.value = ApiClient.apiGetUserAddress(null)
        loaded.value = true
    }
    Box(Modifier.fillMaxSize().background(MaterialTheme.colorScheme.surface)) {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Text(localized(ProfileAddressTexts.title), fontSize = 20.sp, fontWeight = FontWeight.Bold)
            val address = code.value
            if (address != null) {
                Text(address)
                TextButton(onClick = { sheetOpen.value = true }) { Text(localized(ProfileAddressTexts.show)) }
                // The address is cleared only when the core answers the delete; a null answer
                // leaves it shown.
                TextButton(onClick = {
                    scope.launch { if (ApiClient.apiDeleteUserAddress(null) != null) code.value = null }
                }) { Text(localized(ProfileAddressTexts.delete), color = MaterialTheme.colorScheme.error) }
            } else if (loaded.value) {
                // Reached only when loading has finished and the core returned no address.
                Text(localized(ProfileAddressTexts.none))
                TextButton(onClick = {
                    scope.launch {
                        code.value = ApiClient.apiCreateUserAddress(null)
                        // The sheet opens only if creation returned an address; a null result
                        // keeps the empty state with its create button.
                        sheetOpen.value = code.value != null
                    }
                }) { Text(localized(ProfileAddressTexts.create)) }
            }
            TextButton(onClick = onClose) { Text(localized(ProfileAddressTexts.close)) }
        }
        if (sheetOpen.value) {
            val onSubmit: (Account) -> Unit = { edited ->
                saving.value = true
                scope.launch {
                    // If the core refuses (null), the description is not stored and the sheet
                    // stays open with the user's edits.
                    if (ApiClient.apiUpdateProfile(edited.name, edited.alias) != null) {
                        SettingsRepository.putString(profileDescriptionKey(user.userId), edited.key)
                        sheetOpen.value = false
                    }
                    // Cleared on success and on refusal alike, so the sheet never stays stuck in
                    // its saving state.
                    saving.value = false
                }
            }
            // Invoked with the current composer and changed 0, so the sheet body is drawn inline
            // in this Box. Its first argument closes the sheet without saving.
            ScreenContentLambda(
                { sheetOpen.value = false }, name, ChatRoomUpdate(account), flow.Flusher(focus), alias, key, saving.value,
                onSubmit, code, scope, compose.ComposeContext(snackbar),
            ).invoke(currentComposer, 0)
        }
        // Placed after the Column so snackbars shown through the sheet's context draw above the
        // screen, aligned to the bottom.
        SnackbarHost(snackbar, Modifier.align(Alignment.BottomCenter))
    }
}

/** The texts of the address screen. */
object ProfileAddressTexts {
    @JvmField val title = LocalizedText("your_address", "Your address")
    @JvmField val none = LocalizedText("no_address", "Others can connect to you through your address. You have none yet.")
    @JvmField val create = LocalizedText("create_address", "Create address")
    @JvmField val show = LocalizedText("show_address", "Show QR code")
    @JvmField val delete = LocalizedText("delete_address", "Delete address")
    @JvmField val close = LocalizedText("close_address", "Close")
}
