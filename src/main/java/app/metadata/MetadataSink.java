package app.metadata;

/** media3's Id3Decoder.FramePredicate: whether the ID3 frame with the four id bytes is decoded, under the tag's major version. */
public interface MetadataSink {
    boolean matches(int majorVersion, int id0, int id1, int id2, int id3);
}
