package app.assets;

import A0.Q_2;

import F0.Z_2;
import F0.k_2;
import F0.o_2;

import M8.c_2;

import app.balance.ItemCatalog;

import app.chat.layout.PinOrInputHandler;

import app.chat.ui.TextSubmitCallback;

import app.section.SettingsScreenKt;

import app.settings.ui2.AuthActionLambda;

import app.ui.sections.StateSetter;

import app.ui.StateCache;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

import r1.f0_2;

/**
 * Body of the settings modal: reads the current wallet values and builds the callbacks
 * SettingsScreen needs.
 */
public final class WalletSettingsContent implements Function4 {

    public final Z_2 flagA;
    public final Z_2 flagB;
    public final Z_2 flagC;
    public final Z_2 seedState;
    public final Z_2 flagD;
    public final Z_2 flagE;

    public final ItemCatalog prefs;
    public final f0_2 navigator;
    public final Function0 onLock;
    public final androidx.lifecycle.u_2 lifecycle;

    public WalletSettingsContent(Z_2 flagA, Z_2 flagB, Z_2 flagC, Z_2 seed, Z_2 flagD, Z_2 flagE, Function0 onLock, androidx.lifecycle.u_2 lifecycle, f0_2 navigator, ItemCatalog prefs) {
        this.prefs = prefs;
        this.navigator = navigator;
        this.onLock = onLock;
        this.lifecycle = lifecycle;
        this.flagA = flagA;
        this.flagB = flagB;
        this.flagC = flagC;
        this.seedState = seed;
        this.flagD = flagD;
        this.flagE = flagE;
    }

    @Override
    public Object invoke(Object scope, Object closeSettings, Object composer, Object flags) {
        StateCache modalScope = (StateCache) scope;
        Function0 closeSettingsCb = (Function0) closeSettings;
        o_2 composer1 = (o_2) composer;
        // Checks that the scope and close callback are non-null and gives the changed-bits mask
        // used below.
        int originalHash = X4.d_2.g((Number) flags, modalScope, "$this$showModalCloseable", closeSettingsCb, "closeSettings");
        String derivedAddress = (String) this.flagA.getValue();
        boolean showDerivedAddress = (Boolean) this.flagB.getValue();
        // A missing mnemonic becomes an empty string so the screen never receives null.
        String rawMnemonic = this.prefs.preferences().getString("mnemonic_phrase", null);
        if (rawMnemonic == null) {
            rawMnemonic = "";
        }
        long balance = ((Number) this.flagC.getValue()).longValue();
        // Each Y/q(false) pair brackets one remembered value; the groups must stay in the same
        // order on every pass or stored slots get matched to the wrong callback.
        composer1.Y(-1633490746);
        boolean changedPrefJson = composer1.j(this.prefs);
        ItemCatalog prefObj;
        Object asyncCallback = composer1.M();
        // Rebuild only when prefs changed or nothing is stored yet; otherwise the stored handler
        // is reused across recompositions.
        if (changedPrefJson || asyncCallback == k_2.a) {
            prefObj = this.prefs;
            Z_2 settingsPrefs = this.flagC;
            asyncCallback = new SettingsChangeHandler(prefObj, settingsPrefs, 1);
            composer1.j0(asyncCallback);
        }
        c_2 onSwipeRefresh = (c_2) asyncCallback;
        composer1.q(false);
        composer1.Y(-1633490746);
        boolean prefsChanged2 = composer1.j(this.prefs);
        Object onWalletInfoRefresh = composer1.M();
        if (prefsChanged2 || onWalletInfoRefresh == k_2.a) {
            ItemCatalog settingsPrefs2 = this.prefs;
            Z_2 aFlag = this.flagA;
            onWalletInfoRefresh = new SettingsChangeHandler(settingsPrefs2, aFlag, 2);
            composer1.j0(onWalletInfoRefresh);
        }
        c_2 onCopyClick = (c_2) onWalletInfoRefresh;
        // This handler depends only on the seed state, so it is created once and never rebuilt.
        Object onKeystoreImport = Q_2.f(5004770, composer1, false);
        if (onKeystoreImport == k_2.a) {
            onKeystoreImport = new StateSetter(this.seedState, 13);
            composer1.j0(onKeystoreImport);
        }
        c_2 onSimpleLoginToggle = (c_2) onKeystoreImport;
        composer1.q(false);
        composer1.Y(5004770);
        boolean changedAuthPrefs = composer1.j(this.prefs);
        Object onPublicKeyCopy = composer1.M();
        if (changedAuthPrefs || onPublicKeyCopy == k_2.a) {
            ItemCatalog authPrefs = this.prefs;
            onPublicKeyCopy = new PinOrInputHandler(authPrefs, 1);
            composer1.j0(onPublicKeyCopy);
        }
        c_2 onWalletNameChange = (c_2) onPublicKeyCopy;
        composer1.q(false);
        composer1.Y(-1633490746);
        boolean lockFlagChanged = composer1.j(this.prefs);
        Object onChatNameRefresh = composer1.M();
        if (lockFlagChanged || onChatNameRefresh == k_2.a) {
            ItemCatalog lockPrefs = this.prefs;
            Z_2 lockFlag = this.flagB;
            onChatNameRefresh = new SettingsChangeHandler(lockPrefs, lockFlag, 3);
            composer1.j0(onChatNameRefresh);
        }
        c_2 onTorToggle = (c_2) onChatNameRefresh;
        composer1.q(false);
        composer1.Y(-1224400529);
        // The close callback counts as changed if its mask bits say so, or if they are unknown and
        // it differs from the stored one.
        boolean authPrefsChanged = composer1.j(this.prefs) | ((originalHash & 0x70 ^ 0x30) > 32 && composer1.h(closeSettingsCb) || (originalHash & 0x30) == 32);
        Object onModeToggle = composer1.M();
        if (authPrefsChanged || onModeToggle == k_2.a) {
            ItemCatalog authPrefs = this.prefs;
            Z_2 lockFlag = this.flagB;
            Z_2 showFlag = this.flagD;
            onModeToggle = new AuthActionLambda(authPrefs, closeSettingsCb, lockFlag, showFlag, 5);
            composer1.j0(onModeToggle);
        }
        Function0 onLockDurationChanged = (Function0) onModeToggle;
        composer1.q(false);
        composer1.Y(5004770);
        boolean navChanged = composer1.j(this.navigator);
        Object onEditStartConfirm = composer1.M();
        if (navChanged || onEditStartConfirm == k_2.a) {
            f0_2 chatStateHolder = this.navigator;
            onEditStartConfirm = new TextSubmitCallback(chatStateHolder, 3);
            composer1.j0(onEditStartConfirm);
        }
        c_2 onSendMessage = (c_2) onEditStartConfirm;
        composer1.q(false);
        composer1.Y(-1224400529);
        // Rebuilt when prefs, the lock callback or the lifecycle change, since the dialog action
        // holds all three.
        boolean lockPrefsChanged = composer1.j(this.prefs) | composer1.h(this.onLock);
        androidx.lifecycle.u_2 lifecycle = this.lifecycle;
        boolean lifecycleChanged = lockPrefsChanged | composer1.j(lifecycle);
        Object onDeveloperStartConfirm = composer1.M();
        if (lifecycleChanged || onDeveloperStartConfirm == k_2.a) {
            // Mode 1 makes the action return the flag's value after showing the dialog.
            onDeveloperStartConfirm = new ShowDialogAction(this.prefs, lifecycle, this.flagE, this.onLock, 1);
            composer1.j0(onDeveloperStartConfirm);
        }
        Function0 onSectionStart = (Function0) onDeveloperStartConfirm;
        composer1.q(false);
        // The composer and bit mask go last; the mask tells the screen which arguments are stable.
        SettingsScreenKt.SettingsScreen(derivedAddress, showDerivedAddress, rawMnemonic, balance, onSwipeRefresh, onCopyClick, onSimpleLoginToggle, onWalletNameChange, onTorToggle, onLockDurationChanged, onSendMessage, onSectionStart, this.prefs, composer1, 1572864, 0);
        return Unit.INSTANCE;
    }
}
