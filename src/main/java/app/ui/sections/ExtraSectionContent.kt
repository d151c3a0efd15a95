package app.ui.sections

import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import app.surface.drawComposable
import runtime.isSkipping

/**
 * The section bodies of ReaderKeys (brightness 0, margin 1), BookmarkKeys (import 2) and
 * DownloadKeys (download 3), one instance per variant: each shows its key's label. p2 is the
 * Composer and p3 the changed flags, as in SectionContent2.
 */
class ExtraSectionContent(@JvmField val variant: Int) : (Any?, Any?, Any?) -> Any? {
    companion object {
        @JvmField val VARIANT_0 = ExtraSectionContent(0)
        @JvmField val VARIANT_1 = ExtraSectionContent(1)
        @JvmField val VARIANT_2 = ExtraSectionContent(2)
        @JvmField val VARIANT_3 = ExtraSectionContent(3)

        private val labels = arrayOf("Brightness", "Margin", "Import", "Download")
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = renderLabel(labels[variant], p2, p3)
}

/**
 * The section bodies of BookmarkKeys (note 0, bookmark 1, share 2), one instance per variant:
 * each shows its key's label.
 */
class BookmarkSectionContent(@JvmField val variant: Int) : (Any?, Any?, Any?) -> Any? {
    companion object {
        @JvmField val VARIANT_0 = BookmarkSectionContent(0)
        @JvmField val VARIANT_1 = BookmarkSectionContent(1)
        @JvmField val VARIANT_2 = BookmarkSectionContent(2)

        private val labels = arrayOf("Note", "Bookmark", "Share")
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = renderLabel(labels[variant], p2, p3)
}

/** Shows [label], skipping as SectionContent2's bodies do when nothing changed. */
private fun renderLabel(label: String, p2: Any?, p3: Any?): Any? {
    val composer = p2 as Composer
    val changed = (p3 as Number).toInt()
    if ((changed and 0x11) == 16 && composer.isSkipping()) {
        composer.skipToGroupEnd()
    } else {
        drawComposable(composer) { Text(label) }
    }
    return Unit
}
