/*
 * No-argument callback that launches one of four coroutine jobs for a captured view state, with
 * mode choosing the job type.
 */
package app.callbacks;

import app.chat.ui3.ChatCollectorJob;
import app.player.ViewState;
import app.ui.AppDispatchers;
import app.ui.PlaybackJob;
import app.ui.sections.FilePickAction;
import kotlin.jvm.functions.Function0;

public final class CollectorLaunchAction implements Function0 {
   public final ViewState viewState;
   public final int mode;

   public CollectorLaunchAction(ViewState viewState, int mode) {
      this.mode = mode;
      this.viewState = viewState;
   }

   @Override
   public Object invoke() {
      switch (this.mode) {
         case 0:
            // Each job is built from the view state and null, and every launch passes
            // Long.MAX_VALUE as its first argument.
            AppDispatchers.launch(Long.MAX_VALUE, new StateCollectorJob(this.viewState, null));
            return x8.C_2.a;
         case 1:
            AppDispatchers.launch(Long.MAX_VALUE, new PlaybackJob(this.viewState, null));
            return x8.C_2.a;
         case 2:
            AppDispatchers.launch(Long.MAX_VALUE, new ChatCollectorJob(this.viewState, null));
            return x8.C_2.a;
         // Any mode other than 0, 1 or 2 launches FilePickAction.
         default:
            AppDispatchers.launch(Long.MAX_VALUE, new FilePickAction(this.viewState, null));
            return x8.C_2.a;
      }
   }
}
