package android.support.v4.media.session

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.chat.ui.drawAdapterRow
import app.chat.ui.stateText

/** The rows that b_2.u and b_2.j stand for (ComposableLambdaAdapter kinds 24 and 27). */
object AdapterSessionRows {
    /** A cached setting's row: [value]'s value, [detail]'s under it; a tap runs [onClick]. */
    @JvmStatic
    fun cachedSettingRow(cache: app.ui.StateCache, detail: MutableState<*>, value: MutableState<*>, onClick: () -> Any?, composer: Composer, changed: Int) =
        drawAdapterRow(composer, stateText(value), stateText(detail)) { onClick() }

    /** A layout choice's row: [state]'s value; a tap hands [layout] to [onPick] (over [current]). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun layoutRow(state: MutableState<*>, layout: app.model.ChatLayoutState, current: app.model.ChatLayoutState, onPick: Function1<*, *>, composer: Composer, changed: Int) =
        drawAdapterRow(composer, stateText(state), if (layout === current) "✓" else null) { (onPick as (Any?) -> Any?)(layout) }
}
