package app.ui.layout

/** A Compose Modifier under the name RenderLambda's kind 1 (a numbered word's row) keeps. */
interface Modifier2 : androidx.compose.ui.Modifier
