package app.chat.ui;

/**
 * Shared slot instances, each pairing a SectionContent entry with a fixed integer key and false
 * flag.
 */
public abstract class SettingKeys {
    /**
     * Each integer must stay unique and unchanged per slot, since it identifies that slot; reusing
     * one for two entries would make them indistinguishable.
     */
    public static final N0.d_2 textItem = new N0.d_2(SectionContent.textItemContent, false, -110277068);
    public static final N0.d_2 summaryText = new N0.d_2(SectionContent.summaryTextContent, false, -1972016050);
    public static final N0.d_2 accountIcon = new N0.d_2(ComposableSlotRenderer.accountIconSection, false, 774226302);
    public static final N0.d_2 infoLabel = new N0.d_2(SectionContent.infoLabelContent, false, 1145705362);
    public static final N0.d_2 listTitle = new N0.d_2(SectionContent.listTitleContent, false, -1795873143);
    public static final N0.d_2 fillIconItem = new N0.d_2(SectionContent.fillIconItemContent, false, -1737890870);
    public static final N0.d_2 fillIconSecond = new N0.d_2(SectionContent.fillIconSecondContent, false, 2095634813);
    public static final N0.d_2 secondaryLabel = new N0.d_2(SectionContent.secondaryLabelContent, false, -2023004226);
    public static final N0.d_2 fillIconRow = new N0.d_2(SectionContent.fillIconRowContent, false, -1846675969);
    public static final N0.d_2 detailLabelAlt = new N0.d_2(SectionContent.detailLabelAltContent, false, -74300329);
    public static final N0.d_2 primaryLabel = new N0.d_2(SectionContent.primaryLabelContent, false, -1997361280);
    public static final N0.d_2 fillIconAlt = new N0.d_2(SectionContent.fillIconAltContent, false, 573785101);
    public static final N0.d_2 detailLabel = new N0.d_2(SectionContent.detailLabelContent, false, -663535310);
    public static final N0.d_2 noteLabel = new N0.d_2(SectionContent.noteLabelContent, false, 225145641);
}
