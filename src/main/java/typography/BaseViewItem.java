package typography;

/** Text sizes of the chat's small labels, as their compiled bodies pass them (packed sp). */
public final class BaseViewItem {
    private BaseViewItem() {
    }

    /** [size] sp, packed as Compose's TextUnit keeps it (BadgeContent's label). */
    public static long styleFor(int size) {
        return androidx.compose.ui.unit.TextUnitKt.getSp(size);
    }
}
