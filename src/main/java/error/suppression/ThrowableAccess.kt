/*
 * Finds once, at object initialization, Throwable's public addSuppressed method taking one
 * Throwable, or null if none matches.
 */
package error.suppression

import java.lang.reflect.Method

internal object ThrowableAccess {
    /**
     * Exposed as a plain static field for Java callers.
     */
    @JvmField
    val addSuppressedMethod: Method?

    init {
        val methods = Throwable::class.java.methods
        addSuppressedMethod = methods.firstOrNull {
            it.name == "addSuppressed" &&
                    it.parameterTypes
                        .singleOrNull() == Throwable::class.java
        }
        // The getSuppressed lookup result is not kept
        methods.firstOrNull { it.name == "getSuppressed" }
    }
}
