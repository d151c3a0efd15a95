/*
 * Opens a dialog through the shared DialogHost when invoked. It wraps a new DialogContent,
 * carrying the onConfirm callback and the AppSettings owner, in a ComposableIcon and passes it to
 * DialogHost.show. kind decides which DialogContent variant is built and which fixed ints go with
 * it.
 */
package app.ui.sections;

import app.model.AppSettings;
import app.ui.DialogHost;
import app.ui.icons.ComposableIcon;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

// File: LaunchDialogAction.java
public final class LaunchDialogAction implements Function0 {
    public final Function3 onConfirm;
    public final AppSettings owner;
    public final int kind;

    public LaunchDialogAction(Function3 onConfirm, AppSettings owner, int kind) {
        this.kind = kind;
        this.onConfirm = onConfirm;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                DialogHost host = DialogHost.instance;
                DialogContent composable = new DialogContent(this.onConfirm, this.owner, 0);
                DialogHost.show(host, null, null, new ComposableIcon(composable, true, 1389606969), 15);
                return Unit.INSTANCE;
            }
            // Every kind other than 0 builds DialogContent kind 1 with its own fixed ints. Each
            // invocation creates a new content object and a new icon.
            default: {
                DialogHost host = DialogHost.instance;
                DialogContent composable = new DialogContent(this.onConfirm, this.owner, 1);
                DialogHost.show(host, null, null, new ComposableIcon(composable, true, -146363818), 14);
                return Unit.INSTANCE;
            }
        }
    }
}
