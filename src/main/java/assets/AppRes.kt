/*
 * Gives the settings sections a fixed set of string and icon resources under their own names. Each
 * field copies its value from ConstantRegistry when the object is first initialized.
 */
package assets

import app.constants2.ConstantRegistry
import resource.ResourceIdParcel
import resource.StringResource

/**
 * The resources that the settings hub's section bodies (sections/SectionContents.kt) name, joined
 * to the app's resources in ConstantRegistry.
 */
object AppRes {
    @JvmField val settingsTitle: StringResource = ConstantRegistry.settingsTitle
    /**
     * This title is bound to ConstantRegistry's databaseErrorText entry.
     */
    @JvmField val databaseErrorTitle: StringResource = ConstantRegistry.databaseErrorText
    @JvmField val memberActionLabel: StringResource = ConstantRegistry.actionIconLabel
    @JvmField val memberActionIcon: ResourceIdParcel = ConstantRegistry.actionIcon
    @JvmField val sectionActionIcon: ResourceIdParcel = ConstantRegistry.primaryActionIcon
    /**
     * The light and dark variants are separate fields, each bound to its own registry entry.
     */
    @JvmField val lightModeIcon: ResourceIdParcel = ConstantRegistry.commonIcon
    @JvmField val darkModeIcon: ResourceIdParcel = ConstantRegistry.defaultIcon
    @JvmField val logoLight: ResourceIdParcel = ConstantRegistry.avatarPlaceholderLight
    @JvmField val logoDark: ResourceIdParcel = ConstantRegistry.avatarPlaceholder
}
