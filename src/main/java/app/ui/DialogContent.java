/*
 * Bundles the arguments of one of two composables so either can be re-invoked as a (Composer,
 * Integer) function. The constructor chosen fixes mode: the MutableState/List variant sets 0 and
 * leads to UriUtils.dialogContent, while the AssetItem/ItemCatalog variant sets 1 and leads to
 * ContentRenderer.renderItem. Fields are typed Object so both argument sets fit, and invoke casts
 * them back to the types the matching constructor stored.
 */
package app.ui;

import java.util.List;

import androidx.compose.runtime.MutableState;
import app.assets.AssetItem;
import app.balance.ItemCatalog;
import app.callbacks.UriUtils;
import app.desktop.ContentRenderer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class DialogContent implements Function2 {
    /**
     * Only ever 0 or 1, set by the constructors; invoke treats any value other than 0 as the
     * renderItem case.
     */
    public final int mode;
    public final Object owner;
    public final boolean label;
    public final String options;
    public final Object selected;
    public final Object title;
    public final Object position;
    public final Object focused;
    public final Function1 changedBits;
    public final int text;

    public DialogContent(MutableState owner, boolean label, String options, List selected, String title, String position, List focused, Function1 changedBits, int text) {
        this.mode = 0;
        this.owner = owner;
        this.label = label;
        this.options = options;
        this.selected = selected;
        this.title = title;
        this.position = position;
        this.focused = focused;
        this.changedBits = changedBits;
        this.text = text;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each cast only holds for the field values that the same constructor filled. In mode 1,
        // for example, title holds an ItemCatalog and position a Function1, so reading them as
        // Strings would throw ClassCastException.
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // text carries the changed mask here; its low bit is set with | 1 before the value
                // goes through F0.b_2.C.
                int changed = F0.b_2.C(this.text | 1);
                String options = this.options;
                List selected = (List) this.selected;
                String title = (String) this.title;
                String position = (String) this.position;
                List focused = (List) this.focused;
                Function1 changedBits = this.changedBits;
                UriUtils.dialogContent((MutableState) this.owner, this.label, options, selected, title, position, focused, changedBits, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed = F0.b_2.C(this.text | 1);
                ContentRenderer.renderItem((AssetItem) this.owner, (ItemCatalog) this.title, this.options, this.changedBits, (Function1) this.position, this.label, (Function1) this.selected, (Function0) this.focused, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }

    public DialogContent(AssetItem owner, ItemCatalog title, String options, Function1 changedBits, Function1 position, boolean label, Function1 selected, Function0 focused, int text) {
        this.mode = 1;
        this.owner = owner;
        this.title = title;
        this.options = options;
        this.changedBits = changedBits;
        this.position = position;
        this.label = label;
        this.selected = selected;
        this.focused = focused;
        this.text = text;
    }
}
