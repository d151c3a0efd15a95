package app.ui.sections

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Sizing
import androidx.compose.foundation.layout.Spacing
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Colors
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.server.ComposeWidgets
import app.surface.drawComposable
import app.theme.ThemeUtils

// What SectionContent2 calls and no other file holds.

/** Secondary text: the main text colour, dimmed (packed colour). */
fun Colors.mutedText(): Long = onBackground.copy(alpha = 0.6f).value.toLong()

/** Highlighted text: the primary colour (packed colour). */
fun Colors.highlightText(): Long = primary.value.toLong()

/** Warnings: the error colour (packed colour). */
fun Colors.warningText(): Long = error.value.toLong()

/** Whether the active theme is dark (app.theme.isDarkTheme), read with the composer. */
fun ThemeUtils.isDarkTheme(composer: Composer): Boolean {
    var dark = false
    drawComposable(composer) { dark = app.theme.isDarkTheme }
    return dark
}

/** A Dp less a number of dp. */
operator fun Dp.minus(other: Float): Dp = this - other.dp

/** width(dp), with the width in Dp. */
fun Sizing.width(modifier: Modifier, width: Dp): Modifier = modifier.width(width)

/** padding(start, top, end, bottom), with start and end in Dp. */
fun Spacing.paddingEach(modifier: Modifier, start: Dp, top: Float, end: Dp, bottom: Float, mask: Int): Modifier =
    paddingEach(modifier, start.value, top, end.value, bottom, mask)

/** padding(horizontal, vertical), with horizontal in Dp. */
fun Spacing.paddingSymmetric(modifier: Modifier, horizontal: Dp, vertical: Float, mask: Int): Modifier =
    paddingSymmetric(modifier, horizontal.value, vertical, mask)

/** actionButton(onClick, minHeight, disabled, extraPadding, padding, content, composer, changed, defaults): a tappable row (Widgets.menuItem). */
fun ComposeWidgets.actionButton(
    onClick: () -> Any?, minHeight: Float, disabled: Boolean, extraPadding: Boolean, padding: Any?,
    content: Function3<*, *, *, *>, composer: Composer, changed: Int, defaults: Int,
) = app.widgets.Widgets.menuItem(onClick, minHeight, disabled, extraPadding, padding, content, composer, changed, defaults)

/** titledSection(title, color, modifier, padding, content, composer, changed, defaults): a titled section (Views.section). */
fun ComposeWidgets.titledSection(
    title: String, color: Long, modifier: Any?, padding: Float, content: Function3<*, *, *, *>,
    composer: Composer, changed: Int, defaults: Int,
) = views.Views.section(title, color, modifier, padding, content, composer, changed, defaults)

/** bottomSpacer(changed, composer): the gap at the foot of a section (Views.spacer). */
fun ComposeWidgets.bottomSpacer(changed: Int, composer: Composer) = views.Views.spacer(changed, composer)

/** The labels of the file section's open and save buttons. */
object SectionLambdas {
    @JvmField
    val openButtonContent: Function3<Any?, Any?, Any?, Any?> = ButtonLabel("Open file")

    @JvmField
    val saveButtonContent: Function3<Any?, Any?, Any?, Any?> = ButtonLabel("Save file")

    /** The appearance screen's row that applies a custom theme. */
    @JvmField
    val modeActionContent: Function3<Any?, Any?, Any?, Any?> = ButtonLabel("Apply theme")

    /** The appearance screen's row that drops the saved colours. */
    @JvmField
    val resetActionContent: Function3<Any?, Any?, Any?, Any?> = ButtonLabel("Reset colors")

    /** The appearance screen's closing note. */
    @JvmField
    val footerContent: Function3<Any?, Any?, Any?, Any?> = ButtonLabel("System follows the device's dark mode.")
}

/** A row's label: [text] (RowScope, Composer, changed). */
class ButtonLabel(private val text: String) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        drawComposable(composer as Composer) { Text(text) }
        return Unit
    }
}

/**
 * The body of a titled section with box constraints ([scope]): variant 1 (headerBox) holds the
 * avatar row with its size slider, variant 3 (secondaryHeaderBox) the account status line.
 */
class BoxSectionContent(@JvmField val scope: Any?, @JvmField val variant: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val body = if (variant == 1) SectionContent2.avatarSliderSection else SectionContent2.statusItem
        return body(null, p2, 0)
    }
}

/** The diagnostics screen's parts: numbered steps and the modal's content. */
object Diagnostics {
    /** The messages shown to the user so far, one a row (app.callbacks.IndexedComposeInvoker's restart: flags, then the composer). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun renderDiagnostics(changed: Int, composer: androidx.compose.runtime.Composer) = composables.drawWith(composer) {
        androidx.compose.foundation.layout.Column { for (entry in entries.toList()) androidx.compose.material3.Text(entry) }
    }

    /** The messages shown to the user so far ([showMessage]). */
    @JvmField val entries: MutableList<String> = mutableListOf()

    /** Shows [text] to the user (a notice) and keeps it in [entries]. */
    @JvmStatic fun showMessage(text: String) {
        entries.add(text)
        app.dialogs.AlertPresenter.show(text)
    }

    /** The self-checks that debug builds run (app.flow.DebugFlagCheckAction): notes the core's state in the app's log. */
    @JvmStatic fun runChecks() {
        android.util.Log.i("Diagnostics", "core started: ${chatcore.ChatEngine.isStarted()}, messages shown: ${entries.size}")
    }

    /** Notes in the app's log that the user passed the app's authentication. */
    @JvmStatic fun reportSuccess() { android.util.Log.i("Diagnostics", "authentication passed") }

    /** Notes in the app's log that the app's authentication failed. */
    @JvmStatic fun reportFailure() { android.util.Log.w("Diagnostics", "authentication failed") }

    /** Notes in the app's log that the app lock's settings changed. */
    @JvmStatic fun refresh() { android.util.Log.i("Diagnostics", "app lock settings changed") }

    /** A diagnostic's line: its [name] and, after it, its [value]. */
    @JvmStatic
    fun showDiagnostics(name: String, value: String, composer: Composer, changed: Int) = drawComposable(composer) {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            androidx.compose.material3.Text(name, style = androidx.compose.material3.MaterialTheme.typography.labelMedium)
            androidx.compose.material3.Text(value)
        }
    }

    /** numberedStep(number, text, composer, changed): "1." then the step's text. */
    @JvmStatic
    fun numberedStep(number: String, text: String, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) =
        drawComposable(composer) {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                Text(number)
                Text(text)
            }
        }

    /** modalContent(changed, composer): the modal's intro and steps (SectionContent2 variants 11 and 12). */
    @JvmStatic
    fun modalContent(@Suppress("UNUSED_PARAMETER") changed: Int, composer: Composer) {
        SectionContent2.introColumn(null, composer, 0)
        SectionContent2.stepsColumn(null, composer, 0)
    }
}
