/*
 * Body of a closeable settings modal: it reads the current values of three shared states and the
 * stored mnemonic_phrase preference, builds eight callbacks and renders
 * SettingsScreenKt.SettingsScreen with them. Each callback is kept in a remembered composition
 * slot and rebuilt only when the prefs instance, and for some also closeSettings, onLock or the
 * lifecycle owner, changes. flagA, flagB and flagC feed both the shown values and the
 * SettingsChangeHandler variants 2, 3 and 1; seedState, flagD and flagE go only into callbacks.
 */
package app.assets;

import A0.Q_2;

import androidx.compose.runtime.MutableState;
import F0.k_2;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;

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

import androidx.compose.ui.platform.ClipboardManager;

public final class WalletSettingsContent implements Function4 {

    /**
     * This class reads flagA, flagB and flagC directly; all six states, including those three, are
     * also handed on to the callbacks built in invoke.
     */
    public final MutableState flagA;
    public final MutableState flagB;
    public final MutableState flagC;
    public final MutableState seedState;
    public final MutableState flagD;
    public final MutableState flagE;

    public final ItemCatalog prefs;
    /**
     * navigator is a ClipboardManager and is used only to build TextSubmitCallback variant 3.
     */
    public final ClipboardManager navigator;
    public final Function0 onLock;
    public final androidx.lifecycle.LifecycleOwner lifecycle;

    /**
     * WalletSetupTask passes its states in this order, moving seedState from first place in its
     * own constructor to fourth here.
     */
    public WalletSettingsContent(MutableState flagA, MutableState flagB, MutableState flagC, MutableState seed, MutableState flagD, MutableState flagE, Function0 onLock, androidx.lifecycle.LifecycleOwner lifecycle, ClipboardManager navigator, ItemCatalog prefs) {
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
        Composer composer1 = (Composer) composer;
        // X4.d_2.g takes the flags number plus the scope and closeSettings with their names; its
        // int result supplies the bits that decide below whether closeSettings counts as changed.
        int originalHash = X4.d_2.g((Number) flags, modalScope, "$this$showModalCloseable", closeSettingsCb, "closeSettings");
        String derivedAddress = (String) this.flagA.getValue();
        // Reading flagA and flagB while composing ties this body to those states; a null flagB
        // value throws NullPointerException on unboxing.
        boolean showDerivedAddress = (Boolean) this.flagB.getValue();
        String rawMnemonic = this.prefs.preferences().getString("mnemonic_phrase", null);
        // A missing mnemonic_phrase entry becomes an empty string, so SettingsScreen never
        // receives null for it.
        if (rawMnemonic == null) {
            rawMnemonic = "";
        }
        // flagC's value is cast to Number and widened to long, so a non-Number value throws
        // ClassCastException.
        long balance = ((Number) this.flagC.getValue()).longValue();
        composer1.startReplaceGroup(-1633490746);
        // changedInstance compares the prefs object by identity, so a different ItemCatalog
        // instance rebuilds the handler while the same instance keeps the remembered lambda.
        boolean changedPrefJson = composer1.changedInstance(this.prefs);
        ItemCatalog prefObj;
        Object asyncCallback = composer1.rememberedValue();
        if (changedPrefJson || asyncCallback == k_2.a) {
            prefObj = this.prefs;
            MutableState settingsPrefs = this.flagC;
            asyncCallback = new SettingsChangeHandler(prefObj, settingsPrefs, 1);
            composer1.updateRememberedValue(asyncCallback);
        }
        Function1 onSwipeRefresh = (Function1) asyncCallback;
        composer1.endReplaceGroup();
        composer1.startReplaceGroup(-1633490746);
        boolean prefsChanged2 = composer1.changedInstance(this.prefs);
        Object onWalletInfoRefresh = composer1.rememberedValue();
        if (prefsChanged2 || onWalletInfoRefresh == k_2.a) {
            ItemCatalog settingsPrefs2 = this.prefs;
            MutableState aFlag = this.flagA;
            onWalletInfoRefresh = new SettingsChangeHandler(settingsPrefs2, aFlag, 2);
            composer1.updateRememberedValue(onWalletInfoRefresh);
        }
        Function1 onCopyClick = (Function1) onWalletInfoRefresh;
        Object onKeystoreImport = Q_2.f(5004770, composer1, false);
        // The StateSetter depends only on seedState, so it is created only when the slot holds
        // k_2.a and is never rebuilt for a prefs change.
        if (onKeystoreImport == k_2.a) {
            onKeystoreImport = new StateSetter(this.seedState, 13);
            composer1.updateRememberedValue(onKeystoreImport);
        }
        Function1 onSimpleLoginToggle = (Function1) onKeystoreImport;
        composer1.endReplaceGroup();
        composer1.startReplaceGroup(5004770);
        boolean changedAuthPrefs = composer1.changedInstance(this.prefs);
        Object onPublicKeyCopy = composer1.rememberedValue();
        if (changedAuthPrefs || onPublicKeyCopy == k_2.a) {
            ItemCatalog authPrefs = this.prefs;
            onPublicKeyCopy = new PinOrInputHandler(authPrefs, 1);
            composer1.updateRememberedValue(onPublicKeyCopy);
        }
        Function1 onWalletNameChange = (Function1) onPublicKeyCopy;
        composer1.endReplaceGroup();
        composer1.startReplaceGroup(-1633490746);
        boolean lockFlagChanged = composer1.changedInstance(this.prefs);
        Object onChatNameRefresh = composer1.rememberedValue();
        if (lockFlagChanged || onChatNameRefresh == k_2.a) {
            ItemCatalog lockPrefs = this.prefs;
            MutableState lockFlag = this.flagB;
            onChatNameRefresh = new SettingsChangeHandler(lockPrefs, lockFlag, 3);
            composer1.updateRememberedValue(onChatNameRefresh);
        }
        Function1 onTorToggle = (Function1) onChatNameRefresh;
        composer1.endReplaceGroup();
        composer1.startReplaceGroup(-1224400529);
        // Besides a new prefs instance, a closeSettings change rebuilds the AuthActionLambda: it
        // counts as changed when the 0x70 bits XOR 0x30 exceed 32 and the composer reports a
        // change, or when the 0x30 bits equal 32. Example: originalHash 0x20 gives 0x20 & 0x30 =
        // 32, so it rebuilds without asking the composer.
        boolean authPrefsChanged = composer1.changedInstance(this.prefs) | ((originalHash & 0x70 ^ 0x30) > 32 && composer1.changed(closeSettingsCb) || (originalHash & 0x30) == 32);
        Object onModeToggle = composer1.rememberedValue();
        if (authPrefsChanged || onModeToggle == k_2.a) {
            ItemCatalog authPrefs = this.prefs;
            MutableState lockFlag = this.flagB;
            MutableState showFlag = this.flagD;
            onModeToggle = new AuthActionLambda(authPrefs, closeSettingsCb, lockFlag, showFlag, 5);
            composer1.updateRememberedValue(onModeToggle);
        }
        Function0 onLockDurationChanged = (Function0) onModeToggle;
        composer1.endReplaceGroup();
        composer1.startReplaceGroup(5004770);
        boolean navChanged = composer1.changedInstance(this.navigator);
        Object onEditStartConfirm = composer1.rememberedValue();
        if (navChanged || onEditStartConfirm == k_2.a) {
            ClipboardManager chatStateHolder = this.navigator;
            onEditStartConfirm = new TextSubmitCallback(chatStateHolder, 3);
            composer1.updateRememberedValue(onEditStartConfirm);
        }
        Function1 onSendMessage = (Function1) onEditStartConfirm;
        composer1.endReplaceGroup();
        composer1.startReplaceGroup(-1224400529);
        // The non-short-circuit | operators make the composer check and record prefs, onLock and
        // lifecycle on every pass.
        boolean lockPrefsChanged = composer1.changedInstance(this.prefs) | composer1.changed(this.onLock);
        androidx.lifecycle.LifecycleOwner lifecycle = this.lifecycle;
        boolean lifecycleChanged = lockPrefsChanged | composer1.changedInstance(lifecycle);
        Object onDeveloperStartConfirm = composer1.rememberedValue();
        if (lifecycleChanged || onDeveloperStartConfirm == k_2.a) {
            // Mode 1 makes ShowDialogAction return the flagE value read after the dialog call
            // instead of Unit; onLock becomes its close callback.
            onDeveloperStartConfirm = new ShowDialogAction(this.prefs, lifecycle, this.flagE, this.onLock, 1);
            composer1.updateRememberedValue(onDeveloperStartConfirm);
        }
        Function0 onSectionStart = (Function0) onDeveloperStartConfirm;
        composer1.endReplaceGroup();
        // SettingsScreen receives the values read at the top of this call, the eight callbacks in
        // a fixed order, prefs, and the fixed masks 1572864 and 0.
        SettingsScreenKt.SettingsScreen(derivedAddress, showDerivedAddress, rawMnemonic, balance, onSwipeRefresh, onCopyClick, onSimpleLoginToggle, onWalletNameChange, onTorToggle, onLockDurationChanged, onSendMessage, onSectionStart, this.prefs, composer1, 1572864, 0);
        return Unit.INSTANCE;
    }
}
