package modifiers

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/** A text field's background shape: [modifier] (or none) clipped to rounded corners. */
fun fieldBackground(modifier: Modifier?, focused: Boolean, error: Boolean, composer: Composer, defaults: Int): Modifier =
    (modifier ?: Modifier).clip(RoundedCornerShape(8.dp))
