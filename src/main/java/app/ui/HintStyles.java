package app.ui;

/**
 * Holds one shared N0.d_2 for hints, built once at class load.
 */
public abstract class HintStyles {
    public static final N0.d_2 hintStyle = new N0.d_2(StyleLambdas.hint, false, -1400161771);
}
