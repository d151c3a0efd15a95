/*
 * One-argument function object: invoke returns true exactly when U8.o_2.s0(value, '@') returns
 * false, and INSTANCE is a shared object carrying validHost name and signature metadata.
 */
package app.server

import kotlin.jvm.internal.FunctionReferenceImpl

class HostValidator(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, owner, name, signature, flags), Function1<String, Any?> {

    override fun invoke(value: String): Boolean {
        return !U8.o_2.s0(value, '@')
    }

    companion object {
        @JvmField
        val INSTANCE = HostValidator(1, ComposeWidgets::class.java, "validHost", "validHost(Ljava/lang/String;)Z", 1)
    }
}
