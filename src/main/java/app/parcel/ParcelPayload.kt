package app.parcel

import android.os.Parcel
import android.os.Parcelable

/** WorkManager's ParcelableResult as the remote worker sends it: the bytes of its result. */
class ParcelPayload(@JvmField val data: ByteArray?) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeByteArray(data)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ParcelPayload> {
            override fun createFromParcel(parcel: Parcel) = ParcelPayload(parcel.createByteArray())

            override fun newArray(size: Int) = arrayOfNulls<ParcelPayload>(size)
        }
    }
}
