package emoji

import android.content.Context
import java.util.concurrent.Executor
import loading.BaseViewItem

/** Loads the emoji font's metadata for [context]. */
class EmojiLoader(@JvmField val context: Context)

/** What reads the emoji metadata and tells a [LoadCallback]. */
interface MetadataLoader {
    fun load(callback: LoadCallback)
}

/** A metadata loader over a downloaded font: it loads on [executor], which [lock] guards. */
abstract class FontMetadataLoader : MetadataLoader {
    @JvmField
    val lock = Any()

    @JvmField
    var executor: Executor? = null
}

/** Hands a metadata load's outcome to [target], on [executor]. */
class LoadCallback(@JvmField val target: BaseViewItem, @JvmField val executor: Executor)

/** An emoji configuration: the [loader] of its metadata. */
class EmojiConfig(@JvmField val loader: MetadataLoader)
