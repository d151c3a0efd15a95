/*
 * Captures every argument of SessionHelpers.renderProfile so the call can be repeated later with a
 * Composer. invoke(composer, Integer) passes on, in the same order, the album, contact and user,
 * four MutableStates, three Function1 handlers, ten Function0 actions, the security item, profile,
 * title, subtitle and enabled. Before the call, the three saved changed masks are converted
 * through ComposeUtil.updateChangedFlags, and only the first has bit 0 forced on. The instance
 * holds no other state, so every invoke starts from the same captured values.
 */
package app.chat.ui;

import android.support.v4.media.session.SessionHelpers;
import app.model.Album;
import app.model.Contact;
import app.model.Profile;
import app.model.SecurityItem;
import app.model.User2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import runtime.ComposeUtil;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class ScreenInvoker2 implements Function2 {

    public final Album album;
    public final Contact contact;
    public final User2 user;
    public final MutableState firstState;
    public final Function1 firstHandler;
    public final MutableState secondState;
    public final Function1 secondHandler;
    public final MutableState thirdState;
    public final SecurityItem securityItem;
    public final Profile profile;
    public final String title;
    public final String subtitle;
    public final boolean enabled;
    public final Function1 thirdHandler;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function0 thirdAction;
    public final Function0 fourthAction;
    public final Function0 fifthAction;
    public final Function0 sixthAction;
    public final Function0 seventhAction;
    public final Function0 eighthAction;
    public final Function0 ninthAction;
    public final Function0 tenthAction;
    public final MutableState fourthState;
    /**
     * changed, changed1 and changed2 keep the caller's three masks in order and are never
     * modified; invoke converts copies of them on each call.
     */
    public final int changed;
    public final int changed1;
    public final int changed2;

    /**
     * Parameter order matches both the field order and the order renderProfile takes its
     * arguments. Swapping two of the same type, such as two Function0 actions, still compiles but
     * wires the wrong callback.
     */
    public ScreenInvoker2(Album album, Contact contact, User2 user2, MutableState mutableState, Function1 function1, MutableState mutableState2, Function1 function12, MutableState mutableState3, SecurityItem securityItem, Profile profile, String str, String str2, boolean z, Function1 function13, Function0 callback, Function0 callback2, Function0 callback3, Function0 callback4, Function0 callback5, Function0 callback6, Function0 callback7, Function0 callback8, Function0 callback9, Function0 callback10, MutableState mutableState4, int i, int i2, int i3) {
        this.album = album;
        this.contact = contact;
        this.user = user2;
        this.firstState = mutableState;
        this.firstHandler = function1;
        this.secondState = mutableState2;
        this.secondHandler = function12;
        this.thirdState = mutableState3;
        this.securityItem = securityItem;
        this.profile = profile;
        this.title = str;
        this.subtitle = str2;
        this.enabled = z;
        this.thirdHandler = function13;
        this.firstAction = callback;
        this.secondAction = callback2;
        this.thirdAction = callback3;
        this.fourthAction = callback4;
        this.fifthAction = callback5;
        this.sixthAction = callback6;
        this.seventhAction = callback7;
        this.eighthAction = callback8;
        this.ninthAction = callback9;
        this.tenthAction = callback10;
        this.fourthState = mutableState4;
        this.changed = i;
        this.changed1 = i2;
        this.changed2 = i3;
    }

    @Override // functions.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        // The Integer second argument is unboxed and ignored; if obj is not a Composer, the cast
        // throws ClassCastException.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Only the first mask gets | 1; the other two are converted without change.
        int updateChangedFlags = ComposeUtil.updateChangedFlags(this.changed | 1);
        int updateChangedFlags2 = ComposeUtil.updateChangedFlags(this.changed1);
        int updateChangedFlags3 = ComposeUtil.updateChangedFlags(this.changed2);
        SessionHelpers.renderProfile(this.album, this.contact, this.user, this.firstState, this.firstHandler, this.secondState, this.secondHandler, this.thirdState, this.securityItem, this.profile, this.title, this.subtitle, this.enabled, this.thirdHandler, this.firstAction, this.secondAction, this.thirdAction, this.fourthAction, this.fifthAction, this.sixthAction, this.seventhAction, this.eighthAction, this.ninthAction, this.tenthAction, this.fourthState, composer, updateChangedFlags, updateChangedFlags2, updateChangedFlags3);
        return Unit.INSTANCE;
    }
}
