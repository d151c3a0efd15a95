package app.settings

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import app.balance.AssetOption

/** Whether the address's profile section is switched on (its short link carries the profile): the address sheet's toggle. */
data class ToggleState(val enabled: Boolean)

/**
 * The address sheet's switch (kind 0): the new [ToggleState] goes into [state] and [onToggle] gets it
 * with the state saved when the sheet opened ([saved]), so it can tell a change from the saved one.
 */
class ToggleCallback(
    private val onToggle: Function2<*, *, *>,
    private val state: MutableState<ToggleState>,
    private val saved: MutableState<*>,
    val kind: Int,
) : (Boolean) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(enabled: Boolean) {
        state.value = ToggleState(enabled)
        (onToggle as (Any?, Any?) -> Any?)(state.value, saved.value)
    }
}

/** The send-amount screen's row of assets (kind 6): one chip per asset of [assets]; a click makes it the [selected] one. */
class AssetRowsContent(private val assets: List<*>, private val selected: MutableState<*>, val kind: Int) : (LazyListScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyListScope) {
        scope.items(assets.size) { index ->
            val asset = assets[index] as AssetOption
            FilterChip(selected.value == asset, { (selected as MutableState<Any?>).value = asset }, { Text(asset.symbol) })
        }
    }
}
