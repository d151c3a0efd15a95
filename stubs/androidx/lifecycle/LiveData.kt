// Stand-in for androidx.lifecycle:lifecycle-livedata-core (LiveData, MutableLiveData), an AndroidX
// AAR that is not served (lifecycle-common, which is served, has no LiveData). Only what the program
// calls: a holder of a value that is set on the main thread; postValue hands the value to the main
// looper, and when several posts come before it runs, only the last value is set.
package androidx.lifecycle

import android.os.Handler
import android.os.Looper

abstract class LiveData<T> {
    private val lock = Any()
    private var data: T? = null
    private var pending: Any? = NOT_SET
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    private val postValueRunnable = Runnable {
        val newValue: Any?
        synchronized(lock) {
            newValue = pending
            pending = NOT_SET
        }
        @Suppress("UNCHECKED_CAST")
        setValue(newValue as T)
    }

    /** The current value (null before the first one is set). */
    open fun getValue(): T? = data

    /** Sets the value; to be called on the main thread. */
    protected open fun setValue(value: T) {
        data = value
    }

    /** Hands [value] to the main thread, where it is set. */
    protected open fun postValue(value: T) {
        val post: Boolean
        synchronized(lock) {
            post = pending === NOT_SET
            pending = value
        }
        if (post) mainHandler.post(postValueRunnable)
    }

    private companion object {
        val NOT_SET = Any()
    }
}

/** A LiveData whose value anyone may set or post. */
open class MutableLiveData<T> : LiveData<T>() {
    public override fun setValue(value: T) = super.setValue(value)

    public override fun postValue(value: T) = super.postValue(value)
}
