/*
 * Writes a StringResource into a Parcel, reads it back, and expects a value equal to the one
 * written, so StringResource must compare equal by its content.
 */
package resource

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StringResourceTest {
    @Test
    fun travelsThroughAParcel() {
        val parcel = Parcel.obtain()
        parcel.writeParcelable(StringResource(2131886194), 0)
        // The read position is rewound to the start, so that readParcelable reads the data that
        // was just written.
        parcel.setDataPosition(0)
        assertEquals(StringResource(2131886194), parcel.readParcelable(javaClass.classLoader))
        parcel.recycle()
    }
}
