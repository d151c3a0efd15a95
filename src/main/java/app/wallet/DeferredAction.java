package app.wallet;

import F0.Z_2;
import app.model.Album;
import app.section.ScanEffect;
import app.sync.AlbumDialogContent;
import app.ui.DialogHost;
import r1.O0_2;
import r1.j0_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Deferred click action with two variants, picked by kind. The fields first, second and third mean
 * different things in each variant.
 */
public final class DeferredAction implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public DeferredAction(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                // Kind 0: runs the call on the node, cancels the handle if there is one, then
                // sends ScanEffect(1) to the callback in third.
                W0.i_2 node = (W0.i_2) first;
                W0.i_2.a(node);
                O0_2 handle = (O0_2) second;
                // A null handle is skipped, and the effect is still sent.
                if (handle != null) {
                    ((j0_2) handle).a();
                }
                ((Function1) third).invoke(new ScanEffect(1));
                return Unit.INSTANCE;
            }
            default: {
                // Default case: second is the state passed to the dialog content, first is the
                // flag state that gets cleared, and third is the album. The dialog is shown first,
                // then the flag is set to false.
                DialogHost host = DialogHost.INSTANCE;
                Album album = (Album) third;
                Z_2 state = (Z_2) second;
                AlbumDialogContent sync = new AlbumDialogContent(1, state, album);
                DialogHost.show(host, false, null, new N0.d_2(sync, true, -2121950166), 15);
                Boolean flag = Boolean.FALSE;
                state = (Z_2) first;
                state.setValue(flag);
                return Unit.INSTANCE;
            }
        }
    }
}
