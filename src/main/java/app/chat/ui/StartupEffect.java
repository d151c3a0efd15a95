/*
 * No-argument callback that starts a session flow from a screen state, a coroutine scope, two
 * callbacks, two Animatables and a DesktopSessionManager. Variant 0 sends TRUE to the session
 * manager's visibility callback, then launches a SessionStartJob through AppDispatchers. Variant 1
 * calls AlertPresenter.startSession only while the current screen is a ConfigDefaults, and does
 * nothing otherwise.
 */
package app.chat.ui;

import app.alerts.AlertPresenter;
import app.model.DesktopSessionManager;
import app.ui.AppDispatchers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;

public final class StartupEffect implements Function0 {
    public final int variant;
    public final MutableState screenState;
    public final CoroutineScope scope;
    public final Function1 primaryCallback;
    public final Function1 secondaryCallback;
    public final androidx.compose.animation.core.Animatable primaryRef;
    public final androidx.compose.animation.core.Animatable secondaryRef;
    public final DesktopSessionManager sessionManager;

    /**
     * The argument order alone selects the variant. This constructor, which starts with the
     * MutableState, sets 1; the one starting with the DesktopSessionManager sets 0.
     */
    public StartupEffect(MutableState screenState, CoroutineScope scope, Function1 primaryCallback, Function1 secondaryCallback, androidx.compose.animation.core.Animatable primaryRef, androidx.compose.animation.core.Animatable secondaryRef, DesktopSessionManager sessionManager) {
        this.variant = 1;
        this.screenState = screenState;
        this.scope = scope;
        this.primaryCallback = primaryCallback;
        this.secondaryCallback = secondaryCallback;
        this.primaryRef = primaryRef;
        this.secondaryRef = secondaryRef;
        this.sessionManager = sessionManager;
    }

    public StartupEffect(DesktopSessionManager sessionManager, MutableState screenState, Function1 primaryCallback, CoroutineScope scope, androidx.compose.animation.core.Animatable primaryRef, androidx.compose.animation.core.Animatable secondaryRef, Function1 secondaryCallback) {
        this.variant = 0;
        this.sessionManager = sessionManager;
        this.screenState = screenState;
        this.primaryCallback = primaryCallback;
        this.scope = scope;
        this.primaryRef = primaryRef;
        this.secondaryRef = secondaryRef;
        this.secondaryCallback = secondaryCallback;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Visibility is raised before the job is launched. The SessionStartJob gets every
                // field except the session manager, plus a null continuation.
                this.sessionManager.visibilityCallback.invoke(Boolean.TRUE);
                AppDispatchers.launch(new SessionStartJob(this.screenState, this.primaryCallback, this.scope, this.primaryRef, this.secondaryRef, this.secondaryCallback, null));
                break;
            default:
                MutableState screenState = this.screenState;
                // Reads the screen once, at invoke time. A null ScreenState value would throw
                // NullPointerException here.
                if (((ScreenState) screenState.getValue()).screen instanceof ConfigDefaults) {
                    AlertPresenter.startSession(screenState, this.scope, this.primaryCallback, this.secondaryCallback, this.primaryRef, this.secondaryRef, this.sessionManager);
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
