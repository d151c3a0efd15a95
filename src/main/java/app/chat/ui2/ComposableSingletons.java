package app.chat.ui2;

/**
 * Shared composable lambda instances for the screen previews and section items.
 */
public abstract class ComposableSingletons {
    /**
     * Each field wraps one preview or section item with a fixed key; changing a key makes the
     * composer treat the lambda as new.
     */
    public static final N0.d_2 lambda0;
    public static final N0.d_2 lambda1;
    public static final N0.d_2 lambda2;
    public static final N0.d_2 lambda3;
    public static final N0.d_2 lambda4;
    public static final N0.d_2 lambda5;
    public static final N0.d_2 lambda6;
    public static final N0.d_2 lambda7;
    public static final N0.d_2 lambda8;
    public static final N0.d_2 lambda9;
    public static final N0.d_2 lambda10;
    public static final N0.d_2 lambda11;
    public static final N0.d_2 lambda12;
    public static final N0.d_2 lambda13;
    public static final N0.d_2 lambda14;
    public static final N0.d_2 lambda15;
    public static final N0.d_2 lambda16;

    static {
        ScreenPreviews preview0 = ScreenPreviews.preview0;
        lambda0 = new N0.d_2(preview0, false, -1155271690);
        ScreenPreviews preview13 = ScreenPreviews.preview13;
        lambda1 = new N0.d_2(preview13, false, 775853944);
        ScreenPreviews preview12 = ScreenPreviews.preview12;
        lambda2 = new N0.d_2(preview12, false, 719228781);
        ScreenPreviews preview6 = ScreenPreviews.preview6;
        lambda3 = new N0.d_2(preview6, false, 1105091183);
        ScreenPreviews preview5 = ScreenPreviews.preview5;
        lambda4 = new N0.d_2(preview5, false, -564682386);
        ScreenPreviews preview3 = ScreenPreviews.preview3;
        lambda5 = new N0.d_2(preview3, false, -178819984);
        ScreenPreviews preview4 = ScreenPreviews.preview4;
        lambda6 = new N0.d_2(preview4, false, -1848593553);
        ScreenPreviews preview2 = ScreenPreviews.preview2;
        lambda7 = new N0.d_2(preview2, false, -1462731151);
        ScreenPreviews preview7 = ScreenPreviews.preview7;
        lambda8 = new N0.d_2(preview7, false, 1162462576);
        ScreenPreviews preview9 = ScreenPreviews.preview9;
        lambda9 = new N0.d_2(preview9, false, 1548324978);
        ScreenPreviews preview1 = ScreenPreviews.preview1;
        lambda10 = new N0.d_2(preview1, false, -121448591);
        ScreenPreviews preview8 = ScreenPreviews.preview8;
        lambda11 = new N0.d_2(preview8, false, 1163613938);
        SectionItemRenderer sectionItem0 = SectionItemRenderer.sectionItem0;
        lambda12 = new N0.d_2(sectionItem0, false, -426447138);
        SectionItemRenderer sectionItem3 = SectionItemRenderer.sectionItem3;
        lambda13 = new N0.d_2(sectionItem3, false, 406740793);
        SectionItemRenderer sectionItem1 = SectionItemRenderer.sectionItem1;
        lambda14 = new N0.d_2(sectionItem1, false, 1522137365);
        SectionItemRenderer sectionItem2 = SectionItemRenderer.sectionItem2;
        lambda15 = new N0.d_2(sectionItem2, false, 260394617);
        SectionItemRenderer sectionItem4 = SectionItemRenderer.sectionItem4;
        lambda16 = new N0.d_2(sectionItem4, false, 671669122);
        ScreenPreviews preview11 = ScreenPreviews.preview11;
        // These three wrappers are built but not kept in any field.
        new N0.d_2(preview11, false, 282793531);
        ScreenPreviews preview10 = ScreenPreviews.preview10;
        new N0.d_2(preview10, false, 1764402257);
        ScreenPreviews preview14 = ScreenPreviews.preview14;
        new N0.d_2(preview14, false, 928393365);
    }
}
