package settingsui;

import androidx.compose.runtime.Composer;
import app.model.User2;
import state.OnboardingSettings;

/** Onboarding views, as compiled composable bodies call them with their composer. */
public final class OnboardingViews {
    private OnboardingViews() {
    }

    /** statusContent(user, flow, composer, changed): OnboardingStatus (OnboardingStatus.kt). */
    public static void statusContent(User2 user, OnboardingSettings flow, Composer composer, int changed) {
        OnboardingStatusKt.OnboardingStatus(user, flow, composer, 0);
    }
}
