/*
 * Composable lambda that replays one of three screen renderers with values captured at
 * construction. Each constructor sets its own mode and spreads its arguments over the same Object
 * fields in a different pattern. invoke casts them back per mode and passes them, together with
 * isExpanded, retryState and flags derived from mutableInt, to TextFieldScreen.render (mode 0),
 * SectionRowRenderer.render (mode 1) or FormSection.render (mode 2). The Integer argument is
 * unboxed but not otherwise used.
 */
package app.sync;

import app.callbacks.SectionRowRenderer;
import app.data.FormModel;
import app.forms.FormSection;
import app.model.AppSettings;
import app.model.GroupInfo;
import app.model.GroupMember;
import app.model.ConnectionStats;
import app.screens.TextFieldScreen;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import runtime.ComposeUtil;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class DispatchLambda2 implements Function2 {
    public final int mode;
    /**
     * These Object fields change type with the mode. labelText, for example, holds a Function0 in
     * mode 0, a MutableState in mode 1 and a Function1 in mode 2, so a constructor and its invoke
     * branch must be changed together or a cast fails.
     */
    public final Object stateA;
    public final Object valueA;
    public final Object chatInfo;
    public final Object avatarResult;
    public final Object iconResult;
    public final Object onClick;
    public final Object onDismiss;
    public final Object labelText;
    public final boolean isExpanded;
    public final Function0 retryState;
    public final int mutableInt;

    /**
     * Mode 1: valueA keeps the Boolean, and the other seven Object slots keep MutableStates.
     */
    public DispatchLambda2(MutableState state, Boolean remember, MutableState reactionState, MutableState payload,
            MutableState pendingState, MutableState labelState, MutableState signature, MutableState powerLevel,
            boolean isExpanded, Function0 retryState, int mutableInt) {
        mode = 1;
        stateA = state;
        valueA = remember;
        chatInfo = reactionState;
        avatarResult = payload;
        iconResult = pendingState;
        onClick = labelState;
        onDismiss = signature;
        labelText = powerLevel;
        this.isExpanded = isExpanded;
        this.retryState = retryState;
        this.mutableInt = mutableInt;
    }

    /**
     * Mode 0: onSecondary is stored in labelText and the AppSettings in onDismiss, so the field
     * names say nothing about their contents here.
     */
    public DispatchLambda2(Long value, GroupInfo info, GroupMember member, MutableState state, ConnectionStats peer,
            String text, AppSettings settings, boolean isExpanded, Function0 retryState, Function0 onSecondary,
            int mutableInt) {
        mode = 0;
        valueA = value;
        chatInfo = info;
        avatarResult = member;
        stateA = state;
        iconResult = peer;
        onClick = text;
        onDismiss = settings;
        this.isExpanded = isExpanded;
        this.retryState = retryState;
        labelText = onSecondary;
        this.mutableInt = mutableInt;
    }

    /**
     * Mode 2: the five strings go into onClick, chatInfo, avatarResult, stateA and iconResult, and
     * invoke reads them back in that order.
     */
    public DispatchLambda2(FormModel model, String clickText, String chatText, String avatarText, String stateText,
            String iconText, boolean isExpanded, Function0 retryState, Function2 onContent, Function1 onLabel,
            int mutableInt) {
        mode = 2;
        valueA = model;
        onClick = clickText;
        chatInfo = chatText;
        avatarResult = avatarText;
        stateA = stateText;
        iconResult = iconText;
        this.isExpanded = isExpanded;
        this.retryState = retryState;
        onDismiss = onContent;
        labelText = onLabel;
        this.mutableInt = mutableInt;
    }

    @Override
    public Object invoke(Object composer, Object value) {
        switch (mode) {
            case 0:
                Composer composer2 = (Composer) composer;
                ((Integer) value).getClass();
                // Each field is cast back to the type the mode-0 constructor stored. The flags
                // argument is mutableInt with bit 0 set, so 4 becomes 5 before updateChangedFlags.
                TextFieldScreen.render((Long) valueA, (GroupInfo) chatInfo, (GroupMember) avatarResult, (MutableState) stateA, (ConnectionStats) iconResult, (String) onClick, (AppSettings) onDismiss, isExpanded, retryState, (Function0) labelText, composer2, ComposeUtil.updateChangedFlags(mutableInt | 1));
                return Unit.INSTANCE;
            case 1:
                Composer composer3 = (Composer) composer;
                ((Integer) value).getClass();
                SectionRowRenderer.render((MutableState) stateA, (Boolean) valueA, (MutableState) chatInfo, (MutableState) avatarResult, (MutableState) iconResult, (MutableState) onClick, (MutableState) onDismiss, (MutableState) labelText, isExpanded, retryState, composer3, ComposeUtil.updateChangedFlags(mutableInt | 1));
                return Unit.INSTANCE;
            // Only the three constructors set mode, to 0, 1 or 2, so this branch handles exactly
            // the mode-2 values.
            default:
                Composer composer4 = (Composer) composer;
                ((Integer) value).intValue();
                FormSection.render((FormModel) valueA, (String) onClick, (String) chatInfo, (String) avatarResult, (String) stateA, (String) iconResult, isExpanded, retryState, (Function2) onDismiss, (Function1) labelText, composer4, ComposeUtil.updateChangedFlags(mutableInt | 1));
                return Unit.INSTANCE;
        }
    }
}
