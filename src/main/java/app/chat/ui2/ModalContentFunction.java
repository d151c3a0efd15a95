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

/**
 * Content of the custom and closeable modals; {@code kind} selects which body is composed.
 */
public final class ModalContentFunction implements M8.g_2 {
    public final int kind;
    public final AppSettings state;

    public ModalContentFunction(AppSettings state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object d(Object cache, Object close, Object composer, Object changed) {
        // Each branch casts its four arguments to the same types, so a caller passing other types
        // fails with ClassCastException at the cast.
        switch (kind) {
            case 0: {
                StateCache cache_ = (StateCache) cache;
                M8.a_2 close_ = (M8.a_2) close;
                F0.o_2 composer_ = (F0.o_2) composer;
                int flags = Strings.paramFlags((Number) changed, cache_, "$this$showCustomModal", close_, "close");
                Object[] inputs = new Object[0];
                // The start-group, read, compare-to-empty, write and end-group sequence must stay
                // in this order; the composer matches cached slots by position, so reordering or
                // dropping a step misaligns every later read.
                composer_.Y(1849434622);
                Object value = composer_.M();
                F0.U_2 empty = F0.k_2.a;
                // The cached value equals the empty marker only on first composition, so the
                // initializer is created once and reused on recompositions.
                if (value == empty) {
                    value = new StateInitializer(9);
                    composer_.j0(value);
                }
                M8.a_2 closeCallback = (M8.a_2) value;
                composer_.q(false);
                // The result is a state holder kept across recompositions; the renderer and the
                // modal body below both read it.
                F0.Z_2 status = (F0.Z_2) e4.a_2.e0(inputs, null, null, closeCallback, composer_, 3072, 6);
                composer_.Y(5004770);
                // The close-wrapper is rebuilt when the flags bits show the close argument
                // changed, or when bits 0x70 are unknown and the composer reports a change;
                // otherwise the cached wrapper is kept.
                int changedFlag = (flags & 0x70 ^ 0x30) > 32 && composer_.h(close_) || (flags & 0x30) == 32 ? 1 : 0;
                Object updatedClose = composer_.M();
                if (changedFlag != 0 || updatedClose == empty) {
                    updatedClose = new unnamed.DeferredActionRunner(close_, 21);
                    composer_.j0(updatedClose);
                }
                M8.a_2 dismiss = (M8.a_2) updatedClose;
                // The renderer depends only on the status holder, so it is recreated just when
                // that holder differs from the one cached last time.
                boolean isStatusChanged = Strings.nextGroupChanged(5004770, composer_, status, false);
                Object renderFn = composer_.M();
                if (isStatusChanged || renderFn == empty) {
                    renderFn = new StateSetter(status, 23);
                    composer_.j0(renderFn);
                }
                M8.c_2 renderer = (M8.c_2) renderFn;
                composer_.q(false);
                // The trailing integers are packed changed and default flags for the call and must
                // match its parameter order if arguments are added or moved.
                app.modal.CustomModal.show(dismiss, false, false, false, 0L, null, true, true, renderer, null, null,
                        N0.i_2.d(-160934473, new SettingsScreenLambda(state, status, close_, 15), composer_), composer_, 14155776, 48, 1598);
                return x8.C_2.a;
            }
            // Same layout as case 0, with two more state holders passed to the modal body.
            case 1: {
                StateCache cache_ = (StateCache) cache;
                M8.a_2 close_ = (M8.a_2) close;
                F0.o_2 composer_ = (F0.o_2) composer;
                int flags = Strings.paramFlags((Number) changed, cache_, "$this$showCustomModal", close_, "close");
                Object[] inputs = new Object[0];
                composer_.Y(1849434622);
                Object value = composer_.M();
                F0.U_2 empty = F0.k_2.a;
                if (value == empty) {
                    value = new StateInitializer(16);
                    composer_.j0(value);
                }
                M8.a_2 closeCallback = (M8.a_2) value;
                composer_.q(false);
                F0.Z_2 status = (F0.Z_2) e4.a_2.e0(inputs, null, null, closeCallback, composer_, 3072, 6);
                Object[] inputs1 = new Object[0];
                composer_.Y(1849434622);
                Object dismissValue = composer_.M();
                if (dismissValue == empty) {
                    dismissValue = new StateInitializer(17);
                    composer_.j0(dismissValue);
                }
                M8.a_2 dismissCallback = (M8.a_2) dismissValue;
                composer_.q(false);
                F0.Z_2 status1 = (F0.Z_2) e4.a_2.e0(inputs1, null, null, dismissCallback, composer_, 3072, 6);
                composer_.Y(1849434622);
                Object authorizedValue = composer_.M();
                // The cache map is read only on first composition; later compositions take the
                // holder remembered by the composer.
                if (authorizedValue == empty) {
                    // The "authorized" flag is shared through the modal's state cache
                    LinkedHashMap cacheMap = cache_.cache;
                    Object authorized = cacheMap.get("authorized");
                    // A missing entry is created as false and stored, so every reader of
                    // "authorized" in this cache shares one holder.
                    if (authorized == null) {
                        authorized = F0.b_2.u(Boolean.FALSE);
                        cacheMap.put("authorized", authorized);
                    }
                    authorizedValue = (F0.Z_2) authorized;
                    composer_.j0(authorizedValue);
                }
                F0.Z_2 status2 = (F0.Z_2) authorizedValue;
                composer_.q(false);
                composer_.Y(5004770);
                int changedFlag = (flags & 0x70 ^ 0x30) > 32 && composer_.h(close_) || (flags & 0x30) == 32 ? 1 : 0;
                Object updatedClose = composer_.M();
                if (changedFlag != 0 || updatedClose == empty) {
                    updatedClose = new unnamed.DeferredActionRunner(close_, 23);
                    composer_.j0(updatedClose);
                }
                M8.a_2 dismiss = (M8.a_2) updatedClose;
                boolean isStatusChanged = Strings.nextGroupChanged(5004770, composer_, status, false);
                Object renderFn = composer_.M();
                if (isStatusChanged || renderFn == empty) {
                    renderFn = new StateSetter(status, 26);
                    composer_.j0(renderFn);
                }
                M8.c_2 renderer = (M8.c_2) renderFn;
                composer_.q(false);
                app.modal.CustomModal.show(dismiss, false, false, false, 0L, null, true, true, renderer, null, null,
                        N0.i_2.d(-680570231, new ModalBodyLambda(state, status, status1, status2, 15), composer_), composer_, 14155776, 48, 1598);
                return x8.C_2.a;
            }
            case 2: {
                StateCache cache_ = (StateCache) cache;
                M8.a_2 close_ = (M8.a_2) close;
                F0.o_2 composer_ = (F0.o_2) composer;
                // Shifting the parsed flags left by 6 and masking with 0x1c00 moves the close
                // argument's change bits to its slot in the render call.
                int i = Strings.paramFlags((Number) changed, cache_, "$this$showModalCloseable", close_, "close") << 6 & 0x1c00;
                ContentRenderer.render(state, false, false, close_, composer_, i, 6);
                return x8.C_2.a;
            }
            case 3: {
                StateCache cache_ = (StateCache) cache;
                M8.a_2 close_ = (M8.a_2) close;
                F0.o_2 composer_ = (F0.o_2) composer;
                // This branch labels its second argument "it" rather than "close" when checking
                // parameters.
                int flags = Strings.paramFlags((Number) changed, cache_, "$this$showModalCloseable", close_, "it");
                state.getClass();
                ChatEntry value = (ChatEntry) AppSettings.chatEntry.getValue();
                composer_.Y(1849434622);
                Object valueHolder = composer_.M();
                // The holder starts as null and is remembered, so text typed in the screen
                // survives recomposition.
                if (valueHolder == F0.k_2.a) {
                    valueHolder = F0.b_2.u(null);
                    composer_.j0(valueHolder);
                }
                F0.Z_2 status = (F0.Z_2) valueHolder;
                composer_.q(false);
                // Keeps only the cache argument's change bits (0xe) and adds fixed bits 0x180 for
                // the remaining parameters.
                app.input.TextFieldScreen.content(cache_, value, status, composer_, flags & 0xe | 0x180);
                return x8.C_2.a;
            }
            default: {
                StateCache cache_ = (StateCache) cache;
                M8.a_2 close_ = (M8.a_2) close;
                F0.o_2 composer_ = (F0.o_2) composer;
                // Only the close argument's change bits (0x70) are passed on.
                int i = Strings.paramFlags((Number) changed, cache_, "$this$showModalCloseable", close_, "close") & 0x70;
                app.settings.SettingsHelper.content(state, close_, composer_, i);
                return x8.C_2.a;
            }
        }
    }
}
