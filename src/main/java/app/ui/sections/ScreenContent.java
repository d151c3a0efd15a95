/*
 * Composable content lambda that renders TextFieldScreen in one of two setups, picked by which
 * constructor built it. Kind 0 passes the styles and the resolved title and subtitle strings, a
 * ToggleActionLambda remembered against source and a ReadCallback remembered once. Kind 1 passes
 * nulls for those four values, with a ToggleActionLambda and a SettingClickCallback both
 * remembered against AppSettings.DEFAULT. Both paths skip all work when Compose allows skipping.
 */
package app.ui.sections;

import app.constants2.ConstantRegistry;
import app.flow.ToggleActionLambda;
import app.keyentry.SettingClickCallback;
import app.model.AppSettings;
import app.model.AppStateHolder;
import app.player.ResourceResolver;
import app.settings.ui.ReadCallback;
import app.ui.ScreenDefaults;

import screens.TextFieldScreen;

import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import androidx.compose.runtime.Composer;

public final class ScreenContent implements Function2 {
    public final Function0 onAction;
    public final AppStateHolder source;
    public final int kind;

    /**
     * The source-first argument order makes kind 0; the onAction-first order in the next
     * constructor makes kind 1.
     */
    public ScreenContent(AppStateHolder source, Function0 onAction) {
        this.kind = 0;
        this.source = source;
        this.onAction = onAction;
    }

    public ScreenContent(Function0 onAction, AppStateHolder source) {
        this.kind = 1;
        AppSettings settings = AppSettings.DEFAULT;
        this.onAction = onAction;
        this.source = source;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer;
        boolean changed;
        Object remembered;
        switch (this.kind) {
            case 0:
                composer = (Composer) composerArg;
                // Work is skipped only when the low two bits of changedArg equal 2 and the
                // composer reports skipping. For example, 2 with skipping on goes to
                // skipToGroupEnd, while 3, or 2 with skipping off, renders.
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    TextStyle titleStyle = ScreenDefaults.primaryStyle;
                    TextStyle subtitleStyle = ScreenDefaults.secondaryStyle;
                    String resolvedTitle = ResourceResolver.resolve(ConstantRegistry.titleRes);
                    // The title and subtitle are looked up again on each composition that is not
                    // skipped; they are not remembered.
                    String resolvedSubtitle = ResourceResolver.resolve(ConstantRegistry.subtitleRes);
                    composer.startReplaceGroup(5004770);
                    AppStateHolder source = this.source;
                    changed = composer.changed(source);
                    remembered = composer.rememberedValue();
                    Object empty = F0.k_2.a;
                    // A fresh ToggleActionLambda is stored when source differs from the one seen
                    // in the last composition or the slot holds F0.k_2.a; otherwise the earlier
                    // instance is reused.
                    if (changed || remembered == empty) {
                        remembered = new ToggleActionLambda(source, 4, false);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 toggleCallback = (Function0) remembered;
                    // The ReadCallback has no change key, so once stored it stays for as long as
                    // this slot lives; it is replaced only when the value read equals F0.k_2.a.
                    remembered = A0.Q_2.f(1849434622, composer, false);
                    if (remembered == empty) {
                        remembered = new ReadCallback(12);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 callback = (Function0) remembered;
                    composer.endReplaceGroup();
                    TextFieldScreen.render$default(
                            titleStyle,
                            subtitleStyle,
                            resolvedTitle,
                            resolvedSubtitle,
                            toggleCallback,
                            callback,
                            this.onAction,
                            composer,
                            196608,
                            0);
                    break;
                }
                composer.skipToGroupEnd();
                break;

            default:
                composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    composer.startReplaceGroup(-1633490746);
                    // The key passed to changed is the constant AppSettings.DEFAULT, not
                    // this.source, so both remembered callbacks are rebuilt only when the slot is
                    // empty or that key differs.
                    AppSettings settings = AppSettings.DEFAULT;
                    changed = composer.changed(settings);
                    remembered = composer.rememberedValue();
                    Object empty = F0.k_2.a;
                    if (changed || remembered == empty) {
                        remembered = new ToggleActionLambda(this.source, 6);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 toggleCallback2 = (Function0) remembered;
                    composer.endReplaceGroup();
                    // Reuses group key 5004770 from the kind 0 branch, here as a separate group
                    // that follows the -1633490746 one.
                    composer.startReplaceGroup(5004770);
                    changed = composer.changed(settings);
                    remembered = composer.rememberedValue();
                    if (changed || remembered == empty) {
                        remembered = new SettingClickCallback(26);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 clearCallback = (Function0) remembered;
                    composer.endReplaceGroup();
                    TextFieldScreen.render$default(
                            null,
                            null,
                            null,
                            null,
                            toggleCallback2,
                            clearCallback,
                            this.onAction,
                            composer,
                            0,
                            15);
                    break;
                }
                composer.skipToGroupEnd();
                break;
        }
        return Unit.INSTANCE;
    }
}
