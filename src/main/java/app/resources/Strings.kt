/*
 * Localized texts for the forward alert. Most of them are patterns that take a single count.
 */
package app.resources

import text.LocalizedText

/** Texts of the forward plan's alert (validateAndReportCoroutine); the counts are format arguments. */
object Strings {
    /**
     * Each count text has one %d slot. With the defaults, a count of 3 gives "3 file(s) were not
     * downloaded."
     */
    @JvmField val filesNotAcceptedCount = LocalizedText("forward_files_not_accepted", "%d file(s) were not downloaded.")
    @JvmField val filesInProgressCount = LocalizedText("forward_files_in_progress", "%d file(s) are still being downloaded.")
    @JvmField val filesMissingCount = LocalizedText("forward_files_missing", "%d file(s) were deleted.")
    @JvmField val filesFailedCount = LocalizedText("forward_files_failed", "%d file(s) failed to download.")
    /**
     * This hint has no placeholder and is shown as it stands.
     */
    @JvmField val forwardRemainingHint = LocalizedText("forward_remaining_hint", "Forward the other messages?")
    @JvmField val forwardItemsCount = LocalizedText("forward_items_count", "Forward %d message(s)?")
    /**
     * nothingToForward has no count; by its text it covers the case of nothing left to forward.
     */
    @JvmField val nothingToForward = LocalizedText("nothing_to_forward", "Nothing to forward!")
}
