package app.parcel2;

/** DDogleg's Factory: builds a new instance of a worker's workspace or element each time it is asked. */
public interface Observer extends org.ddogleg.struct.Factory<Object> {
}
