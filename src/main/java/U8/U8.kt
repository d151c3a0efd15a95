package U8

import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp
import java.nio.charset.Charset

// U8 = kotlin.text (R8-renamed facade parts of StringsKt, and Charsets); p_2 also holds
// kotlin.ResultKt merged with project code.

/** Charsets */
object b_2 {
    /** Charsets.UTF_8 */
    @JvmField val a: Charset = Charsets.UTF_8
}

/** StringsKt (__StringsKt) */
object o_2 {
    /** trim(CharSequence) */
    @JvmStatic fun b1(text: CharSequence): CharSequence = text.trim()

    /** trim(String, vararg chars) (medium confidence: trim at both ends) */
    @JvmStatic fun c1(text: String, vararg chars: Char): String = text.trim(*chars)

    /** trimEnd(String, vararg chars) */
    @JvmStatic fun e1(text: String, vararg chars: Char): String = text.trimEnd(*chars)

    /** isBlank(CharSequence) */
    @JvmStatic fun C0(text: CharSequence): Boolean = text.isBlank()

    /** contains(CharSequence, Char) */
    @JvmStatic fun s0(text: CharSequence, char: Char): Boolean = text.contains(char)

    /** substringAfter(String, delimiter) */
    @JvmStatic fun S0(text: String, delimiter: String): String = text.substringAfter(delimiter)

    /** substringBefore(String, delimiter) */
    @JvmStatic fun W0(text: String, delimiter: String): String = text.substringBefore(delimiter)

    /** take(String, n) (arguments swapped) */
    @JvmStatic fun Z0(n: Int, text: String): String = text.take(n)
}

/** kotlin.ResultKt, merged by R8 with project code */
object p_2 {
    /** A row with [text] that runs [callback] (app.sync.StringDispatchLambda kind 1; another merged member). */
    @JvmStatic @androidx.compose.runtime.Composable
    fun a(text: String?, callback: () -> Unit) = app.sync.textRow(text, callback)

    /** u(modifier, _, size, strokeWidth): the app's spinner, [size] dp wide with a [strokeWidth] dp ring (another merged member; the asset history's loading). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun u(modifier: androidx.compose.ui.Modifier?, padding: Float, size: Float, strokeWidth: Float, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) =
        app.chat.ui.composeWith(composer) {
            androidx.compose.material3.CircularProgressIndicator(
                (modifier ?: androidx.compose.ui.Modifier).size(size.dp),
                strokeWidth = strokeWidth.dp,
            )
        }

    /** throwOnFailure(result) */
    @JvmStatic fun U(result: Any?) {
        if (result is Result.Failure) throw result.exception
    }

    /** throwOnFailure on a Result (a hand-written invokeSuspend's parameter). */
    @JvmStatic @JvmName("throwOnFailureResult") fun U(result: Result<Any?>) {
        result.getOrThrow()
    }

    /**
     * h(changed, composer): the settings' modal content that R8 merged here (app/settings/ui2/
     * SettingsScreens.kt's modal kinds): the modal's handle, SettingsModals.modalView.
     */
    @JvmStatic fun h(changed: Int, composer: androidx.compose.runtime.Composer) =
        app.settings.ui2.SettingsModals.modalView(changed, composer)
}

/**
 * StringsKt (__StringsJVMKt, __StringNumberConversionsKt). Not joined: k0(String): String (its one
 * use, InputChangeHandler.kt, normalises a formatted colour). The stdlib's non-inline one-argument
 * String -> String functions are capitalize, decapitalize and trimIndent, none of which fits; R8 may
 * also have dropped a constant argument (drop(1), removePrefix("#")), so the shape doesn't decide.
 */
object v_2 {
    /** replace(String, oldValue, newValue) (ignoreCase false) */
    @JvmStatic fun j0(text: String, oldValue: String, newValue: String): String = text.replace(oldValue, newValue)

    /** startsWith(String, prefix, ignoreCase) */
    @JvmStatic fun m0(text: String, prefix: String, ignoreCase: Boolean): Boolean = text.startsWith(prefix, ignoreCase)

    /** toIntOrNull(String) */
    @JvmStatic fun n0(text: String): Int? = text.toIntOrNull()

    /** The colour field's text of a formatted colour: without its '#' (medium: R8's copy of removePrefix with "#"). */
    @JvmStatic fun k0(text: String): String = text.removePrefix("#")
}
