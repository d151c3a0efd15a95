package app.chat.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.model.AccountRepository;

import java.util.List;

/**
 * Collector that starts paging when the collected flag becomes false.
 */
public final class FlowCollectorAction implements a9.g_2 {
   public final F0.Z_2 visible;
   public final X8.B_2 scope;
   public final F0.Z_2 pending;
   public final AccountRepository info;
   public final F0.W0_2 pageState;
   public final M8.g_2 onLoad;
   public final F0.Z_2 query;
   public final F0.W0_2 listState;
   public final F0.Z_2 filter;
   public final F0.Z_2 extra;
   public final F0.W0_2 errorState;

   public FlowCollectorAction(F0.Z_2 visible, X8.B_2 scope, F0.Z_2 pending, AccountRepository info, F0.W0_2 pageState, M8.g_2 onLoad, F0.Z_2 query, F0.W0_2 listState, F0.Z_2 filter, F0.Z_2 extra, F0.W0_2 errorState) {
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
   public final Object f(Object value, Continuation completion) {
      // Starts paging once when the collected flag turns false while still visible.
      if (!((Boolean)value).booleanValue()) {
         F0.Z_2 visibleState = this.visible;
         if (((Boolean)visibleState.getValue()).booleanValue()) {
            // Visible is cleared before launching, so a repeated false value does not start paging
            // a second time.
            visibleState.setValue(Boolean.FALSE);
            F0.Z_2 extraState = this.extra;
            F0.Z_2 queryState = this.query;
            F0.W0_2 listValue = this.listState;
            List entries = MainScreen.entries;
            PagingCoroutine paging = new PagingCoroutine(this.pending, this.info, this.pageState, this.onLoad, queryState, listValue, this.filter, extraState, this.errorState, null);
            // Launched with default context and start; the collector returns at once without
            // waiting for paging.
            X8.D_2.x(this.scope, null, null, paging, 3);
         }
      }

      return Unit.INSTANCE;
   }
}
