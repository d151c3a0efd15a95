package app.chat.ui2;

/**
 * Pairs one section renderer and one preview with fixed keys.
 */
public abstract class ServerComposables {
    public static final N0.d_2 serverContentA;
    public static final N0.d_2 serverContentB;

    static {
        SectionItemRenderer sectionItem15 = SectionItemRenderer.sectionItem15;
        serverContentA = new N0.d_2(sectionItem15, false, 684519191);
        ScreenPreviews preview21 = ScreenPreviews.preview21;
        serverContentB = new N0.d_2(preview21, false, -557495327);
    }
}
