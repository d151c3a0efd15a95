package app.assets

import androidx.compose.runtime.MutableState
import app.chat.layout.BaseViewItem

/**
 * The send screen's facade (SendScreen.kt) as one object, for the Kotlin callers that name the
 * facade class: `SendScreenKt.listCache`. Kotlin can't name SendScreen.kt's facade class, so
 * [SendScreenKt] stands for this object in Kotlin; Java keeps calling the real facade.
 */
object SendScreenFacade {
    /** SendScreen.kt's list cache. */
    val listCache: LinkedHashMap<String, List<BaseViewItem>> get() = app.assets.listCache

    /** The number that [state] holds, as an Int (a Float 2.7 gives 2). */
    @JvmStatic
    fun stateToInt(state: MutableState<*>): Int = (state.value as Number).toInt()
}

typealias SendScreenKt = SendScreenFacade
