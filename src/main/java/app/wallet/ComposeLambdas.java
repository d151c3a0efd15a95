package app.wallet;

public abstract class ComposeLambdas {
    public static final N0.d_2 qrIconLambda;
    public static final N0.d_2 defaultLambda;
    static {
        // The names are crossed: qrIconLambda wraps defaultContent, and defaultLambda wraps
        // qrIconContent. Check each call site before you swap them.
        CompositeLambda defaultContent = CompositeLambda.defaultContent;
        // The integer is the group key. It must stay the same between builds, or the composer
        // loses the state it remembered for this group.
        qrIconLambda = new N0.d_2(defaultContent, false, -1668143704);
        CompositeLambda qrIconContent = CompositeLambda.qrIconContent;
        defaultLambda = new N0.d_2(qrIconContent, false, -136997881);
    }
}
