/*
 * Holds every argument of one AssetsScreens.AssetsScreen call so the same screen can be drawn
 * again later. When invoked with a Composer it replays that call with the stored values and
 * derives fresh change and default masks for the new pass. Nothing else is computed here: the
 * class only captures and forwards.
 */
package app.assets;

import java.util.List;

import app.screens.AssetsScreens;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import runtime.ComposeUtil;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class PanelRenderer implements Function2 {
    public final List items;
    public final double weight;
    public final String title;
    public final boolean enabled;
    public final Function0 leadingAction;
    public final Function1 onSelect;
    public final Function0 trailingAction;
    public final Function0 secondaryAction;
    public final Function0 tertiaryAction;
    public final Function0 quaternaryAction;
    public final Function1 onChange;
    public final Function0 footerAction;
    /**
     * Change mask from the original call. invoke ORs in bit 0 before forwarding, so a stored
     * 0b0100 goes out as 0b0101 before ComposeUtil.updateChangedFlags runs.
     */
    public final int changedBits;
    public final int defaultBits;

    public PanelRenderer(List items, double weight, String title,
                         boolean enabled,
                         Function0 leadingAction,
                         Function1 onSelect,
                         Function0 trailingAction,
                         Function0 secondaryAction,
                         Function0 tertiaryAction,
                         Function0 quaternaryAction,
                         Function1 onChange,
                         Function0 footerAction,
                         int changedBits, int defaultBits) {
        this.items = items;
        this.weight = weight;
        this.title = title;
        this.enabled = enabled;
        this.leadingAction = leadingAction;
        this.onSelect = onSelect;
        this.trailingAction = trailingAction;
        this.secondaryAction = secondaryAction;
        this.tertiaryAction = tertiaryAction;
        this.quaternaryAction = quaternaryAction;
        this.onChange = onChange;
        this.footerAction = footerAction;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object $composer, Object $force) {
        AssetsScreens.AssetsScreen(items, weight, title, enabled,
                leadingAction, onSelect, trailingAction, secondaryAction,
                tertiaryAction, quaternaryAction, onChange, footerAction,
                (Composer) $composer,
                ComposeUtil.updateChangedFlags(changedBits | 1),
                ComposeUtil.updateChangedFlags(defaultBits));
        return Unit.INSTANCE;
    }
}
