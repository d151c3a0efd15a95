package app.parcel2

import android.os.Parcel
import android.os.Parcelable

/** A parcelable type that carries no fields: nothing is written, nothing read. */
abstract class FieldlessParcel : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {}
}

// The parcelable types that ParcelableCreator's kinds 0 to 10 rebuild; each CREATOR is that kind.
class b_2(parcel: Parcel?) : FieldlessParcel() { companion object { @JvmField val CREATOR = ParcelableCreator(0) } }
class c_2(parcel: Parcel?) : FieldlessParcel() { companion object { @JvmField val CREATOR = ParcelableCreator(1) } }
class d_2(parcel: Parcel?) : FieldlessParcel() { companion object { @JvmField val CREATOR = ParcelableCreator(2) } }
class e_2(parcel: Parcel?) : FieldlessParcel() { companion object { @JvmField val CREATOR = ParcelableCreator(3) } }
class f_2(parcel: Parcel?) : FieldlessParcel() { companion object { @JvmField val CREATOR = ParcelableCreator(4) } }
class g_2(parcel: Parcel?) : FieldlessParcel() { companion object { @JvmField val CREATOR = ParcelableCreator(5) } }
class l(parcel: Parcel?) : FieldlessParcel() { companion object { @JvmField val CREATOR = ParcelableCreator(6) } }
class m(parcel: Parcel?) : FieldlessParcel() { companion object { @JvmField val CREATOR = ParcelableCreator(7) } }
class n_2(parcel: Parcel?) : FieldlessParcel() { companion object { @JvmField val CREATOR = ParcelableCreator(8) } }
class p_2(parcel: Parcel?) : FieldlessParcel() { companion object { @JvmField val CREATOR = ParcelableCreator(10) } }

/** Kind 9: a name, an optional detail and a list of strings, written in that order. */
class o_2(@JvmField val name: String, @JvmField val detail: String?, @JvmField val items: List<String>) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(detail)
        dest.writeStringArray(items.toTypedArray())
    }

    companion object { @JvmField val CREATOR = ParcelableCreator(9) }
}
