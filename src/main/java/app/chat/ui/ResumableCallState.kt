/*
 * Keeps the saved locals of a suspended loadSection call so that the call can continue where it
 * stopped. Each field holds a value that the suspending body still needs after it resumes.
 * invokeSuspend stores the resumed result, marks the label, and calls loadSection again with this
 * object as its continuation. It passes null or false for every other argument, because the
 * resumed body reads its state from these fields.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "NOTHING_TO_OVERRIDE", "EXPOSED_SUPER_CLASS", "ACCIDENTAL_OVERRIDE")

package app.chat.ui

import androidx.compose.runtime.MutableState
import app.model.Album
import app.model.FlagHolder
import app.model.ResultHolder
import java.io.Serializable
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

class ResumableCallState(completion: Continuation<Any?>?) : ContinuationImpl(completion) {

    var state: MutableState<*>? = null
    var flagHolder: FlagHolder? = null
    var album: Album? = null
    var mediaUriHolder: Any? = null
    var mediaUri: Any? = null
    var pathState: MutableState<*>? = null
    var privateMessaging: Any? = null
    var item: Any? = null
    var listState: MutableState<*>? = null
    var rowsState: MutableState<*>? = null
    var resources: Any? = null
    var serializedValue: Serializable? = null
    var settingsValue: Any? = null
    var flagRef: Ref.ObjectRef<Any?>? = null
    var rowRef: Ref.ObjectRef<Any?>? = null
    var list: Any? = null
    var listEntry: Any? = null
    var settingsEntry: Any? = null
    var flagChat: Any? = null
    var listRow: Any? = null
    var resultHolder: ResultHolder? = null
    var firstFlag: Boolean = false
    var secondFlag: Boolean = false
    var copyMode: Int = 0
    var offset: Int = 0
    var result: Any? = null
    /**
     * The resume point index; its top bit is also set as a flag in invokeSuspend.
     */
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        // Kept so that the re-entered body can read the value it was resumed with at its resume
        // point.
        this.result = result
        // Under the Kotlin coroutine convention, the sign bit marks this continuation as one from
        // a call in progress. The re-entered function then reuses this continuation and its saved
        // fields instead of creating a new one.
        this.label = this.label or Int.MIN_VALUE
        // The suspend function is entered again with this continuation so that it resumes its own state.
        return (::loadSection as Function16<Any?, Any?, Any?, Any?, Any?, Boolean, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Boolean, Any?, Continuation<Any?>, Any?>)
            .invoke(null, null, null, null, null, false, null, null, null, null, null, null, null, false, null, this)
    }
}
