package i6

import android.os.Parcel
import app.parcel2.FieldlessParcel
import app.parcel2.ParcelableCreator

// i6: a parcelable type of a library that ParcelableCreator's kind 23 rebuilds.
class a_2(parcel: Parcel?) : FieldlessParcel() { companion object { @JvmField val CREATOR = ParcelableCreator(23) } }
