/*
 * Performs one small operation per mode on a shared F0.Z_2 state. Some modes return a derived
 * value: a trim check, a repeat check, an option scan, an identity mode, a parse check or a plain
 * cast. The rest write false, true, null or an incremented Int and return Unit.
 */
package app.ui.sections

import app.assets.SendScreenKt
import app.model.EntryOptions
import app.model.IdentityMode
import app.model.OptionEntry
import app.model.ParsedEntries
import app.model.RepeatOption

class SectionStateLambda(
    val state: F0.Z_2<Any?>,
    val mode: Int,
) : () -> Any? {

    override fun invoke(): Any? {
        // Shared result for modes 3 and 7; it starts false and is set only when their test
        // succeeds.
        var flag = false
        val unit = Unit
        return when (mode) {
            // True when trimming leaves the string unchanged, so "ab" gives true and " ab" gives
            // false.
            0 -> state.value == (state.value as String).trim()
            1 -> {
                state.value = false
                unit
            }
            2 -> state.value != RepeatOption.Never
            3 -> {
                val value = state.value as Iterable<*>
                // An empty Collection skips the scan and yields false; any other Iterable is
                // scanned without a size check.
                if (value !is Collection<*> || value.isNotEmpty()) {
                    val iterator = value.iterator()
                    var options: EntryOptions?
                    // true as soon as one entry has enabled options
                    do {
                        if (!iterator.hasNext()) {
                            return flag
                        }
                        options = (iterator.next() as OptionEntry).options
                    } while (options == null || !options.enabled)
                    flag = true
                }
                flag
            }
            4 -> if (state.value as Boolean) IdentityMode.ISOLATE else IdentityMode.USERNAME
            5 -> {
                state.value = true
                unit
            }
            6 -> state.value as List<*>
            7 -> {
                val value = state.value as String
                val parsed = ParsedEntries.parse(value)
                // When ParsedEntries.parse returns null, the flag stays false.
                if (parsed != null) {
                    val entries = parsed.entries
                    // non-empty and free of duplicates
                    if (entries.isNotEmpty() && y8.m.f1(entries).size == entries.size) {
                        flag = true
                    }
                }
                flag
            }
            8 -> state.value as String
            9 -> state.value as List<*>
            10 -> {
                // Increments from SendScreenKt.stateToInt(state) rather than casting state.value
                // directly, as modes 12 and 13 do.
                state.value = SendScreenKt.stateToInt(state) + 1
                unit
            }
            11 -> {
                state.value = false
                unit
            }
            12 -> {
                val cache = SendScreenKt.listCache
                state.value = (state.value as Number).toInt() + 1
                unit
            }
            13 -> {
                state.value = (state.value as Number).toInt() + 1
                unit
            }
            14 -> {
                state.value = null
                unit
            }
            15 -> {
                state.value = false
                unit
            }
            else -> {
                state.value = true
                unit
            }
        }
    }
}
