package app.common

import android.os.Parcel
import android.os.Parcelable

/** Statics that the merged library code calls: WorkManager's ParcelConverters, Compose's Key(keyCode). */
object CommonUtils {
    /** The object that [creator] reads from [bytes] (a marshalled Parcel). */
    @JvmStatic
    fun <T> unmarshall(bytes: ByteArray, creator: Parcelable.Creator<T>): T {
        val parcel = Parcel.obtain()
        try {
            parcel.unmarshall(bytes, 0, bytes.size)
            parcel.setDataPosition(0)
            return creator.createFromParcel(parcel)
        } finally {
            parcel.recycle()
        }
    }

    /** The key of an Android key code (Compose's Key(nativeKeyCode)), as KeyTable names keys. */
    @JvmStatic
    fun keyOf(keyCode: Int): Long = keyCode.toLong()
}
