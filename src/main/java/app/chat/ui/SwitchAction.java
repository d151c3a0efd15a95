/*
 * Callback that acts on an Album request and Options, selected by kind. Kind 0 calls b_2.d1 with
 * request, config and action. Any other kind first fires Feedback.trigger, then builds a Mode with
 * ModeBuilder and passes it to b_2.c1 along with the same three values.
 */
package app.chat.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.model.Album;
import model.Mode;
import model.Options;
import ui.Feedback;

public final class SwitchAction implements Function0 {
   public final int kind;
   public final Album request;
   public final Options config;
   public final Function0 action;

   public SwitchAction(Album request, Options config, Function0 action, int kind) {
      this.kind = kind;
      this.request = request;
      this.config = config;
      this.action = action;
   }

   @Override
   public final Object invoke() {
        switch (kind) {
            case 0: {
                android.support.v4.media.session.b_2.d1(request, config, action);
                break;
            }
            case 1: {
                Feedback.trigger.fire();
                // Only kind 1 builds the mode with true; kind 2 and the default build it with
                // false.
                Mode enabledMode = (new ModeBuilder()).build(true);
                android.support.v4.media.session.b_2.c1(request, config, action, enabledMode);
                break;
            }
            case 2: {
                Feedback.trigger.fire();
                Mode disabledMode = (new ModeBuilder()).build(false);
                android.support.v4.media.session.b_2.c1(request, config, action, disabledMode);
                break;
            }
            // Any kind other than 0, 1 or 2, including negative values, behaves exactly like kind
            // 2.
            default: {
                Feedback.trigger.fire();
                Mode fallbackMode = (new ModeBuilder()).build(false);
                android.support.v4.media.session.b_2.c1(request, config, action, fallbackMode);
                break;
            }
        }
        return Unit.INSTANCE;
   }
}
