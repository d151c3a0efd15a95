/*
 * Renders one of many fixed UI fragments for a given text, chosen by an integer kind, when invoked
 * as a three-argument function. The stored content lambda holds a when over kind. invoke casts
 * that lambda to the runtime's ComposableLambda and forwards the first argument, the composer and
 * the change flags to it. Kinds 0 to 17 each select a text style, a row, a text field decoration
 * or a nested renderer. Any other kind shows a screen that lays the text's words out two per row
 * as numbered items.
 */
package app.chat.layout

import A0.*
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.chat.ui.ContentRenderer2
import app.chat.ui2.RetryScheduler
import app.chat.ui3.AppHelpers
import app.callbacks.SectionRowRenderer
import app.desktop.ContentRenderer
import app.loader.CircularLoader
import app.resources.ResId
import app.server.HandlerWrapper
import app.settings.ui.ReadCallback
import app.settings.ui2.ItemRow
import app.theme.ThemeUtils
import Y0.l

/**
 * text is the only data every branch shows. kind is read on each composition to pick a branch, and
 * values outside 0 to 17 reach the else branch.
 */
class ComposableLambda(
    val text: String,
    val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    // Composable body; run below with the caller's composer and change flags
    private val content: @Composable (Any?) -> Unit = { scope ->
        when (kind) {
            0 -> AppHelpers.JsonView(text)
            1 -> {
                Column(
                    Modifier.padding(ThemeUtils.ItemSpacing).fillMaxWidth()
                ) {
                    Text(text)
                }
            }
            2 -> Text(text, modifier = Modifier.fillMaxWidth(), color = A0.W_2.a.current.g(), textAlign = TextAlign.Center)
            // Kinds 3, 4, 6 and 7 render the text with default styling and look identical. Kinds 2
            // and 8 are likewise the same as each other.
            3 -> Text(text)
            4 -> Text(text)
            5 -> Text(text, color = Y0.r_2.l)
            6 -> Text(text)
            7 -> Text(text)
            8 -> Text(text, modifier = Modifier.fillMaxWidth(), color = A0.W_2.a.current.g(), textAlign = TextAlign.Center)
            9 -> Text(text, color = A0.W_2.a.current.i(), style = TextStyle(fontSize = 30.sp, fontWeight = F1.y_2.X, letterSpacing = (-0.5).sp))
            10 -> {
                // Because remember has no keys, the ReadCallback built with 12 is created once and
                // then reused across recompositions, even if text changes. This keeps the row's
                // onClick the same instance.
                val cb = remember<ReadCallback> { ReadCallback(12) }
                ItemRow.ActionRow(text = text, onClick = cb)
            }
            11 -> ItemRow.TextRow(text = text, selected = true)
            12 -> {
                @Suppress("UNCHECKED_CAST")
                val inner = scope as @Composable () -> Unit
                // Remembered so the same interaction source survives recomposition instead of
                // being replaced on every frame.
                val policy = remember { MutableInteractionSource() }
                val colors = A0.I3.f(containerColor = Y0.r_2.l)
                A0.I3.a.c(
                    value = text,
                    innerTextField = inner,
                    enabled = false,
                    singleLine = true,
                    interactionSource = policy,
                    isError = false,
                    visualTransformation = null,
                    keyboardOptions = null,
                    keyboardActions = null,
                    prefix = null,
                    suffix = null,
                    colors = colors,
                    contentPadding = PaddingValues(horizontal = 0.dp, vertical = 0.dp)
                )
            }
            13 -> ContentRenderer.TextBlock(text = text)
            // Kinds 14 and 15 differ only in the integer passed to ContentRenderer2 (10 versus
            // 11). The renderer is cast so it can serve as composable content.
            14 -> z0.Z_2.b(content = ContentRenderer2(text, 10) as @Composable () -> Unit)
            15 -> z0.Z_2.b(content = ContentRenderer2(text, 11) as @Composable () -> Unit)
            16 -> {
                val cb = r1.i0_2.r.current
                Text(W3.a_2.X(ResId.sectionLabel), color = A0.W_2.a.current.d())
                val color = A0.W_2.a.current.g()
                // Keyed on both cb and text, so a new ActionLambda is built only when one of them
                // changes. For example, a change of text from "a" to "b" creates a fresh click
                // handler bound to "b".
                val onClick = remember(cb, text) { ActionLambda(cb, text, 5) }
                Text(
                    text,
                    modifier = Modifier.clickable(onClick = onClick),
                    color = color
                )
            }
            17 -> {
                val cb = r1.i0_2.r.current
                // With no remember keys, the wrapper keeps the value of the local that was read on
                // the first composition, even if that local later changes.
                val delegate = remember<r1.R0_2> { HandlerWrapper(cb) }
                // Every read of r1.i0_2.r inside the nested ContentRenderer2(text, 13) content
                // gets the wrapper instead of the outer value.
                CompositionLocalProvider(r1.i0_2.r provides delegate, content = ContentRenderer2(text, 13) as @Composable () -> Unit)
            }
            else -> {
                CircularLoader(W3.a_2.X(ResId.headerTitle))
                Spacer(Modifier.height(40.dp))
                Column(
                    Modifier.padding(horizontal = ThemeUtils.ItemSpacing)
                ) {
                    Row(
                        Modifier.fillMaxWidth().padding(bottom = 24.dp),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(RetryScheduler.headerIcon(), null, modifier = Modifier.size(28.dp), tint = A0.W_2.a.current.c())
                        Spacer(Modifier.width(12.dp))
                        Text(W3.a_2.X(ResId.iconCaption), color = A0.W_2.a.current.c(), fontSize = 14.sp, fontWeight = F1.y_2.a0, textAlign = TextAlign.Center)
                    }
                    Column(
                        SectionRowRenderer.clipToShape(
                            Modifier.fillMaxWidth().background(A0.W_2.a.current.k(), RoundedCornerShape(12.dp)),
                            RoundedCornerShape(12.dp)
                        ).padding(24.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // Trims the text and splits it on runs of whitespace, so "  alpha beta
                        // gamma " becomes [alpha, beta, gamma]. Blank text still yields one empty
                        // word, which produces a single item.
                        val words0 = text.trim().split(Regex("\\s+"))
                        // Groups the words into pairs, so three words become rows [alpha, beta]
                        // and [gamma], with rowIndex 0 and 1.
                        words0.chunked(2).forEachIndexed { rowIndex, group ->
                            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                                group.forEachIndexed { colIndex, word ->
                                    AppHelpers.NumberedWordItem(number = A0.Q_2.v(rowIndex, 2, colIndex, 1), word = word, modifier = Modifier.weight(1.0f, true))
                                }
                                // With an odd word count the last row holds one word. A spacer of
                                // equal weight keeps that word at half width, aligned under the
                                // first column.
                                if (group.size < 2) Spacer(Modifier.weight(1.0f, true))
                            }
                            // This gap is added after every row, including the last one.
                            Spacer(Modifier.height(12.dp))
                        }
                    }
                    Spacer(Modifier.height(140.dp))
                }
            }
        }
    }

    /**
     * The caller's second and third arguments must be a Composer and a Number. The Number is
     * narrowed to Int before it is passed on as the change flags.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        (content as androidx.compose.runtime.internal.ComposableLambda).invoke(p1, p2 as Composer, (p3 as Number).toInt())
        // Returns Unit to satisfy Function3's Any? result type. Callers get no value from this
        // call.
        return Unit
    }

}
