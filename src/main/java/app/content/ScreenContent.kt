package app.content

import androidx.compose.runtime.Composer

/** The main screen's content: a compiled composable slot (composer, changed). */
typealias ScreenContent = Function2<Composer, Int, Any?>
