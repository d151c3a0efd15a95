package passes;

/** The least rows a parallel work unit of a convolution pass gets. */
public final class PassTuning {
    public static final int BLOCK = 1;

    private PassTuning() {
    }
}
