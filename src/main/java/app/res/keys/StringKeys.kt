/*
 * Localized titles and messages for two dialogs: a confirm dialog that asks for a value, and a
 * yes/no prompt.
 */
package app.res.keys

import text.LocalizedText

/** Texts of ComposeBlockLambda kind 5's two dialogs. */
object StringKeys {
    @JvmField val confirmTitle = LocalizedText("confirm_title", "Confirm")
    @JvmField val confirmMessage = LocalizedText("confirm_message", "Enter the value to confirm.")
    /**
     * The prompt pair below belongs to the second dialog and has no input.
     */
    @JvmField val promptTitle = LocalizedText("prompt_title", "Are you sure?")
    @JvmField val promptMessage = LocalizedText("prompt_message", "Confirm to go on.")
}
