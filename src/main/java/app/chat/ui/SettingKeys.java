/*
 * Defines fourteen shared composable lambda instances, each created once at class load with its
 * own fixed integer key and tracked set to false. Thirteen wrap bodies from SectionContent, and
 * accountIcon wraps ComposableSlotRenderer.accountIconSection.
 */
package app.chat.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class SettingKeys {
    /**
     * Each integer key is distinct within this class and passes to ComposableLambdaImpl as its
     * key; changing one changes that lambda's identity.
     */
    public static final ComposableLambda textItem = new ComposableLambdaImpl(-110277068, false, SectionContent.textItemContent);
    public static final ComposableLambda summaryText = new ComposableLambdaImpl(-1972016050, false, SectionContent.summaryTextContent);
    /**
     * This is the only entry here whose body comes from ComposableSlotRenderer rather than
     * SectionContent.
     */
    public static final ComposableLambda accountIcon = new ComposableLambdaImpl(774226302, false, ComposableSlotRenderer.accountIconSection);
    public static final ComposableLambda infoLabel = new ComposableLambdaImpl(1145705362, false, SectionContent.infoLabelContent);
    public static final ComposableLambda listTitle = new ComposableLambdaImpl(-1795873143, false, SectionContent.listTitleContent);
    public static final ComposableLambda fillIconItem = new ComposableLambdaImpl(-1737890870, false, SectionContent.fillIconItemContent);
    public static final ComposableLambda fillIconSecond = new ComposableLambdaImpl(2095634813, false, SectionContent.fillIconSecondContent);
    public static final ComposableLambda secondaryLabel = new ComposableLambdaImpl(-2023004226, false, SectionContent.secondaryLabelContent);
    public static final ComposableLambda fillIconRow = new ComposableLambdaImpl(-1846675969, false, SectionContent.fillIconRowContent);
    public static final ComposableLambda detailLabelAlt = new ComposableLambdaImpl(-74300329, false, SectionContent.detailLabelAltContent);
    public static final ComposableLambda primaryLabel = new ComposableLambdaImpl(-1997361280, false, SectionContent.primaryLabelContent);
    public static final ComposableLambda fillIconAlt = new ComposableLambdaImpl(573785101, false, SectionContent.fillIconAltContent);
    public static final ComposableLambda detailLabel = new ComposableLambdaImpl(-663535310, false, SectionContent.detailLabelContent);
    public static final ComposableLambda noteLabel = new ComposableLambdaImpl(225145641, false, SectionContent.noteLabelContent);
}
