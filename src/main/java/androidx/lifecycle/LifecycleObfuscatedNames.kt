@file:JvmName("LifecycleObfuscatedNames")

package androidx.lifecycle

// Obfuscated names inside the real package androidx.lifecycle (served: lifecycle-common-jvm,
// lifecycle-runtime-desktop 2.11.0). The file name keeps the facade class clear of LifecycleKt.

/**
 * p_2 = Lifecycle (medium): the callers remove an observer from it on the main thread and hold it
 * as the owner of a suspending lifecycle call.
 */
typealias p_2 = Lifecycle

/**
 * u_2 = LifecycleOwner: the callers hand it on where the readable code passes a LifecycleOwner
 * (ContentRenderer's dashboard refresh, the wallet settings dialog).
 */
typealias u_2 = LifecycleOwner

/**
 * E_2 = MutableLiveData (lifecycle-livedata, not served: stubs/androidx/lifecycle/LiveData.kt): the
 * callers construct it and post states to it from any thread.
 */
typealias E_2 = MutableLiveData<Any?>

/** k = postValue: hands [value] to the main thread, where it becomes the value. */
fun E_2.k(value: Any?) = postValue(value)

/** F_2 = Observer (stubs/androidx/lifecycle/LiveData.kt): told each value of a LiveData it observes. */
typealias F_2 = Observer<Any?>

/** i = observeForever: [observer] is told each value from now on. */
fun LiveData<Any?>.i(observer: F_2) = observeForever(observer)
