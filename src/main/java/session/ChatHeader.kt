package session

import app.model.LocalProfile

/** A chat's header: the profile of its [peer], when it has one (app.ui.compose.ComposeContent's kind 7 names it). */
class ChatHeader(val peer: LocalProfile?) {
    fun hasPeer(): Boolean = peer != null
}
