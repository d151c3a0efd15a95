/*
 * Builds a new ContactFeaturesAllowed from settings with one field replaced by the incoming value,
 * passes it to delegate, and returns Unit.
 */
package app.chat.ui

import app.model.ContactFeaturesAllowed
import app.model.FeaturePreference

class SettingUpdater(
    val delegate: Function1<Any?, Any?>,
    val settings: ContactFeaturesAllowed,
    val index: Int,
) : Function1<Any?, Any> {
    override fun invoke(p0: Any?): Any {
        // index chooses which argument of ContactFeaturesAllowed.copy receives p0. The other
        // arguments stay null, and the last literal differs per case. For index 2 and a preference
        // P, the call is copy(settings, false, null, null, P, null, null, 247).
        when (index) {
            0 -> {
                // Only index 0 accepts an Int, which may be null. The other cases cast to
                // FeaturePreference and throw on null or on another type.
                val features = p0 as Int?
                val nw1 = ContactFeaturesAllowed.copy(settings, false, features, null, null, null, null, 253)
                delegate.invoke(nw1)
            }
            1 -> {
                val jw1 = p0 as FeaturePreference
                val nw1 = ContactFeaturesAllowed.copy(settings, false, null, jw1, null, null, null, 251)
                delegate.invoke(nw1)
            }
            2 -> {
                val jw1 = p0 as FeaturePreference
                val nw1 = ContactFeaturesAllowed.copy(settings, false, null, null, jw1, null, null, 247)
                delegate.invoke(nw1)
            }
            3 -> {
                val jw1 = p0 as FeaturePreference
                val nw1 = ContactFeaturesAllowed.copy(settings, false, null, null, null, jw1, null, 239)
                delegate.invoke(nw1)
            }
            else -> {
                val jw1 = p0 as FeaturePreference
                val nw1 = ContactFeaturesAllowed.copy(settings, false, null, null, null, null, jw1, 191)
                delegate.invoke(nw1)
            }
        }
        return Unit
    }
}
