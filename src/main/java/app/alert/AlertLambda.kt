package app.alert

import app.ui.DialogController
import kotlin.jvm.internal.FunctionReferenceImpl

/** A bound reference to [receiver]'s member [name] without arguments ([kind] 13: DialogController.hideAlert). */
class AlertLambda(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, private val kind: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {
    override fun invoke(): Any? = (boundReceiver as DialogController).hideAlert()
}
