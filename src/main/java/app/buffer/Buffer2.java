package app.buffer;

import java.nio.ByteBuffer;

/** A buffer of one sample's bytes, as a decoder's input queue holds it (the media task's factory kind 8 builds it empty). */
public final class Buffer2 {
    public ByteBuffer data = ByteBuffer.allocate(0);
}
