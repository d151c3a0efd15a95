package app.call.messages

import android.content.Context
import android.content.Intent

/** Opens the system's picker of an image from [context]. */
fun pickImageAtIndex(context: Context) {
    context.startActivity(Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}
