/*
 * Turns each kind of ErrorDescription item into the text shown for it. describe() is one
 * exhaustive when over the sealed subclasses. Most branches take a resource from AppDispatchers,
 * call pattern() on it and, where a placeholder is needed, fill it with String.format using
 * display names, role text, counts or names. Sent and Received variants of a kind give the same
 * text. Setting items go through the companion helpers into Setting. Encryption items fall back to
 * defaultText, which is computed once when the companion is initialized.
 */
package app.model

import app.resources.pattern
import app.model.ProfileRelation.ProfileReset
import app.model.ProfileRelation.ProfileUpdated
import app.model.ProfileRelation.ProfileSourced
import app.model.MemberChange.MemberInvited
import app.model.MemberChange.MemberConnected
import app.model.MemberChange.MemberAdded
import app.model.MemberChange.MemberLeft
import app.model.MemberChange.MemberDeleted
import app.model.MemberChange.MemberRoleChanged
import app.model.MemberChange.MemberBlocked
import app.model.MemberChange.UserRole
import app.model.MemberChange.MemberRemoved
import app.model.MemberChange.UserRemoved
import app.model.MemberChange.UserLeft
import app.model.MemberChange.GroupDeleted
import app.model.MemberChange.GroupUpdated
import app.model.MemberChange.InvitationAccepted
import app.model.MemberChange.MemberProfileUpdated
import app.model.MemberChange.GroupLinkUsed
import app.model.OwnChange.OwnRoleChanged
import app.model.OwnChange.OwnUserRole
import app.model.OwnChange.OwnBlocked
import app.model.OwnChange.OwnRemoved
import app.model.OwnChange.OwnLeft
import app.model.OwnChange.OwnGroupUpdated
import app.model.OwnChange.OwnLinkChanged
import app.model.OwnChange.OwnInvitationSent
import app.model.GroupSettingChange.VisibilitySet
import app.model.GroupSettingChange.FeatureSet
import app.model.GroupSettingChange.SettingCleared
import app.model.GroupSettingChange.SettingSwitched
import app.model.SettingChange.VisibilityChanged
import app.model.SettingChange.FeatureChanged
import app.model.SettingChange.SettingToggled
import app.ui.AppDispatchers
import kotlinx.serialization.Serializable

/**
 * Serializable item kinds. [describe] gives the text shown for each kind.
 */
@Serializable
sealed class ErrorDescription {

    /**
     * Each subclass supplies this. In this file it is read only by the link-notice branches, which
     * put its text before the cause label.
     */
    abstract val content: ItemContent

    /** The message that a message item holds (SentMessage, ReceivedMessage); null for the other kinds. */
    fun kind(): MessageBody? = when (this) {
        is SentMessage -> message
        is ReceivedMessage -> message
        else -> null
    }

    /** Human-readable text for this item. */
    fun describe(): String = when (this) {

        is SentMessage -> this.message.text()
        is ReceivedMessage -> this.message.text()

        is SentPending     -> AppDispatchers.pendingLabel.pattern()
        is ReceivedPending -> AppDispatchers.pendingLabel.pattern()

        is SentStatus -> this.status.text(this.tag)
        is ReceivedStatus -> this.status.text(this.tag)

        is RangeIssue -> when (val p = this.condition) {
            is CountedCondition -> AppDispatchers.minRange.pattern().format(p.to - p.from + 1)
            is MaxCondition     -> AppDispatchers.maxRange.pattern()
            is ValueCondition   -> AppDispatchers.value.pattern()
            is LowerCondition   -> AppDispatchers.lower.pattern()
        }

        is TypedNotice -> {
            // The labels resource is read once and shared by four of the five check types; only
            // POSITIVE uses lastLabel. This when has no else, so a new CheckType entry will not
            // compile until it gets a branch here.
            val labels = AppDispatchers.labels
            when (this.type) {
                CheckType.NOT_NULL     -> labels.pattern()
                CheckType.NOT_EMPTY    -> labels.pattern()
                CheckType.NOT_BLANK    -> labels.pattern()
                CheckType.ALPHANUMERIC -> labels.pattern()
                CheckType.POSITIVE     -> AppDispatchers.lastLabel.pattern()
            }
        }

        is SentConditionNotice     -> AppDispatchers.conditionFormat.pattern().format(this.condition.subject.name)
        is ReceivedConditionNotice -> AppDispatchers.conditionFormat.pattern().format(this.condition.subject.name)

        is ProfileEvent -> when (val p = this.relation) {
            is ProfileReset   -> AppDispatchers.driver.pattern()
            is ProfileUpdated -> when {
                // The checks run in a fixed order and only the first match counts. A change of
                // name or fullName wins, so an update that renames and also changes the image
                // reports only the rename. The text is formatted with the old display name first
                // and the new one second.
                p.after.name != p.before.name || p.after.fullName != p.before.fullName ->
                    AppDispatchers.profileRenamed.pattern().format(p.before.displayName(), p.after.displayName())
                // This is reached only when name and fullName are unchanged. A null new image
                // selects entryRole, and any non-null new image selects tail.
                p.after.image != p.before.image -> when (p.after.image) {
                    null -> AppDispatchers.entryRole.pattern()
                    else -> AppDispatchers.tail.pattern()
                }
                // This is reached only when name, fullName and image are all equal. The link is
                // judged the same way as the image: null gives sleepState and non-null gives
                // wakeState.
                p.after.link != p.before.link -> when (p.after.link) {
                    null -> AppDispatchers.sleepState.pattern()
                    else -> AppDispatchers.wakeState.pattern()
                }
                else -> AppDispatchers.outerWidth.pattern()
            }
            is ProfileSourced -> AppDispatchers.innerWidth.pattern().format(p.source.name)
        }

        is MemberEvent -> when (val p = this.change) {
            is MemberInvited     -> AppDispatchers.invitedFormat.pattern().format(p.member.displayName())
            is MemberConnected   -> AppDispatchers.connected.pattern()
            is MemberAdded       -> AppDispatchers.password.pattern().format(p.member.displayName())
            is MemberLeft        -> AppDispatchers.alreadyActive.pattern()
            is MemberDeleted     -> AppDispatchers.deleted.pattern()
            is MemberRoleChanged -> AppDispatchers.strictRole.pattern().format(p.member.displayName(), p.role.text())
            is MemberBlocked -> when (p.blocked) {
                // The blocked flag selects one of two resources. Both are formatted with the
                // member's display name as their single argument.
                true  -> AppDispatchers.outerLogin.pattern().format(p.member.displayName())
                false -> AppDispatchers.outer.pattern().format(p.member.displayName())
            }
            is UserRole           -> AppDispatchers.userRoleFormat.pattern().format(p.role.text())
            is MemberRemoved      -> AppDispatchers.company.pattern().format(p.member.displayName())
            is UserRemoved        -> AppDispatchers.coords.pattern()
            is UserLeft           -> AppDispatchers.missingX.pattern()
            is GroupDeleted       -> AppDispatchers.missingAuth.pattern()
            is GroupUpdated       -> AppDispatchers.globalBlock.pattern()
            is InvitationAccepted -> AppDispatchers.userBlock.pattern()
            is MemberProfileUpdated -> when {
                // This uses the same order as the ProfileUpdated branch, but a rename uses pts and
                // there is no link check. Any update that leaves name, fullName and image equal
                // falls through to outerWidth.
                p.after.name != p.before.name || p.after.fullName != p.before.fullName ->
                    AppDispatchers.pts.pattern().format(p.before.displayName(), p.after.displayName())
                p.after.image != p.before.image -> when (p.after.image) {
                    null -> AppDispatchers.entryRole.pattern()
                    else -> AppDispatchers.tail.pattern()
                }
                else -> AppDispatchers.outerWidth.pattern()
            }
            is GroupLinkUsed -> AppDispatchers.globalOnline.pattern()
        }

        is OwnEvent -> when (val p = this.change) {
            is OwnRoleChanged -> AppDispatchers.sameUser.pattern().format(p.member.displayName(), p.role.text())
            is OwnUserRole    -> AppDispatchers.notInGroup.pattern().format(p.role.text())
            is OwnBlocked -> when (p.blocked) {
                // Own blocking uses the resources ending in 2, not the ones the MemberBlocked
                // branch uses. Each still takes the member's display name.
                true  -> AppDispatchers.outerLogin2.pattern().format(p.member.displayName())
                false -> AppDispatchers.outer2.pattern().format(p.member.displayName())
            }
            is OwnRemoved        -> AppDispatchers.company2.pattern().format(p.member.displayName())
            is OwnLeft           -> AppDispatchers.company3.pattern()
            is OwnGroupUpdated   -> AppDispatchers.userBlock2.pattern()
            is OwnLinkChanged    -> AppDispatchers.strictRole2.pattern()
            is OwnInvitationSent -> AppDispatchers.ownChangeLabel.pattern()
        }

        is GroupSettingEvent -> {
            // pattern1 holds the bool resource itself, not a string. pattern() is called on it
            // only when a switched setting is disabled. SettingToggled below reads the same
            // resource directly.
            val pattern1 = AppDispatchers.bool
            when (val p = this.change) {
                is VisibilitySet -> when (p.visibility) {
                    // Only PUBLIC selects present. Every other Visibility value, including any
                    // added later, selects personalized.
                    Visibility.PUBLIC -> AppDispatchers.present.pattern()
                    else      -> AppDispatchers.personalized.pattern()
                }
                is FeatureSet      -> p.feature.label()
                is SettingCleared  -> AppDispatchers.requirement.pattern()
                is SettingSwitched -> if (p.enabled) AppDispatchers.uniqueRange.pattern() else pattern1.pattern()
            }
        }

        is SettingEvent -> when (val p = this.change) {
            is VisibilityChanged -> {
                // na is the new visibility. It decides between the two texts both when a member is
                // known and when none is.
                val na  = p.visibility
                // The safe-call chain gives null when there is no member, when the member has no
                // profile, or when displayName() returns null. Any of these leads to the wording
                // without a name.
                val pNA = p.member?.profile?.displayName()
                // With a name, PUBLIC uses removalReferenced and any other value uses invParent.
                // Both take the display name as their only format argument.
                if (pNA != null) when (na) {
                    Visibility.PUBLIC -> AppDispatchers.removalReferenced.pattern().format(pNA)
                    else      -> AppDispatchers.invParent.pattern().format(pNA)
                } else when (na) {
                    // Without a name, no formatting is done. PUBLIC gives enServer and every other
                    // value gives itemHead.
                    Visibility.PUBLIC -> AppDispatchers.enServer.pattern()
                    else      -> AppDispatchers.itemHead.pattern()
                }
            }
            is FeatureChanged -> {
                // The text for a named member is chosen by the feature's ordinal, not by the entry
                // itself. Reordering the Feature entries therefore changes which text each one
                // shows.
                val na  = p.feature
                // This is null under the same conditions as the visibility branch above. In that
                // case the feature's own label() is returned unchanged.
                val pNA = p.member?.profile?.displayName()
                // Feature has five entries; the last one takes the else branch.
                if (pNA != null) when (na.ordinal) {
                    // For example, a feature with ordinal 0 changed by a member whose display name
                    // resolves gives parameterChange formatted with that name.
                    0    -> AppDispatchers.parameterChange.pattern().format(pNA)
                    1    -> AppDispatchers.protectedUpdate.pattern().format(pNA)
                    2    -> AppDispatchers.deletionBlocked.pattern().format(pNA)
                    3    -> AppDispatchers.slotHead.pattern().format(pNA)
                    else -> AppDispatchers.stateItem.pattern().format(pNA)
                } else na.label()
            }
            is SettingToggled -> if (p.enabled) AppDispatchers.uniqueRange.pattern() else AppDispatchers.bool.pattern()
        }

        is SentSetting              -> settingText(this.setting, this.value.text(), this.param, null)
        is ReceivedSetting          -> settingText(this.setting, this.value.text(), this.param, null)
        is SentSettingChange        -> changeText(this.setting, this.allowed, this.param)
        is ReceivedSettingChange    -> changeText(this.setting, this.allowed, this.param)
        is SentGroupSetting         -> settingText(this.setting, this.value.state.text(), this.param, this.extra)
        is ReceivedGroupSetting     -> settingText(this.setting, this.value.state.text(), this.param, this.extra)
        is SentLinkNotice     -> "${this.content.text}: ${AppDispatchers.causeLabel.pattern()}"
        is ReceivedLinkNotice -> "${this.content.text}: ${AppDispatchers.causeLabel.pattern()}"

        is SentPlaceholder     -> AppDispatchers.peg.pattern()
        is ReceivedPlaceholder -> AppDispatchers.peg.pattern()
        is QueryNotice         -> AppDispatchers.queryLabel.pattern()

        is SentEncryptionInfo     -> e2eeInfoText(this.info)
        is ReceivedEncryptionInfo -> e2eeInfoText(this.info)

        is SentEncryptionNotice     -> defaultText
        is ReceivedEncryptionNotice -> defaultText

        is EmptyItem -> ""

        is UnknownItem -> AppDispatchers.opaqSpecLabel.pattern()
    }

    /**
     * These helpers hold no state apart from defaultText. The describe() branches for setting and
     * encryption items call them.
     */
    companion object {
        /** Text shown for encryption items unless the info says encryption is on. */
        val defaultText: String = AppDispatchers.encryptionNotice.pattern()

        /**
         * The caller converts the value to text first. extra is null for plain setting items and
         * comes from the item for group setting items. param is passed through as given.
         */
        fun settingText(setting: Setting, value: String, param: Int?, extra: Int?): String =
            setting.describe(value, param, extra)

        /**
         * The allowed flag and param are passed on unchanged. Setting decides the wording for the
         * change.
         */
        fun changeText(setting: Setting, allowed: Boolean, param: Int?): String =
            setting.describeChange(allowed, param)

        /**
         * Only an enabled value that equals true gives the frame text. A false value, and a null
         * one if the field allows it, both give defaultText.
         */
        fun e2eeInfoText(e2EEInfo: E2EEInfo): String =
            if (e2EEInfo.enabled == true) AppDispatchers.frame.pattern() else defaultText
    }
}
