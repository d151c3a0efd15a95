/*
 * Supplies the body of a custom or closeable modal. invoke receives the modal's StateCache, a
 * close function, the Composer and the changed flags, and kind picks the body. Kinds 0 and 1
 * remember their states in the composer, wrap close in a DeferredActionRunner and pass everything
 * to app.modal.CustomModal.show. Kind 2 and kinds above 3 forward the settings and close to
 * ContentRenderer.render or SettingsHelper.content, and kind 3 shows TextFieldScreen.content with
 * the current chat entry. Remembered slots are read by position, so the order of
 * startReplaceGroup, rememberedValue and endReplaceGroup calls in each branch must stay the same
 * between compositions.
 */
package app.chat.ui2;

import app.chat.ui.ModalBodyLambda;
import app.desktop.ContentRenderer;
import app.flow.Strings;
import app.model.AppSettings;
import app.model.ChatEntry;
import app.settings.ui.SettingsScreenLambda;
import app.ui.StateCache;
import app.ui.screen.StateSetter;

import java.util.LinkedHashMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

/**
 * Content of the custom and closeable modals; {@code kind} selects which body is composed.
 */
public final class ModalContentFunction implements Function4 {
    /**
     * Values 0 to 3 each select their own branch; every other value falls through to the
     * SettingsHelper body.
     */
    public final int kind;
    public final AppSettings state;

    public ModalContentFunction(AppSettings state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object cache, Object close, Object composer, Object changed) {
        switch (kind) {
            case 0: {
                StateCache cache_ = (StateCache) cache;
                Function0 close_ = (Function0) close;
                Composer composer_ = (Composer) composer;
                // paramFlags returns the changed bits for cache and close. Later masks read
                // close's three bits at 0x70 from this value.
                int flags = Strings.paramFlags((Number) changed, cache_, "$this$showCustomModal", close_, "close");
                Object[] inputs = new Object[0];
                composer_.startReplaceGroup(1849434622);
                Object value = composer_.rememberedValue();
                Object empty = F0.k_2.a;
                // The initializer is created only while the slot still holds the empty marker, so
                // it is built once and survives recomposition.
                if (value == empty) {
                    value = new StateInitializer(9);
                    composer_.updateRememberedValue(value);
                }
                Function0 closeCallback = (Function0) value;
                composer_.endReplaceGroup();
                MutableState status = (MutableState) e4.a_2.e0(inputs, null, null, closeCallback, composer_, 3072, 6);
                composer_.startReplaceGroup(5004770);
                // Decides whether close must be wrapped again. With flags 0x20, 0x20 ^ 0x30 is
                // 0x10, which is not above 32, but 0x20 & 0x30 is 32, so the result is 1 without
                // asking the composer. With 0x10 both tests fail and the result is 0. With 0 the
                // xor gives 48, and composer.changed(close_) decides.
                int changedFlag = (flags & 0x70 ^ 0x30) > 32 && composer_.changed(close_) || (flags & 0x30) == 32 ? 1 : 0;
                Object updatedClose = composer_.rememberedValue();
                if (changedFlag != 0 || updatedClose == empty) {
                    updatedClose = new unnamed.DeferredActionRunner(close_, 21);
                    composer_.updateRememberedValue(updatedClose);
                }
                Function0 dismiss = (Function0) updatedClose;
                // The boolean from nextGroupChanged, keyed on status, decides whether a new
                // StateSetter is remembered. The renderer is rebuilt only when that call reports a
                // change or nothing has been stored yet.
                boolean isStatusChanged = Strings.nextGroupChanged(5004770, composer_, status, false);
                Object renderFn = composer_.rememberedValue();
                if (isStatusChanged || renderFn == empty) {
                    renderFn = new StateSetter(status, 23);
                    composer_.updateRememberedValue(renderFn);
                }
                Function1 renderer = (Function1) renderFn;
                composer_.endReplaceGroup();
                // The content lambda captures state, status and close_, so the body and the
                // renderer work on the same status object.
                app.modal.CustomModal.show(dismiss, false, false, false, 0L, null, true, true, renderer, null, null,
                        N0.i_2.d(-160934473, new SettingsScreenLambda(state, status, close_, 15), composer_), composer_, 14155776, 48, 1598);
                return x8.C_2.a;
            }
            case 1: {
                StateCache cache_ = (StateCache) cache;
                Function0 close_ = (Function0) close;
                Composer composer_ = (Composer) composer;
                int flags = Strings.paramFlags((Number) changed, cache_, "$this$showCustomModal", close_, "close");
                Object[] inputs = new Object[0];
                composer_.startReplaceGroup(1849434622);
                Object value = composer_.rememberedValue();
                Object empty = F0.k_2.a;
                if (value == empty) {
                    value = new StateInitializer(16);
                    composer_.updateRememberedValue(value);
                }
                Function0 closeCallback = (Function0) value;
                composer_.endReplaceGroup();
                MutableState status = (MutableState) e4.a_2.e0(inputs, null, null, closeCallback, composer_, 3072, 6);
                Object[] inputs1 = new Object[0];
                composer_.startReplaceGroup(1849434622);
                Object dismissValue = composer_.rememberedValue();
                if (dismissValue == empty) {
                    dismissValue = new StateInitializer(17);
                    composer_.updateRememberedValue(dismissValue);
                }
                Function0 dismissCallback = (Function0) dismissValue;
                composer_.endReplaceGroup();
                MutableState status1 = (MutableState) e4.a_2.e0(inputs1, null, null, dismissCallback, composer_, 3072, 6);
                composer_.startReplaceGroup(1849434622);
                Object authorizedValue = composer_.rememberedValue();
                // The map lookup runs only on the first composition. After that, the remembered
                // state is reused even if the map entry is later replaced.
                if (authorizedValue == empty) {
                    // The "authorized" flag is shared through the modal's state cache
                    LinkedHashMap cacheMap = cache_.cache;
                    Object authorized = cacheMap.get("authorized");
                    // If no entry has been stored yet, a state holding false is created and put in
                    // the map. Later readers of the same cache then get this object rather than a
                    // fresh one.
                    if (authorized == null) {
                        authorized = F0.b_2.u(Boolean.FALSE);
                        cacheMap.put("authorized", authorized);
                    }
                    authorizedValue = (MutableState) authorized;
                    composer_.updateRememberedValue(authorizedValue);
                }
                MutableState status2 = (MutableState) authorizedValue;
                composer_.endReplaceGroup();
                composer_.startReplaceGroup(5004770);
                int changedFlag = (flags & 0x70 ^ 0x30) > 32 && composer_.changed(close_) || (flags & 0x30) == 32 ? 1 : 0;
                Object updatedClose = composer_.rememberedValue();
                if (changedFlag != 0 || updatedClose == empty) {
                    updatedClose = new unnamed.DeferredActionRunner(close_, 23);
                    composer_.updateRememberedValue(updatedClose);
                }
                Function0 dismiss = (Function0) updatedClose;
                boolean isStatusChanged = Strings.nextGroupChanged(5004770, composer_, status, false);
                Object renderFn = composer_.rememberedValue();
                if (isStatusChanged || renderFn == empty) {
                    renderFn = new StateSetter(status, 26);
                    composer_.updateRememberedValue(renderFn);
                }
                Function1 renderer = (Function1) renderFn;
                composer_.endReplaceGroup();
                app.modal.CustomModal.show(dismiss, false, false, false, 0L, null, true, true, renderer, null, null,
                        N0.i_2.d(-680570231, new ModalBodyLambda(state, status, status1, status2, 15), composer_), composer_, 14155776, 48, 1598);
                return x8.C_2.a;
            }
            case 2: {
                StateCache cache_ = (StateCache) cache;
                Function0 close_ = (Function0) close;
                Composer composer_ = (Composer) composer;
                // Java applies << before &, so close's bits at 0x70 are shifted by 6 to 0x1c00,
                // the slot of close_ as the fourth argument of render. For example, 0x20 becomes
                // 0x800, and the mask drops cache's bits.
                int i = Strings.paramFlags((Number) changed, cache_, "$this$showModalCloseable", close_, "close") << 6 & 0x1c00;
                ContentRenderer.render(state, false, false, close_, composer_, i, 6);
                return x8.C_2.a;
            }
            case 3: {
                StateCache cache_ = (StateCache) cache;
                Function0 close_ = (Function0) close;
                Composer composer_ = (Composer) composer;
                int flags = Strings.paramFlags((Number) changed, cache_, "$this$showModalCloseable", close_, "it");
                // Throws NullPointerException if state is null, although the chat entry itself is
                // read from the static AppSettings.chatEntry.
                state.getClass();
                ChatEntry value = (ChatEntry) AppSettings.chatEntry.getValue();
                composer_.startReplaceGroup(1849434622);
                Object valueHolder = composer_.rememberedValue();
                // A state holding null is remembered once for this slot and passed to the text
                // field screen.
                if (valueHolder == F0.k_2.a) {
                    valueHolder = F0.b_2.u(null);
                    composer_.updateRememberedValue(valueHolder);
                }
                MutableState status = (MutableState) valueHolder;
                composer_.endReplaceGroup();
                // Only cache's flag bits 0xe are kept, and 0x180 is set on top of them.
                app.input.TextFieldScreen.content(cache_, value, status, composer_, flags & 0xe | 0x180);
                return x8.C_2.a;
            }
            default: {
                StateCache cache_ = (StateCache) cache;
                Function0 close_ = (Function0) close;
                Composer composer_ = (Composer) composer;
                // close_ is the second argument of SettingsHelper.content, the same position it
                // has in invoke, so its bits at 0x70 pass through unshifted.
                int i = Strings.paramFlags((Number) changed, cache_, "$this$showModalCloseable", close_, "close") & 0x70;
                app.settings.SettingsHelper.content(state, close_, composer_, i);
                return x8.C_2.a;
            }
        }
    }
}
