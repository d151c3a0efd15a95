/*
 * Restartable wrapper that stores the arguments of one of four composable calls and replays that
 * call when invoked with a composer. Each constructor fixes the variant and packs its arguments
 * into the shared Object slots in its own order. Invoke casts the slots back and passes them in
 * the order the target expects, together with change flags derived from the stored bits. The
 * incoming change value is read and discarded. A slot holding the wrong type for its variant fails
 * with ClassCastException only at invoke time.
 */
package app.chat.ui;

import app.desktop.SettingsScreen;
import flow.Flusher;
import app.state.ItemList;
import app.model.AccountRepository;
import app.model.Album;
import app.model.AppSettings;
import app.model.ChatSettingsRecord;
import app.model.Contact;
import app.model.ConnectionStats;
import app.model.Profile;
import app.model.ServerKind;
import androidx.compose.runtime.Composer;
import app.runtime.ComposeUtil;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

// Re-invokes one of several composables, chosen by variant, with the captured arguments.
public final class MultiArgLambda implements Function2 {
    public final int variant;
    public final Object arg1;
    public final Object arg0;
    public final Function0 action;
    /**
     * Change flags from the original call; invoke ORs in bit 0 before handing them to the target.
     */
    public final int bits;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    /**
     * The constructors fill the three extra slots in differing orders. For example, variant 0
     * keeps the second text in extra2 and the second callback in extra1, so check each variant's
     * constructor before reusing a slot.
     */
    public final Object extra0;
    public final Object extra2;
    public final Object extra1;

    /**
     * Variant 0: the repository and settings go to arg0 and arg1, and the two callbacks go to
     * action and extra1.
     */
    public MultiArgLambda(AccountRepository repo, AppSettings appSettings, Contact contact, ConnectionStats peerInfo, Profile profile, String firstText, String secondText, Function0 callback, Function0 secondCallback, int bits) {
        this.variant = 0;
        this.arg0 = repo;
        this.arg1 = appSettings;
        this.arg2 = contact;
        this.arg3 = peerInfo;
        this.arg4 = profile;
        this.extra0 = firstText;
        this.extra2 = secondText;
        this.action = callback;
        this.extra1 = secondCallback;
        this.bits = bits;
    }

    /**
     * Variant 1: the Long goes to arg2 but is passed first to ListStateUtils.render, and the
     * flusher sits in extra1.
     */
    public MultiArgLambda(Long value, AppSettings appSettings, AccountRepository repo, Album album, MutableState firstState, MutableState secondState, MutableState thirdState, Function0 callback, Flusher flusher, int bits) {
        this.variant = 1;
        this.arg2 = value;
        this.arg1 = appSettings;
        this.arg0 = repo;
        this.arg3 = album;
        this.arg4 = firstState;
        this.extra0 = secondState;
        this.extra2 = thirdState;
        this.action = callback;
        this.extra1 = flusher;
        this.bits = bits;
    }

    /**
     * Variant 2: the boolean state goes to arg0, and the second and third handlers go to extra0
     * and extra2.
     */
    public MultiArgLambda(MutableState booleanState, ItemList itemList, MutableState firstState, MutableState secondState, Function1 firstHandler, Function0 callback, Function1 secondHandler, Function0 secondCallback, Function1 thirdHandler, int bits) {
        this.variant = 2;
        this.arg0 = booleanState;
        this.arg1 = itemList;
        this.arg2 = firstState;
        this.arg3 = secondState;
        this.arg4 = firstHandler;
        this.action = callback;
        this.extra0 = secondHandler;
        this.extra1 = secondCallback;
        this.extra2 = thirdHandler;
        this.bits = bits;
    }

    /**
     * Variant 3: chat settings occupy arg0 and app settings occupy arg1, but invoke passes arg1
     * first; the Long goes to extra2.
     */
    public MultiArgLambda(AppSettings appSettings, ChatSettingsRecord chatSettings, ServerKind serverKind, MutableState firstState, MutableState secondState, Function0 callback, Function1 handler, Function0 secondCallback, Long value, int bits) {
        this.variant = 3;
        this.arg1 = appSettings;
        this.arg0 = chatSettings;
        this.arg2 = serverKind;
        this.arg3 = firstState;
        this.arg4 = secondState;
        this.action = callback;
        this.extra0 = handler;
        this.extra1 = secondCallback;
        this.extra2 = value;
        this.bits = bits;
    }

    @Override // functions.SuspendFunction2
    public final Object invoke(Object $composer, Object $changed) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) $composer;
                ((Number) $changed).intValue();
                // Flags come only from the stored bits with bit 0 set, so every branch computes
                // them the same way whatever $changed holds.
                int flags = ComposeUtil.updateChangedFlags(this.bits | 1);
                android.support.v4.media.session.b_2.s((AccountRepository) this.arg0, (AppSettings) this.arg1, (Contact) this.arg2, (ConnectionStats) this.arg3, (Profile) this.arg4, (String) this.extra0, (String) this.extra2, this.action, (Function0) this.extra1, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) $composer;
                ((Number) $changed).intValue();
                int flags = ComposeUtil.updateChangedFlags(this.bits | 1);
                // The argument order here follows the variant 1 constructor's parameter order, not
                // the slot numbering.
                ListStateUtils.render((Long) this.arg2, (AppSettings) this.arg1, (AccountRepository) this.arg0, (Album) this.arg3, (MutableState) this.arg4, (MutableState) this.extra0, (MutableState) this.extra2, this.action, (Flusher) this.extra1, composer, flags);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) $composer;
                ((Number) $changed).intValue();
                int flags = ComposeUtil.updateChangedFlags(this.bits | 1);
                Function0 callback = (Function0) this.extra1;
                Function1 handler = (Function1) this.extra2;
                // The handler and callback read from extra2 and extra1 are passed last, after the
                // first handler and the action.
                SettingsScreen.show((MutableState) this.arg0, (ItemList) this.arg1, (MutableState) this.arg2, (MutableState) this.arg3, (Function1) this.arg4, this.action, (Function1) this.extra0, callback, handler, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) $composer;
                ((Number) $changed).intValue();
                int flags = ComposeUtil.updateChangedFlags(this.bits | 1);
                android.support.v4.media.session.b_2.O((AppSettings) this.arg1, (ChatSettingsRecord) this.arg0, (ServerKind) this.arg2, (MutableState) this.arg3, (MutableState) this.arg4, this.action, (Function1) this.extra0, (Function0) this.extra1, (Long) this.extra2, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
