package records

import app.model.AccountRepository

/** Brings a chat item's record in step with the core. */
object RecordSync {
    /** Reads the chats of remote host [rhId] again, so item [itemId] (of record [recordId]) shows as the core holds it. */
    @Suppress("UNUSED_PARAMETER")
    suspend fun syncRecord(rhId: Long?, recordId: Long?, itemId: Long?) {
        AccountRepository.refreshState(rhId)
    }
}
