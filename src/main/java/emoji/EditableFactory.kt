package emoji

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * The editable factory that an emoji-aware text field installs (emoji2's EmojiEditableFactory): one
 * instance, made on first use under [lock]; [watcherClass] is the platform's layout change watcher,
 * when it can be loaded.
 */
class EditableFactory : Editable.Factory() {
    companion object {
        @JvmField
        val lock = Any()

        @Volatile
        @JvmField
        var instance: EditableFactory? = null

        @JvmField
        var watcherClass: Class<*>? = null
    }
}

/** Replaces emoji in the text that is typed into [editText] (emoji2's EmojiTextWatcher). */
class TextWatcherImpl(private val editText: EditText) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Only text typed into this field, and only what was added, is processed.
        if (s == null || s !== editText.text || count <= 0) return
        EmojiProcessor.getInstance().process(start, start + count, Int.MAX_VALUE, s)
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
