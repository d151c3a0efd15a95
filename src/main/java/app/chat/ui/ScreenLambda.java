/*
 * Renders any of fifteen composables that each take a single string. The constructor stores the
 * string, the caller's changed flags and a kind, and invoke passes the string and the current
 * Composer to the function chosen by kind. Kinds 0 to 13 each map to one target, and any other
 * value goes to Time.renderDate. The Composer is cast once before the switch rather than once in
 * each branch.
 */
package app.chat.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.callbacks.UriUtils;
import app.chat.ui2.ChatScreens;
import app.chat.ui3.AppHelpers;
import app.desktop.ContentRenderer;
import app.desktop.SettingsScreen;
import app.server.ComposeWidgets;
import app.settings.ui2.ItemRow;
import datetime.Time;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import screens.TextFieldScreen;
import settings.SettingsHelper;

public final class ScreenLambda implements Function2 {
    public final /* synthetic */ int kind;
    public final String text;
    /**
     * Holds the caller's changed flags. Bit 0 is set before each call, so a code of 6 reaches
     * updateChangedFlags as 7.
     */
    public final /* synthetic */ int code;

    public ScreenLambda(String str, int i, int i2) {
        this.kind = i2;
        this.text = str;
        this.code = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (this.kind) {
            case 0:
                SettingsStore.renderScreen(this.text, composer, RecomposeScopeImplKt.updateChangedFlags(this.code | 1));
                return Unit.INSTANCE;
            case 1:
                // Kinds 1 and 2 call two different AppHelpers functions, JsonViewer and JsonView.
                AppHelpers.JsonViewer(this.text, composer, RecomposeScopeImplKt.updateChangedFlags(this.code | 1));
                return Unit.INSTANCE;
            case 2:
                AppHelpers.JsonView(this.text, composer, RecomposeScopeImplKt.updateChangedFlags(this.code | 1));
                return Unit.INSTANCE;
            case 3:
                SettingsHelper.renderSettingsText(this.text, composer, RecomposeScopeImplKt.updateChangedFlags(this.code | 1));
                return Unit.INSTANCE;
            case 4:
                SettingsScreen.settingsContent(this.text, composer, RecomposeScopeImplKt.updateChangedFlags(this.code | 1));
                return Unit.INSTANCE;
            case 5:
                ChatScreens.render(this.text, composer, RecomposeScopeImplKt.updateChangedFlags(this.code | 1));
                return Unit.INSTANCE;
            case 6:
                // Kinds 6, 8 and 12 call three different ComposeWidgets functions with the same
                // text.
                ComposeWidgets.renderWidget(this.text, composer, RecomposeScopeImplKt.updateChangedFlags(this.code | 1));
                return Unit.INSTANCE;
            case 7:
                TextFieldScreen.renderTextField(this.text, composer, RecomposeScopeImplKt.updateChangedFlags(this.code | 1));
                return Unit.INSTANCE;
            case 8:
                ComposeWidgets.renderWidgetList(this.text, composer, RecomposeScopeImplKt.updateChangedFlags(this.code | 1));
                return Unit.INSTANCE;
            case 9:
                ItemRow.renderRow(this.text, composer, RecomposeScopeImplKt.updateChangedFlags(this.code | 1));
                return Unit.INSTANCE;
            case 10:
                ContentRenderer.renderBody(this.text, composer, RecomposeScopeImplKt.updateChangedFlags(this.code | 1));
                return Unit.INSTANCE;
            case 11:
                UriUtils.showUri(this.text, composer, RecomposeScopeImplKt.updateChangedFlags(this.code | 1));
                return Unit.INSTANCE;
            case 12:
                ComposeWidgets.renderFooter(this.text, composer, RecomposeScopeImplKt.updateChangedFlags(this.code | 1));
                return Unit.INSTANCE;
            case 13:
                // Kind 13 calls renderTime. The default branch calls renderDate instead.
                Time.renderTime(this.text, composer, RecomposeScopeImplKt.updateChangedFlags(this.code | 1));
                return Unit.INSTANCE;
            // Handles kind 14 and any other value outside 0 to 13.
            default:
                Time.renderDate(this.text, composer, RecomposeScopeImplKt.updateChangedFlags(this.code | 1));
                return Unit.INSTANCE;
        }
    }
}
