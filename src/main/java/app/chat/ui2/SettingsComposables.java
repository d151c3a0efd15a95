package app.chat.ui2;

/**
 * Nine holders, each pairing one section renderer with its own fixed key; the pairing and keys
 * must stay stable so each slot keeps its state.
 */
public abstract class SettingsComposables {
    public static final N0.d_2 settingsContentA;
    public static final N0.d_2 settingsContentB;
    public static final N0.d_2 settingsContentC;
    public static final N0.d_2 settingsContentD;
    public static final N0.d_2 settingsContentE;
    public static final N0.d_2 settingsContentF;
    public static final N0.d_2 settingsContentG;
    public static final N0.d_2 settingsContentH;
    public static final N0.d_2 settingsContentI;

    static {
        SectionItemRenderer sectionItem12 = SectionItemRenderer.sectionItem12;
        settingsContentA = new N0.d_2(sectionItem12, false, 618550181);
        SectionItemRenderer sectionItem14 = SectionItemRenderer.sectionItem14;
        settingsContentB = new N0.d_2(sectionItem14, false, 824199673);
        SectionItemRenderer sectionItem13 = SectionItemRenderer.sectionItem13;
        settingsContentC = new N0.d_2(sectionItem13, false, 719131247);
        SectionItemRenderer sectionItem11 = SectionItemRenderer.sectionItem11;
        settingsContentD = new N0.d_2(sectionItem11, false, 1042785000);
        SectionItemRenderer sectionItem9 = SectionItemRenderer.sectionItem9;
        settingsContentE = new N0.d_2(sectionItem9, false, -849006817);
        SectionItemRenderer sectionItem7 = SectionItemRenderer.sectionItem7;
        settingsContentF = new N0.d_2(sectionItem7, false, -1734217656);
        SectionItemRenderer sectionItem10 = SectionItemRenderer.sectionItem10;
        settingsContentG = new N0.d_2(sectionItem10, false, -952990721);
        SectionItemRenderer sectionItem8 = SectionItemRenderer.sectionItem8;
        settingsContentH = new N0.d_2(sectionItem8, false, -2070895872);
        SectionItemRenderer sectionItem6 = SectionItemRenderer.sectionItem6;
        settingsContentI = new N0.d_2(sectionItem6, false, -1495219680);
    }
}
