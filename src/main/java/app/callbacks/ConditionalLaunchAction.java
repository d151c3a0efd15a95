/*
 * Two-step callback. Mode 0 hands a StoreSuspendLambda to SectionRowRenderer.launchConditional
 * along with the enabled flag and both states. Any other mode first shows the standard
 * confirmation dialog.
 */
package app.callbacks;

import app.constants2.ConstantRegistry;
import app.model.AppSettings;
import app.player.ResourceResolver;
import app.ui.AppDispatchers;
import app.ui.DialogController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class ConditionalLaunchAction implements Function0 {
   public final int mode;
   public final boolean enabled;
   public final MutableState firstState;
   public final MutableState secondState;
   public final AppSettings settings;

   public ConditionalLaunchAction(boolean enabled, MutableState firstState, MutableState secondState, AppSettings settings, int mode) {
      this.mode = mode;
      this.enabled = enabled;
      this.firstState = firstState;
      this.secondState = secondState;
      this.settings = settings;
   }

   @Override
   public Object invoke() {
      Unit unit = x8.C_2.a;
      switch (this.mode) {
         case 0:
            // The lambda is built with the settings, secondState and a trailing null, so
            // secondState reaches both launchConditional and the lambda.
            SectionRowRenderer.launchConditional(this.enabled, this.firstState, this.secondState, new StoreSuspendLambda(this.settings, this.secondState, null));
            break;
         default:
            // Ask for confirmation first; the confirm action runs mode 0.
            DialogController controller = DialogController.primary;
            resource.StringResource title = ConstantRegistry.titleStandard;
            kotlinx.coroutines.CoroutineDispatcher dispatcher = AppDispatchers.main;
            // The confirm action is a fresh instance with the same captured values and mode 0, so
            // confirming runs the case above rather than reopening the dialog.
            DialogController.showConfirmation$default(controller, ResourceResolver.resolve(title), ResourceResolver.resolve(ConstantRegistry.messageStandard), ResourceResolver.resolve(ConstantRegistry.confirmLabel), new ConditionalLaunchAction(this.enabled, this.firstState, this.secondState, this.settings, 0), null, null, null, true, null, 368);
      }

      return unit;
   }
}
