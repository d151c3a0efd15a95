/*
 * Pulls one component out of a ParsedUrl's fullUrl by scanning for delimiter characters. The id
 * selects the query (0), path (1), username (2), password (3) or fragment (any other id). Scans
 * for path, username and password begin after the scheme name plus the three characters of "://",
 * so the scheme name's length must match the text's prefix.
 */
package app.url

class UrlComponentGetter(
    private val url: ParsedUrl,
    private val component: Int
) : () -> String? {

    override fun invoke(): String? {
        val fullUrl = url.fullUrl
        val result = when (component) {
            // query: between '?' and '#'
            0 -> {
                var query = ""
                val start = fullUrl.indexOf('?') + 1
                if (start != 0) {
                    val end = fullUrl.indexOf('#', start)
                    query = if (end == -1) fullUrl.substring(start) else fullUrl.substring(start, end)
                }
                query
            }
            // path: from the first '/' after "scheme://" up to '#'
            1 -> {
                var path = ""
                val start = fullUrl.indexOf('/', url.scheme.name.length + 3)
                if (start != -1) {
                    val end = fullUrl.indexOf('#', start)
                    path = if (end == -1) fullUrl.substring(start) else fullUrl.substring(start, end)
                }
                path
            }
            2 -> {
                var username: String? = null
                val user = url.username
                if (user != null) {
                    // A null username stays null and an empty one returns "" without scanning.
                    if (user.length == 0) {
                        username = ""
                    } else {
                        val start = url.scheme.name.length + 3
                        // The name runs from after "://" to the first ':' or '@'.
                        username = fullUrl.substring(start, fullUrl.indexOfAny(charArrayOf(':', '@'), start, false))
                    }
                }
                username
            }
            3 -> {
                var password: String? = null
                val pass = url.password
                if (pass != null) {
                    if (pass.length == 0) {
                        password = ""
                    } else {
                        val start = url.scheme.name.length + 3
                        password = fullUrl.substring(fullUrl.indexOf(':', start) + 1, fullUrl.indexOf('@'))
                    }
                }
                password
            }
            else -> {
                var fragment = ""
                // Everything after the first '#' is returned, and with no '#' start is 0 and the
                // result is empty.
                val start = fullUrl.indexOf('#') + 1
                if (start != 0) {
                    fragment = fullUrl.substring(start)
                }
                fragment
            }
        }
        return result
    }

}
