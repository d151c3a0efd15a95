package app.http

import kotlin.reflect.typeOf

// Class initialization also runs the checks of the response adapter attribute key
@JvmField
val RESERVED_FLAGS: Int = run {
    i_2::class
    try {
        typeOf<i_2>()
    } catch (e: Throwable) {
    }
    // The name check runs once here; a blank name would fail initialization with "Name can't be
    // blank".
    require(!"ResponseAdapterAttributeKey".isBlank()) { "Name can't be blank" }
    0
}

fun HttpRequestBuilder.setUrl(urlString: String) {
    j8.z_2.b(this.attributes, urlString)
}
