/*
 * Builds a fixed set of ComposableIcon objects once, when the class is first initialized, and
 * exposes them as static constants. Each one wraps either a ComposableSlotRenderer constant or a
 * SectionContent value, together with false and a fixed integer, and the fields are never
 * reassigned.
 */
package app.chat.ui;

import lambdas.ComposableIcon;

/**
 * Declared abstract, so it cannot be instantiated directly; all of its members are static.
 */
public abstract class LiveLiterals {

    /**
     * Wraps ComposableSlotRenderer.TITLE. Fields B to M follow in the order of the static block: A
     * and C to F wrap slot renderer constants, and B and G to M wrap SectionContent values.
     */
    public static final ComposableIcon liveLiteralA;
    public static final ComposableIcon liveLiteralB;
    public static final ComposableIcon liveLiteralC;
    public static final ComposableIcon liveLiteralD;
    public static final ComposableIcon liveLiteralE;
    public static final ComposableIcon liveLiteralF;
    public static final ComposableIcon liveLiteralG;
    public static final ComposableIcon liveLiteralH;
    public static final ComposableIcon liveLiteralI;
    public static final ComposableIcon liveLiteralJ;
    public static final ComposableIcon liveLiteralK;
    public static final ComposableIcon liveLiteralL;
    public static final ComposableIcon liveLiteralM;

    static {
        // Static initialization runs once per class loader, so every reader shares the same
        // objects. The integer passed to each constructor is a fixed key that is not derived here.
        ComposableSlotRenderer title = ComposableSlotRenderer.TITLE;
        liveLiteralA = new ComposableIcon(title, false, -353789817);
        SectionContent logo = SectionContent.logo;
        liveLiteralB = new ComposableIcon(logo, false, 526022767);
        ComposableSlotRenderer body = ComposableSlotRenderer.BODY;
        liveLiteralC = new ComposableIcon(body, false, -2007196356);
        ComposableSlotRenderer icon = ComposableSlotRenderer.ICON;
        liveLiteralD = new ComposableIcon(icon, false, -231396653);
        ComposableSlotRenderer summary = ComposableSlotRenderer.SUMMARY;
        liveLiteralE = new ComposableIcon(summary, false, -1433370326);
        ComposableSlotRenderer footer = ComposableSlotRenderer.FOOTER;
        liveLiteralF = new ComposableIcon(footer, false, 177945749);
        ComposableSlotRenderer label = ComposableSlotRenderer.LABEL;
        new ComposableIcon(label, false, -349134412);
        SectionContent textButtonAltContent = SectionContent.textButtonAltContent;
        liveLiteralG = new ComposableIcon(textButtonAltContent, false, -165423217);
        SectionContent textButtonContent = SectionContent.textButtonContent;
        liveLiteralH = new ComposableIcon(textButtonContent, false, -1030435635);
        SectionContent buttonRowContent = SectionContent.buttonRowContent;
        liveLiteralI = new ComposableIcon(buttonRowContent, false, -510052009);
        SectionContent textButtonSecondContent = SectionContent.textButtonSecondContent;
        liveLiteralJ = new ComposableIcon(textButtonSecondContent, false, 333623248);
        SectionContent textButtonThirdContent = SectionContent.textButtonThirdContent;
        liveLiteralK = new ComposableIcon(textButtonThirdContent, false, 797080656);
        SectionContent textButtonRowContent = SectionContent.textButtonRowContent;
        liveLiteralL = new ComposableIcon(textButtonRowContent, false, -35506393);
        SectionContent addButtonContent = SectionContent.addButtonContent;
        liveLiteralM = new ComposableIcon(addButtonContent, false, 1773247492);
        SectionContent bannerAltContent = SectionContent.bannerAltContent;
        new ComposableIcon(bannerAltContent, false, 836175942);
        SectionContent dismissableContent = SectionContent.dismissableContent;
        new ComposableIcon(dismissableContent, false, -1944349937);
    }
}
