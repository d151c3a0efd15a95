package app.chat.ui;

import app.model.FlagHolder;
import app.model.Gate;

/**
 * Callback that clears the Gate when invoked.
 */
public final class ClearCacheCallback implements F0.F_2 {
   @Override
   public final void a() {
      // Touches the FlagHolder instance before clearing, so that it is loaded first.
      FlagHolder.INSTANCE.getClass();
      Gate.clear();
   }
}
