/*
 * Captures every argument of FileUtils.showAudioSettings, so the settings composable can be called
 * again with a fresh Composer. It does this as a Function2 of a Composer and an Integer. invoke
 * passes the stored values on in constructor order, followed by the composer and two flag masks.
 */
package app.player;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import runtime.ComposeUtil;
import ui.Flusher;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ComposeAudioSettings implements Function2 {
    public final /* synthetic */ MutableState $context;
    public final /* synthetic */ boolean $enabled;
    public final /* synthetic */ String $tag;
    public final /* synthetic */ boolean $override;
    public final /* synthetic */ MutableState $preferences;
    public final /* synthetic */ MutableState $provider;
    public final /* synthetic */ String $webSession;
    public final /* synthetic */ boolean $visible;
    public final /* synthetic */ Function1 $onChange;
    public final /* synthetic */ Function0 $onClick;
    public final /* synthetic */ Function1 $onSelect;
    public final /* synthetic */ Flusher $flusher;
    public final /* synthetic */ Function0 $onDismiss;
    /**
     * $changed and $changed1 are the two changed-flag masks. invoke ORs 1 into $changed before
     * ComposeUtil.changedFlags, but passes $changed1 through changedFlags without the extra bit.
     */
    public final /* synthetic */ int $changed;
    public final /* synthetic */ int $changed1;

    /**
     * Parameters are stored in the same order invoke forwards them. Adding or reordering a
     * parameter of showAudioSettings means changing this constructor, the fields and the call
     * together, or values land in the wrong slots.
     */
    public ComposeAudioSettings(MutableState mutableState, boolean z, String string, boolean z2, MutableState mutableState2, MutableState mutableState3, String string2, boolean z3, Function1 function1, Function0 callback, Function1 function12, Flusher flusher, Function0 callback2, int i, int i2) {
        this.$context = mutableState;
        this.$enabled = z;
        this.$tag = string;
        this.$override = z2;
        this.$preferences = mutableState2;
        this.$provider = mutableState3;
        this.$webSession = string2;
        this.$visible = z3;
        this.$onChange = function1;
        this.$onClick = callback;
        this.$onSelect = function12;
        this.$flusher = flusher;
        this.$onDismiss = callback2;
        this.$changed = i;
        this.$changed1 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer final_composer = (Composer) obj;
        ((Number) obj2).intValue();
        int iChangedFlags = ComposeUtil.changedFlags(this.$changed | 1);
        // The composer goes in after the last captured callback and before the two masks, matching
        // the parameter order of showAudioSettings.
        FileUtils.showAudioSettings(this.$context, this.$enabled, this.$tag, this.$override, this.$preferences, this.$provider, this.$webSession, this.$visible, this.$onChange, this.$onClick, this.$onSelect, this.$flusher, this.$onDismiss, final_composer, iChangedFlags, ComposeUtil.changedFlags(this.$changed1));
        return Unit.INSTANCE;
    }
}
