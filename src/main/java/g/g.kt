package g

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer

// g.e_2 holds R8 outlines shared by several composables. (g.a_2 / g.h_2, androidx.activity.result's
// ActivityResult / IntentSenderRequest, are not joined: activity is not served and stubs/ has no
// stand-in for them.)
object e_2 {
    /**
     * The body of remember { MutableInteractionSource() } once the slot is empty: a new
     * MutableInteractionSource, stored as the remembered value and returned.
     */
    @JvmStatic
    fun k(composer: Composer): MutableInteractionSource {
        val source = MutableInteractionSource()
        composer.updateRememberedValue(source)
        return source
    }
}
