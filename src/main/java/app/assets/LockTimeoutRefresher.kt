package app.assets

import androidx.compose.runtime.MutableState
import app.balance.ItemCatalog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// While locked with time left, waits one second and then re-reads the remaining lock time once.
suspend fun CoroutineScope.lockTimeoutRefresher(
    lockMode: LockMode,
    provider: ItemCatalog,
    timeUntilLock: MutableState<Number>,
) {
    // Runs at most once per call; the caller must invoke it again to keep counting down, and
    // nothing happens when unlocked or at zero.
    if (lockMode == LockMode.LOCKED && timeUntilLock.value.toLong() > 0L) {
        delay(1000)
        timeUntilLock.value = provider.remainingLockTime()
    }
}
