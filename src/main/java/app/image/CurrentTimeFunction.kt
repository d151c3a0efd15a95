/*
 * Wraps System.currentTimeMillis as a zero-argument function reference object, with one shared
 * instance in the companion for code that needs the current time as a function value.
 */
package app.image

import kotlin.jvm.internal.FunctionReferenceImpl as q_2

class CurrentTimeFunction(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    q_2(arity, owner, name, signature, flags), Function0<Any?> {
    override fun invoke(): Long = System.currentTimeMillis()

    companion object {
        @JvmField
        val currentTimeMillisRef = CurrentTimeFunction(0, System::class.java, "currentTimeMillis", "currentTimeMillis()J", 0)
    }
}
