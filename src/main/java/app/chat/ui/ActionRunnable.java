/*
 * Bundles a clipboard manager, a string and a kind so one Function0 class can serve several click
 * actions, and invoke picks the branch by kind, with every branch returning Unit. Most branches
 * pass the string and the clipboard manager to FileUtils.applyText. Kind 1 builds dialog content
 * and shows it on the primary DialogHost. Kind 3 replaces the session state and applies a
 * normalized string, kinds 4 and 5 reload settings first, and kind 9 writes the string straight to
 * the clipboard.
 */
package app.chat.ui;

import app.chat.layout.ComposableLambda;
import app.model.AppSettings;
import app.model.JsonConfig;
import app.model.SessionInfo;
import app.player.FileUtils;
import app.ui.DialogHost;
import com.ixvinia.common.platform.CoreKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import unnamed.ContentBuilder;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.AnnotatedString;
import java.util.Collections;
import androidx.compose.ui.platform.ClipboardManager;

public final class ActionRunnable implements Function0 {
    /**
     * Selects the branch in invoke. Values 0 to 9 have their own case, and any other value falls
     * to default, which does the same as kinds 0, 2, 6, 7 and 8.
     */
    public final /* synthetic */ int kind;
    public final ClipboardManager repo;
    public final String text;

    public ActionRunnable(ClipboardManager repo, String str, int i) {
        this.kind = i;
        this.repo = repo;
        this.text = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        SessionInfo sessionInfo;
        switch (this.kind) {
            case 0:
                FileUtils.applyText(this.repo, this.text);
                return Unit.INSTANCE;
            case 1:
                String str = this.text;
                // The Compose runtime identifies this content lambda by its integer key, and true
                // marks it as tracked. Its body is a ContentBuilder built from the clipboard
                // manager and the text.
                androidx.compose.runtime.internal.ComposableLambda composableLambda = new ComposableLambdaImpl(1887634848, true, new ContentBuilder(this.repo, str));
                DialogHost dialogHost = DialogHost.primary;
                // Both the primary and the secondary host are reset before show is called on the
                // primary one.
                dialogHost.reset();
                DialogHost.secondary.reset();
                // The second lambda is built from the same text. The first argument is null, and
                // the trailing 6 is passed to DialogHost.show unchanged.
                DialogHost.show(dialogHost, null, composableLambda, new ComposableLambdaImpl(-1033615074, true, new ComposableLambda(str, 0)), 6);
                return Unit.INSTANCE;
            case 2:
                FileUtils.applyText(this.repo, this.text);
                return Unit.INSTANCE;
            case 3:
                CoreKt.platform().getClass();
                MutableState sessionState = AppSettings.sessionState;
                CoreKt.platform().getClass();
                // A null session stays null; otherwise setValue receives the result of
                // SessionInfo.copy rather than the object read from the state.
                SessionInfo sessionInfo2 = (SessionInfo) sessionState.getValue();
                if (sessionInfo2 != null) {
                    sessionInfo = SessionInfo.copy(sessionInfo2);
                } else {
                    sessionInfo = null;
                }
                sessionState.setValue(sessionInfo);
                // Unlike the other applyText branches, kind 3 passes the text through
                // JsonConfig.normalize first.
                FileUtils.applyText(this.repo, JsonConfig.normalize(this.text));
                return Unit.INSTANCE;
            case 4:
                CoreKt.platform().getClass();
                // Settings are reloaded before the text is applied, so the reload happens first.
                AppSettings.reload();
                FileUtils.applyText(this.repo, this.text);
                return Unit.INSTANCE;
            case 5:
                CoreKt.platform().getClass();
                AppSettings.reload();
                FileUtils.applyText(this.repo, this.text);
                return Unit.INSTANCE;
            case 6:
                FileUtils.applyText(this.repo, this.text);
                return Unit.INSTANCE;
            case 7:
                FileUtils.applyText(this.repo, this.text);
                return Unit.INSTANCE;
            case 8:
                FileUtils.applyText(this.repo, this.text);
                return Unit.INSTANCE;
            case 9:
                ((ClipboardManager) this.repo).setText(new AnnotatedString(this.text, Collections.emptyList()));
                return Unit.INSTANCE;
            default:
                FileUtils.applyText(this.repo, this.text);
                return Unit.INSTANCE;
        }
    }
}
