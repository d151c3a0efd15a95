package model

import gate.GateHandle

/** Visits a map's entries with a gate's handle. */
fun interface EntryVisitor {
    fun visit(handle: GateHandle, entry: MutableMap.MutableEntry<Any?, Any?>)
}
