/*
 * Restart lambda for SettingsStore.dialogContent. It captures the fifty values passed to
 * dialogContent ahead of the Composer, together with six change-flag ints, and when Compose calls
 * it with a Composer it runs dialogContent again with exactly those captured values. Nothing is
 * computed here beyond adjusting the flag ints, so all of the dialog's behaviour lives in
 * dialogContent. The second argument Compose passes to invoke is not used.
 */
package app.chat.ui;

import app.compose.ComposeModifier;
import app.model.AccountRepository;
import app.model.ChatLayoutState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import lambdas.ComposableIcon;
import runtime.ComposeUtil;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

public final class DialogContent implements Function2 {
    public final AccountRepository $account;
    public final State $visibleState;
    public final State $enabledState;
    public final State $selectedItems;
    public final MutableState $textState;
    public final ComposableIcon $icon;
    public final MutableState $titleText;
    public final MutableState $msgText;
    public final ComposeModifier $modifier;
    public final State $dropState;
    public final ChatLayoutState $layoutState;
    public final MutableState $initialPos;
    public final Function0 $onPosition;
    public final Function0 $onShow;
    public final Function0 $onHide;
    public final Function0 $onFocus;
    public final Function2 $onCommit;
    public final Function4 $actions;
    public final Function2 $onClose;
    public final Function1 $onDismiss;
    public final Function2 $onPrevious;
    public final Function1 $onRedo;
    public final Function1 $content;
    public final Function2 $onKey;
    public final Function1 $navUp;
    public final Function0 $navDown;
    public final Function1 $onTap;
    public final Function3 $onLongPress;
    public final Function1 $pressIn;
    public final Function2 $onScroll;
    public final Function1 $onZoom;
    public final Function2 $onMeasure;
    public final Function1 $onMenu;
    public final Function2 $onRefresh;
    public final Function1 $onRender;
    public final Function1 $onResize;
    public final Function4 $onDrag;
    public final Function2 $onUndo;
    public final Function1 $onOpen;
    public final Function1 $onNext;
    public final Function1 $onConfirm;
    public final Function0 $onBack;
    public final Function2 $onSubmit;
    public final Function1 $onCancel;
    public final Function0 $onReset;
    public final Function2 $onSave;
    /**
     * Taken from the constructor's z10 argument and passed on as the first of the two booleans.
     */
    public final boolean $enabled;
    /**
     * Taken from z11 and passed on as the second boolean.
     */
    public final boolean $visible;
    public final MutableState $selectionState;
    public final MutableState $layoutHolder;
    /**
     * The six $$changed ints hold the caller's change-tracking bits for the captured arguments and
     * are passed on, in order, as dialogContent's last six arguments.
     */
    public final int $$changed;
    public final int $$changed1;
    public final int $$changed2;
    public final int $$changed3;
    public final int $$changed4;
    public final int $$changed5;

    /**
     * Parameter order has to match the field order and the call order exactly; many parameters
     * share a type such as Function1 or Function2, so a swapped pair still type-checks but hands a
     * callback to the wrong slot.
     */
    public DialogContent(AccountRepository account, State visibleState, State enabledState, State selectedItems, MutableState textState, ComposableIcon icon, MutableState titleText, MutableState msgText, ComposeModifier modifier, State dropState, ChatLayoutState layoutState, MutableState initialPos, Function0 onPosition, Function0 onShow, Function0 onHide, Function0 onFocus, Function2 onCommit, Function4 actions, Function2 onClose, Function1 onDismiss, Function2 onPrevious, Function1 onRedo, Function1 content, Function2 onKey, Function1 navUp, Function0 navDown, Function1 onTap, Function3 onLongPress, Function1 pressIn, Function2 onScroll, Function1 onZoom, Function2 onMeasure, Function1 onMenu, Function2 onRefresh, Function1 onRender, Function1 onResize, Function4 onDrag, Function2 onUndo, Function1 onOpen, Function1 onNext, Function1 onConfirm, Function0 onBack, Function2 onSubmit, Function1 onCancel, Function0 onReset, Function2 onSave, boolean z10, boolean z11, MutableState selectionState, MutableState layoutHolder, int i7, int i10, int i11, int i12, int i13, int i14) {
        this.$account = account;
        this.$visibleState = visibleState;
        this.$enabledState = enabledState;
        this.$selectedItems = selectedItems;
        this.$textState = textState;
        this.$icon = icon;
        this.$titleText = titleText;
        this.$msgText = msgText;
        this.$modifier = modifier;
        this.$dropState = dropState;
        this.$layoutState = layoutState;
        this.$initialPos = initialPos;
        this.$onPosition = onPosition;
        this.$onShow = onShow;
        this.$onHide = onHide;
        this.$onFocus = onFocus;
        this.$onCommit = onCommit;
        this.$actions = actions;
        this.$onClose = onClose;
        this.$onDismiss = onDismiss;
        this.$onPrevious = onPrevious;
        this.$onRedo = onRedo;
        this.$content = content;
        this.$onKey = onKey;
        this.$navUp = navUp;
        this.$navDown = navDown;
        this.$onTap = onTap;
        this.$onLongPress = onLongPress;
        this.$pressIn = pressIn;
        this.$onScroll = onScroll;
        this.$onZoom = onZoom;
        this.$onMeasure = onMeasure;
        this.$onMenu = onMenu;
        this.$onRefresh = onRefresh;
        this.$onRender = onRender;
        this.$onResize = onResize;
        this.$onDrag = onDrag;
        this.$onUndo = onUndo;
        this.$onOpen = onOpen;
        this.$onNext = onNext;
        this.$onConfirm = onConfirm;
        this.$onBack = onBack;
        this.$onSubmit = onSubmit;
        this.$onCancel = onCancel;
        this.$onReset = onReset;
        this.$onSave = onSave;
        this.$enabled = z10;
        this.$visible = z11;
        this.$selectionState = selectionState;
        this.$layoutHolder = layoutHolder;
        this.$$changed = i7;
        this.$$changed1 = i10;
        this.$$changed2 = i11;
        this.$$changed3 = i12;
        this.$$changed4 = i13;
        this.$$changed5 = i14;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Only the first flag word gets its lowest bit set, which Compose treats as forcing the
        // rerun call to recompose; the other five go through updateChangedFlags without that bit.
        int i7 = ComposeUtil.updateChangedFlags(this.$$changed | 1);
        int i10 = ComposeUtil.updateChangedFlags(this.$$changed1);
        int i11 = ComposeUtil.updateChangedFlags(this.$$changed2);
        int i12 = ComposeUtil.updateChangedFlags(this.$$changed3);
        int i13 = ComposeUtil.updateChangedFlags(this.$$changed4);
        int i14 = ComposeUtil.updateChangedFlags(this.$$changed5);
        // The Composer from invoke sits between the captured values and the six flag ints, in the
        // slot dialogContent expects.
        SettingsStore.dialogContent(this.$account, this.$visibleState, this.$enabledState, this.$selectedItems, this.$textState, this.$icon, this.$titleText, this.$msgText, this.$modifier, this.$dropState, this.$layoutState, this.$initialPos, this.$onPosition, this.$onShow, this.$onHide, this.$onFocus, this.$onCommit, this.$actions, this.$onClose, this.$onDismiss, this.$onPrevious, this.$onRedo, this.$content, this.$onKey, this.$navUp, this.$navDown, this.$onTap, this.$onLongPress, this.$pressIn, this.$onScroll, this.$onZoom, this.$onMeasure, this.$onMenu, this.$onRefresh, this.$onRender, this.$onResize, this.$onDrag, this.$onUndo, this.$onOpen, this.$onNext, this.$onConfirm, this.$onBack, this.$onSubmit, this.$onCancel, this.$onReset, this.$onSave, this.$enabled, this.$visible, this.$selectionState, this.$layoutHolder, composer, i7, i10, i11, i12, i13, i14);
        return Unit.INSTANCE;
    }
}
