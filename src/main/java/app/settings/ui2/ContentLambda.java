/*
 * Stands in for many Compose content callbacks with one class, choosing the target rendering
 * function by kind. Each branch ORs bit 1 into the stored changed flags, passes them through
 * updateChangedFlags and forwards content, the composer and that result to the chosen function,
 * then returns Unit. The changed argument from the caller takes no part in the flags passed on.
 */
package app.settings.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.callbacks.UriUtils;
import app.desktop.ContentRenderer;
import app.desktop.SettingsScreen;
import app.ui.sections.ActionDialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
    /**
     * Fixed at construction. Values 0 to 12 each select a named target, and any other value,
     * negative ones included, falls to the default target.
     */
    public final int kind;
    public final Function0 content;
    /**
     * Flags captured when the lambda was created; these, not the incoming argument, are what each
     * target receives.
     */
    public final int changedFlags;


    /**
     * Parameter order differs from field order: flags first, then kind, then content.
     */
    public ContentLambda(int changedFlags, int kind, Function0 content) {
        this.kind = kind;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        final int localKind = this.kind;
        // Both casts throw ClassCastException if a caller passes other types.
        Composer composer = (Composer) composerArg;
        Integer changed = (Integer) changedArg;
        switch (localKind) {
            case 0: {
                // The call only forces a null check: a null changed argument throws
                // NullPointerException and its value is discarded. Kind 7 gets the same effect
                // from getClass.
                changed.intValue();
                // For example, with changedFlags 4, updateChangedFlags receives 4 | 1 = 5; with 5
                // it still receives 5.
                int dirty = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ChatSectionsKt.sectionA$lambda$13$lambda$12(this.content, composer, dirty);
                return Unit.INSTANCE;
            }
            case 1: {
                changed.intValue();
                int dirty = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ChatSectionsKt.sectionB$lambda$18$lambda$17(this.content, composer, dirty);
                return Unit.INSTANCE;
            }
            case 2: {
                changed.intValue();
                int dirty = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ChatSectionsKt.sectionC$lambda$23$lambda$22(this.content, composer, dirty);
                return Unit.INSTANCE;
            }
            case 3: {
                changed.intValue();
                int dirty = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ChatSectionsKt.sectionD$lambda$28$lambda$27(this.content, composer, dirty);
                return Unit.INSTANCE;
            }
            case 4: {
                changed.intValue();
                int dirty = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ContentRenderer.renderContent$lambda$0(this.content, composer, dirty);
                return Unit.INSTANCE;
            }
            case 5: {
                changed.intValue();
                int dirty = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                UriUtils.handleActivityResult$lambda$0(this.content, composer, dirty);
                return Unit.INSTANCE;
            }
            case 6: {
                changed.intValue();
                int dirty = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                UriUtils.handleActivityResult$lambda$1(this.content, composer, dirty);
                return Unit.INSTANCE;
            }
            case 7: {
                changed.getClass();
                int dirty = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ActionDialogs.ActionDialog$lambda$14(this.content, composer, dirty);
                return Unit.INSTANCE;
            }
            case 8: {
                changed.intValue();
                int dirty = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ContentRenderer.renderContent$lambda$36$lambda$35$lambda$34(this.content, composer, dirty);
                return Unit.INSTANCE;
            }
            case 9: {
                changed.intValue();
                int dirty = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ContentRenderer.renderContent$lambda$38$lambda$37$lambda$36(this.content, composer, dirty);
                return Unit.INSTANCE;
            }
            case 10: {
                changed.intValue();
                int dirty = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ContentRenderer.renderContent$lambda$40$lambda$39$lambda$38(this.content, composer, dirty);
                return Unit.INSTANCE;
            }
            case 11: {
                changed.intValue();
                int dirty = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                SettingsScreen.MediaPicker$lambda$45(this.content, composer, dirty);
                return Unit.INSTANCE;
            }
            case 12: {
                changed.intValue();
                int dirty = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                SettingsScreen.CameraPreview$lambda$46(this.content, composer, dirty);
                return Unit.INSTANCE;
            }
            // Covers kind 13 and every value outside 0 to 12.
            default: {
                changed.intValue();
                int dirty = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ContentRenderer.renderContent$lambda$42$lambda$41(this.content, composer, dirty);
                return Unit.INSTANCE;
            }
        }
    }
}
