/*
 * Gathers the texts of SectionRenderer's screens as StringResource handles over the app's
 * generated R.string ids, plus two icon handles taken from ConstantRegistry. All are fixed once,
 * when the object is first used, and Compose code turns each string handle into text through
 * resources.stringResource.
 */
package res

import com.ixvinia.app.R
import resource.ResourceIdParcel
import resource.StringResource

/** The texts and icons of SectionRenderer's screens (a profile's passphrase, the recovery phrase, a profile's names). */
object Res {
    @JvmField val firstModeTitle = StringResource(R.string.section_first_mode_title)
    @JvmField val firstModeSectionTitle = StringResource(R.string.section_first_mode_section_title)
    @JvmField val firstModeNotice = StringResource(R.string.section_first_mode_notice)
    @JvmField val secondModeTitle = StringResource(R.string.section_second_mode_title)
    @JvmField val secondModeSectionTitle = StringResource(R.string.section_second_mode_section_title)
    /**
     * Built on R.string.res_header_title, whose name differs from the field's, so the field name
     * alone does not tell which string is shown.
     */
    @JvmField val recoveryPhraseTitle = StringResource(R.string.res_header_title)
    @JvmField val recoveryPhraseWarning = StringResource(R.string.recovery_phrase_warning)
    @JvmField val copyLabel = StringResource(R.string.copy_label)
    @JvmField val continueLabel = StringResource(R.string.continue_label)
    @JvmField val detailsTitle = StringResource(R.string.section_details_title)
    @JvmField val firstFieldLabel = StringResource(R.string.section_first_field_label)
    @JvmField val firstFieldHint = StringResource(R.string.section_first_field_hint)
    @JvmField val secondFieldLabel = StringResource(R.string.section_second_field_label)
    @JvmField val secondFieldHint = StringResource(R.string.section_second_field_hint)
    @JvmField val toggleLabel = StringResource(R.string.section_toggle_label)
    /**
     * Both icons are references read from ConstantRegistry when Res initializes, so each name
     * points at the same ResourceIdParcel object. toggleIcon takes the on-state icon,
     * toggleOnIcon.
     */
    @JvmField val copyIcon: ResourceIdParcel = app.constants2.ConstantRegistry.copyIcon
    @JvmField val toggleIcon: ResourceIdParcel = app.constants2.ConstantRegistry.toggleOnIcon
}
