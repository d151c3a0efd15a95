/*
 * Supplies the composable content of a privacy modal as a three-argument Compose lambda, with kind
 * choosing the body. Kind 1 wraps a kind 0 copy of itself, with every field unchanged, in
 * ScrollLayouts.columnWithScrollBar. Kind 0 emits a header, then one column layout node. The node
 * holds a PrivacySectionContent block, a divider, a details block driven by
 * showOfflineFeedbackState, a second divider and a ContentRenderer toggle. The toggle gets a
 * remembered SaveChangesAction built from onSave and the two states, plus whether those states
 * currently hold equal values. Both kinds run the same skip check on the change flags before
 * emitting anything.
 */
package app.ui.sections

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize as materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import app.constants2.ConstantRegistry
import app.desktop.ContentRenderer
import app.forms.StateFieldContent
import app.model.User2
import app.player.ScrollLayouts
import app.privacy.PrivacySectionContent
import app.server.ComposeWidgets
import app.theme.ThemeUtils
import app.widgets.HeaderBlock
import java.util.Locale

class PrivacyModalContent(
    val account: User2?,
    val showOfflineFeedbackState: MutableState<*>,
    val verifyInFilterState: MutableState<*>,
    val onSave: Function2<*, *, *>,
    val saveOnDisconnectState: MutableState<*>,
    val onSaveOnClose: Function1<*, *>,
    val kind: Int
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * The arguments arrive untyped; the casts below throw ClassCastException if a caller passes
     * other types.
     */
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (kind) {
            0 -> {
                scope as ColumnScope
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // When the masked flags equal 16 and the composer is skipping, nothing is emitted
                // and the group keeps its earlier content; otherwise the whole body runs again.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val title = W3.a_2.X(ConstantRegistry.modalTitle, composer)
                    HeaderBlock.title(
                        title, android.support.v4.media.session.b_2.m1(account?.id), false, 0.0f, false,
                        composer, 0, 28
                    )
                    val modifier = Modifier.fillMaxWidth(1.0f).padding(bottom = ThemeUtils.halfSpacing)
                    val horizontalAlignment = R0.c_2.f0
                    val measurePolicy = m0.w_2.a(m0.l.f, horizontalAlignment, composer, 54)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materializedModifier = composer.materializeModifier(modifier)
                    val nodeFactory = ComposeUiNode.Constructor
                    // Column layout node holding the sections below
                    composer.startReusableNode()
                    // A new node is created only while the composer is inserting, and
                    // recomposition reuses the existing one; endNode at the end closes it, so the
                    // start and end calls must stay paired.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    F0.b_2.z(composer, ComposeUiNode.SetMeasurePolicy, measurePolicy)
                    F0.b_2.z(composer, ComposeUiNode.SetResolvedCompositionLocals, localMap)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is written on first insertion or when the remembered value
                    // differs from the current compoundKeyHash, so an unchanged hash is not
                    // written again.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        A0.Q_2.o(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    F0.b_2.z(composer, ComposeUiNode.SetModifier, materializedModifier)
                    ComposeWidgets.button(
                        null, 0L, null, 0.0f,
                        N0.i_2.d(
                            1483362791,
                            PrivacySectionContent(
                                11, saveOnDisconnectState, onSaveOnClose, showOfflineFeedbackState,
                                onSave, verifyInFilterState
                            ),
                            composer
                        ),
                        composer, 24576, 15
                    )
                    ComposeWidgets.divider(false, false, composer, 0, 3)
                    // uppercase(Locale.ROOT) keeps the title's casing independent of the default
                    // locale's case rules.
                    val sectionTitle = W3.a_2.X(ConstantRegistry.detailsSectionTitle, composer).uppercase(Locale.ROOT)
                    ComposeWidgets.button(
                        sectionTitle, 0L, null, 0.0f,
                        N0.i_2.d(-1815782576, StateFieldContent(showOfflineFeedbackState, 19), composer),
                        composer, 24576, 14
                    )
                    ComposeWidgets.divider(true, false, composer, 54, 0)
                    // Read during composition, so a change to either state recomposes this body
                    // and hands the toggle a fresh comparison.
                    val unchanged = showOfflineFeedbackState.value == verifyInFilterState.value
                    // The action is kept in the composition and rebuilt only when onSave changes
                    // or nothing is stored yet; the two MutableState objects go in as references,
                    // not as their current values.
                    composer.startReplaceableGroup(-1746271574)
                    val onSaveChanged = composer.changed(onSave)
                    var saveAction = composer.rememberedValue()
                    if (onSaveChanged || saveAction === Composer.Empty) {
                        saveAction = SaveChangesAction(onSave, showOfflineFeedbackState, verifyInFilterState)
                        composer.updateRememberedValue(saveAction)
                    }
                    composer.endReplaceableGroup()
                    ContentRenderer.toggle(0, composer, saveAction as Function0<*>, unchanged)
                    // Closes the node opened by startReusableNode; a skipped pass opens none, so
                    // the two calls always occur together.
                    composer.endNode()
                }
                return Unit
            }

            else -> {
                scope as m0.t_2
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // This branch only wraps; the scrollable column's content is a new kind 0
                    // instance with the same fields.
                    ScrollLayouts.columnWithScrollBar(
                        null, null, null, null, false, false,
                        N0.i_2.d(
                            -1057824792,
                            PrivacyModalContent(
                                account, showOfflineFeedbackState, verifyInFilterState, onSave,
                                saveOnDisconnectState, onSaveOnClose, 0
                            ),
                            composer
                        ),
                        composer, 1572864, 63
                    )
                }
                return Unit
            }
        }
    }
}
