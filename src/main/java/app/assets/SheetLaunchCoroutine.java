/*
 * Coroutine body that opens the sheet dialog. It reads the current settings from valueState and,
 * when present, shows a dialog on DialogHost.host whose two composable slots are a ConfirmContent
 * and a SheetContent built from the captured texts, asset and callbacks. When valueState holds
 * null, nothing is shown and the body just returns Unit.
 */
package app.assets;

import app.balance.CryptoAsset;
import app.chat.ui.ConfirmContent;
import app.ui.DialogHost;
import composable.ComposableIcon;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import results.ResultUtils;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import settings.SheetSettings;
import kotlin.Unit;

public final class SheetLaunchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState valueState;
    public final boolean dismissible;
    public final String tag;
    public final CryptoAsset sheetState;
    public final String subtitle;
    public final String caption;
    public final Function1 onClose;
    public final Function1 onConfirm;

    public SheetLaunchCoroutine(MutableState valueState, boolean dismissible,
                                String tag, CryptoAsset sheetState, String subtitle, String caption,
                                Function1 onClose, Function1 onConfirm,
                                Continuation continuation) {
        super(2, continuation);
        this.valueState = valueState;
        this.dismissible = dismissible;
        this.tag = tag;
        this.sheetState = sheetState;
        this.subtitle = subtitle;
        this.caption = caption;
        this.onClose = onClose;
        this.onConfirm = onConfirm;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Copies all eight captured values into a fresh instance bound to the new completion, so
        // each launch runs on its own instance.
        return new SheetLaunchCoroutine(valueState, dismissible, tag, sheetState, subtitle, caption, onClose, onConfirm, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Runs the body right away on the new instance. It has no suspension points, so Unit is
        // returned rather than a suspended marker.
        SheetLaunchCoroutine coroutine = (SheetLaunchCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure($result);
        // Settings are read once here, and the SheetContent keeps this snapshot for its text and
        // address. valueState itself is also passed on and is captured by the sheet's close
        // action.
        SheetSettings settings = (SheetSettings) valueState.getValue();
        if (settings != null) {
            DialogHost.show(DialogHost.host, false,
                    new ComposableIcon(
                            new ConfirmContent(dismissible, 27), true, 686507199),
                    new ComposableIcon(
                            new SheetContent(settings, tag, sheetState, subtitle, caption,
                                    dismissible, onClose, onConfirm, valueState), true, 1496722961),
                    7);
        }
        return Unit.INSTANCE;
    }
}
