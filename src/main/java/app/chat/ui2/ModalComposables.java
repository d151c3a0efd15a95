/*
 * Builds five shared ComposableLambda values in the static initializer. Each wraps an existing
 * lambda instance: three are ScreenPreviews entries, one is the openModal body and one is the
 * dividerSpacer renderer. All five pass false to ComposableLambdaImpl and each has its own integer
 * key.
 */
package app.chat.ui2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ModalComposables {
    public static final ComposableLambda modalBodyContent;
    public static final ComposableLambda modalCloseContent;
    public static final ComposableLambda modalFooterContent;
    public static final ComposableLambda modalHeaderContent;
    public static final ComposableLambda modalOverlayContent;

    static {
        ScreenPreviews preview17 = ScreenPreviews.preview17;
        modalCloseContent = new ComposableLambdaImpl(19803372, false, preview17);
        // The body uses ModalBodyLambda.openModal, so invoking it draws
        // ContentRenderer.renderContent.
        ModalBodyLambda modalBody = ModalBodyLambda.openModal;
        modalBodyContent = new ComposableLambdaImpl(-1596541599, false, modalBody);
        ScreenPreviews preview16 = ScreenPreviews.preview16;
        modalHeaderContent = new ComposableLambdaImpl(192220937, false, preview16);
        ScreenPreviews preview15 = ScreenPreviews.preview15;
        modalFooterContent = new ComposableLambdaImpl(-510723363, false, preview15);
        SectionItemRenderer dividerSpacer = SectionItemRenderer.dividerSpacer;
        modalOverlayContent = new ComposableLambdaImpl(-1522853929, false, dividerSpacer);
    }
}
