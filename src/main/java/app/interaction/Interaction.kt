package app.interaction

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer

/** A new interaction source, stored in the composer's current slot (the caller reads it back from there next time). */
fun createInteractionSource(composer: Composer): MutableInteractionSource = MutableInteractionSource().also { composer.updateRememberedValue(it) }
