package app.flow;

// Holds composable lambdas that are created once when the class is initialized.
public abstract class ComposeLambdaCache {
    public static final N0.d_2 bodyLambda;
    public static final N0.d_2 badgeLambda;
    public static final N0.d_2 titleLambda;
    public static final N0.d_2 dividerLambda;
    public static final N0.d_2 footerLambda;
    public static final N0.d_2 iconLambda;

    static {
        ComposableSlot composableSlot = ComposableSlot.SECTION_BODY;
        titleLambda = new N0.d_2(composableSlot, false, 294879195);
        ComposableSlot composableSlot2 = ComposableSlot.FOOTER;
        bodyLambda = new N0.d_2(composableSlot2, false, -1356486241);
        ComposableSlot composableSlot3 = ComposableSlot.CONTENT_HEADER;
        iconLambda = new N0.d_2(composableSlot3, false, -1687259411);
        ComposableSlot composableSlot4 = ComposableSlot.DIVIDER;
        footerLambda = new N0.d_2(composableSlot4, false, 514705702);
        ComposableSlot composableSlot5 = ComposableSlot.HEADER;
        dividerLambda = new N0.d_2(composableSlot5, false, -1525713061);
        ComposableSlot composableSlot6 = ComposableSlot.SECTION_TITLE;
        badgeLambda = new N0.d_2(composableSlot6, false, 1598592081);
    }
}
