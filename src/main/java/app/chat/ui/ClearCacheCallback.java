/*
 * Clears Gate when a Compose disposable effect is disposed: dispose delegates to a(), which reads
 * FlagHolder.INSTANCE first and then calls Gate.clear().
 */
package app.chat.ui;

import app.model.FlagHolder;
import app.model.Gate;
import androidx.compose.runtime.DisposableEffectResult;

public final class ClearCacheCallback implements DisposableEffectResult {
   /** DisposableEffectResult's dispose (R8's a). */
   @Override
   public final void dispose() {
      a();
   }

   public final void a() {
      FlagHolder.INSTANCE.getClass();
      Gate.clear();
   }
}
