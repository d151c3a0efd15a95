package app.ui

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name is fixed, so renaming or moving this class leaves stored data readable.
 */
@Serializable
@SerialName("com.example.common.views.helpers.ParsedFormattedText")
data class ParsedFormattedText(val formattedText: List<*>? = null)
