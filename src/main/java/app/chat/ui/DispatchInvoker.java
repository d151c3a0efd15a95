/*
 * Acts as the restart lambda for many different composables, chosen by caseIndex. invoke casts the
 * stored target to the type the selected renderer expects, then calls it with the Composer and the
 * saved change flags. Indexes 0 through 21 each name one renderer, and any other index falls to
 * the default, which renders a Balance. The object holds only its three final fields, so the same
 * instance can be invoked again on every recomposition. Callers must pair each index with a target
 * of the matching type, because a mismatched target fails at the cast.
 */
package app.chat.ui;

import android.support.v4.media.session.b_2;
import androidx.compose.runtime.Composer;
import runtime.ComposeUtil;
import formatting.Time;
import model.Elapsed;
import app.model.AccountRepository;
import app.model.Action;
import app.model.AppSettings;
import app.model.ChatEntry;
import app.model.ChatModel;
import app.model.ChatRequest;
import app.model.ChatRoomHolder;
import app.model.CounterData;
import app.model.ListRow;
import app.model.Group;
import app.model.SectionSource;
import app.model.ChatSettingsRecord;
import state.AppBarState;
import app.ui.DialogController;
import app.ui.StateCache;
import app.callbacks.SectionRowRenderer;
import app.ui.common.ComposeUtilsKt;
import app.ui.common.GasPriceSourcesKt;
import status.StatusBar;
import app.desktop.ContentRenderer;
import app.desktop.SettingsScreen;
import app.server.ComposeWidgets;
import app.chat.ui3.AppHelpers;
import balance.Balance;
import app.balance.CryptoAsset;
import screens.TextFieldScreen;
import dialogs.AlertPresenter;
import gates.Gate;
import lists.ItemList;
import sections.SectionItem;
import kotlinx.datetime.Instant;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import wallet.BalanceRenderer;

public final class DispatchInvoker implements Function2 {
    /**
     * Picks the renderer in invoke; see the switch for which type each index expects, for example
     * 3 expects a SectionItem and 19 a Long.
     */
    public final int caseIndex;
    /**
     * Argument for the selected renderer, held as Object so that one class can serve every case.
     */
    public final Object target;
    /**
     * Change flags captured from the original call; each case ORs in 1 before passing them through
     * ComposeUtil.updateChangedFlags.
     */
    public final int changedBits;

    /**
     * The arguments come in the order target, flags, index, which differs from the field order;
     * the second constructor covers index 14 without taking an index.
     */
    public DispatchInvoker(Object target, int changed, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
        this.changedBits = changed;
    }

    /**
     * Every branch follows the same steps: set the low bit of the saved flags, normalize them with
     * ComposeUtil.updateChangedFlags, call one renderer with the cast target and the Composer, and
     * return Unit.
     */
    @Override
    public final Object invoke(Object obj, Object changedObj) {
        Unit unitResult = Unit.INSTANCE;
        Object fnRef = this.target;
        int changed = this.changedBits;
        int caseIndex = this.caseIndex;
        Composer composer = (Composer) obj;
        Integer changedInt = (Integer) changedObj;
        switch (caseIndex) {
            case 0: {
                changedInt.intValue();
                // Setting the low bit, the bit Compose uses to force recomposition, turns changed
                // = 4 into 5 and leaves 5 as 5 before updateChangedFlags runs.
                int ckSlot = ComposeUtil.updateChangedFlags(changed | 1);
                ButtonHelper.render((Instant) fnRef, composer, ckSlot);
                return unitResult;
            }
        
            case 1: {
                changedInt.intValue();
                int ckSlot = ComposeUtil.updateChangedFlags(changed | 1);
                AlertPresenter.show((Gate) fnRef, composer, ckSlot);
                return unitResult;
            }
            
            case 2: {
                changedInt.intValue();
                int ckSlot = ComposeUtil.updateChangedFlags(changed | 1);
                SectionRowRenderer.render((AccountRepository) fnRef, composer, ckSlot);
                return unitResult;
            }
            
            case 3: {
                changedInt.intValue();
                int j2SafeSlot = ComposeUtil.updateChangedFlags(changed | 1);
                // b_2.n receives the cast SectionItem, the Composer and the flags, in the same
                // order the named renderers use.
                b_2.n((SectionItem) fnRef, composer, j2SafeSlot);
                return unitResult;
            }
            
            case 4: {
                changedInt.intValue();
                int ckSlot = ComposeUtil.updateChangedFlags(changed | 1);
                SectionRowRenderer.renderRow((ListRow) fnRef, composer, ckSlot);
                return unitResult;
            }
            
            case 5: {
                changedInt.intValue();
                int ckSlot = ComposeUtil.updateChangedFlags(changed | 1);
                SectionRowRenderer.renderGroup((Group) fnRef, composer, ckSlot);
                return unitResult;
            }
            
            case 6: {
                changedInt.intValue();
                int ckSlot = ComposeUtil.updateChangedFlags(changed | 1);
                SettingsScreen.show((StatusBar) fnRef, composer, ckSlot);
                return unitResult;
            }
            
            case 7: {
                changedInt.intValue();
                int ckSlot = ComposeUtil.updateChangedFlags(changed | 1);
                GasPriceSourcesKt.show((ChatRequest) fnRef, composer, ckSlot);
                return unitResult;
            }
            
            case 8: {
                changedInt.intValue();
                int ckSlot = ComposeUtil.updateChangedFlags(changed | 1);
                ComposeUtilsKt.contactRequestItem((ChatRoomHolder) fnRef, composer, ckSlot);
                return unitResult;
            }
            
            case 9: {
                changedInt.intValue();
                int ckSlot = ComposeUtil.updateChangedFlags(changed | 1);
                TextFieldScreen.renderChatModel((ChatModel) fnRef, composer, ckSlot);
                return unitResult;
            }
            
            case 10: {
                changedInt.intValue();
                int ckSlot = ComposeUtil.updateChangedFlags(changed | 1);
                TextFieldScreen.renderCounter((CounterData) fnRef, composer, ckSlot);
                return unitResult;
            }
            
            case 11: {
                changedInt.intValue();
                int ckSlot = ComposeUtil.updateChangedFlags(changed | 1);
                TextFieldScreen.renderSecurity((ChatSettingsRecord) fnRef, composer, ckSlot);
                return unitResult;
            }
            
            case 12: {
                changedInt.intValue();
                int ckSlot = ComposeUtil.updateChangedFlags(changed | 1);
                TextFieldScreen.renderChatEntry((ChatEntry) fnRef, composer, ckSlot);
                return unitResult;
            }
            
            case 13: {
                changedInt.intValue();
                int ckSlot = ComposeUtil.updateChangedFlags(changed | 1);
                ((DialogController) fnRef).DialogContent(ckSlot, composer);
                return unitResult;
            }
            
            case 14: {
                changedInt.intValue();
                int ckSlot = ComposeUtil.updateChangedFlags(changed | 1);
                // Reading AppSettings.INSTANCE makes sure the AppSettings class is initialized
                // before the screen renders, matching what the second constructor does.
                AppSettings appSettings = AppSettings.INSTANCE;
                ComposeWidgets.renderScreen((AppBarState) fnRef, composer, ckSlot);
                return unitResult;
            }
            
            case 15: {
                changedInt.intValue();
                int ckSlot = ComposeUtil.updateChangedFlags(changed | 1);
                b_2.L((StateCache) fnRef, composer, ckSlot);
                return unitResult;
            }
            
            case 16: {
                changedInt.intValue();
                int ckSlot = ComposeUtil.updateChangedFlags(changed | 1);
                ContentRenderer.renderList((ItemList) fnRef, composer, ckSlot);
                return unitResult;
            }
            
            case 17: {
                changedInt.intValue();
                int ckSlot = ComposeUtil.updateChangedFlags(changed | 1);
                ContentRenderer.renderStatus((Action) fnRef, composer, ckSlot);
                return unitResult;
            }
            
            case 18: {
                changedInt.intValue();
                int ckSlot = ComposeUtil.updateChangedFlags(changed | 1);
                ContentRenderer.renderSettings((SectionSource) fnRef, composer, ckSlot);
                return unitResult;
            }
            
            case 19: {
                changedInt.intValue();
                int ckSlot = ComposeUtil.updateChangedFlags(changed | 1);
                // Index 19 expects a Long target and index 20 an Elapsed, and both are handed to
                // Time.
                Time.format((Long) fnRef, composer, ckSlot);
                return unitResult;
            }
            
            case 20: {
                changedInt.intValue();
                int ckSlot = ComposeUtil.updateChangedFlags(changed | 1);
                Time.formatDuration((Elapsed) fnRef, composer, ckSlot);
                return unitResult;
            }
            
            case 21: {
                changedInt.intValue();
                int ckSlot = ComposeUtil.updateChangedFlags(changed | 1);
                AppHelpers.AssetThumbnail((CryptoAsset) fnRef, composer, ckSlot);
                return unitResult;
            }
            
            // Reached for index 22 and for any value outside 0 to 21, negatives included, so a
            // wrong index ends in a Balance cast rather than a failure at the switch.
            default: {
                changedInt.intValue();
                int ckSlot = ComposeUtil.updateChangedFlags(changed | 1);
                BalanceRenderer.renderBalance((Balance) fnRef, composer, ckSlot);
                return unitResult;
            }
        }
    }

    /**
     * Fixes the index at 14 so that the AppBarState target always reaches
     * ComposeWidgets.renderScreen. Reading AppSettings.INSTANCE here initializes that class when
     * the object is constructed.
     */
    public DispatchInvoker(AppBarState appBarState, int changed) {
        this.caseIndex = 14;
        AppSettings appSettings = AppSettings.INSTANCE;
        this.target = appBarState;
        this.changedBits = changed;
    }
}
