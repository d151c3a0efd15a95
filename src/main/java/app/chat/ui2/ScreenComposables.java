/*
 * Builds shared ComposableLambda values once in the static initializer. Three wrap ScreenVariant
 * constants, one wraps ModalBodyLambda.closeModal and two wrap SectionItemRenderer entries. The
 * content field is not a separate lambda but the same object as screenContentE.
 */
package app.chat.ui2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ScreenComposables {
    public static final ComposableLambda screenContentA;
    public static final ComposableLambda screenContentB;
    public static final ComposableLambda screenContentC;
    public static final ComposableLambda screenContentD;
    public static final ComposableLambda screenContentE;
    public static final ComposableLambda screenContentF;
    /** The sheet's content that HideSheetAction opens again: the modal content. */
    public static final ComposableLambda content;

    static {
        ScreenVariant firstVariant = ScreenVariant.FIRST;
        screenContentA = new ComposableLambdaImpl(309595100, false, firstVariant);
        ScreenVariant secondVariant = ScreenVariant.SECOND;
        screenContentB = new ComposableLambdaImpl(685877332, false, secondVariant);
        ScreenVariant thirdVariant = ScreenVariant.THIRD;
        screenContentC = new ComposableLambdaImpl(1701828879, false, thirdVariant);
        // closeModal routes to ContentRenderer.renderBody when it is invoked.
        ModalBodyLambda closeModal = ModalBodyLambda.closeModal;
        screenContentD = new ComposableLambdaImpl(-1713074632, false, closeModal);
        SectionItemRenderer modalContent = SectionItemRenderer.modalContent;
        screenContentE = new ComposableLambdaImpl(346015173, false, modalContent);
        SectionItemRenderer sectionItem16 = SectionItemRenderer.sectionItem16;
        screenContentF = new ComposableLambdaImpl(1726744159, false, sectionItem16);
        // Must follow the assignment of screenContentE, because content shares that same object.
        content = screenContentE;
    }
}
