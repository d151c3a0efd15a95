package app.ui.modifier

/** Compose's Modifier under the name that the chat's Java screens import: [Companion] is the empty modifier. */
class Modifier private constructor() {
    /** The empty modifier (androidx.compose.ui.Modifier), as `Modifier.Companion` in Java. */
    companion object : androidx.compose.ui.Modifier by androidx.compose.ui.Modifier
}

/** [modifier] typed as the screens' Modifier2 (c_2.m's result for them). */
class ModifierOf(private val modifier: androidx.compose.ui.Modifier) : Modifier2, androidx.compose.ui.Modifier by modifier
