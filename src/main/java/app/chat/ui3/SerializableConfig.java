package app.chat.ui3;

/**
 * Serializable base of the migration state that the app saves while it downloads an archive
 * (DownloadProgress); StateSaver is its companion.
 */
public abstract class SerializableConfig {
    /** The serializer of the saved stages, made on first use. */
    public static final kotlin.Lazy configDefault = MigrationStages.serializer;

    /** The companion: the stages' serializer and their saving. */
    public static final StateSaver Companion = new StateSaver();
}
