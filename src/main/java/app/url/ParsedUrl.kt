/*
 * Holds a URL's parts, checks the port when constructed and sets up lazily computed parts that are
 * read from the full text. Equality, hashing and toString all use only fullUrl, so two instances
 * with the same text are equal even if their other fields differ.
 */
package app.url

import app.factories.DispatchingThunk
import app.registry.CardScreen
import app.sync.ValueProvider
import java.util.ArrayList

class ParsedUrl(
    rawScheme: UrlScheme?,
    host: String,
    port: Int,
    path: ArrayList<Any?>,
    query: ApiClient,
    fragment: String,
    username: String?,
    password: String?,
    fullUrl: String
) {
    val host = host
    val port = port
    val username = username
    val password = password
    val fullUrl = fullUrl
    val rawScheme: UrlScheme?
    val scheme: UrlScheme
    val encodedUsername: Lazy<String?>
    val encodedPassword: Lazy<String?>

    init {

        // A port such as 70000 or -1 throws IllegalArgumentException before the scheme fields are
        // assigned.
        require (port in 0..65535) {
            "Port must be between 0 and 65535, or 0 if not set. Provided: $port"
        }
        CardScreen.lazy(DispatchingThunk(path, 28))
        this.rawScheme = rawScheme
        // A null scheme falls back to UrlScheme.EMPTY, so scheme is never null while rawScheme
        // keeps what was passed in.
        scheme = rawScheme ?: UrlScheme.EMPTY
        CardScreen.lazy(ValueProvider(15, path, this))
        CardScreen.lazy(UrlComponentGetter(this, 0))
        CardScreen.lazy(UrlComponentGetter(this, 1))
        // Ids 2 and 3 select username and password extraction. Those getters read fullUrl and
        // scheme, and both are set by this point.
        encodedUsername = CardScreen.lazy(UrlComponentGetter(this, 2))
        encodedPassword = CardScreen.lazy(UrlComponentGetter(this, 3))
        CardScreen.lazy(UrlComponentGetter(this, 4))
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ParsedUrl

        return fullUrl == other.fullUrl
    }

    override fun hashCode(): Int {
        return fullUrl.hashCode()
    }

    override fun toString(): String {
        return fullUrl
    }
}
