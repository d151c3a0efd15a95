package sizing;

/** The least rows a parallel work unit of a resize gets. */
public final class SizeTuning {
    public static final int BLOCK = 1;

    private SizeTuning() {
    }
}
