package j6

import android.os.Parcel
import app.parcel2.FieldlessParcel
import app.parcel2.ParcelableCreator

// j6: a parcelable type of a library that ParcelableCreator's kind 24 rebuilds.
class a_2(parcel: Parcel?) : FieldlessParcel() { companion object { @JvmField val CREATOR = ParcelableCreator(24) } }
