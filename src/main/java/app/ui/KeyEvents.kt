package app.ui

import android.view.KeyEvent

/** A key event of the composed window, with the platform's event under it. */
class KeyEventHolder(@JvmField val nativeEvent: KeyEvent)

/** The platform key codes that confirm a text field: Enter and the keypad's Enter. */
object KeyCodes {
    @JvmField val confirmKey = KeyEvent.KEYCODE_ENTER
    @JvmField val alternateConfirmKey = KeyEvent.KEYCODE_NUMPAD_ENTER

    @JvmStatic fun isSame(a: Int, b: Int): Boolean = a == b
}

/** The type of a platform key event as Compose numbers it: 1 key up, 2 key down, 0 other. */
object FileResolver {
    @JvmStatic fun eventType(event: KeyEvent): Int = when (event.action) {
        KeyEvent.ACTION_UP -> 1
        KeyEvent.ACTION_DOWN -> 2
        else -> 0
    }
}
