/*
 * Three click actions that update Compose state and start coroutines, chosen by the constructor
 * used. Kind 2 sets its first state to true, hides the keyboard for the stored View and launches a
 * SyncCoroutine. Kind 0 sets its first state to false and launches an ActivationCoroutine through
 * AppDispatchers.launchWithTimeout with 120000L. Kind 1 builds a NetCfg from several states and
 * launches a LoadCoroutine. Holders third to seventh are typed Object and cast back per kind, so
 * each constructor's slot layout must match the reads in invoke.
 */
package app.sync;

import androidx.compose.runtime.MutableState;
import app.common.ViewUtils;
import app.model.AppSettings;
import app.model.NetCfg;
import app.model.ChatStatus;
import app.model.GroupInfo;
import app.model.ListItemModel;
import app.model.NetworkProxy;
import app.state.ItemList;
import app.chat.ui3.LoadCoroutine;
import app.tasks.SyncCoroutine;

import android.view.View;

import app.ui.AppDispatchers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateUpdateAction2 implements Function0 {

    public final int kind;
    public final MutableState first;
    public final MutableState second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;

    public StateUpdateAction2(MutableState state, MutableState state2, MutableState state3, MutableState state4, MutableState state5, MutableState state6, String str) {
        this.kind = 1;
        this.first = state;
        this.second = state2;
        this.third = state3;
        this.fourth = state4;
        this.fifth = state5;
        this.sixth = state6;
        this.seventh = str;
    }

    public StateUpdateAction2(MutableState state, ItemList items, AppSettings settings, Long id, GroupInfo group, MutableState otherState, Function0 onDone) {
        this.kind = 0;
        this.first = state;
        this.third = items;
        this.fourth = settings;
        this.fifth = id;
        this.sixth = group;
        this.second = otherState;
        this.seventh = onDone;
    }

    public StateUpdateAction2(MutableState state, View view, MutableState state2, MutableState state3, MutableState state4, NetCfg registry, NetworkProxy proxy) {
        this.kind = 2;
        this.first = state;
        this.third = view;
        this.second = state2;
        this.fourth = state3;
        this.fifth = state4;
        this.sixth = registry;
        this.seventh = proxy;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 2:
                // first is set to true before the keyboard is hidden and the coroutine is
                // launched, and the same state is also handed to SyncCoroutine as its last state
                // argument.
                this.first.setValue(true);
                ViewUtils.setKeyboardVisible((View) this.third, false);
                AppDispatchers.launch(new SyncCoroutine(this.second, (MutableState) this.fourth, (MutableState) this.fifth, (NetCfg) this.sixth, (NetworkProxy) this.seventh, this.first, null));
                return Unit.INSTANCE;
            case 0:
                // first is cleared before the launch, and second carries otherState into
                // ActivationCoroutine.
                this.first.setValue(false);
                AppDispatchers.launchWithTimeout(120000L, new ActivationCoroutine((ItemList) this.third, (AppSettings) this.fourth, (Long) this.fifth, (GroupInfo) this.sixth, this.second, (Function0) this.seventh, null));
                return Unit.INSTANCE;
            default:
                // The config is rebuilt from current values: first holds the NetCfg, and the
                // ChatStatus read from second is applied to it with withStatus.
                NetCfg registry = ((NetCfg) this.first.getValue()).withStatus((ChatStatus) this.second.getValue());
                MutableState state = (MutableState) this.third;
                boolean booleanValue = ((Boolean) state.getValue()).booleanValue();
                MutableState state2 = (MutableState) this.fourth;
                // The proxy held in fourth is applied only when the boolean in third is true, and
                // null is passed otherwise. The ListItemModel from fifth is then passed to
                // NetCfg.copy$default, and sixth and seventh go to LoadCoroutine with both states.
                AppDispatchers.launch(new LoadCoroutine((MutableState) this.sixth, (String) this.seventh, NetCfg.copy$default(registry.withProxy(booleanValue ? (NetworkProxy) state2.getValue() : null, null), null, null, false, (ListItemModel) ((MutableState) this.fifth).getValue(), null, null, null, null, 0L, 0, 65519), state, state2, null));
                return Unit.INSTANCE;
        }
    }
}
