package app.chat.ui;

import app.player.ActivityTracker;
import functions.Callback;

/**
 * Runs two callbacks in order, first then second, according to caseIndex.
 */
public final class PairedAction implements Callback {

    public final int caseIndex;

    public final Callback first;
    public final Callback second;

    public PairedAction(int i, Callback callback, Callback callback2) {
        this.caseIndex = i;
        this.first = callback;
        this.second = callback2;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                    // In cases 0 and 1 the first callback runs only while ActivityTracker reports
                    // active; the second always runs.
                    if (ActivityTracker.INSTANCE.isActive()) {
                        this.first.invoke();
					}
					this.second.invoke();
                return util.Unit.INSTANCE;

            case 1:
                    if (ActivityTracker.INSTANCE.isActive()) {
                        this.first.invoke();
					}
					this.second.invoke();
                return util.Unit.INSTANCE;

            // Every other index, including the default, runs both callbacks unconditionally.
            case 2:
                    this.first.invoke();
					this.second.invoke();
                return util.Unit.INSTANCE;

            case 3:
                    this.first.invoke();
					this.second.invoke();
				return util.Unit.INSTANCE;
            case 4:
                    this.first.invoke();
					this.second.invoke();
                return util.Unit.INSTANCE;
            default:
                    this.first.invoke();
                    this.second.invoke();
				return util.Unit.INSTANCE;
			}
	}
}
