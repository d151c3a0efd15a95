/*
 * Wraps a save-and-run action as a no-argument callable that holds six state objects and the
 * preferences, and each invoke passes them to saveAndRunChatOnClick.
 */
package app.callbacks

import androidx.compose.runtime.MutableState
import app.model.AppPreferences
import app.views.saveAndRunChatOnClick

/**
 * The name and signature given to the superclass let this object report itself as a reference to
 * saveAndRunChatOnClick.
 */
class DatabaseErrorSaveAction(
    val firstState: MutableState<*>,
    val appPreferences: AppPreferences,
    val secondState: MutableState<*>,
    val thirdState: MutableState<*>,
    val readState: MutableState<*>,
    val lastState: MutableState<*>,
    val kind: Int
) : kotlin.jvm.internal.FunctionReferenceImpl(
    0,
    kotlin.jvm.internal.Intrinsics.Kotlin::class.java,
    "saveAndRunChatOnClick",
    "DatabaseErrorView\$saveAndRunChatOnClick(Landroidx/compose/runtime/MutableState;Lcom/ixvinia/common/model/AppPreferences;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;Landroidx/compose/runtime/MutableState;)V",
    0
), () -> Any? {

    // Every kind runs the same save action.
    override fun invoke() {
        // Arguments go in constructor order, with readState in the fifth position.
        saveAndRunChatOnClick(firstState, appPreferences, secondState, thirdState, readState, lastState)
    }
}
