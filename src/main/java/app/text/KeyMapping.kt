package app.text

import android.view.KeyEvent
import app.common.CommonUtils

/** What a key press does in a text field (Compose's KeyCommand). */
enum class KeyCommand {
    LEFT_CHAR, RIGHT_CHAR, UP, DOWN, LINE_START, LINE_END, DELETE_NEXT_CHAR, DELETE_PREV_CHAR,
    LEFT_WORD, RIGHT_WORD, PREV_PARAGRAPH, NEXT_PARAGRAPH, DELETE_NEXT_WORD, DELETE_PREV_WORD, DESELECT,
    SELECT_LEFT_WORD, SELECT_RIGHT_WORD, SELECT_PREV_PARAGRAPH, SELECT_NEXT_PARAGRAPH,
    SELECT_LINE_START, SELECT_LINE_END, DELETE_FROM_LINE_START, DELETE_TO_LINE_END,
}

/** Compose's KeyMapping: the command of a key press, or null. */
interface KeyMapper {
    fun map(event: KeyEvent): KeyCommand?
}

/** The keys that the key mappings name (Compose's MappedKeys), as CommonUtils.keyOf gives them. */
object KeyTable {
    @JvmField val LEFT = CommonUtils.keyOf(KeyEvent.KEYCODE_DPAD_LEFT)
    @JvmField val RIGHT = CommonUtils.keyOf(KeyEvent.KEYCODE_DPAD_RIGHT)
    @JvmField val UP = CommonUtils.keyOf(KeyEvent.KEYCODE_DPAD_UP)
    @JvmField val DOWN = CommonUtils.keyOf(KeyEvent.KEYCODE_DPAD_DOWN)
    @JvmField val ERASE_CHAR = CommonUtils.keyOf(KeyEvent.KEYCODE_H)
    @JvmField val DELETE = CommonUtils.keyOf(KeyEvent.KEYCODE_FORWARD_DEL)
    @JvmField val BACKSPACE = CommonUtils.keyOf(KeyEvent.KEYCODE_DEL)
    @JvmField val DESELECT = CommonUtils.keyOf(KeyEvent.KEYCODE_BACKSLASH)
    @JvmField val HOME = CommonUtils.keyOf(KeyEvent.KEYCODE_MOVE_HOME)
    @JvmField val END = CommonUtils.keyOf(KeyEvent.KEYCODE_MOVE_END)
}

/** Compose's default key mapping: the keys without modifiers (arrows, home, end, the two deletes). */
class DefaultKeyMapping : KeyMapper {
    override fun map(event: KeyEvent): KeyCommand? {
        if (event.isCtrlPressed || event.isAltPressed || event.isShiftPressed) return null
        return when (CommonUtils.keyOf(event.keyCode)) {
            KeyTable.LEFT -> KeyCommand.LEFT_CHAR
            KeyTable.RIGHT -> KeyCommand.RIGHT_CHAR
            KeyTable.UP -> KeyCommand.UP
            KeyTable.DOWN -> KeyCommand.DOWN
            KeyTable.HOME -> KeyCommand.LINE_START
            KeyTable.END -> KeyCommand.LINE_END
            KeyTable.BACKSPACE -> KeyCommand.DELETE_PREV_CHAR
            KeyTable.DELETE -> KeyCommand.DELETE_NEXT_CHAR
            else -> null
        }
    }
}
