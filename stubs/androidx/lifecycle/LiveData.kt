// Stand-in for androidx.lifecycle:lifecycle-livedata-core (LiveData, MutableLiveData), an AndroidX
// AAR that is not served (lifecycle-common, which is served, has no LiveData). Only what the program
// calls: a holder of a value that is set on the main thread and told to its observers (observeForever);
// postValue hands the value to the main looper, and when several posts come before it runs, only the
// last value is set.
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

    private val observers = ArrayList<Observer<in T>>()

    /** Sets the value and tells the observers; to be called on the main thread. */
    protected open fun setValue(value: T) {
        data = value
        for (observer in observers.toList()) observer.onChanged(value)
    }

    /** Tells [observer] each value from now on; an observer already added is refused. */
    open fun observeForever(observer: Observer<in T>) {
        require(observer !in observers) { "Cannot add the same observer twice" }
        observers.add(observer)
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

/** Told each new value of a LiveData. */
fun interface Observer<T> {
    fun onChanged(value: T)
}

/** A LiveData whose value anyone may set or post. */
open class MutableLiveData<T> : LiveData<T>() {
    public override fun setValue(value: T) = super.setValue(value)

    public override fun postValue(value: T) = super.postValue(value)
}
