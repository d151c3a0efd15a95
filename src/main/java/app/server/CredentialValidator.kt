/*
 * Wraps ComposeWidgets.validCredential as a one-argument function object; invoke forwards the
 * string unchanged and returns its result, and INSTANCE is one shared instance carrying its name
 * and signature.
 */
package app.server

import kotlin.jvm.internal.FunctionReferenceImpl

class CredentialValidator(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, owner, name, signature, flags), Function1<String, Any?> {

    override fun invoke(value: String): Boolean {
        return ComposeWidgets.validCredential(value)
    }

    companion object {
        @JvmField
        val INSTANCE = CredentialValidator(1, ComposeWidgets::class.java, "validCredential", "validCredential(Ljava/lang/String;)Z", 1)
    }
}
