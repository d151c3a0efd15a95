package app.player

import android.content.Context
import android.widget.EditText

/** The framework text field that the player's caption and selection watchers watch. */
class InputEditText(context: Context) : EditText(context)
