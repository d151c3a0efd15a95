package app.chat.ui3;

/**
 * Serializable base of the migration state that the app saves while it downloads an archive
 * (DownloadProgress); StateSaver is its companion.
 */
public abstract class SerializableConfig {
}
