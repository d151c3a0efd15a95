package app.chat.ui;

public abstract class ExtraKeys {
    /**
     * Slot instances keyed by fixed integers that must stay stable.
     */
    public static final N0.d_2 sectionColumn = new N0.d_2(SectionContent.sectionColumnContent, false, 384543051);
    public static final N0.d_2 sectionColumnAlt = new N0.d_2(SectionContent.sectionColumnAltContent, false, 576372869);
}
