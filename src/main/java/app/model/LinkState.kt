package app.model

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** A group's link as a link refresh last read it from the core (the link and the role it gives; null: none, or not read yet). */
class LinkState(initial: GroupLink?) {
    @JvmField val link: MutableState<GroupLink?> = mutableStateOf(initial)
}
