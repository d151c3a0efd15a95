/*
 * Wraps ComposeWidgets.validPort as a one-argument function object; invoke forwards the string and
 * returns its result, and INSTANCE is the shared object with matching name metadata.
 */
package app.server

import kotlin.jvm.internal.FunctionReferenceImpl

class PortValidator(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, owner, name, signature, flags), Function1<String, Any?> {

    override fun invoke(value: String): Boolean {
        return ComposeWidgets.validPort(value)
    }

    companion object {
        @JvmField
        val INSTANCE = PortValidator(1, ComposeWidgets::class.java, "validPort", "validPort(Ljava/lang/String;)Z", 1)
    }
}
