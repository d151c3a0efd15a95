package app.model

/**
 * Why a message could not be sent, as the send-error dialog tells it (DispatchingThunk kind 27):
 * a reaction's item or author is gone, or the core's agent failed.
 */
sealed interface SendFailure

/** A send that failed because the reacted-to member's source is not reachable. */
class ReactionSource : SendFailure

/** A send that the core's agent refused, by [message]. */
class AgentFailure(val message: String? = null) : SendFailure

/** The allowed values of a feature preference, as the contact's feature check compares them. */
typealias ReactionConstant = FeatureAllowed

/** A contact and the preferences merged between the user and it. */
class ContactDetails(val preferences: ContactUserPreferences)

/** Maps a contact's preference of one feature to what the chat allows. */
object PreferenceMapper {
    @JvmStatic
    fun toFeaturePreference(pref: ContactUserPreference): ContactFeatureAllowed =
        FeaturePreference(if (pref.enabled.forUser) FeatureAllowed.YES else FeatureAllowed.NO)
}

/** A contact request the user accepts from the invitation list (apiAddContact's argument). */
class ContactInviteEntry(val rhId: Long?)

/** A setting shown as a switch, as the switch's explaining dialog tells it. */
sealed interface SwitchSetting

/** A switch that the user cannot change. */
object DisabledSwitch : SwitchSetting

/** A switch that holds [detail]. */
class ValuedSwitch(val detail: String) : SwitchSetting

/** A listener that does nothing: the stand-in of an absent callback. */
class NoOpListener(val kind: Int = 0)
