package app.ui;

/**
 * Holds three shared N0.d_2 instances for chips, each built from GroupStyleLambdas.
 */
public abstract class ChipStyles {
    public static final N0.d_2 chipSelectedStyle = new N0.d_2(GroupStyleLambdas.chipSelected, false, 314521391);
    public static final N0.d_2 chipUnselectedStyle = new N0.d_2(GroupStyleLambdas.chipUnselected, false, 1394823782);
    public static final N0.d_2 chipDisabledStyle = new N0.d_2(GroupStyleLambdas.chipDisabled, false, 1372826643);
}
