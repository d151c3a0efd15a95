package app.model

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import kotlinx.datetime.Instant

/** A vault's store (SettingItem.store): the accounts it has locked and its config's events. */
class VaultStore {
  /** The locked accounts. */
  val locked: MutableList<String> = mutableStateListOf()

  private val config = VaultConfig()

  /** Locks [account]'s vault. */
  fun lock(account: String) {
    if (account !in locked) locked.add(account)
  }

  fun config(): VaultConfig = config
}

/** A vault's config: its events. */
class VaultConfig {
  val events = VaultEvents()
}

/** A vault's events: when it was last locked. */
class VaultEvents {
  val lockedAt: MutableState<Instant?> = mutableStateOf(null)

  fun onLocked(time: Instant) {
    lockedAt.value = time
  }
}
