/*
 * Restart lambda for five composables that each take AppSettings, a Composer and changed flags;
 * kind chooses which one invoke calls. Every branch sets bit 0 of the stored changed value and
 * passes it through updateChangedFlags before the call.
 */
package app.keyentry;

import androidx.compose.runtime.Composer;
import runtime.ComposeUtil;

import app.model.AppSettings;

import app.callbacks.SectionRowRenderer;
import app.callbacks.UriUtils;

import app.chat.ui2.RetryScheduler;

import android.support.v4.media.session.SessionScreen;

import common.ResultUtils;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class RoutedContent implements Function2 {
    public final AppSettings permission;
    public final int changed;
    public final int kind;

    public RoutedContent(AppSettings permission, int i, int kind) {
        this.kind = kind;
        this.permission = permission;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Kind 0 calls routeContent, 1 calls SessionScreen.render, 2 calls RetryScheduler.retry,
        // and 3 calls SectionRowRenderer.render; any other value calls UriUtils.handleUri.
        int var = this.kind;
        Composer composer = (Composer)obj;
        ((Integer)obj2).intValue();
        // The Integer argument was unboxed only to reject null, and its value is not used.
        switch(var) {
            case 0: {
                int updateChangedFlags = ComposeUtil.updateChangedFlags(changed | 1);
                ResultUtils.routeContent(permission, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                int updateChangedFlags = ComposeUtil.updateChangedFlags(changed | 1);
                SessionScreen.render(permission, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                int updateChangedFlags = ComposeUtil.updateChangedFlags(changed | 1);
                RetryScheduler.retry(permission, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 3: {
                int updateChangedFlags = ComposeUtil.updateChangedFlags(changed | 1);
                SectionRowRenderer.render(permission, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            default: {
                int updateChangedFlags = ComposeUtil.updateChangedFlags(changed | 1);
                UriUtils.handleUri(permission, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
