/*
 * Holds the Material icons and localized texts that the settings section draws. Each LocalizedText
 * pairs a lookup key with a default English text. All fields are plain values built once, when the
 * object is first used.
 */
package app.res

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material.icons.filled.Settings
import androidx.compose.ui.graphics.vector.ImageVector
import text.LocalizedText

/** The texts and icons that app.flow.SettingsSectionContent's kinds show. */
object Res {
    /**
     * These four icons come from Material's filled set and are shared objects, not copies per row.
     */
    @JvmField val itemIcon: ImageVector = Icons.Filled.Settings
    @JvmField val checkIcon: ImageVector = Icons.Filled.Check
    @JvmField val counterIcon: ImageVector = Icons.Filled.Notifications
    @JvmField val actionIcon: ImageVector = Icons.Filled.Info
    /**
     * Its default text "Info" goes with actionIcon above.
     */
    @JvmField val actionDescription = LocalizedText("settings_section_action", "Info")
    /**
     * These two titles name two toggles. Judging by their default texts, statusBoth and
     * statusPartial describe them as both on or only partly on.
     */
    @JvmField val primaryToggleTitle = LocalizedText("settings_section_developer_tools", "Developer tools")
    @JvmField val secondaryToggleTitle = LocalizedText("settings_section_debug_logs", "Show debug logs")
    @JvmField val statusTitle = LocalizedText("settings_section_status", "Status")
    @JvmField val statusBoth = LocalizedText("settings_section_status_both", "Both on")
    @JvmField val statusPartial = LocalizedText("settings_section_status_partial", "Partly on")
    /**
     * This is a pattern with one %s slot that the caller fills. With the default text, "x" gives
     * "Details: x".
     */
    @JvmField val detailFormat = LocalizedText("settings_section_detail", "Details: %s")
    @JvmField val switchLabel = LocalizedText("settings_section_switch", "Enabled")
    @JvmField val pendingLabel = LocalizedText("settings_section_pending", "Pending")
    /**
     * These are three count labels whose defaults read Unread, Received and Sent.
     */
    @JvmField val primaryCountLabel = LocalizedText("settings_section_count_primary", "Unread")
    @JvmField val secondaryCountLabel = LocalizedText("settings_section_count_secondary", "Received")
    @JvmField val tertiaryCountLabel = LocalizedText("settings_section_count_tertiary", "Sent")
    /**
     * Both database texts are single-%s patterns. The error message or the file path fills the
     * slot; for example, "a.db" gives "Database file: a.db".
     */
    @JvmField val databaseErrorFormat = LocalizedText("settings_section_database_error", "Database error: %s")
    @JvmField val databasePathFormat = LocalizedText("settings_section_database_path", "Database file: %s")
    @JvmField val primaryKindText = LocalizedText("settings_section_kind_primary", "Primary")
    @JvmField val otherKindText = LocalizedText("settings_section_kind_other", "Other")
    /**
     * These four are short button and state texts: a toggle's "On" and a dialog's OK and Cancel.
     */
    @JvmField val toggleLabel = LocalizedText("settings_section_toggle", "On")
    @JvmField val ok = LocalizedText("settings_section_ok", "OK")
    @JvmField val cancel = LocalizedText("settings_section_cancel", "Cancel")
}
