/*
 * One Parcelable.Creator class serves many parcelable types, chosen by the kind number given at
 * construction. createFromParcel and newArray switch on the same kind, so an instance rebuilds one
 * type and makes arrays of that same type; both switches must change together when a kind is added
 * or moved. Most kinds hand the parcel to the type's own constructor, while a few read fields here
 * in the exact order they were written. Any kind not listed, including a negative one, falls to
 * t3.d_2.
 */
package app.parcel2

import android.content.Intent
import android.content.IntentSender
import android.os.Parcel
import android.os.Parcelable
import d7.A_2
import app.wrapper.M_2

/**
 * kind is a val, so an instance keeps one type for its whole life; the Any type parameter lets one
 * class stand for all of them.
 */
class ParcelableCreator(val kind: Int) : Parcelable.Creator<Any> {
    override fun createFromParcel(parcel: Parcel): Any {
        when (kind) {
            0 -> return b_2(parcel)
            1 -> return c_2(parcel)
            2 -> return d_2(parcel)
            3 -> return e_2(parcel)
            4 -> return f_2(parcel)
            5 -> return g_2(parcel)
            6 -> return l(parcel)
            7 -> return m(parcel)
            8 -> return n_2(parcel)
            // Reads two strings, then a string array; the first string and the array must be
            // present or !! throws, while the second string may be null.
            9 -> return o_2(parcel.readString()!!, parcel.readString(), A_2.q(parcel.createStringArray()!!))
            10 -> return p_2(parcel)
            // A flag int comes before the optional Intent: non-zero means an Intent follows, and
            // zero gives null with nothing more read.
            11 -> return g.a_2(parcel.readInt(), if (parcel.readInt() != 0) Intent.CREATOR.createFromParcel(parcel) else null)
            // The order is IntentSender, then an optional Intent, then two ints; a missing
            // IntentSender throws through !!.
            12 -> return g.h_2(parcel.readParcelable<IntentSender>(IntentSender::class.java.classLoader)!!, parcel.readParcelable(Intent::class.java.classLoader), parcel.readInt(), parcel.readInt())
            13 -> return g6.a_2(parcel)
            14 -> return g6.b_2(parcel)
            15 -> {
                val list = ArrayList<Any?>()
                // The list is filled in place with that class loader before it is wrapped.
                parcel.readList(list, g6.c_2::class.java.classLoader)
                return g6.d_2(list)
            }
            16 -> {
                // The two longs precede the int in the parcel
                val firstLong = parcel.readLong()
                val secondLong = parcel.readLong()
                // The constructor takes the int first, so the reads cannot be inlined into the
                // call in parcel order.
                return g6.c_2(parcel.readInt(), firstLong, secondLong)
            }
            17 -> return g6.e_2(parcel)
            18 -> return h6.a_2(parcel)
            19 -> return h6.e_2(parcel)
            // Reads nothing from the parcel.
            20 -> return h6.f_2()
            21 -> return h6.i_2(parcel)
            // Arguments are evaluated left to right, so the first long read becomes the first
            // argument.
            22 -> return h6.j_2(parcel.readLong(), parcel.readLong())
            23 -> return i6.a_2(parcel)
            24 -> return j6.a_2(parcel)
            // After M_2 reads its part, one more byte is read and any non-zero value sets S to
            // true; this byte must be the last thing written.
            25 -> return M_2(parcel).apply { this.S = parcel.readByte() != 0.toByte() }
            26 -> return t3.a_2(parcel)
            27 -> return t3.b_2(parcel)
            28 -> return t3.c_2(parcel)
            else -> return t3.d_2(parcel.readString()!!, parcel.readInt())
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<Any?> {
        when (kind) {
            0 -> return arrayOfNulls<b_2>(size) as Array<Any?>
            1 -> return arrayOfNulls<c_2>(size) as Array<Any?>
            2 -> return arrayOfNulls<d_2>(size) as Array<Any?>
            3 -> return arrayOfNulls<e_2>(size) as Array<Any?>
            4 -> return arrayOfNulls<f_2>(size) as Array<Any?>
            5 -> return arrayOfNulls<g_2>(size) as Array<Any?>
            6 -> return arrayOfNulls<l>(size) as Array<Any?>
            7 -> return arrayOfNulls<m>(size) as Array<Any?>
            8 -> return arrayOfNulls<n_2>(size) as Array<Any?>
            9 -> return arrayOfNulls<o_2>(size) as Array<Any?>
            10 -> return arrayOfNulls<p_2>(size) as Array<Any?>
            11 -> return arrayOfNulls<g.a_2>(size) as Array<Any?>
            12 -> return arrayOfNulls<g.h_2>(size) as Array<Any?>
            13 -> return arrayOfNulls<g6.a_2>(size) as Array<Any?>
            14 -> return arrayOfNulls<g6.b_2>(size) as Array<Any?>
            15 -> return arrayOfNulls<g6.d_2>(size) as Array<Any?>
            16 -> return arrayOfNulls<g6.c_2>(size) as Array<Any?>
            17 -> return arrayOfNulls<g6.e_2>(size) as Array<Any?>
            18 -> return arrayOfNulls<h6.a_2>(size) as Array<Any?>
            19 -> return arrayOfNulls<h6.e_2>(size) as Array<Any?>
            20 -> return arrayOfNulls<h6.f_2>(size) as Array<Any?>
            21 -> return arrayOfNulls<h6.i_2>(size) as Array<Any?>
            22 -> return arrayOfNulls<h6.j_2>(size) as Array<Any?>
            23 -> return arrayOfNulls<i6.a_2>(size) as Array<Any?>
            24 -> return arrayOfNulls<j6.a_2>(size) as Array<Any?>
            25 -> return arrayOfNulls<M_2>(size) as Array<Any?>
            26 -> return arrayOfNulls<t3.a_2>(size) as Array<Any?>
            27 -> return arrayOfNulls<t3.b_2>(size) as Array<Any?>
            28 -> return arrayOfNulls<t3.c_2>(size) as Array<Any?>
            else -> return arrayOfNulls<t3.d_2>(size) as Array<Any?>
        }
    }
}
