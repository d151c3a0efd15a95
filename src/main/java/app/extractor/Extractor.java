package app.extractor;

/** media3's Extractor (not served): reads a container's samples; the extension loaders look its implementations up by class name. */
public interface Extractor {
}
