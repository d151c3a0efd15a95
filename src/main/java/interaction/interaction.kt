package interaction

// interaction: androidx.compose.foundation.interaction names.

/** The interactions of a clickable (MutableInteractionSource). */
typealias InteractionState = androidx.compose.foundation.interaction.MutableInteractionSource
