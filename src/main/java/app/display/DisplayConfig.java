/*
 * Snapshots a context's theme values into immutable fields at construction: one boolean flag with
 * a false fallback, three integers with 0 fallbacks, and the screen density scale factor from the
 * display metrics.
 */
package app.display;

import app.theme.AlertPresenter;

import android.content.Context;

import app.callbacks.SectionRowRenderer;

// Reads theme attribute values and the display density.
public final class DisplayConfig  {

    public static final int DEFAULT_SCALE =
        (int) Math.round(5.1000000000000005);  // 5

    public final boolean enabled;

    public final float density;

    public final int padding;

    public final int maxSize;

    public final int minSize;

    /**
     * Every value is read once here, so a later theme or configuration change is only picked up by
     * building a new instance.
     */
    public DisplayConfig(Context context) {
        this.enabled = AlertPresenter.resolveBoolean(context, 2130969011, false);
        this.maxSize = SectionRowRenderer.resolveInt(context, 2130969010, 0);
        this.minSize = SectionRowRenderer.resolveInt(context, 2130969009, 0);
        this.padding = SectionRowRenderer.resolveInt(context, 2130968878, 0);
        this.density = context.getResources().getDisplayMetrics().density;
    }
}
