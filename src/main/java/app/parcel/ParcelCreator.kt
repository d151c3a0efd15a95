package app.parcel

import android.os.Parcel
import android.os.Parcelable
import app.cache2.CacheKey

/**
 * The parcel creator of the parcelable types picked by kind (12: the image memory cache's
 * CacheKey, read in the order CacheKey.writeToParcel writes it).
 */
class ParcelCreator(val kind: Int) : Parcelable.Creator<Any> {
    override fun createFromParcel(parcel: Parcel): Any = when (kind) {
        12 -> {
            val key = parcel.readString()!!
            val count = parcel.readInt()
            val extras = LinkedHashMap<String, String>(count)
            repeat(count) { extras[parcel.readString()!!] = parcel.readString()!! }
            CacheKey(key, extras)
        }
        else -> throw IllegalArgumentException("no parcelable type of kind $kind")
    }

    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<Any?> = when (kind) {
        12 -> arrayOfNulls<CacheKey>(size) as Array<Any?>
        else -> throw IllegalArgumentException("no parcelable type of kind $kind")
    }
}
