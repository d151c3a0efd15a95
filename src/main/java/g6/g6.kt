package g6

import android.os.Parcel
import android.os.Parcelable
import app.parcel2.FieldlessParcel
import app.parcel2.ParcelableCreator

// g6: parcelable types of a library that ParcelableCreator (kinds 13 to 17) rebuilds.

class a_2(parcel: Parcel?) : FieldlessParcel() { companion object { @JvmField val CREATOR = ParcelableCreator(13) } }
class b_2(parcel: Parcel?) : FieldlessParcel() { companion object { @JvmField val CREATOR = ParcelableCreator(14) } }
class e_2(parcel: Parcel?) : FieldlessParcel() { companion object { @JvmField val CREATOR = ParcelableCreator(17) } }

/** Kind 16: an int and two longs (the longs written first). */
class c_2(@JvmField val index: Int, @JvmField val first: Long, @JvmField val second: Long) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(first)
        dest.writeLong(second)
        dest.writeInt(index)
    }

    companion object { @JvmField val CREATOR = ParcelableCreator(16) }
}

/** Kind 15: a list of [c_2]. */
class d_2(@JvmField val items: List<Any?>) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeList(items)

    companion object { @JvmField val CREATOR = ParcelableCreator(15) }
}
