package app.ui;

/**
 * Groups four shared N0.d_2 instances; three come from GroupStyleLambdas and warningStyle comes
 * from StyleLambdas.
 */
public abstract class ActionStyles {
    public static final N0.d_2 confirmStyle = new N0.d_2(GroupStyleLambdas.confirm, false, 808680734);
    public static final N0.d_2 cancelStyle = new N0.d_2(GroupStyleLambdas.cancel, false, -427749270);
    public static final N0.d_2 warningStyle = new N0.d_2(StyleLambdas.warning, false, 792055912);
    public static final N0.d_2 linkStyle = new N0.d_2(GroupStyleLambdas.link, false, 250256238);
}
