/*
 * Captures six arguments and a flag word so that one composable call can be run later as a
 * Function2 of a Composer and an int. Each typed constructor fixes caseIndex and files its
 * parameters into the six slots. The constructor that takes caseIndex as a parameter is the only
 * route to cases 0, 4 and 6. On every invoke the int argument is ignored and the stored flags are
 * prepared afresh. The callee chosen by caseIndex then receives the slots cast back to its
 * parameter types, in the same order the matching constructor lists its parameters, and Unit is
 * returned.
 */
package app.chat.ui;

import app.chat.ui3.ChatSearchState;
import app.chat.ui3.MessageSearchKt;
import app.forms.FormState;
import app.chat.ui3.AppHelpers;
import app.model.AccountRepository;
import app.model.GroupMemberAdmission;
import app.model.ChatEntry;
import app.model.NetCfg;
import app.model.Modifier;
import app.model.NetworkProxy;
import app.server.ComposeWidgets;
import app.sync.GroupLinkComposables;
import app.ui.StateCache;
import chatlist.ChatListItems;
import forms.FormFields;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import runtime.ComposeUtil;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import util.Flags;
import kotlin.Pair;
import kotlin.Unit;

import java.util.List;

/**
 * Invokes one of several six-argument composables, selected by {@code caseIndex}, with the captured arguments.
 */
public final class ComposableCallAdapter implements Function2 {

    /**
     * Picks the callee in invoke. Values 0 through 8 have their own cases, and 9 or any other
     * value reaches the default branch.
     */
    public final int caseIndex;

    /**
     * The slot names mark storage only, not call position. Case 2, for instance, passes sixthArg
     * before fifthArg, which matches the order of the constructor that sets caseIndex 2.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;
    public final Object fifthArg;
    public final Object sixthArg;
    /**
     * Kept unchanged for the life of the adapter; invoke derives a fresh value from it on every
     * call instead of updating it.
     */
    public final int changedFlags;

    /**
     * Sets caseIndex 8. The four states and two callbacks go to AppHelpers.stateControls in
     * exactly this parameter order.
     */
    public ComposableCallAdapter(int changedFlags, MutableState first, MutableState second, MutableState third, MutableState fourth, Function0 fifth, Function0 sixth) {
        this.caseIndex = 8;
        this.firstArg = first;
        this.secondArg = second;
        this.thirdArg = third;
        this.fourthArg = fourth;
        this.fifthArg = fifth;
        this.sixthArg = sixth;
        this.changedFlags = changedFlags;
    }

    /**
     * Sets caseIndex 2. The Function1 named sixth comes before the one named fifth, so
     * renderMemberSearch receives them in this same order.
     */
    public ComposableCallAdapter(MutableState first, MutableState second, Modifier third, Function0 fourth, Function1 sixth, Function1 fifth, int changedFlags) {
        this.caseIndex = 2;
        this.firstArg = first;
        this.secondArg = second;
        this.thirdArg = third;
        this.fourthArg = fourth;
        this.sixthArg = sixth;
        this.fifthArg = fifth;
        this.changedFlags = changedFlags;
    }

    /**
     * Sets caseIndex 5 for ComposeWidgets.settingsSearchRow, which takes the arguments in this
     * parameter order, with the String called fifth in second place.
     */
    public ComposableCallAdapter(MutableState first, String fifth, ChatSearchState second, String third, NetCfg fourth, NetworkProxy sixth, int changedFlags) {
        this.caseIndex = 5;
        this.firstArg = first;
        this.fifthArg = fifth;
        this.secondArg = second;
        this.thirdArg = third;
        this.fourthArg = fourth;
        this.sixthArg = sixth;
        this.changedFlags = changedFlags;
    }

    /**
     * Sets caseIndex 1. The Modifier here is androidx.compose.ui.Modifier, unlike the
     * app.model.Modifier used in cases 2, 3 and 4, and settingsSwitch receives it first.
     */
    public ComposableCallAdapter(androidx.compose.ui.Modifier second, MutableState fourth, MutableState first, MutableState third, Function0 fifth, Function0 sixth, int changedFlags) {
        this.caseIndex = 1;
        this.secondArg = second;
        this.fourthArg = fourth;
        this.firstArg = first;
        this.thirdArg = third;
        this.fifthArg = fifth;
        this.sixthArg = sixth;
        this.changedFlags = changedFlags;
    }

    /**
     * Sets caseIndex 3. The Function0 named first is the last argument groupLinkRow receives,
     * after sixth and fifth.
     */
    public ComposableCallAdapter(GroupMemberAdmission second, GroupMemberAdmission third, Modifier fourth, Function1 sixth, Function0 fifth, Function0 first, int changedFlags) {
        this.caseIndex = 3;
        this.secondArg = second;
        this.thirdArg = third;
        this.fourthArg = fourth;
        this.sixthArg = sixth;
        this.fifthArg = fifth;
        this.firstArg = first;
        this.changedFlags = changedFlags;
    }

    /**
     * Generic form used for cases 0, 4 and 6, whose callees all take the slots in this parameter
     * order. Each case casts the slots to its own callee's types, so the values supplied must
     * match the case picked or invoke throws ClassCastException.
     */
    public ComposableCallAdapter(Object second, Object third, Object fourth, Object fifth, Object first, Flags sixth, int changedFlags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.secondArg = second;
        this.thirdArg = third;
        this.fourthArg = fourth;
        this.fifthArg = fifth;
        this.firstArg = first;
        this.sixthArg = sixth;
        this.changedFlags = changedFlags;
    }

    /**
     * Sets caseIndex 7. All six slots hold strings, and they reach b_2.G in this parameter order.
     */
    public ComposableCallAdapter(String fifth, String second, String third, String fourth, String first, String sixth, int changedFlags) {
        this.caseIndex = 7;
        this.fifthArg = fifth;
        this.secondArg = second;
        this.thirdArg = third;
        this.fourthArg = fourth;
        this.firstArg = first;
        this.sixthArg = sixth;
        this.changedFlags = changedFlags;
    }

    /**
     * Sets caseIndex 9. That value has no case of its own and is served by the default branch,
     * which calls FormFields.formFields.
     */
    public ComposableCallAdapter(FormState second, String fifth, String third, String fourth, String first, Function0 sixth, int changedFlags) {
        this.caseIndex = 9;
        this.secondArg = second;
        this.fifthArg = fifth;
        this.thirdArg = third;
        this.fourthArg = fourth;
        this.firstArg = first;
        this.sixthArg = sixth;
        this.changedFlags = changedFlags;
    }

    /**
     * Called with a Composer and an int that is never read. A null slot passes its cast and
     * reaches the callee as null, while a slot of the wrong type throws ClassCastException before
     * the callee runs.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.caseIndex) {
            case 0: {
                // ORs 1 into a copy of the stored flags before ComposeUtil.updateChangedFlags, so
                // a stored 6 becomes 7 and a stored 7 stays 7. Every case repeats this step.
                int updatedFlags = ComposeUtil.updateChangedFlags((changedFlags | 1));
                SettingsStore.settingsDropdown((Pair) secondArg, (List) thirdArg, (MutableState) fourthArg, (String) fifthArg, (MutableState) firstArg, (Function1) sixthArg, (Composer) composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                int updatedFlags = ComposeUtil.updateChangedFlags((changedFlags | 1));
                SettingsStore.settingsSwitch((androidx.compose.ui.Modifier) secondArg, (MutableState) fourthArg, (MutableState) firstArg, (MutableState) thirdArg, (Function0) fifthArg, (Function0) sixthArg, (Composer) composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                int updatedFlags = ComposeUtil.updateChangedFlags((changedFlags | 1));
                AppHelpers.renderMemberSearch((MutableState) firstArg, (MutableState) secondArg, (Modifier) thirdArg, (Function0) fourthArg, (Function1) sixthArg, (Function1) fifthArg, (Composer) composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 3: {
                int updatedFlags = ComposeUtil.updateChangedFlags((changedFlags | 1));
                GroupLinkComposables.groupLinkRow((GroupMemberAdmission) secondArg, (GroupMemberAdmission) thirdArg, (Modifier) fourthArg, (Function1) sixthArg, (Function0) fifthArg, (Function0) firstArg, (Composer) composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 4: {
                int updatedFlags = ComposeUtil.updateChangedFlags((changedFlags | 1));
                MessageSearchKt.MessageSearch((StateCache) secondArg, (Long) thirdArg, (AccountRepository) fourthArg, (Modifier) fifthArg, (MutableState) firstArg, (Function0) sixthArg, (Composer) composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 5: {
                int updatedFlags = ComposeUtil.updateChangedFlags((changedFlags | 1));
                ComposeWidgets.settingsSearchRow((MutableState) firstArg, (String) fifthArg, (ChatSearchState) secondArg, (String) thirdArg, (NetCfg) fourthArg, (NetworkProxy) sixthArg, (Composer) composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 6: {
                int updatedFlags = ComposeUtil.updateChangedFlags((changedFlags | 1));
                ChatListItems.chatActions((StateCache) secondArg, (ChatEntry) thirdArg, (Function0) fourthArg, (Function0) fifthArg, (Function0) firstArg, (Function0) sixthArg, (Composer) composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 7: {
                int updatedFlags = ComposeUtil.updateChangedFlags((changedFlags | 1));
                android.support.v4.media.session.b_2.G((String) fifthArg, (String) secondArg, (String) thirdArg, (String) fourthArg, (String) firstArg,
                        (String) sixthArg, (Composer) composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 8: {
                int updatedFlags = ComposeUtil.updateChangedFlags((changedFlags | 1));
                AppHelpers.stateControls((MutableState) firstArg, (MutableState) secondArg, (MutableState) thirdArg, (MutableState) fourthArg, (Function0) fifthArg, (Function0) sixthArg, (Composer) composer, updatedFlags);
                return Unit.INSTANCE;
            }
            // Reached by caseIndex 9 and also by any value without its own case, such as 10 from
            // the generic constructor. The slots are still cast to FormState and String in that
            // event.
            default: {
                int updatedFlags = ComposeUtil.updateChangedFlags((changedFlags | 1));
                FormFields.formFields((FormState) secondArg, (String) fifthArg, (String) thirdArg, (String) fourthArg, (String) firstArg, (Function0) sixthArg, (Composer) composer, updatedFlags);
                return Unit.INSTANCE;
            }
            }
		}
}
