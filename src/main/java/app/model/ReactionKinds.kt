package app.model

/**
 * What a tap on a message's file does, by the file's status (ReactionActionHandler's event.type):
 * receive it ([ReactionAdded], [ReactionRemoved]), open it ([ReactionShown]) or hand it on
 * ([ReactionHidden], [ReactionCancelled]), tell that it failed ([ReactionFailed]), or nothing
 * ([ReactionUnknown], [ReactionIgnored], [ReactionPending]). A send's error with its file error
 * is ReactionSent (ErrorsKinds.kt).
 */
sealed class ReactionKind {
    companion object {
        /** The kind of [file]'s status. */
        fun of(file: CIFile): Any = when (file.fileStatus) {
            CIFileStatus.RcvInvitation -> ReactionAdded
            CIFileStatus.RcvAborted -> ReactionRemoved
            CIFileStatus.SndStored, CIFileStatus.SndComplete, is CIFileStatus.SndTransfer, CIFileStatus.RcvComplete -> ReactionShown(file)
            CIFileStatus.SndWarning, CIFileStatus.RcvWarning -> ReactionHidden(file)
            CIFileStatus.SndCancelled, CIFileStatus.RcvCancelled -> ReactionCancelled(file)
            CIFileStatus.SndError, CIFileStatus.RcvError -> ReactionFailed
            CIFileStatus.RcvAccepted, is CIFileStatus.RcvTransfer -> ReactionPending
            else -> ReactionUnknown
        }
    }
}

/** A file offered to the user, not yet received. */
object ReactionAdded : ReactionKind()

/** A file whose receiving stopped; it can be received again. */
object ReactionRemoved : ReactionKind()

/** A file that the user sent, or received whole: [item] opens. */
data class ReactionShown(val item: CIFile) : ReactionKind() {
    /** [item], as RequestUpdater reads it. */
    @JvmField val user: CIFile = item
}

/** A file with a warning: [item] is handed to another app. */
data class ReactionHidden(val item: CIFile) : ReactionKind() {
    /** [item], as RequestUpdater reads it. */
    @JvmField val user: CIFile = item
}

/** A file whose transfer was cancelled: what is at hand of [item] is handed to another app. */
data class ReactionCancelled(val item: CIFile) : ReactionKind() {
    /** [item], as RequestUpdater reads it. */
    @JvmField val user: CIFile = item
}

/** A file whose transfer failed. */
object ReactionFailed : ReactionKind()

/** A file whose status the app does not know. */
object ReactionUnknown : ReactionKind() {
    /** This kind, where callers name it as a new value. */
    operator fun invoke(): ReactionUnknown = this
}

/** A file that a tap leaves alone. */
object ReactionIgnored : ReactionKind()

/** A file on its way in. */
object ReactionPending : ReactionKind()
