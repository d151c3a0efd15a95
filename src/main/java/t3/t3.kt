package t3

import android.os.Parcel
import android.os.Parcelable
import app.parcel2.FieldlessParcel
import app.parcel2.ParcelableCreator

// t3: parcelable types of a library that ParcelableCreator (kinds 26 to 29) rebuilds.

class a_2(parcel: Parcel?) : FieldlessParcel() { companion object { @JvmField val CREATOR = ParcelableCreator(26) } }
class b_2(parcel: Parcel?) : FieldlessParcel() { companion object { @JvmField val CREATOR = ParcelableCreator(27) } }
class c_2(parcel: Parcel?) : FieldlessParcel() { companion object { @JvmField val CREATOR = ParcelableCreator(28) } }

/** Kind 29 (and any other): a text and an int. */
class d_2(@JvmField val text: String, @JvmField val value: Int) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(text)
        dest.writeInt(value)
    }

    companion object { @JvmField val CREATOR = ParcelableCreator(29) }
}
