/*
 * A coroutine body that keeps the current page count within the selected page model's limit and
 * refreshes the visible pages and total height. It finds the entry whose model equals the selected
 * model. When the count is within that entry's limit, or no entry matches, it recomputes the
 * visible pages and sets the total height to the model size times the count. When the count
 * exceeds the limit, it clamps the count to the limit and recomputes the visible pages but leaves
 * the height unchanged.
 */
package app.ui;

import app.model.PageModel;
import app.screen.ScreenHelpers;

import java.util.Iterator;
import java.util.List;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class PageLimitUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState enabledState;
    public final List pages;
    public final MutableState currentPage;
    public final MutableState visiblePages;
    public final MutableState selectedPage;
    public final MutableState totalHeight;

    public PageLimitUpdate(MutableState enabledState, List pages, MutableState currentPage, MutableState visiblePages, MutableState selectedPage, MutableState totalHeight, Continuation completion) {
        super(2, completion);
        this.enabledState = enabledState;
        this.pages = pages;
        this.currentPage = currentPage;
        this.visiblePages = visiblePages;
        this.selectedPage = selectedPage;
        this.totalHeight = totalHeight;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // create copies every captured state into a fresh instance for the new continuation, and
        // invoke runs that copy at once.
        return new PageLimitUpdate(this.enabledState, this.pages, this.currentPage, this.visiblePages, this.selectedPage, this.totalHeight, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PageLimitUpdate) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        U8.p_2.U(obj);
        MutableState state = this.enabledState;
        // The first run only marks the state as enabled
        if (((Boolean) state.getValue()).booleanValue()) {
            Object next = null;
            // The linear search stops at the first matching entry, so with duplicate models the
            // earliest limit wins; no match leaves next null.
            Iterator iterator = this.pages.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    next = null;
                    break;
                }
                next = iterator.next();
                if (((PageEntry) next).model.equals(this.selectedPage.getValue())) {
                    break;
                }
            }
            PageEntry pageEntry = (PageEntry) next;
            Integer limit = pageEntry != null ? new Integer(pageEntry.limit) : null;
            // For example, with limit 5, a count of 3 is kept and the height becomes size times 3,
            // while a count of 8 is clamped to 5.
            if (limit == null || ((Number) this.currentPage.getValue()).intValue() <= limit.intValue()) {
                this.visiblePages.setValue(ScreenHelpers.collectVisiblePages((List<PageEntry>) this.pages, (PageModel) this.selectedPage.getValue(), ((Number) this.currentPage.getValue()).intValue()));
                this.totalHeight.setValue(Integer.valueOf(((PageModel) this.selectedPage.getValue()).getSize() * ((Number) this.currentPage.getValue()).intValue()));
                return Unit.INSTANCE;
            }
            // The visible pages below read the count back after the clamp, so they use the limit.
            this.currentPage.setValue(limit);
            this.visiblePages.setValue(ScreenHelpers.collectVisiblePages((List<PageEntry>) this.pages, (PageModel) this.selectedPage.getValue(), ((Number) this.currentPage.getValue()).intValue()));
        } else {
            state.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
