/*
 * Pairs a value with a plain title and a styled description.
 */
package app.ui

import androidx.compose.ui.text.AnnotatedString

data class ValueTitleDesc<T>(
    val value: T,
    val title: String,
    val description: AnnotatedString
)
