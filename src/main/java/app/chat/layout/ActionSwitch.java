/*
 * Wraps one PlayerHolder in a no-argument callback whose effect is picked by an integer code fixed
 * at construction. Codes 0 and 1 return the holder's state, codes 2 and 3 also set its active flag
 * around start or stop, code 4 only starts, and any other code only stops.
 */
package app.chat.layout;

import app.player.PlayerHolder;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ActionSwitch implements Function0 {

    public final int kind;
    public final PlayerHolder owner;

    public ActionSwitch(PlayerHolder playerHolder, int i) {
        this.kind = i;
        this.owner = playerHolder;
    }

    @Override
    public final Object invoke() {
        // Codes 0 and 1 behave the same; every other branch acts on the holder and then returns
        // Unit.
        switch (this.kind) {
            case 0:
                return this.owner.state;
            case 1:
                return this.owner.state;
            case 2: {
                PlayerHolder playerHolder = this.owner;
                // The active flag is written before start here, and before stop in case 3, so the
                // holder already carries its new flag when start or stop runs.
                playerHolder.setActive(true);
                playerHolder.start();
                return Unit.INSTANCE;
            }
            case 3: {
                PlayerHolder playerHolder2 = this.owner;
                playerHolder2.setActive(false);
                playerHolder2.stop();
                return Unit.INSTANCE;
            }
            case 4:
                this.owner.start();
                return Unit.INSTANCE;
            // Reached by code 5 and by any code not listed, negatives included.
            default:
                this.owner.stop();
                return Unit.INSTANCE;
        }
    }
}
