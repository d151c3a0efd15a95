/*
 * Reads the holder's items state on every call. Kind 0 passes that value, cast to List, to y8.m.w0
 * and returns the result. Any other kind returns the value cast to SnapshotStateList.
 */
package app.chat.ui;

import kotlin.jvm.functions.Function0;
import app.model.AccountRepository;

import java.util.List;

public final class StateValueProvider implements Function0 {
   public final AccountRepository holder;
   public final int kind;

   public StateValueProvider(AccountRepository itemHolder, int kind) {
      this.kind = kind;
      this.holder = itemHolder;
   }

   @Override
   public final Object invoke() {
        AccountRepository h = this.holder;
        switch (kind) {
            case 0:
                return y8.m.w0((List) h.items.getValue());
            default:
                // Throws ClassCastException if items holds a list of another type.
                return (androidx.compose.runtime.snapshots.SnapshotStateList) h.items.getValue();
        }
   }
}
