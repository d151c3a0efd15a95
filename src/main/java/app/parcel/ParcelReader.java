/*
 * Reads and writes fields in an Android Parcel, each led by a header of a size int and an id int.
 * hasField scans headers forward from position toward frameEnd, startField writes headers and
 * back-fills sizes, and createChild opens a nested reader on the same Parcel and mappers. All
 * three move the Parcel's shared data position.
 */
package app.parcel;

import app.flow.Strings;

import android.os.Parcel;
import android.util.SparseIntArray;

import collection.CacheMap;

public final class ParcelReader extends ParcelBase {

    public final Parcel parcel;
    public final int frameStart;
    public final int frameEnd;
    public final String indent;
    /**
     * Maps a field id to the Parcel offset of its header's size slot, so startField can return
     * there to fill it in.
     */
    public final SparseIntArray offsets = new SparseIntArray();

    public int position;
    public int currentField = -1;
    public int nextField = -1;

    public ParcelReader(Parcel parcel) {
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new CacheMap(0), new CacheMap(0), new CacheMap(0));
    }

    public ParcelReader(Parcel parcel, int start, int end, String indent, CacheMap enumMapper, CacheMap stringArrayMapper, CacheMap stringMapper) {
        super(enumMapper, stringArrayMapper, stringMapper);
        this.parcel = parcel;
        this.frameStart = start;
        this.frameEnd = end;
        this.position = start;
        this.indent = indent;
    }

    // Skips forward over field headers (size, id) until the requested id is reached.
    @Override
    public final boolean hasField(int field) {
        while (position < frameEnd) {
            if (nextField == field) return true;
            if (String.valueOf(nextField).compareTo(String.valueOf(field)) > 0) return false; // Not found, don't read past
            parcel.setDataPosition(position);
            int byteSize = parcel.readInt();
            nextField = parcel.readInt();
            // The stored size counts the whole field with its header, so adding it lands position
            // on the next header.
            position += byteSize;
        }
        return nextField == field;
    }

    // Back-fills the size of the previous field, then writes a new header for this one.
    @Override
    public final void startField(int field) {
        // Writes end minus header start, header included: a header at 100 with data ending at 120
        // stores 20. Skipped for the first field, while currentField is still -1; until then the
        // header holds the placeholder 0.
        if (currentField >= 0) {
            int slot = offsets.get(currentField);
            int end = parcel.dataPosition();
            parcel.setDataPosition(slot);
            parcel.writeInt(end - slot);
            parcel.setDataPosition(end);
        }
        currentField = field;
        offsets.put(field, parcel.dataPosition());
        parcel.writeInt(0);
        parcel.writeInt(field);
    }

    @Override
    public final ParcelReader createChild() {
        int dataPosition = parcel.dataPosition();
        // A reader whose position is still frameStart gives the child its own frame end; otherwise
        // the child ends where the scan has reached.
        int end = position == frameStart ? frameEnd : position;
        String indent = Strings.join(new StringBuilder(), this.indent, "  ");
        return new ParcelReader(parcel, dataPosition, end, indent, enumMapper, stringArrayMapper, this.stringMapper);
    }
}
