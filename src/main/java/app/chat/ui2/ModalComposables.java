package app.chat.ui2;

/**
 * Each holder wraps a lambda with a fixed int key; the key must stay the same for a given slot or
 * its remembered state is lost.
 */
public abstract class ModalComposables {
    public static final N0.d_2 modalBodyContent;
    public static final N0.d_2 modalCloseContent;
    public static final N0.d_2 modalFooterContent;
    public static final N0.d_2 modalHeaderContent;
    public static final N0.d_2 modalOverlayContent;

    static {
        ScreenPreviews preview17 = ScreenPreviews.preview17;
        modalCloseContent = new N0.d_2(preview17, false, 19803372);
        ModalBodyLambda modalBody = ModalBodyLambda.openModal;
        modalBodyContent = new N0.d_2(modalBody, false, -1596541599);
        ScreenPreviews preview16 = ScreenPreviews.preview16;
        modalHeaderContent = new N0.d_2(preview16, false, 192220937);
        ScreenPreviews preview15 = ScreenPreviews.preview15;
        modalFooterContent = new N0.d_2(preview15, false, -510723363);
        SectionItemRenderer dividerSpacer = SectionItemRenderer.dividerSpacer;
        modalOverlayContent = new N0.d_2(dividerSpacer, false, -1522853929);
    }
}
