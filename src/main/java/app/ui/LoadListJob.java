/*
 * A coroutine body that refreshes one page of a list. It reads the current page index, stores
 * UriUtils.pageItems(allItems, page) into items, and then stores a DropdownValue for that page
 * into dropdown.
 */
package app.ui;

import java.util.List;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.callbacks.UriUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LoadListJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState items;
    public final MutableState page;
    public final MutableState dropdown;
    public final List allItems;

    public LoadListJob(MutableState items, MutableState page, MutableState dropdown, List allItems, Continuation continuation) {
        super(2, continuation);
        this.items = items;
        this.page = page;
        this.dropdown = dropdown;
        this.allItems = allItems;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadListJob(this.items, this.page, this.dropdown, this.allItems, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LoadListJob job = (LoadListJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        U8.p_2.U(obj);
        State pageState = this.page;
        // The cast requires page to hold an Integer or null. items is set before dropdown, and
        // page is read a second time for the DropdownValue rather than reusing pageIndex.
        Integer pageIndex = (Integer) pageState.getValue();
        this.items.setValue(UriUtils.pageItems(this.allItems, pageIndex));
        this.dropdown.setValue(new DropdownValue((Integer) pageState.getValue()));
        return Unit.INSTANCE;
    }
}
