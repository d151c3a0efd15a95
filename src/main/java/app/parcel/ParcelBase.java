package app.parcel;

import collection.CacheMap;

/**
 * The base of a versioned parcel: the caches that a reader and its children share (enum, string
 * array and string mappers) and the field operations that each reader implements.
 */
public abstract class ParcelBase {
    public final CacheMap enumMapper;
    public final CacheMap stringArrayMapper;
    public final CacheMap stringMapper;

    public ParcelBase(CacheMap enumMapper, CacheMap stringArrayMapper, CacheMap stringMapper) {
        this.enumMapper = enumMapper;
        this.stringArrayMapper = stringArrayMapper;
        this.stringMapper = stringMapper;
    }

    /** Moves to the field with this id; false when the frame has none. */
    public abstract boolean hasField(int field);

    /** Starts writing the field with this id. */
    public abstract void startField(int field);

    /** A reader of the nested frame at the current position. */
    public abstract ParcelBase createChild();
}
