/*
 * Nine shared ComposableLambda values, built once in the static initializer, each wrapping one
 * SectionItemRenderer entry from sectionItem6 through sectionItem14. The field letters do not
 * follow the item numbers: A is item 12, B 14, C 13, D 11, E 9, F 7, G 10, H 8 and I 6. Check this
 * mapping before swapping a field.
 */
package app.chat.ui2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class SettingsComposables {
    public static final ComposableLambda settingsContentA;
    public static final ComposableLambda settingsContentB;
    public static final ComposableLambda settingsContentC;
    public static final ComposableLambda settingsContentD;
    public static final ComposableLambda settingsContentE;
    public static final ComposableLambda settingsContentF;
    public static final ComposableLambda settingsContentG;
    public static final ComposableLambda settingsContentH;
    public static final ComposableLambda settingsContentI;

    static {
        // All nine are built with false as the second argument, and each has its own integer key.
        SectionItemRenderer sectionItem12 = SectionItemRenderer.sectionItem12;
        settingsContentA = new ComposableLambdaImpl(618550181, false, sectionItem12);
        SectionItemRenderer sectionItem14 = SectionItemRenderer.sectionItem14;
        settingsContentB = new ComposableLambdaImpl(824199673, false, sectionItem14);
        SectionItemRenderer sectionItem13 = SectionItemRenderer.sectionItem13;
        settingsContentC = new ComposableLambdaImpl(719131247, false, sectionItem13);
        SectionItemRenderer sectionItem11 = SectionItemRenderer.sectionItem11;
        settingsContentD = new ComposableLambdaImpl(1042785000, false, sectionItem11);
        SectionItemRenderer sectionItem9 = SectionItemRenderer.sectionItem9;
        settingsContentE = new ComposableLambdaImpl(-849006817, false, sectionItem9);
        SectionItemRenderer sectionItem7 = SectionItemRenderer.sectionItem7;
        settingsContentF = new ComposableLambdaImpl(-1734217656, false, sectionItem7);
        SectionItemRenderer sectionItem10 = SectionItemRenderer.sectionItem10;
        settingsContentG = new ComposableLambdaImpl(-952990721, false, sectionItem10);
        SectionItemRenderer sectionItem8 = SectionItemRenderer.sectionItem8;
        settingsContentH = new ComposableLambdaImpl(-2070895872, false, sectionItem8);
        SectionItemRenderer sectionItem6 = SectionItemRenderer.sectionItem6;
        settingsContentI = new ComposableLambdaImpl(-1495219680, false, sectionItem6);
    }
}
