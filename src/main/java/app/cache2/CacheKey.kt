/*
 * Defines a parcelable cache key made of a string plus string extras, compared by value.
 * writeToParcel writes the key, then the extras count, then each key and value in the map's
 * iteration order, and reading is left to the shared ParcelCreator.
 */
package app.cache2

import android.os.Parcel
import android.os.Parcelable
import app.parcel.ParcelCreator

class CacheKey(
    val key: String,
    val extras: Map<String, String>
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        // The count comes before the pairs, so a reader knows how many strings to read back.
        parcel.writeInt(extras.size)
        extras.forEach { (k, v) ->
            parcel.writeString(k)
            parcel.writeString(v)
        }
    }

    override fun equals(other: Any?): Boolean {
        return if (this === other) {
            true
        } else if (other !is CacheKey) {
            false
        } else {
            // Map equality ignores order, so keys with the same extras in any order are equal and,
            // through hashCode, hash alike.
            key == other.key && extras == other.extras
        }
    }

    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + extras.hashCode()
        return result
    }

    override fun toString(): String {
        return "Key(key=$key, extras=$extras)"
    }

    companion object {
        @JvmField
        val CREATOR = ParcelCreator(12)
    }
}
