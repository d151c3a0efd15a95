/*
 * Renders a settings list as a three-argument Compose lambda, with kind choosing the body. Kind 1
 * draws a list header, then a button block whose content is a kind 0 copy with the same fields,
 * then a bottom spacer. Kind 0 first shows an Android-only section listing items against
 * syncModeState. It then shows a general section with a ToggleListContent over serviceItems and
 * expandedState. Last comes a background-mode note, shown only when
 * ScrollLayouts.FileUtils.isSupported() is true and the sync mode is PERIODIC or SERVICE. Each
 * section's click handler is a remembered CallbackAction around onAction.
 */
package app.ui.sections

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.actions.CallbackAction
import app.constants2.ConstantRegistry
import app.lists.ItemListContent
import app.lists.ToggleListContent
import app.model.SyncMode
import app.player.PlatformInfo
import app.player.PlatformKind
import app.player.ScrollLayouts
import app.server.ComposeWidgets
import app.ui.ScopeLauncher
import app.widgets.HeaderBlock

class SectionListContent(
    val onAction: Function1<*, *>,
    val syncModeState: State<*>,
    val items: List<*>,
    val serviceItems: List<*>,
    val expandedState: MutableState<*>,
    val kind: Int
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (kind) {
            0 -> {
                scope as ColumnScope
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // When the masked flags equal 16 and the composer is skipping, the earlier content
                // is kept and nothing below runs.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The platform check sits in its own group, so the Android section appearing
                    // or not does not shift the slots of the general section after it.
                    composer.startReplaceableGroup(-1835865082)
                    val platform = PlatformInfo.current
                    val android = PlatformKind.ANDROID
                    val empty = Composer.Empty
                    // Section shown only on Android
                    if (platform == android) {
                        val title = W3.a_2.X(ConstantRegistry.androidSectionTitle, composer)
                        // The same group key is used again for the general section's handler; this
                        // one sits inside the outer group opened above, so each handler keeps its
                        // own slot.
                        composer.startReplaceableGroup(5004770)
                        val actionChanged = composer.changed(onAction)
                        var onClick = composer.rememberedValue()
                        // Rebuilt only when onAction changes or the slot is still empty; otherwise
                        // the same handler object is reused across recompositions.
                        if (actionChanged || onClick === empty) {
                            onClick = CallbackAction(19, onAction)
                            composer.updateRememberedValue(onClick)
                        }
                        composer.endReplaceableGroup()
                        ActionDialogs.show(
                            null, title, onClick as Function0<*>, 0L, 0L, false, false,
                            N0.i_2.d(1898807598, ItemListContent(items, syncModeState, 1), composer),
                            composer, 12582918, 120
                        )
                    }
                    composer.endReplaceableGroup()
                    val generalTitle = W3.a_2.X(ConstantRegistry.generalSectionTitle, composer)
                    composer.startReplaceableGroup(5004770)
                    val actionChanged = composer.changed(onAction)
                    var onClick = composer.rememberedValue()
                    // Same remember pattern as the Android section, with its own CallbackAction
                    // around the same onAction.
                    if (actionChanged || onClick === empty) {
                        onClick = CallbackAction(20, onAction)
                        composer.updateRememberedValue(onClick)
                    }
                    composer.endReplaceableGroup()
                    ActionDialogs.show(
                        null, generalTitle, onClick as Function0<*>, 0L, 0L, false, false,
                        N0.i_2.d(2073795987, ToggleListContent(2, expandedState, serviceItems), composer),
                        composer, 12582918, 120
                    )
                    // Example: isSupported() true and syncModeState holding SyncMode.PERIODIC
                    // shows the note; any other mode, or isSupported() false, leaves it out.
                    // Reading syncModeState here means a change of mode recomposes this body.
                    if (ScrollLayouts.FileUtils.isSupported() &&
                        (syncModeState.value == SyncMode.PERIODIC || syncModeState.value == SyncMode.SERVICE)
                    ) {
                        ComposeWidgets.text(
                            ScopeLauncher.string(ConstantRegistry.backgroundModeNote, composer), 0, 0L,
                            composer, 0, 6
                        )
                    }
                }
                return Unit
            }

            else -> {
                scope as ColumnScope
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    HeaderBlock.title(
                        W3.a_2.X(ConstantRegistry.listTitle, composer), null, false, 0.0f, false,
                        composer, 0, 30
                    )
                    // The inner block is a kind 0 copy with the same fields, so both kinds render
                    // the same sections.
                    ComposeWidgets.button(
                        null, 0L, null, 0.0f,
                        N0.i_2.d(
                            -1700232506,
                            SectionListContent(onAction, syncModeState, items, serviceItems, expandedState, 0),
                            composer
                        ),
                        composer, 24582, 14
                    )
                    ComposeWidgets.bottomSpacer(0, composer)
                }
                return Unit
            }
        }
    }
}
