/*
 * Packages the arguments for one of eleven composable calls so the Compose runtime can call it
 * again with a Composer. Invoke casts the three object fields to whatever types the branch chosen
 * by kind expects, and it passes the boolean in whatever position that branch needs. The four
 * constructors differ in parameter order and in how kind is set. Two take kind from the caller,
 * one always sets 4 for SettingsScreen.settingsPanel, and one always sets 9 for
 * SettingsScreen.settingsToggle. Every branch ignores the incoming int, runs the stored flags with
 * bit 0 set through updateChangedFlags, and returns Unit.
 */
package app.chat.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.chat.ui2.RetryScheduler;
import app.chat.ui2.UserListComponents;
import app.desktop.SettingsScreen;
import app.model.Album;
import app.model.AppSettings;
import app.model.ContactItem;
import app.model.MessageItem;
import app.model.UserInfo;
import app.settings.ui2.ItemRow;
import buttons.ButtonHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import messages.ResourceString;
import settings.SettingsHelper;
import kotlin.Pair;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.graphics.painter.Painter;

public final class ComposeLambda2 implements Function2 {
    /**
     * Chooses the branch in invoke. The object fields must hold the types that branch casts to, or
     * invoke throws ClassCastException.
     */
    public final /* synthetic */ int kind;
    public final Object primary;
    public final Object secondary;
    /**
     * Despite its name, this field holds a callback in some branches. In others it holds a value,
     * such as an Integer in case 1, a MutableState in case 3, a Modifier in case 7 or a
     * ComposableLambda in case 6.
     */
    public final Object action;
    public final /* synthetic */ boolean enabled;
    /**
     * Holds the caller's Compose changed flags. Each branch ORs in 1 before calling
     * updateChangedFlags; for example, 4 becomes 5.
     */
    public final /* synthetic */ int flags;

    /**
     * Fixes kind to 4, and the fields line up with the argument order of
     * SettingsScreen.settingsPanel in case 4.
     */
    public ComposeLambda2(AppSettings appSettings, kotlinx.coroutines.flow.MutableStateFlow state, Function1 function1, boolean z, int i) {
        this.kind = 4;
        this.primary = appSettings;
        this.secondary = state;
        this.action = function1;
        this.enabled = z;
        this.flags = i;
    }

    /**
     * The caller supplies kind in i2 and the changed flags in i. Here obj2 goes to secondary and
     * obj3 to action.
     */
    public ComposeLambda2(Object obj, Object obj2, boolean z, Object obj3, int i, int i2) {
        this.kind = i2;
        this.primary = obj;
        this.secondary = obj2;
        this.enabled = z;
        this.action = obj3;
        this.flags = i;
    }

    /**
     * Stores the same fields as the previous constructor, taking the boolean second instead of
     * third. The layout that results is identical, so only the call site's argument order differs.
     */
    public ComposeLambda2(Object obj, boolean z, Object obj2, Object obj3, int i, int i2) {
        this.kind = i2;
        this.primary = obj;
        this.enabled = z;
        this.secondary = obj2;
        this.action = obj3;
        this.flags = i;
    }

    /**
     * Fixes kind to 9. The boolean comes first to match SettingsScreen.settingsToggle in case 9.
     */
    public ComposeLambda2(boolean z, MutableState mutableState, MutableState mutableState2, Function0 callback, int i) {
        this.kind = 9;
        this.enabled = z;
        this.primary = mutableState;
        this.secondary = mutableState2;
        this.action = callback;
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                SettingsHelper.settingsRow((String) this.primary, (String) this.secondary, this.enabled, (Function2) this.action, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                ResourceString.showContactMessage((ContactItem) this.primary, (MessageItem) this.secondary, this.enabled, (Integer) this.action, composer2, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                // In case 2, secondary holds the Integer and action holds the callback, which is
                // the reverse of case 1's layout.
                ResourceString.showMessage((MessageItem) this.primary, this.enabled, (Integer) this.secondary, (Function0) this.action, composer3, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Number) obj2).intValue();
                RetryScheduler.renderAlbum((Album) this.primary, (AppSettings) this.secondary, this.enabled, (MutableState) this.action, composer4, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Number) obj2).intValue();
                SettingsScreen.settingsPanel((AppSettings) this.primary, (kotlinx.coroutines.flow.MutableStateFlow) this.secondary, (Function1) this.action, this.enabled, composer5, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                ((Number) obj2).intValue();
                UserInfo userInfo = (UserInfo) this.primary;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.secondary;
                // Case 5 passes the boolean second and the Modifier from secondary third.
                UserListComponents.UserItem(userInfo, this.enabled, modifier, (Function1) this.action, composer6, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                ((Number) obj2).intValue();
                android.support.v4.media.session.b_2.g((AnnotatedString) this.primary, (Pair) this.secondary, this.enabled, (ComposableLambda) this.action, composer7, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) obj;
                ((Number) obj2).intValue();
                // In case 7, secondary is the callback and action the Modifier. Case 8 uses the
                // opposite roles, with secondary a Painter and action a callback.
                ButtonHelper.renderButton((String) this.primary, this.enabled, (Function0) this.secondary, (androidx.compose.ui.Modifier) this.action, composer8, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) obj;
                ((Number) obj2).intValue();
                ItemRow.renderItem((String) this.primary, (Painter) this.secondary, this.enabled, (Function0) this.action, composer9, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 9:
                Composer composer10 = (Composer) obj;
                ((Number) obj2).intValue();
                // Case 9 passes the boolean first, then the two MutableStates and the callback.
                SettingsScreen.settingsToggle(this.enabled, (MutableState) this.primary, (MutableState) this.secondary, (Function0) this.action, composer10, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            default:
                Composer composer11 = (Composer) obj;
                ((Number) obj2).intValue();
                // Handles any kind above 9 or below 0. Primary is a MutableState, and both
                // secondary and action are Function0.
                android.support.v4.media.session.b_2.B((MutableState) this.primary, this.enabled, (Function0) this.secondary, (Function0) this.action, composer11, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
        }
    }
}
