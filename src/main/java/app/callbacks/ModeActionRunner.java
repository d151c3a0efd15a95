/*
 * No-argument callback whose constructor overload fixes one of three actions: a counter update,
 * scheduling an entry, or starting a server info load. The overload is chosen by the order of an
 * AppSettings and two MutableState arguments.
 */
package app.callbacks;

import app.chat.ui2.RetryScheduler;
import app.model.AppSettings;
import app.model.ScheduleEntry;
import app.server.ServerInfoLoader;
import app.ui.AppDispatchers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class ModeActionRunner implements Function0 {
   public final MutableState firstState;
   public final MutableState secondState;
   public final AppSettings settings;
   public final int mode;

   /**
    * Settings-first selects mode 0. The three overloads differ only in where settings sits, so
    * reordering arguments at a call site changes the action.
    */
   public ModeActionRunner(AppSettings settings, MutableState firstState, MutableState secondState) {
      this.mode = 0;
      this.settings = settings;
      this.firstState = firstState;
      this.secondState = secondState;
   }

   public ModeActionRunner(MutableState firstState, AppSettings settings, MutableState secondState) {
      this.mode = 1;
      this.firstState = firstState;
      this.settings = settings;
      this.secondState = secondState;
   }

   public ModeActionRunner(MutableState firstState, MutableState secondState, AppSettings settings) {
      this.mode = 2;
      this.firstState = firstState;
      this.secondState = secondState;
      this.settings = settings;
   }

   @Override
   public Object invoke() {
      Unit unit = x8.C_2.a;
      switch (this.mode) {
         case 0:
            MutableState counter = AppSettings.counter;
            SectionRowRenderer.updateCounter(this.settings, this.firstState, counter, this.secondState);
            return unit;
         case 1:
            // firstState must hold a ScheduleEntry or null. secondState is set to true only after
            // schedule returns, so a throwing schedule leaves it unchanged.
            RetryScheduler.schedule((ScheduleEntry)this.firstState.getValue(), this.settings);
            this.secondState.setValue(Boolean.TRUE);
            return unit;
         default:
            // firstState is set to true before the loader launches, and the loader also receives
            // it as its third argument.
            this.firstState.setValue(Boolean.TRUE);
            AppDispatchers.launch(Long.MAX_VALUE, new ServerInfoLoader(this.secondState, this.settings, this.firstState, null));
            return unit;
      }
   }
}
