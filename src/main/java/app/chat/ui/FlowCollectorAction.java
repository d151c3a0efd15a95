/*
 * Collects a flow of Boolean flags. On a false value, while the visible state holds true, it sets
 * visible to false and builds a PagingCoroutine from nine captured values: pending, info,
 * pageState, onLoad, query, listState, filter, extra and errorState. It then hands that coroutine
 * to X8.D_2.x with the captured scope. The scope and visible are used only here, not passed to the
 * coroutine.
 */
package app.chat.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.model.AccountRepository;

import java.util.List;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

public final class FlowCollectorAction implements kotlinx.coroutines.flow.FlowCollector {
   public final MutableState visible;
   public final CoroutineScope scope;
   public final MutableState pending;
   public final AccountRepository info;
   public final State pageState;
   public final Function4 onLoad;
   public final MutableState query;
   public final State listState;
   public final MutableState filter;
   public final MutableState extra;
   public final State errorState;

   public FlowCollectorAction(MutableState visible, CoroutineScope scope, MutableState pending, AccountRepository info, State pageState, Function4 onLoad, MutableState query, State listState, MutableState filter, MutableState extra, State errorState) {
      this.visible = visible;
      this.scope = scope;
      this.pending = pending;
      this.info = info;
      this.pageState = pageState;
      this.onLoad = onLoad;
      this.query = query;
      this.listState = listState;
      this.filter = filter;
      this.extra = extra;
      this.errorState = errorState;
   }

   @Override
   public final Object emit(Object value, Continuation completion) {
      // Starts paging once when the collected flag turns false while still visible.
      if (!((Boolean)value).booleanValue()) {
         MutableState visibleState = this.visible;
         if (((Boolean)visibleState.getValue()).booleanValue()) {
            // Clearing visible before building the coroutine makes any later false emission skip
            // this block, until something sets visible back to true.
            visibleState.setValue(Boolean.FALSE);
            MutableState extraState = this.extra;
            MutableState queryState = this.query;
            State listValue = this.listState;
            List entries = MainScreen.entries;
            // The states are passed as holders, not as their current values, so the coroutine can
            // see changes made after emit returns.
            PagingCoroutine paging = new PagingCoroutine(this.pending, this.info, this.pageState, this.onLoad, queryState, listValue, this.filter, extraState, this.errorState, null);
            // A new PagingCoroutine is built for each qualifying emission and passed to X8.D_2.x
            // with the scope.
            X8.D_2.x(this.scope, null, null, paging, 3);
         }
      }

      // emit never suspends and returns Unit for every value, including true.
      return Unit.INSTANCE;
   }
}
