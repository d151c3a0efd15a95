package app.chat.layout

import app.model.CIFile
import app.model.FileProtocol
import app.model.MsgErrorType
import app.model.Reaction
import app.model.ReactionEvent
import app.model.ReactionKind
import app.model.ReactionSent
import app.model.ReactionTarget
import kotlinx.serialization.json.JsonPrimitive

/** The protocol that carries the file (its ordinal picks the failure's message). */
val ReactionEvent.status: FileProtocol get() = fileProtocol

/** What a tap on the file does, by its status. */
val ReactionEvent.type: Any get() = ReactionKind.of(this)

/** The error of a file that failed to send, as a tap on it shows it. */
val ReactionSent.item: MsgErrorType.FileError get() = sndFileError

/** The file's size in bytes, checked against the protocol's limit before it is received. */
val ReactionEvent.timestamp: Long get() = fileSize

/** The file that the action receives: its id, as the action's target. */
val ReactionEvent.target: ReactionTarget get() = Reaction(JsonPrimitive(fileId))

/** The file itself, as the image's full-screen action opens it. */
val ReactionEvent.content: CIFile get() = this
