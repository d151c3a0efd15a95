/*
 * Holds nine shared two-argument lambdas, with kind choosing the body. Kinds 0, 7 and 8 take a
 * SaverScope and a value and return that value encoded as a JSON string by JsonConfig.json. Kind 0
 * encodes a Pair<Long, SelectionTarget?>?, while kinds 7 and 8 encode a ConfigState. Kinds 1 to 6
 * take a Composer and a flags number and pass the result of O8.b_2.K for an icon constant to
 * A0.d1_2.a. Kind 2 is the exception: it only runs the skip check and emits nothing. The companion
 * object creates one instance per kind, and callers share those instances instead of building new
 * ones.
 */
package app.ui.sections

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.constants2.ConstantRegistry
import app.model.ConfigState
import app.model.JsonConfig
import app.player.ResourceResolver
import app.theme.SelectionTarget
import kotlinx.serialization.encodeToString
import A0.*

class SettingsSaverRegistry(val kind: Int) : Function2<Any?, Any?, Any?> {

    override fun invoke(scope: Any?, value: Any?): Any? {
        // The empty Modifier; kinds 1 and 4 size it to 26.dp and 30.dp, while kinds 3, 5 and 6
        // pass null instead.
        val modifier = Modifier
        when (kind) {
            0 -> {
                scope as SaverScope
                // A null pair passes the nullable cast and is encoded as JSON null; a value of any
                // other type throws ClassCastException.
                return JsonConfig.json.encodeToString(value as Pair<Long, SelectionTarget?>?)
            }

            1 -> {
                val composer = scope as Composer
                // Example: value 2 gives 2 and 3 = 2, so when the composer can skip nothing is
                // re-emitted; value 3 gives 3 and 3 = 3, and the icon call runs.
                if (((value as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val painter = O8.b_2.K(ConstantRegistry.headerIcon, composer)
                    A0.d1_2.a(
                        painter, ResourceResolver.resolve(ConstantRegistry.headerIconLabel), modifier.size(26.dp),
                        (composer.consume(A0.W_2.a) as A0.U_2).g(), composer, 384, 0
                    )
                }
                return Unit
            }

            2 -> {
                val composer = scope as Composer
                // Kind 2 emits nothing either way; the check only decides whether skipToGroupEnd
                // is called.
                if (((value as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            3 -> {
                val composer = scope as Composer
                if (((value as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    A0.d1_2.a(
                        O8.b_2.K(ConstantRegistry.infoIcon, composer),
                        W3.a_2.X(ConstantRegistry.infoIconLabel, composer), null,
                        (composer.consume(A0.W_2.a) as A0.U_2).g(), composer, 0, 4
                    )
                }
                return Unit
            }

            4 -> {
                val composer = scope as Composer
                if (((value as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val painter = O8.b_2.K(ConstantRegistry.actionIcon, composer)
                    val description = W3.a_2.X(ConstantRegistry.actionIconLabel, composer)
                    val tint = (composer.consume(A0.W_2.a) as A0.U_2).g()
                    A0.d1_2.a(painter, description, modifier.size(30.dp), tint, composer, 384, 0)
                }
                return Unit
            }

            5 -> {
                val composer = scope as Composer
                if (((value as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Kinds 5 and 6 run the same body, taking c() of the consumed A0.U_2 value
                    // where kinds 1, 3 and 4 take g().
                    A0.d1_2.a(
                        O8.b_2.K(ConstantRegistry.markerIcon, composer), null, null,
                        (composer.consume(A0.W_2.a) as A0.U_2).c(), composer, 48, 4
                    )
                }
                return Unit
            }

            6 -> {
                val composer = scope as Composer
                if (((value as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    A0.d1_2.a(
                        O8.b_2.K(ConstantRegistry.markerIcon, composer), null, null,
                        (composer.consume(A0.W_2.a) as A0.U_2).c(), composer, 48, 4
                    )
                }
                return Unit
            }

            7 -> {
                scope as SaverScope
                // Unlike kind 0, a null value fails this non-null cast and throws; kind 8 encodes
                // in exactly the same way.
                return JsonConfig.json.encodeToString(value as ConfigState)
            }

            else -> {
                scope as SaverScope
                return JsonConfig.json.encodeToString(value as ConfigState)
            }
        }
    }

    // Each instance is created once when the class initialises; @JvmField exposes it as a static
    // field with no getter.
    companion object {
        @JvmField
        val SELECTION_SAVER = SettingsSaverRegistry(0)

        @JvmField
        val HEADER_ICON = SettingsSaverRegistry(1)

        @JvmField
        val EMPTY_CONTENT = SettingsSaverRegistry(2)

        @JvmField
        val INFO_ICON = SettingsSaverRegistry(3)

        @JvmField
        val ACTION_ICON = SettingsSaverRegistry(4)

        @JvmField
        val MARKER_ICON = SettingsSaverRegistry(5)

        @JvmField
        val MARKER_ICON_SECOND = SettingsSaverRegistry(6)

        @JvmField
        val SETTINGS_SAVER = SettingsSaverRegistry(7)

        @JvmField
        val SETTINGS_SAVER_SECOND = SettingsSaverRegistry(8)

        // The icon bodies of kinds 1-6, as the *Keys holders name them.
        @JvmField val VARIANT_1 = HEADER_ICON
        /**
         * These aliases hold the same objects as the named constants, so VARIANT_2 ===
         * EMPTY_CONTENT, and likewise for the others.
         */
        @JvmField val VARIANT_2 = EMPTY_CONTENT
        @JvmField val VARIANT_3 = INFO_ICON
        @JvmField val VARIANT_4 = ACTION_ICON
        @JvmField val VARIANT_5 = MARKER_ICON
        @JvmField val VARIANT_6 = MARKER_ICON_SECOND
    }
}
