/*
 * Packs five conversions into one Function1 type, picked by a selector fixed at construction, and
 * the companion holds one shared instance per selector.
 */
package app.sync

import app.model.Account
import app.model.AdmissionData
import app.model.ChatItemHolder
import app.model.JsonConfig
import kotlinx.serialization.builtins.nullable

class JsonDecoders(
    private val selector: Int
) : Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        return when (selector) {
            // Returns a Boolean type test instead of a decoded value.
            0 -> {
                value is ChatItemHolder
            }
            1 -> {
                // A non-String value throws ClassCastException, and the nullable serializer lets a
                // JSON null decode to null.
                val json = value as String
                JsonConfig.json.decodeFromString(Account.serializer().nullable, json)
            }
            2 -> {
                val json = value as String
                JsonConfig.json.decodeFromString(Account.serializer().nullable, json)
            }
            3 -> {
                val json = value as String
                JsonConfig.json.decodeFromString(AdmissionData.serializer().nullable, json)
            }
            else -> {
                val json = value as String
                JsonConfig.json.decodeFromString(AdmissionData.serializer().nullable, json)
            }
        }
    }

    companion object {

        val typeCheck                   = JsonDecoders(0)
        val decodeAccountFirst          = JsonDecoders(1)
        val decodeAccountSecond         = JsonDecoders(2)
        val decodeAdmissionData         = JsonDecoders(3)
        val decodeAdmissionDataFallback = JsonDecoders(4)
    }
}
