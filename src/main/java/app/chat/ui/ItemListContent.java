/*
 * Restart lambda for SettingsStore.itemListContent. It keeps the item source, the selected and
 * total counts, the visibility flag, the tap and long-press callbacks and the caller's change
 * flags, and passes them into itemListContent again whenever Compose invokes it with a Composer.
 */
package app.chat.ui;

import app.model.LinkedItemSource;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import runtime.ComposeUtil;
import androidx.compose.runtime.Composer;

public final class ItemListContent implements Function2 {
    public final LinkedItemSource $items;
    public final int $selected$iv;
    public final int $total$iv;
    public final boolean $visible$iv;
    public final Function0 $onTap;
    public final Function0 $onLongPress;
    public final int $$changed;

    public ItemListContent(LinkedItemSource linkedItemSource, int i7, int i10, boolean z10, Function0 onTap, Function0 onLongPress, int i11) {
        this.$items = linkedItemSource;
        this.$selected$iv = i7;
        this.$total$iv = i10;
        this.$visible$iv = z10;
        this.$onTap = onTap;
        this.$onLongPress = onLongPress;
        this.$$changed = i11;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Sets the lowest flag bit so the call made again is forced to recompose; the second
        // argument of invoke is not used.
        int i7 = ComposeUtil.updateChangedFlags(this.$$changed | 1);
        SettingsStore.itemListContent(this.$items, this.$selected$iv, this.$total$iv, this.$visible$iv, this.$onTap, this.$onLongPress, composer, i7);
        return Unit.INSTANCE;
    }
}
