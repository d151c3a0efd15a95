package app.ui;

/**
 * Holds three shared N0.d_2 instances for the banner, each built once from GroupStyleLambdas.
 */
public abstract class BannerStyles {
    public static final N0.d_2 bannerTitleStyle = new N0.d_2(GroupStyleLambdas.bannerTitle, false, -1208963008);
    public static final N0.d_2 bannerBodyStyle = new N0.d_2(GroupStyleLambdas.bannerBody, false, -138945550);
    public static final N0.d_2 bannerActionStyle = new N0.d_2(GroupStyleLambdas.bannerAction, false, 794106633);
}
