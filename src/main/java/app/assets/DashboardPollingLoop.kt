/*
 * Loops while X8.D_2.u(this) holds; on other screens it skips ContentRenderer.refresh but still
 * calls X8.D_2.k(500L), so refreshing resumes when DASHBOARD returns.
 */
package app.assets

import app.balance.ItemCatalog
import app.desktop.ContentRenderer

suspend fun X8.B_2.DashboardPollingLoop(
    screenState: F0.Z_2<ScreenState>,
    settings: ItemCatalog,
    owner: androidx.lifecycle.u_2,
    lockState: F0.Z_2<Any?>,
    onTick: () -> Unit,
) {
    // Refresh every half second while the dashboard is shown
    while (X8.D_2.u(this)) {
        if (screenState.value == ScreenState.DASHBOARD) {
            ContentRenderer.refresh(settings, owner, lockState, onTick)
        }
        X8.D_2.k(500L)
    }
}
