/*
 * Behaves like CredentialValidator: a one-argument function object whose invoke returns
 * ComposeWidgets.validCredential for the string, with a shared INSTANCE carrying the same name and
 * signature metadata.
 */
package app.server

import kotlin.jvm.internal.FunctionReferenceImpl

class CredentialValidatorCopy(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, owner, name, signature, flags), Function1<String, Any?> {

    override fun invoke(value: String): Boolean {
        return ComposeWidgets.validCredential(value)
    }

    companion object {
        @JvmField
        val INSTANCE = CredentialValidatorCopy(1, ComposeWidgets::class.java, "validCredential", "validCredential(Ljava/lang/String;)Z", 1)
    }
}
