/*
 * Runs many small callbacks from one Function1 class, with the constructor value v picking which
 * body runs on each invoke. The HTTP client branches form a chain: a client-config body installs
 * content negotiation and timeouts by creating further ConfigAction instances, whose bodies then
 * set JSON and timeout options. Other bodies handle dialogs, keyboard actions, regex matches, byte
 * formatting and passcode checks. Each body casts its argument to the type it expects, so the
 * wrong argument type throws ClassCastException.
 */
package app.server

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.text.input.ImeAction
import app.lock.LockState
import app.model.Line
import app.passcode.PasscodeChecker
import app.ui.DialogHost
import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder

// Shared callback bodies, selected by [v].
class ConfigAction(val v: Int) : Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (v) {
        // Treats the argument as a three-parameter content lambda and shows it through the shared
        // DialogHost instance, returning Unit.
        0 -> {
            val content = p1 as Function3<*, *, *, *>
            DialogHost.show(DialogHost.instance, null, null, content, 15)
            Unit
        }
        // Three selector values share one body that performs the default Next action, so any of
        // those fields moves on to the next one.
        1, 2, 3 -> {
            val scope = p1 as KeyboardActionScope
            scope.defaultKeyboardAction(ImeAction.Next)
            Unit
        }
        4, 5, 6, 8 -> {
            val line = p1 as Line
            line.key()
        }
        // Returns the first capture group when the pattern has one, else the whole match; matching
        // "id=(\d+)" on "id=42" yields "42".
        7 -> {
            val match = p1 as MatchResult
            match.groupValues.getOrNull(1) ?: match.value
        }
        // Each client-config selector pairs with its own negotiation selector (9→10, 14→15, 18→19,
        // 22→23); 22 alone installs no timeout.
        9 -> {
            val config = p1 as HttpClientConfig<*>
            config.install(ContentNegotiation, ConfigAction(10) as io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig.() -> Unit)
            config.install(HttpTimeout, ConfigAction(11) as io.ktor.client.plugins.HttpTimeoutConfig.() -> Unit)
            Unit
        }
        14 -> {
            val config = p1 as HttpClientConfig<*>
            config.install(ContentNegotiation, ConfigAction(15) as io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig.() -> Unit)
            config.install(HttpTimeout, ConfigAction(16) as io.ktor.client.plugins.HttpTimeoutConfig.() -> Unit)
            Unit
        }
        18 -> {
            val config = p1 as HttpClientConfig<*>
            config.install(ContentNegotiation, ConfigAction(19) as io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig.() -> Unit)
            config.install(HttpTimeout, ConfigAction(20) as io.ktor.client.plugins.HttpTimeoutConfig.() -> Unit)
            Unit
        }
        22 -> {
            val config = p1 as HttpClientConfig<*>
            config.install(ContentNegotiation, ConfigAction(23) as io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig.() -> Unit)
            Unit
        }
        // Each negotiation selector builds a Json instance whose builder is another ConfigAction,
        // and all four builder selectors share one body.
        10 -> {
            val negotiation = p1 as io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig
            negotiation.json(Json(builderAction = ConfigAction(12) as JsonBuilder.() -> Unit))
            Unit
        }
        15 -> {
            val negotiation = p1 as io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig
            negotiation.json(Json(builderAction = ConfigAction(13) as JsonBuilder.() -> Unit))
            Unit
        }
        19 -> {
            val negotiation = p1 as io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig
            negotiation.json(Json(builderAction = ConfigAction(17) as JsonBuilder.() -> Unit))
            Unit
        }
        23 -> {
            val negotiation = p1 as io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig
            negotiation.json(Json(builderAction = ConfigAction(21) as JsonBuilder.() -> Unit))
            Unit
        }
        // The same 15000 ms limit is set for the whole request, for connecting and for gaps
        // between socket data.
        11, 16, 20 -> {
            val timeout = p1 as io.ktor.client.plugins.HttpTimeoutConfig
            val millis: Long = 15000L
            timeout.requestTimeoutMillis = millis
            timeout.connectTimeoutMillis = millis
            timeout.socketTimeoutMillis = millis
            Unit
        }
        // Unknown response keys are skipped instead of failing decoding, and lenient mode accepts
        // relaxed JSON.
        12, 13, 17, 21 -> {
            val builder = p1 as JsonBuilder
            builder.ignoreUnknownKeys = true
            builder.isLenient = true
            Unit
        }
        24, 25 -> {
            // Masking with 0xff maps a signed byte into 0..255 before hex formatting: byte -1
            // gives 255 and "ff", byte 10 gives "a" padded to "0a".
            val i = (p1 as Byte).toInt() and 0xff
            i.toString(16).padStart(2, '0')
        }
        26, 27 -> {
            val pin = p1 as String
            val holder = LockState.current
            // Without a lock holder the check is false; otherwise the holder's target is cast to
            // PasscodeChecker and its answer is returned.
            if (holder != null) (holder.target as PasscodeChecker).check(pin) else false
        }
        else -> {
            // Any other selector treats the argument as a password and accepts it only with at
            // least four characters, so "abc" fails and "abcd" passes.
            val pwd = p1 as String
            pwd.length >= 4
        }
    }
}
