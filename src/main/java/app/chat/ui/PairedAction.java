/*
 * Runs two stored callbacks in sequence as a single Function0, with caseIndex choosing whether the
 * first one is gated on ActivityTracker.
 */
package app.chat.ui;

import app.player.ActivityTracker;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class PairedAction implements Function0 {

    public final int caseIndex;

    public final Function0 first;
    public final Function0 second;

    public PairedAction(int i, Function0 callback, Function0 callback2) {
        this.caseIndex = i;
        this.first = callback;
        this.second = callback2;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                    // Cases 0 and 1 run first only while ActivityTracker.INSTANCE.isActive()
                    // returns true. second runs either way, so when the tracker is inactive only
                    // second runs.
                    if (ActivityTracker.INSTANCE.isActive()) {
                        this.first.invoke();
					}
					this.second.invoke();
                return Unit.INSTANCE;

            case 1:
                    if (ActivityTracker.INSTANCE.isActive()) {
                        this.first.invoke();
					}
					this.second.invoke();
                return Unit.INSTANCE;

            case 2:
                    // Cases 2, 3, 4 and any other index run first and then second without
                    // condition. An exception thrown by first stops second from running.
                    this.first.invoke();
					this.second.invoke();
                return Unit.INSTANCE;

            case 3:
                    this.first.invoke();
					this.second.invoke();
				return Unit.INSTANCE;
            case 4:
                    this.first.invoke();
					this.second.invoke();
                return Unit.INSTANCE;
            default:
                    this.first.invoke();
                    this.second.invoke();
				return Unit.INSTANCE;
			}
	}
}
