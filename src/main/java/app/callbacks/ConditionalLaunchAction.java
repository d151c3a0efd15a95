package app.callbacks;

import app.constants2.ConstantRegistry;
import app.model.AppSettings;
import app.player.ResourceResolver;
import app.ui.AppDispatchers;
import app.ui.DialogController;

/**
 * Action that either runs the conditional launch with a store step (mode 0) or first asks the user
 * to confirm.
 */
public final class ConditionalLaunchAction implements M8.a_2 {
   public final int mode;
   public final boolean enabled;
   public final F0.Z_2 firstState;
   public final F0.Z_2 secondState;
   public final AppSettings settings;

   public ConditionalLaunchAction(boolean enabled, F0.Z_2 firstState, F0.Z_2 secondState, AppSettings settings, int mode) {
      this.mode = mode;
      this.enabled = enabled;
      this.firstState = firstState;
      this.secondState = secondState;
      this.settings = settings;
   }

   @Override
   public Object invoke() {
      x8.C_2 unit = x8.C_2.a;
      switch (this.mode) {
         case 0:
            // The store lambda gets the settings and secondState; launchConditional decides from
            // enabled whether it runs.
            SectionRowRenderer.launchConditional(this.enabled, this.firstState, this.secondState, new StoreSuspendLambda(this.settings, this.secondState, null));
            break;
         default:
            // Ask for confirmation first; the confirm action runs mode 0.
            DialogController controller = DialogController.primary;
            G7.b_2 title = ConstantRegistry.titleStandard;
            X8.Z_2 dispatcher = AppDispatchers.main;
            // The confirm action copies every field but forces mode 0, so confirming does not open
            // the dialog again. The 368 and the true flag are passed through as they stand.
            DialogController.showConfirmation$default(controller, ResourceResolver.resolve(title), ResourceResolver.resolve(ConstantRegistry.messageStandard), ResourceResolver.resolve(ConstantRegistry.confirmLabel), new ConditionalLaunchAction(this.enabled, this.firstState, this.secondState, this.settings, 0), null, null, null, true, null, 368);
      }

      return unit;
   }
}
