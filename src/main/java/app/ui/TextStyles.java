package app.ui;

/**
 * Holds shared N0.d_2 instances built once at class load from StyleLambdas; each call passes false
 * and a fixed int.
 */
public abstract class TextStyles {
    public static final N0.d_2 primaryStyle = new N0.d_2(StyleLambdas.primaryText, false, 6798502);
    public static final N0.d_2 secondaryStyle = new N0.d_2(StyleLambdas.secondaryText, false, -297612721);
}
