package app.ui;

/**
 * Holds one shared N0.d_2 built at class load.
 */
public abstract class IconStyles {
    public static final N0.d_2 iconStyle = new N0.d_2(StyleLambdas.icon, false, 393287325);
}
