/*
 * Wraps a Context as a no-argument function; invoking it calls pickImageAtIndex with that context,
 * whatever switchId holds.
 */
package app.call.messages

import android.content.Context

class ContextCallbackAction(private val switchId: Int, private val context: Context) : () -> Unit {
    override fun invoke() {
        val z = switchId

        when(z){
            0 -> pickImageAtIndex(context = context)
            else -> pickImageAtIndex(context = context)
        }
    }
}
