package app.player

import android.content.Context
import android.graphics.Typeface
import android.text.Spanned
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import resource.StringResource

/**
 * Turns the app's string resources (resource.StringResource, the fields of
 * app/constants2/ConstantRegistry) into text: the Android context's resources (ActivityTracker,
 * which the Application feeds at start) answer getString(id). The same lookup stands under the
 * names the callers use: resolve / getString / string / text / get / resolveString / stringResource
 * / load, with or without the composer that compiled composable bodies pass; and under the class
 * names ResourceString and StringLookup (typealiases in the packages that import them).
 */
object ResourceResolver {
    /** A column with [modifier] around [content] (ModalCloseableContent kind 2); the other values leave it plain. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun Container(modifier: androidx.compose.ui.Modifier, a: Any?, b: Any?, c: Any?, flagA: Boolean, flagB: Boolean, content: androidx.compose.runtime.internal.ComposableLambda, composer: Composer, changed: Int, defaults: Int) =
        composables.drawWith(composer) { androidx.compose.foundation.layout.Column(modifier) { content.invoke(androidx.compose.runtime.currentComposer, 0) } }

    /** The context whose resources are read: the application's. */
    private fun context(): Context = ActivityTracker.context()

    /** The text of [res]. */
    @JvmStatic
    fun resolve(res: StringResource): String = context().getString(res.resourceId)

    /** The text of [res] with its format arguments filled in (String.format). */
    @JvmStatic
    fun resolve(res: StringResource, vararg args: Any?): String = context().getString(res.resourceId, *args)

    /** The text of [res]; the composer of a compiled composable body is not needed to read it. */
    @JvmStatic
    fun resolve(res: StringResource, composer: Composer): String = resolve(res)

    @JvmStatic
    fun getString(res: StringResource): String = resolve(res)

    @JvmStatic
    fun getString(res: StringResource, vararg args: Any?): String = resolve(res, *args)

    @JvmStatic
    fun string(res: StringResource): String = resolve(res)

    /** The text of [res], as compiled composable bodies ask for it with their composer. */
    @JvmStatic
    fun string(res: StringResource, composer: Composer): String = resolve(res)

    @JvmStatic
    fun text(res: StringResource): String = resolve(res)

    @JvmStatic
    fun text(res: StringResource, composer: Composer): String = resolve(res)

    @JvmStatic
    fun get(res: StringResource): String = resolve(res)

    @JvmStatic
    fun get(res: StringResource, composer: Composer): String = resolve(res)

    @JvmStatic
    fun resolveString(res: StringResource): String = resolve(res)

    @JvmStatic
    fun load(res: StringResource, composer: Composer): String = resolve(res)

    /** stringResource(res) of a composable. */
    @JvmStatic
    @Composable
    fun stringResource(res: StringResource): String = resolve(res)

    /** stringResource(res) as compiled composable bodies call it, with their composer. */
    @JvmStatic
    fun stringResource(res: StringResource, composer: Composer): String = resolve(res)

    /** stringResource(res, args): the text of [res] with its format arguments. */
    @JvmStatic
    fun stringResource(res: StringResource, args: Array<out Any?>, composer: Composer): String = resolve(res, *args)

    /**
     * The text of [res] with the styling of its markup (bold, italic, underline, strike-through
     * spans that the resource's <b>, <i>, <u>, <strike> tags give) as an AnnotatedString.
     */
    @JvmStatic
    fun annotated(res: StringResource): AnnotatedString {
        val text = context().resources.getText(res.resourceId)
        if (text !is Spanned) return AnnotatedString(text.toString())
        return buildAnnotatedString {
            append(text.toString())
            for (span in text.getSpans(0, text.length, Any::class.java)) {
                val style = when (span) {
                    is StyleSpan -> when (span.style) {
                        Typeface.BOLD -> SpanStyle(fontWeight = FontWeight.Bold)
                        Typeface.ITALIC -> SpanStyle(fontStyle = FontStyle.Italic)
                        Typeface.BOLD_ITALIC -> SpanStyle(fontWeight = FontWeight.Bold, fontStyle = FontStyle.Italic)
                        else -> null
                    }
                    is UnderlineSpan -> SpanStyle(textDecoration = TextDecoration.Underline)
                    is StrikethroughSpan -> SpanStyle(textDecoration = TextDecoration.LineThrough)
                    else -> null
                } ?: continue
                addStyle(style, text.getSpanStart(span), text.getSpanEnd(span))
            }
        }
    }

    /** String.format of [res]'s text with [args]. */
    @JvmStatic
    fun format(res: StringResource, vararg args: Any?): String = resolve(res, *args)

    /** [line] as a text; a click hands it to [call], then runs [then] (app/section/ComposableInvoker.java restarts it). */
    @JvmStatic
    @Composable
    fun display(line: String, call: (String) -> Any?, then: () -> Any?) {
        androidx.compose.material3.Text(line, androidx.compose.ui.Modifier.clickable { call(line); then() })
    }
}
