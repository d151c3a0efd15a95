// Stand-in for androidx.emoji2:emoji2-emojipicker (EmojiPickerView, EmojiViewItem), an AndroidX AAR
// that is not served. Only what the program calls: a view that shows emoji in a grid of
// emojiGridColumns columns (here the Unicode "Emoticons" block, U+1F600 to U+1F64F) and tells the
// listener set with setOnEmojiPickedListener which one was tapped.
package androidx.emoji2.emojipicker

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.FrameLayout
import android.widget.GridView
import android.widget.TextView
import androidx.core.util.Consumer

/** One emoji as picked: its text and its variants (none here). */
class EmojiViewItem(val emoji: String, val variants: List<String>)

open class EmojiPickerView(context: Context) : FrameLayout(context) {
    private val emojis: List<String> = (0x1F600..0x1F64F).map { String(Character.toChars(it)) }
    private var listener: Consumer<EmojiViewItem>? = null

    private val grid = GridView(context).apply {
        adapter = EmojiAdapter()
        setOnItemClickListener { _, _, position, _ ->
            listener?.accept(EmojiViewItem(emojis[position], emptyList()))
        }
    }

    init {
        addView(grid, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    private var columns = 9

    init {
        grid.numColumns = columns
    }

    fun setEmojiGridColumns(emojiGridColumns: Int) {
        columns = emojiGridColumns
        grid.numColumns = emojiGridColumns
    }

    /** Who is told of the tapped emoji; null stops telling. */
    fun setOnEmojiPickedListener(onEmojiPickedListener: Consumer<EmojiViewItem>?) {
        listener = onEmojiPickedListener
    }

    private inner class EmojiAdapter : BaseAdapter() {
        override fun getCount(): Int = emojis.size
        override fun getItem(position: Int): Any = emojis[position]
        override fun getItemId(position: Int): Long = position.toLong()
        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            val view = convertView as? TextView ?: TextView(context).apply {
                gravity = Gravity.CENTER
                textSize = 24f
            }
            view.text = emojis[position]
            return view
        }
    }
}
