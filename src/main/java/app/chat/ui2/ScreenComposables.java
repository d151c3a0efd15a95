package app.chat.ui2;

/**
 * Three variants plus the close modal and two section renderers, each kept under its own fixed
 * key.
 */
public abstract class ScreenComposables {
    public static final N0.d_2 screenContentA;
    public static final N0.d_2 screenContentB;
    public static final N0.d_2 screenContentC;
    public static final N0.d_2 screenContentD;
    public static final N0.d_2 screenContentE;
    public static final N0.d_2 screenContentF;

    static {
        ScreenVariant firstVariant = ScreenVariant.FIRST;
        screenContentA = new N0.d_2(firstVariant, false, 309595100);
        ScreenVariant secondVariant = ScreenVariant.SECOND;
        screenContentB = new N0.d_2(secondVariant, false, 685877332);
        ScreenVariant thirdVariant = ScreenVariant.THIRD;
        screenContentC = new N0.d_2(thirdVariant, false, 1701828879);
        ModalBodyLambda closeModal = ModalBodyLambda.closeModal;
        screenContentD = new N0.d_2(closeModal, false, -1713074632);
        SectionItemRenderer modalContent = SectionItemRenderer.modalContent;
        screenContentE = new N0.d_2(modalContent, false, 346015173);
        SectionItemRenderer sectionItem16 = SectionItemRenderer.sectionItem16;
        screenContentF = new N0.d_2(sectionItem16, false, 1726744159);
    }
}
