/*
 * Serializable holder for an optional, null-by-default list of TextFormat entries, each encoded
 * with TextFormat's companion serializer.
 */
package app.ui

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.model.TextFormat

@Serializable
@SerialName("com.example.common.views.helpers.ParsedFormattedText")
data class ParsedFormattedText(val formattedText: List<@Serializable(with = TextFormat.Companion::class) TextFormat>? = null)
