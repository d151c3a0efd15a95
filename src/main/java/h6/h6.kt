/*
 * Declares library parcelable types whose CREATOR fields each give a distinct ParcelableCreator
 * kind, 18 to 22. The four FieldlessParcel classes hold no state and never read the Parcel their
 * constructors take, while j_2 carries two longs.
 */
package h6

import android.os.Parcel
import android.os.Parcelable
import app.parcel2.FieldlessParcel
import app.parcel2.ParcelableCreator

// h6: parcelable types of a library that ParcelableCreator (kinds 18 to 22) rebuilds.

class a_2(parcel: Parcel?) : FieldlessParcel() { companion object { @JvmField val CREATOR = ParcelableCreator(18) } }
class e_2(parcel: Parcel?) : FieldlessParcel() { companion object { @JvmField val CREATOR = ParcelableCreator(19) } }
class f_2 : FieldlessParcel() { companion object { @JvmField val CREATOR = ParcelableCreator(20) } }
class i_2(parcel: Parcel?) : FieldlessParcel() { companion object { @JvmField val CREATOR = ParcelableCreator(21) } }

/** Kind 22: two longs. */
class j_2(@JvmField val first: Long, @JvmField val second: Long) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Parcel reads back values in the order they were written, so a reader of kind 22 must
        // take first before second.
        dest.writeLong(first)
        dest.writeLong(second)
    }

    companion object { @JvmField val CREATOR = ParcelableCreator(22) }
}
