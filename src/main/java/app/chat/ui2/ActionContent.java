/*
 * Composable content callback that forwards an enabled flag and the changed bits to one of four
 * renderers chosen by kind. Each call takes the composer and an Integer, passes the changed bits
 * ORed with 1 through F0.b_2.C, and returns Unit.
 */
package app.chat.ui2;

import app.chat.ui3.AppHelpers;

import app.model.AppSettings;

import app.server.ComposeWidgets;

import tracing.TraceHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ActionContent implements Function2 {
    public final int kind;
    public final boolean isEnabled;
    public final int changedBits;

    /**
     * The two-argument constructor always selects kind 2, the TraceHelper.trace branch; the
     * three-argument constructor takes the kind explicitly.
     */
    public ActionContent(boolean z, int i) {
        this.kind = 2;
        this.isEnabled = z;
        this.changedBits = i;
        AppSettings appSettings = AppSettings.instance;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = x8.C_2.a;
        boolean z = this.isEnabled;
        int i = this.changedBits;
        Composer composer = (Composer) obj;
        Integer changed = (Integer) obj2;
        switch (this.kind) {
            case 0:
                // Only unboxes the Integer and discards the result; a null argument throws
                // NullPointerException here, and getClass in the other branches has the same
                // effect.
                changed.intValue();
                ComposeWidgets.enabledSection(F0.b_2.C(i | 1), composer, z);
                return unit;
            case 1:
                changed.intValue();
                android.support.v4.media.session.b_2.v(F0.b_2.C(i | 1), composer, z);
                return unit;
            case 2:
                changed.getClass();
                int flags = F0.b_2.C(i | 1);
                AppSettings appSettings = AppSettings.instance;
                TraceHelper.trace(flags, composer, z);
                return unit;
            // Any kind other than 0, 1 or 2 falls through to AppHelpers.toggleRow.
            default:
                changed.getClass();
                AppHelpers.toggleRow(F0.b_2.C(i | 1), composer, z);
                return unit;
        }
    }

    public ActionContent(int i, int i2, boolean z) {
        this.kind = i2;
        this.isEnabled = z;
        this.changedBits = i;
    }
}
