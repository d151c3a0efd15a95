package app.ui.modifier

/** A modifier as the chat's Java screens name its type (ScreenContentLambda, SwitchableScreenLambda): a Compose Modifier. */
interface Modifier2 : androidx.compose.ui.Modifier
