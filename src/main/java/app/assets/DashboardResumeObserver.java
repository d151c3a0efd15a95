/*
 * Re-renders the dashboard panel each time the observed lifecycle resumes, but only while the
 * screen held in stateHolder is the dashboard. Other events and other screens are ignored.
 */
package app.assets;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.balance.ItemCatalog;
import app.desktop.ContentRenderer;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

/**
 * On resume while the dashboard screen is shown, re-renders the panel
 * via {@link app.desktop.ContentRenderer#renderPanel}.
 */
public final class DashboardResumeObserver implements LifecycleEventObserver {
    public final MutableState stateHolder;
    public final ItemCatalog pinStore;
    public final LifecycleOwner lifecycleOwner;
    public final MutableState dashboardState;
    public final Function0 onResume;

    /**
     * Parameter order differs from field order, and stateHolder and dashboardState are both
     * MutableState, so swapping them at a call site compiles but checks the wrong state.
     */
    public DashboardResumeObserver(MutableState stateHolder,
                                   MutableState dashboardState,
                                   Function0 onResume,
                                   LifecycleOwner lifecycleOwner,
                                   ItemCatalog pinStore) {
        this.stateHolder = stateHolder;
        this.pinStore = pinStore;
        this.lifecycleOwner = lifecycleOwner;
        this.dashboardState = dashboardState;
        this.onResume = onResume;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // Compares by identity with ScreenKey.DASHBOARD. The event's source is ignored, and the
        // owner captured at construction is what renderPanel receives.
        if (event == Lifecycle.Event.ON_RESUME && stateHolder.getValue() == ScreenKey.DASHBOARD) {
            ContentRenderer.renderPanel(pinStore, lifecycleOwner, dashboardState, onResume);
        }
    }
}
