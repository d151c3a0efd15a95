package app.server

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/** A row of a settings section around [content], as app.server's Kotlin callers write it (app.section.SectionItemView). */
@Composable
fun SectionItemView(content: @Composable RowScope.() -> Unit) = app.section.SectionItemView(content = content)
