/*
 * No-argument callback that schedules a retry for a target id through RetryScheduler.schedule,
 * passing the reference id, app settings and a MutableState. Variant 0 schedules directly when
 * AppSettings reports ready. Otherwise it opens a bottom sheet whose content carries the same
 * three values. Variants 1 and above first remove the last primary dialog entry. They differ only
 * in the second schedule argument: false for 1, true for the rest.
 */
package app.chat.ui;

import app.chat.ui2.RetryScheduler;
import app.constants2.ConstantRegistry;
import app.model.AppSettings;
import app.player.ResourceResolver;
import app.ui.AppDispatchers;
import app.ui.DialogController;

import com.ixvinia.common.platform.CoreKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.MutableState;

public final class ConversationAction implements Function0 {
    public final int variant;
    public final Long targetId;
    public final long referenceId;
    public final MutableState state;

    public ConversationAction(Long targetId, long referenceId, MutableState state, int variant) {
        this.variant = variant;
        this.targetId = targetId;
        this.referenceId = referenceId;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        MutableState state = this.state;
        Unit unit = Unit.INSTANCE;
        long referenceId = this.referenceId;
        Long targetId = this.targetId;
        switch (this.variant) {
            case 0:
                // If appSettings() returns null, getClass throws NullPointerException here, before
                // the static readiness check runs.
                CoreKt.appSettings().getClass();
                if (AppSettings.isReady()) {
                    RetryScheduler.schedule(targetId, false, referenceId, true, CoreKt.appSettings(), null, state);
                    break;
                } else {
                    DialogController dialogController = DialogController.primary;
                    resource.StringResource title = ConstantRegistry.bottomSheetTitle;
                    // The sheet's content lambda receives the same target id, reference id and
                    // state, so anything it does later works on the values this action holds.
                    AppDispatchers scope = AppDispatchers.INSTANCE;
                    // 94 marks the parameters left at their defaults
                    DialogController.showBottomSheet(dialogController, ResourceResolver.resolve(title), null, null, android.support.v4.media.session.b_2.m1(targetId), null, new ComposableLambdaImpl(-1265530303, true, new ConversationSheetContent(targetId, referenceId, state)), 94);
                    break;
                }
            case 1:
                DialogController.primary.dropLast();
                RetryScheduler.schedule(targetId, false, referenceId, true, CoreKt.appSettings(), null, state);
                break;
            default:
                DialogController.primary.dropLast();
                RetryScheduler.schedule(targetId, true, referenceId, true, CoreKt.appSettings(), null, state);
                break;
        }
        return unit;
    }
}
