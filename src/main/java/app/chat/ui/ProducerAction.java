/*
 * Callback holding a Function2 and a kind. Kind 0 wraps the function in an ActionSuspendLambda and
 * passes it to AppDispatchers.launch. Every other kind shows a DialogHost dialog whose content is
 * a ComposableLambdaImpl around a SettingsSectionContent built from the same function.
 */
package app.chat.ui;

import app.flow.SettingsSectionContent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.ui.AppDispatchers;
import app.ui.DialogHost;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ProducerAction implements Function0 {
   public final Function2 source;
   public final int kind;

   public ProducerAction(Function2 source, int kind) {
      this.kind = kind;
      this.source = source;
   }

   @Override
   public final Object invoke() {
        Function2 src = this.source;
        switch (kind) {
            case 0:
                AppDispatchers.launch(new ActionSuspendLambda(src, null));
                return Unit.INSTANCE;
            // Every nonzero kind, including negatives, takes this branch.
            default:
                DialogHost.show(DialogHost.INSTANCE, null, null, new ComposableLambdaImpl(-1070790378, true, new SettingsSectionContent(src, 8)), 15);
                return Unit.INSTANCE;
        }
   }
}
