package app.wrapper

import android.os.Parcel
import app.parcel2.FieldlessParcel
import app.parcel2.ParcelableCreator

/** ParcelableCreator's kind 25: a parcelable type whose one field is the flag [S], written as a byte. */
class M_2(parcel: Parcel?) : FieldlessParcel() {
    @JvmField var S: Boolean = false

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeByte(if (S) 1 else 0)

    companion object { @JvmField val CREATOR = ParcelableCreator(25) }
}
