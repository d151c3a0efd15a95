@file:JvmName("LifecycleObfuscatedNames")

package androidx.lifecycle

// Obfuscated names inside the real package androidx.lifecycle (served: lifecycle-common-jvm,
// lifecycle-runtime-desktop 2.11.0). The file name keeps the facade class clear of LifecycleKt.

/**
 * p_2 = Lifecycle (medium): the callers remove an observer from it on the main thread and hold it
 * as the owner of a suspending lifecycle call.
 */
typealias p_2 = Lifecycle
