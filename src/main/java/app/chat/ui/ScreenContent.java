/*
 * Composable body that passes the screen's captured states and callbacks on to
 * SettingsStore.screenContent after swapping two of them for remembered wrappers. The $onSelect
 * callback is wrapped in a SelectLambda and $stateHolder in a StateSetter, and each wrapper is
 * stored with the Composer so the same object is reused on later compositions. When Compose
 * reports that nothing changed and skipping is allowed, the body is skipped.
 */
package app.chat.ui;

import app.compose.Clamps;
import app.model.AccountRepository;
import app.model.Album;
import app.model.ChatLayoutState;
import app.ui.screen.StateSetter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.Composer;
import runtime.ComposerEmpty;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

public final class ScreenContent implements Function2 {
    public final AccountRepository $account;
    public final Long $chatId;
    public final Album $album;
    public final State $albumState;
    public final MutableState $errorState;
    public final MutableState $nameState;
    public final State $loadingState;
    public final ChatLayoutState $layoutState;
    public final MutableState $phoneState;
    public final MutableState $exprState;
    public final Function2 $onAction;
    public final Function0 $onBack;
    public final Function4 $onCompose;
    public final Function2 $onHidden;
    public final Function1 $onConfirm;
    public final Function2 $onClose;
    public final Function1 $onLayout;
    public final Function1 $onSwipe;
    public final Function2 $onRender;
    public final Function1 $onPaste;
    public final Function3 $onFocus;
    public final Function1 $onKey;
    public final Function2 $onDrop;
    public final Function1 $onDrag;
    public final Function2 $onTap;
    public final Function1 $onLongPress;
    public final Function2 $onScroll;
    public final Function1 $onHover;
    public final Function1 $onPress;
    public final Function4 $onZoom;
    public final Function2 $onUndo;
    public final Function1 $onMenu;
    public final Function0 $onRedo;
    public final Function0 $onToggle;
    public final boolean $compact;
    public final boolean $fullWidth;
    /**
     * Reaches screenContent only through the remembered SelectLambda.
     */
    public final Function2 $onSelect;
    /**
     * Never passed on directly; only the StateSetter built from it reaches screenContent.
     */
    public final MutableState $stateHolder;

    public ScreenContent(AccountRepository account, Long chatId, Album album, State albumState, MutableState errorState, MutableState nameState, State loadingState, ChatLayoutState layoutState, MutableState phoneState, MutableState exprState, Function2 onAction, Function0 onBack, Function4 onCompose, Function2 onHidden, Function1 onConfirm, Function2 onClose, Function1 onLayout, Function1 onSwipe, Function2 onRender, Function1 onPaste, Function3 onFocus, Function1 onKey, Function2 onDrop, Function1 onDrag, Function2 onTap, Function1 onLongPress, Function2 onScroll, Function1 onHover, Function1 onPress, Function4 onZoom, Function2 onUndo, Function1 onMenu, Function0 onRedo, Function0 onToggle, boolean compact, boolean fullWidth, Function2 onSelect, MutableState stateHolder) {
        this.$account = account;
        this.$chatId = chatId;
        this.$album = album;
        this.$albumState = albumState;
        this.$errorState = errorState;
        this.$nameState = nameState;
        this.$loadingState = loadingState;
        this.$layoutState = layoutState;
        this.$phoneState = phoneState;
        this.$exprState = exprState;
        this.$onAction = onAction;
        this.$onBack = onBack;
        this.$onCompose = onCompose;
        this.$onHidden = onHidden;
        this.$onConfirm = onConfirm;
        this.$onClose = onClose;
        this.$onLayout = onLayout;
        this.$onSwipe = onSwipe;
        this.$onRender = onRender;
        this.$onPaste = onPaste;
        this.$onFocus = onFocus;
        this.$onKey = onKey;
        this.$onDrop = onDrop;
        this.$onDrag = onDrag;
        this.$onTap = onTap;
        this.$onLongPress = onLongPress;
        this.$onScroll = onScroll;
        this.$onHover = onHover;
        this.$onPress = onPress;
        this.$onZoom = onZoom;
        this.$onUndo = onUndo;
        this.$onMenu = onMenu;
        this.$onRedo = onRedo;
        this.$onToggle = onToggle;
        this.$compact = compact;
        this.$fullWidth = fullWidth;
        this.$onSelect = onSelect;
        this.$stateHolder = stateHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When the low two bits of the flag int equal 2, no argument changed; if the Composer is
        // also skipping, the previous output stays and screenContent is not called.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Groups the two remembered values so the Composer can match them on later passes; the
            // group is closed before screenContent runs.
            composer.startReplaceGroup(1849434622);
            Object remembered = composer.rememberedValue();
            Object empty = ComposerEmpty.marker;
            // Remembered values are created once and reused on recomposition
            if (remembered == empty) {
                // Built from the $onSelect seen on the first composition, so a later ScreenContent
                // carrying a different $onSelect still gets this first wrapper.
                remembered = new SelectLambda(this.$onSelect, null);
                composer.updateRememberedValue(remembered);
            }
            Function2 screenLambda = (Function2) remembered;
            // Yields the next remembered value, which is checked against the empty marker in the
            // same way as the first one.
            Object rememberedSetter = Clamps.startAndRemember(5004770, composer, false);
            if (rememberedSetter == empty) {
                // Like the SelectLambda, this keeps the $stateHolder captured on the first
                // composition.
                rememberedSetter = new StateSetter(this.$stateHolder, 5);
                composer.updateRememberedValue(rememberedSetter);
            }
            Function1 setter = (Function1) rememberedSetter;
            composer.endReplaceGroup();
            // screenLambda goes where the raw select callback would go and setter replaces the
            // state holder; the trailing integers are fixed flag values passed along with the
            // Composer.
            SettingsStore.screenContent(this.$account, this.$chatId, this.$album, this.$albumState, this.$errorState, this.$nameState, this.$loadingState, this.$layoutState, this.$phoneState, this.$exprState, this.$onAction, this.$onBack, this.$onCompose, this.$onHidden, this.$onConfirm, this.$onClose, this.$onLayout, this.$onSwipe, this.$onRender, this.$onPaste, this.$onFocus, this.$onKey, this.$onDrop, this.$onDrag, this.$onTap, this.$onLongPress, this.$onScroll, this.$onHover, this.$onPress, this.$onZoom, this.$onUndo, this.$onMenu, this.$onRedo, this.$onToggle, screenLambda, this.$compact, this.$fullWidth, setter, composer, 1572864, 0, 0, 805306368);
        }
        // Returns Unit whether the body ran or was skipped.
        return Unit.INSTANCE;
    }
}
