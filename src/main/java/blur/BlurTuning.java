package blur;

/** The least rows a parallel work unit of the mean blur gets. */
public final class BlurTuning {
    public static final int BLOCK = 1;

    private BlurTuning() {
    }
}
