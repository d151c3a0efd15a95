package app.ui.common

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.ui.unit.dp

/**
 * Shared composables of app.ui.common, called by compiled bodies with their composer; written with
 * the members its callers call.
 */
open class GasPriceSourcesKt {
    companion object {
        /** A file's reactions section (ComposableLambdaAdapter kind 10): the file's name and the values of [reactions], [counts] and [mine]. */
        @JvmStatic
        fun reactionSection(file: app.model.CIFile, reactions: androidx.compose.runtime.MutableState<*>, counts: androidx.compose.runtime.MutableState<*>, mine: androidx.compose.runtime.MutableState<*>, composer: Composer, changed: Int) =
            app.chat.ui.drawAdapterRow(composer, file.fileName, listOf(reactions, counts, mine).map { app.chat.ui.stateText(it) }.filter { it.isNotEmpty() }.joinToString(" · "), null)

        /** A settings view (DispatchLambda kind 0): its title opens it, then back and close. */
        @JvmStatic
        @androidx.compose.runtime.Composable
        fun settingsView(state: app.call.messages.SettingsState, settings: app.model.AppSettings, onOpen: () -> Unit, onBack: () -> Unit, onClose: () -> Unit) {
            app.call.messages.DispatchRow(state.title, onOpen)
            app.call.messages.DispatchRow("Back", onBack)
            app.call.messages.DispatchRow("Close", onClose)
        }

        /** A row of a choice: [title] and [file], chosen when [state] holds [index] ([app.player.FileChoice]). */
        @JvmStatic
        fun showGasPriceSources(
            title: String, index: Int, file: app.model.CIFile, onClick: () -> Unit, state: androidx.compose.runtime.MutableState<Any?>,
            enabled: Boolean, onChange: (Int) -> Unit, composer: Composer, changed: Int,
        ) = composables.drawWith(composer) { app.player.FileChoice(title, index, file, onClick, state, enabled, onChange) }

        /**
         * The gas price sources (RenderLambda's kind 2): the network's price or a custom one; a
         * tap gives [onSelect] the source's index, the close button runs [onClose].
         */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun GasPriceSources(selected: Int, onSelect: (Any?) -> Any?, onClose: () -> Any?, composer: Composer, changed: Int) =
            composables.drawWith(composer) {
                androidx.compose.foundation.layout.Column {
                    androidx.compose.material3.Text("Gas price")
                    listOf("Network", "Custom").forEachIndexed { index, name ->
                        androidx.compose.material3.Text(if (index == selected) "✓ $name" else name, Modifier.clickable { onSelect(index) })
                    }
                    androidx.compose.material3.TextButton({ onClose() }) { androidx.compose.material3.Text("Close") }
                }
            }

        /** The title of the gas price sources' list. */
        @JvmStatic
        fun renderGasPrices(changed: Int, composer: Composer) = app.surface.drawComposable(composer) {
            androidx.compose.material3.Text("Gas price")
        }

        /** A checkbox, [checked] or not; a tap gives [onCheckedChange] the new value unless not [enabled]. */
        @JvmStatic
        fun checkbox(
            checked: Boolean, onCheckedChange: ((Boolean) -> Unit)?, modifier: Modifier?, enabled: Boolean, interaction: Any?, colors: Any?,
            composer: Composer, changed: Int, defaults: Int,
        ) = app.surface.drawComposable(composer) {
            androidx.compose.material.Checkbox(checked, onCheckedChange, modifier ?: Modifier, enabled = enabled)
        }

        /**
         * A circular progress indicator in [color], [strokeWidth] dp thick; bit 1 of [defaults] drops
         * [modifier], bit 2 gives Material's default stroke of 4 dp.
         */
        @JvmStatic
        fun progressIndicator(modifier: Modifier?, strokeWidth: Float, color: Long, composer: Composer, changed: Int, defaults: Int) {
            A0.c2_2.b(
                if (defaults and 1 != 0 || modifier == null) Modifier else modifier,
                color,
                if (defaults and 2 != 0) 4f else strokeWidth,
                Color.Transparent.value.toLong(),
                2, // StrokeCap.Square, Material's default cap
                composer,
                0,
            )
        }

        /**
         * A message's video [file] before its address is known ([uri] holds it once it is): its
         * preview frame [preview] and its [duration] in seconds; a click runs [onClick].
         */
        @JvmStatic
        fun showSource(
            state: androidx.compose.runtime.MutableState<*>, file: app.model.CIFile, preview: androidx.compose.ui.graphics.ImageBitmap, duration: Long,
            progress: androidx.compose.runtime.MutableState<*>, error: androidx.compose.runtime.MutableState<*>, uri: androidx.compose.runtime.MutableState<*>,
            onClick: () -> Any?, composer: Composer, changed: Int,
        ) = composables.drawWith(composer) { VideoPreview(file, preview, duration, onClick) }

        /** A message's video [file] at [uri]: its preview frame [preview] and its [duration] in seconds; a click runs [onClick]. */
        @JvmStatic
        fun showUri(
            uri: java.net.URI, file: app.model.CIFile, preview: androidx.compose.ui.graphics.ImageBitmap, duration: Long,
            state: androidx.compose.runtime.MutableState<*>, progress: androidx.compose.runtime.MutableState<*>, error: androidx.compose.runtime.MutableState<*>,
            onClick: () -> Any?, composer: Composer, changed: Int,
        ) = composables.drawWith(composer) { VideoPreview(file, preview, duration, onClick) }

        /** [showUri]'s preview of a video whose frame is [ratio] wide a unit of height. */
        @JvmStatic
        fun showUriPreview(
            uri: java.net.URI, file: app.model.CIFile, preview: androidx.compose.ui.graphics.ImageBitmap, duration: Long,
            state: androidx.compose.runtime.MutableState<*>, ratio: Float, onClick: () -> Any?, composer: Composer, changed: Int,
        ) = composables.drawWith(composer) { VideoPreview(file, preview, duration, onClick, ratio) }

        /** The frame [preview] of the video [file] with its length (m:ss) over it; a click runs [onClick]. */
        @androidx.compose.runtime.Composable
        private fun VideoPreview(file: app.model.CIFile, preview: androidx.compose.ui.graphics.ImageBitmap, duration: Long, onClick: () -> Any?, ratio: Float? = null) =
            androidx.compose.foundation.layout.Box(
                Modifier.sizeIn(maxWidth = 240.dp, maxHeight = 240.dp).let { if (ratio != null && ratio > 0f) it.aspectRatio(ratio) else it }
                    .clickable { onClick() },
                contentAlignment = androidx.compose.ui.Alignment.BottomStart,
            ) {
                androidx.compose.foundation.Image(preview, file.fileName)
                androidx.compose.material3.Text("%d:%02d".format(duration / 60, duration % 60), color = Color.White)
            }

        /** A list of [content]'s sources (OperationTask kind 1): a tap gives [onSelect] the source, while [gate] is open. */
        @JvmStatic
        @androidx.compose.runtime.Composable
        @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
        fun renderSourceList(enabled: Boolean, onSelect: Function1<*, *>, modifier: Modifier = Modifier, flag: Boolean = false, gate: gates.Gate, content: app.compose.ComposeContent) =
            androidx.compose.foundation.layout.Column(modifier) {
                for (source in content.sources) androidx.compose.material3.TextButton({ (onSelect as (Any?) -> Any?)(source) }, enabled = enabled && gate.open) { androidx.compose.material3.Text(source) }
            }


        /** A pending connection (DispatchInvoker kind 7): the one-time link that it waits on, which the user can select and copy. */
        @JvmStatic
        @androidx.compose.runtime.Composable
        fun show(request: app.model.ChatRequest) = androidx.compose.foundation.text.selection.SelectionContainer {
            androidx.compose.material3.Text(request.connLinkInv.orEmpty(), style = androidx.compose.material3.MaterialTheme.typography.bodySmall)
        }
    }
}
