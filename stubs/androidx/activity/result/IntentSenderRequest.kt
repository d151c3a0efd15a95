// Stand-in for androidx.activity:activity's IntentSenderRequest (an AndroidX AAR that is not
// served): the IntentSender to start, with its fill-in intent and flags, as a Parcelable that the
// request's intent carries.
package androidx.activity.result

import android.content.Intent
import android.content.IntentSender
import android.os.Parcel
import android.os.Parcelable

class IntentSenderRequest(
    val intentSender: IntentSender,
    val fillInIntent: Intent? = null,
    val flagsMask: Int = 0,
    val flagsValues: Int = 0,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(intentSender, flags)
        dest.writeParcelable(fillInIntent, flags)
        dest.writeInt(flagsMask)
        dest.writeInt(flagsValues)
    }

    companion object CREATOR : Parcelable.Creator<IntentSenderRequest> {
        @Suppress("DEPRECATION")
        override fun createFromParcel(source: Parcel): IntentSenderRequest = IntentSenderRequest(
            source.readParcelable(IntentSender::class.java.classLoader)!!,
            source.readParcelable(Intent::class.java.classLoader),
            source.readInt(),
            source.readInt(),
        )

        override fun newArray(size: Int): Array<IntentSenderRequest?> = arrayOfNulls(size)
    }
}
