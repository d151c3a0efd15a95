package app.parcel

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The versioned parcel's fields: written with headers, found again by id, a missing id is not read past. */
@RunWith(RobolectricTestRunner::class)
class ParcelReaderTest {
    @Test
    fun fieldsWrittenWithHeadersAreFoundByIdInOrder() {
        val parcel = Parcel.obtain()
        val writer = ParcelReader(parcel)
        writer.startField(1)
        parcel.writeString("one")
        writer.startField(2)
        parcel.writeInt(42)
        writer.startField(3) // closes field 2's size
        parcel.setDataPosition(0)

        val reader = ParcelReader(parcel)
        assertTrue(reader.hasField(2))
        assertEquals(42, parcel.readInt())
        // ids are searched forward only: 1 lies behind, so it is not found again
        assertFalse(reader.hasField(1))
        parcel.recycle()
    }
}
