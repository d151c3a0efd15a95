package app.helpers

/** The set that holds only [id] (the Kotlin standard library's setOf, as callers name it). */
fun singletonIdSet(id: Long): Set<Long> = setOf(id)
