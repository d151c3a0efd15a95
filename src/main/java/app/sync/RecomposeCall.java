/*
 * Stores the arguments of one of nine composables so that it can be called again as a two-argument
 * function given a Composer, with kind picking the target. Six holders (first to fifth plus flag)
 * and the change word carry the values. Each constructor decides which holder gets which argument,
 * so the slot layout differs per kind. invoke casts the holders back to the target's parameter
 * types, sets bit 0 of changed, passes it through updateChangedFlags, and calls the target with
 * the Composer from its first argument.
 */
package app.sync;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.registry.CardScreen;
import app.compose.Function3Impl;
import app.fields.FieldRow;
import androidx.compose.ui.graphics.ImageBitmap;
import resource.ResourceIdParcel;
import app.chat.layout.ImageLoaderHolder;
import app.settings.ui2.ItemRow;
import app.callbacks.UriUtils;
import app.model.Album;
import app.model.AppSettings;
import app.model.AppStateHolder;
import app.model.NetCfg;
import app.model.ChatRequest;
import app.model.ConnLinkContact;
import app.model.GroupInfo;
import app.model.NetworkProxy;
import app.model.CIFile;
import app.model.Reaction;
import app.chat.ui2.RetryScheduler;
import app.settings.SettingsHelper;
import app.state.ItemList;
import app.trace.TraceHelper;
import model.ConnectionState;
import app.ui.DatabaseError;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.net.URI;
import java.util.List;

public final class RecomposeCall implements Function2 {

    // Selects which composable is re-invoked.
    public final int kind;
    /**
     * first to fifth are typed Object because their meaning depends on kind. A value stored in the
     * wrong slot only fails, as a ClassCastException, when invoke runs.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final boolean flag;
    public final Object fifth;
    public final int changed;

    /**
     * Fixes kind 4 for RetryScheduler.Content. The GroupInfo is stored in third and the
     * AppSettings in second, crossed against their order here, and invoke reads them back from
     * those same slots.
     */
    public RecomposeCall(Album album, GroupInfo service, AppSettings info, MutableState state, MutableState connectionState, boolean flag, int changed) {
        this.kind = 4;
        this.first = album;
        this.third = service;
        this.second = info;
        this.fourth = state;
        this.fifth = connectionState;
        this.flag = flag;
        this.changed = changed;
    }

    /**
     * Fixes kind 1 for TraceHelper.LinkRow, with the hover flag in flag and the callback in fifth.
     */
    public RecomposeCall(MutableState state, boolean isHovered, String value, URI uri, Reaction target, Function0 callback, int changed) {
        this.kind = 1;
        this.first = state;
        this.flag = isHovered;
        this.second = value;
        this.third = uri;
        this.fourth = target;
        this.fifth = callback;
        this.changed = changed;
    }

    /**
     * Fixes kind 2 for UriUtils.Field. The state goes to fifth and function1 to fourth, which
     * matches the crossed reads in invoke.
     */
    public RecomposeCall(String value, CIFile action, Function0 callback, MutableState state, boolean isHovered, Function1 function1, int changed) {
        this.kind = 2;
        this.first = value;
        this.second = action;
        this.third = callback;
        this.fifth = state;
        this.flag = isHovered;
        this.fourth = function1;
        this.changed = changed;
    }

    /**
     * The three generic constructors differ only in where the boolean sits in their argument list.
     * The kind argument alone decides how invoke reads the slots, so the caller must store each
     * value in the slot that kind expects.
     */
    public RecomposeCall(Object obj, Object obj2, Object obj3, Object obj4, boolean selected, Function function, int changed, int kind) {
        this.kind = kind;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.flag = selected;
        this.fifth = function;
        this.changed = changed;
    }

    /**
     * Here the boolean comes third, and the last three objects fill third, fourth and fifth in
     * order.
     */
    public RecomposeCall(String value, Object obj, boolean selected, Object obj2, Object obj3, Object obj4, int changed, int kind) {
        this.kind = kind;
        this.first = value;
        this.second = obj;
        this.flag = selected;
        this.third = obj2;
        this.fourth = obj3;
        this.fifth = obj4;
        this.changed = changed;
    }

    /**
     * Here the boolean comes fourth: obj to obj3 fill first to third, and obj4 and obj5 fill
     * fourth and fifth.
     */
    public RecomposeCall(Object obj, Object obj2, Object obj3, boolean selected, Object obj4, Object obj5, int changed, int kind) {
        this.kind = kind;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.flag = selected;
        this.fourth = obj4;
        this.fifth = obj5;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Any kind without its own case, 8 or otherwise, is read with the layout FieldRow.Item
        // expects.
        switch (kind) {
            case 0: {
                Composer composer = (Composer) p1;
                // changed | 1 sets bit 0 before updateChangedFlags, so for changed = 6 the input
                // is 7. Every branch repeats this step.
                int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                CardScreen.SelectableCards((List) first, (ItemList) second, (GroupInfo) third, flag, (Function1) fourth, (Function1) fifth, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) p1;
                int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                TraceHelper.LinkRow((MutableState) first, flag, (String) second, (URI) third, (Reaction) fourth, (Function0) fifth, composer, flags);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) p1;
                int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                UriUtils.Field((String) first, (CIFile) second, (Function0) third, (MutableState) fifth, flag, (Function1) fourth, composer, flags);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) p1;
                int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ImageLoaderHolder.Preview((byte[]) first, (ImageBitmap) second, (CIFile) third, (Function0) fourth, flag, (Function3Impl) fifth, composer, flags);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) p1;
                int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                RetryScheduler.Content((Album) first, (GroupInfo) third, (AppSettings) second, (MutableState) fourth, (MutableState) fifth, flag, composer, flags);
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) p1;
                int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                SettingsHelper.ErrorSection((MutableState) first, (DatabaseError) second, (String) third, flag, (NetCfg) fourth, (NetworkProxy) fifth, composer, flags);
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) p1;
                int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                SettingsHelper.StatusSection((String) first, (ConnectionState) second, flag, (NetCfg) third, (NetworkProxy) fourth, (Function0) fifth, composer, flags);
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) p1;
                int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ItemRow.Row((AppSettings) first, (Long) second, (ConnLinkContact) third, (ChatRequest) fourth, flag, (Function0) fifth, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p1;
                int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                FieldRow.Item((String) first, (ResourceIdParcel) second, flag, (Function0) third, (AppStateHolder) fourth, (MutableState) fifth, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
