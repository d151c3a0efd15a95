/*
 * Runs one action on an AppStateHolder, chosen by kind, reading through its get and writing
 * through its set. Several kinds also open alerts with ConstantRegistry strings resolved by
 * ResourceResolver. Kind 0 starts LanNoticeCoroutine after setting the holder to TRUE. Kinds 2 and
 * 3 return values taken from the held String, and every other branch returns the Unit value.
 */
package app.flow;


import app.constants2.ConstantRegistry;
import app.desktop.NavigationLambda;
import app.dialogs.AlertPresenter;
import app.model.ApiClient;
import app.model.AppSettings;
import app.model.AppStateHolder;
import app.player.ResourceResolver;
import app.ui.AppDispatchers;
import app.ui.DialogController;
import app.ui.sections.Diagnostics;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleActionLambda implements Function0 {

    public final int kind;
    public final AppStateHolder holder;

    /**
     * Both constructors store the same two fields. This one also reads AppSettings.instance, which
     * initializes that class if it has not been initialized yet.
     */
    public ToggleActionLambda(AppStateHolder appStateHolder, int i) {
        this.kind = i;
        AppSettings appSettings = AppSettings.instance;
        this.holder = appStateHolder;
    }

    public ToggleActionLambda(AppStateHolder appStateHolder, int i, boolean z) {
        this.kind = i;
        this.holder = appStateHolder;
    }

    @Override
    public final Object invoke() {
        Unit unit = x8.C_2.a;
        AppStateHolder appStateHolder = this.holder;
        switch (kind) {
            case 0:
                appStateHolder.set.invoke(Boolean.TRUE);
                // The coroutine runs after the holder is set, and it shows its alert only while
                // the laNoticeShown preference is still false.
                AppDispatchers.launch(new LanNoticeCoroutine(2, null));
                return unit;
            case 1:
                boolean zBooleanValue = ((Boolean) appStateHolder.get.invoke()).booleanValue();
                // A null held value throws NullPointerException on unboxing.
                appStateHolder.set.invoke(Boolean.valueOf(!zBooleanValue));
                return unit;
            case 2:
                return (String) appStateHolder.get.invoke();
            case 3:
                String str = (String) appStateHolder.get.invoke();
                if (str == null) {
                    // A null setting is replaced by "system" before F0.b_2.u, so null and "system"
                    // give the same result.
                    str = "system";
                }
                return F0.b_2.u(str);
            case 4:
                appStateHolder.set.invoke(Boolean.TRUE);
                resource.StringResource stringResource = ConstantRegistry.noticeTitle;
                kotlinx.coroutines.CoroutineScope scope = AppDispatchers.scope;
                String strB = ResourceResolver.getString(stringResource);
                List list2 = Diagnostics.entries;
                // The holder is set to TRUE before the noticeTitle and noticeText alert is shown
                // on DialogController.primary.
                DialogController.showAlert(DialogController.primary, strB, ResourceResolver.getString(ConstantRegistry.noticeText), null, null, null, null, 60);
                return unit;
            case 5:
                List list3 = Diagnostics.entries;
                resource.StringResource stringResource3 = ConstantRegistry.asset256;
                kotlinx.coroutines.CoroutineScope scope2 = AppDispatchers.scope;
                String strB2 = ResourceResolver.getString(stringResource3);
                String strB3 = ResourceResolver.getString(ConstantRegistry.asset257);
                AppSettings appSettings = AppSettings.instance;
                // Kinds 5 and 7 share the asset256 title and differ in message and action: kind 5
                // uses asset257 with NavigationLambda kind 1, and kind 7 uses confirmText with
                // NavigationLambda kind 2, both on this holder.
                AlertPresenter.show(strB2, strB3, false, null, true, new NavigationLambda(appStateHolder, 1), 12);
                return unit;
            case 6:
                // Stores the Integer 30 in the holder and sets laNoticeShown to TRUE in
                // ApiClient's preferences, which stops LanNoticeCoroutine's alert. Then it shows
                // changedMessage through Diagnostics.
                appStateHolder.set.invoke(30);
                AppSettings appSettings2 = AppSettings.instance;
                ApiClient.getPrefs().laNoticeShown.set.invoke(Boolean.TRUE);
                Diagnostics.showMessage(ResourceResolver.getString(ConstantRegistry.changedMessage));
                return unit;
            case 7:
                List list4 = Diagnostics.entries;
                resource.StringResource stringResource4 = ConstantRegistry.asset256;
                kotlinx.coroutines.CoroutineScope scope3 = AppDispatchers.scope;
                String strB4 = ResourceResolver.getString(stringResource4);
                String strB5 = ResourceResolver.getString(ConstantRegistry.confirmText);
                AppSettings appSettings3 = AppSettings.instance;
                AlertPresenter.show(strB4, strB5, false, null, true, new NavigationLambda(appStateHolder, 2), 12);
                return unit;
            case 8:
                appStateHolder.set.invoke(Boolean.FALSE);
                return unit;
            default:
                appStateHolder.set.invoke(Boolean.FALSE);
                return unit;
        }
    }
}
