/*
 * Bundles twenty-two composable calls behind one Function2 taking a Composer and a changed value,
 * chosen by $tag. Tags 0–20 each call their own screen, section or row composable, and every other
 * tag falls to Time.timeView. Five untyped slots, arg0–arg4, carry the arguments, and each case
 * casts them to the types its target expects. A constructor must therefore fill the slots in the
 * order the chosen case reads them. Every case uses the incoming changed value only for its cast,
 * derives its changed bits from the stored flags with the lowest bit set, and returns x8.C_2.a.
 */
package app.call.messages;

import app.chat.items.TextFieldScreen;
import app.chat.ui.ButtonHelper;
import app.chat.ui2.RetryScheduler;
import app.desktop.ContentRenderer;
import app.desktop.SettingsScreen;
import app.model.AccountRepository;
import app.model.Album;
import app.model.AppSettings;
import app.model.ChatEntry;
import app.model.ChatFeature;
import app.model.ChatInfo;
import app.model.ChatModel;
import app.model.NetCfg;
import app.model.ChatOptions;
import app.model.Contact;
import app.model.ContactFeaturesAllowed;
import app.model.ContactRecord;
import app.model.FeatureAllowed;
import app.model.FullChatPreferences;
import app.model.GroupInfo;
import app.model.GroupMember;
import app.model.LinkedItemSource;
import app.model.ListConfigHolder;
import app.model.MessageItem;
import app.model.NetworkProxy;
import app.model.Preference;
import app.model.TimedMessagesPreference;
import app.model.User2;
import app.prefs.FileResolver;
import app.settings.SettingsHelper;
import app.settings.ui2.ItemRow;
import app.sync.ChatSectionsKt;
import app.sync.SyncActions;
import app.time.Time;
import app.ui.StateCache;
import app.ui.common.GasPriceSourcesKt;
import app.ui.text.ResourceString;
import app.ui.views.StateViews;

import java.io.File;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.focus.FocusRequester;

public final class DispatchLambda implements Function2 {
    // Picks which composable invoke() calls.
    public final int $tag;
    /**
     * The slots arg0–arg4 get their types only from the case that reads them. A value of the wrong
     * type in a slot fails with a ClassCastException inside invoke, not when the object is built.
     */
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    /**
     * These are the changed bits captured from the caller. invoke ORs in 1 before passing them
     * through F0.b_2.C, so the lowest bit is set even when the caller left it clear (flags 6
     * becomes 7, flags 0 becomes 1).
     */
    public final int flags;

    /**
     * Fixes the tag at 9. It stores settings in arg1 and groupInfo in arg2, matching case 9, which
     * reads arg2 before arg1 so RetryScheduler.groupItem receives album, groupInfo, settings in
     * that order.
     */
    public DispatchLambda(Album album, GroupInfo groupInfo, AppSettings settings, MutableState firstState, MutableState secondState, int flags) {
        $tag = 9;
        arg0 = album;
        arg2 = groupInfo;
        arg1 = settings;
        arg3 = firstState;
        arg4 = secondState;
        this.flags = flags;
    }

    /**
     * Puts the MutableState in arg1 and the callback in arg2. This is the layout cases 14, 16 and
     * 20 read: each passes arg1 as its second argument and arg2 as its trailing Function0 after
     * arg3 and arg4.
     */
    public DispatchLambda(Object arg0, MutableState state, Object arg3, Object arg4, Function0 callback, int flags, int tag) {
        $tag = tag;
        this.arg0 = arg0;
        arg1 = state;
        this.arg3 = arg3;
        this.arg4 = arg4;
        arg2 = callback;
        this.flags = flags;
    }

    /**
     * Sends the third parameter to arg4 and the two Function0 values to arg2 and arg3. Cases 1, 5
     * and 18 read this layout and pass arg4 before the two callbacks.
     */
    public DispatchLambda(Object arg0, Object arg1, Object arg4, Function0 arg2, Function0 arg3, int flags, int tag) {
        $tag = tag;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg4 = arg4;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.flags = flags;
    }

    /**
     * General form: each argument goes to the slot of the same name, for cases whose target takes
     * arg0 to arg4 in plain order.
     */
    public DispatchLambda(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, int flags, int tag) {
        $tag = tag;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch ($tag) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int changed = F0.b_2.C(flags | 1);
                GasPriceSourcesKt.settingsView((SettingsState) arg0, (AppSettings) arg1, (Function0) arg2, (Function0) arg3, (Function0) arg4, composer, changed);
                return x8.C_2.a;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int changed = F0.b_2.C(flags | 1);
                // arg4 holds the Contact and is passed third, ahead of the two callbacks in arg2
                // and arg3.
                android.support.v4.media.session.b_2.R((androidx.compose.ui.Modifier) arg0, (Album) arg1, (Contact) arg4, (Function0) arg2, (Function0) arg3, composer, changed);
                return x8.C_2.a;
            }
            // Cases 2–4 check the changed value with getClass() instead of intValue(). Both throw
            // on null or a non-Integer, and in both the value goes unused.
            case 2: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int changed = F0.b_2.C(flags | 1);
                ButtonHelper.chatInfoButtons((MutableState) arg0, (ChatInfo) arg1, (MutableState) arg2, (MutableState) arg3, (Function2) arg4, composer, changed);
                return x8.C_2.a;
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int changed = F0.b_2.C(flags | 1);
                SettingsScreen.featureSetting((ChatFeature) arg0, (FeatureAllowed) arg1, (Preference) arg2, (MutableState) arg3, (Function1) arg4, composer, changed);
                return x8.C_2.a;
            }
            case 4: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int changed = F0.b_2.C(flags | 1);
                SettingsScreen.timedMessagesSetting((ContactFeaturesAllowed) arg0, (TimedMessagesPreference) arg1, (MutableState) arg2, (Function1) arg3, (Function2) arg4, composer, changed);
                return x8.C_2.a;
            }
            case 5: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int changed = F0.b_2.C(flags | 1);
                // Same slot layout as case 1, except arg4 is read as a GroupInfo and the target is
                // ChatSectionsKt.groupSection.
                ChatSectionsKt.groupSection((androidx.compose.ui.Modifier) arg0, (Album) arg1, (GroupInfo) arg4, (Function0) arg2, (Function0) arg3, composer, changed);
                return x8.C_2.a;
            }
            case 6: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int changed = F0.b_2.C(flags | 1);
                // arg0 must hold a boxed Long. The slot is cast to Long, not unboxed here.
                ChatSectionsKt.memberSection((Long) arg0, (GroupMember) arg1, (GroupInfo) arg2, (MutableState) arg3, (MutableState) arg4, composer, changed);
                return x8.C_2.a;
            }
            case 7: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int changed = F0.b_2.C(flags | 1);
                // arg3 carries a FocusRequester and arg4 a LinkedItemSource, both cast before
                // SyncActions.run is called.
                SyncActions.run((AccountRepository) arg0, (Long) arg1, (MutableState) arg2, (FocusRequester) arg3, (LinkedItemSource) arg4, composer, changed);
                return x8.C_2.a;
            }
            case 8: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int changed = F0.b_2.C(flags | 1);
                RetryScheduler.featureItem((MessageItem) arg0, (Contact) arg1, (ChatFeature) arg2, (FeatureAllowed) arg3, (Function3) arg4, composer, changed);
                return x8.C_2.a;
            }
            case 9: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int changed = F0.b_2.C(flags | 1);
                // The AppSettings sits in arg1 and the GroupInfo in arg2, as the tag-9 constructor
                // stores them, so the two are read out of slot order.
                RetryScheduler.groupItem((Album) arg0, (GroupInfo) arg2, (AppSettings) arg1, (MutableState) arg3, (MutableState) arg4, composer, changed);
                return x8.C_2.a;
            }
            // Cases 10–13 share one shape: a StateCache, a ChatEntry, a callback and an Instant in
            // arg4. They differ only in the type read from arg3 (ChatOptions, ChatModel,
            // ContactRecord, MessageItem) and in which TextFieldScreen method is called.
            case 10: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int changed = F0.b_2.C(flags | 1);
                StateCache cache = (StateCache) arg0;
                TextFieldScreen.optionsField(cache, (ChatEntry) arg1, (Function0) arg2, (ChatOptions) arg3, (kotlinx.datetime.Instant) arg4, composer, changed);
                return x8.C_2.a;
            }
            case 11: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int changed = F0.b_2.C(flags | 1);
                StateCache cache = (StateCache) arg0;
                TextFieldScreen.modelField(cache, (ChatEntry) arg1, (Function0) arg2, (ChatModel) arg3, (kotlinx.datetime.Instant) arg4, composer, changed);
                return x8.C_2.a;
            }
            case 12: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int changed = F0.b_2.C(flags | 1);
                StateCache cache = (StateCache) arg0;
                TextFieldScreen.recordField(cache, (ChatEntry) arg1, (Function0) arg2, (ContactRecord) arg3, (kotlinx.datetime.Instant) arg4, composer, changed);
                return x8.C_2.a;
            }
            case 13: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int changed = F0.b_2.C(flags | 1);
                StateCache cache = (StateCache) arg0;
                TextFieldScreen.messageField(cache, (ChatEntry) arg1, (Function0) arg2, (MessageItem) arg3, (kotlinx.datetime.Instant) arg4, composer, changed);
                return x8.C_2.a;
            }
            case 14: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int changed = F0.b_2.C(flags | 1);
                // The File comes from arg3 and the Function0 from arg2, so the callback is the
                // last argument even though its slot comes earlier.
                SettingsHelper.fileSetting((StateCache) arg0, (MutableState) arg1, (File) arg3, (MutableState) arg4, (Function0) arg2, composer, changed);
                return x8.C_2.a;
            }
            case 15: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int changed = F0.b_2.C(flags | 1);
                // This case reads all five slots in plain order. arg1 must be a String and arg2 a
                // File.
                SettingsHelper.fileInfo((MutableState) arg0, (String) arg1, (File) arg2, (NetCfg) arg3, (NetworkProxy) arg4, composer, changed);
                return x8.C_2.a;
            }
            case 16: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int changed = F0.b_2.C(flags | 1);
                ItemRow.itemRow((androidx.compose.foundation.lazy.LazyListState) arg0, (MutableState) arg1, (MutableState) arg3, (MutableState) arg4, (Function0) arg2, composer, changed);
                return x8.C_2.a;
            }
            case 17: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int changed = F0.b_2.C(flags | 1);
                // arg1 is passed through uncast, so this case accepts any object in that slot.
                ResourceString.textValue((State) arg0, arg1, (String) arg2, (AnnotatedString) arg3, (Function1) arg4, composer, changed);
                return x8.C_2.a;
            }
            case 18: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int changed = F0.b_2.C(flags | 1);
                // arg0 and arg1 are both cast to FullChatPreferences. The Function1 comes from
                // arg4, ahead of the two Function0 callbacks in arg2 and arg3.
                FileResolver.preferencesView((FullChatPreferences) arg0, (FullChatPreferences) arg1, (Function1) arg4, (Function0) arg2, (Function0) arg3, composer, changed);
                return x8.C_2.a;
            }
            case 19: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int changed = F0.b_2.C(flags | 1);
                ContentRenderer.render((User2) arg0, (ListConfigHolder) arg1, (MutableState) arg2, (Function1) arg3, (Function2) arg4, composer, changed);
                return x8.C_2.a;
            }
            case 20: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int changed = F0.b_2.C(flags | 1);
                StateViews.stateView((StateCache) arg0, (MutableState) arg1, (MutableState) arg3, (Long) arg4, (Function0) arg2, composer, changed);
                return x8.C_2.a;
            }
            // Every tag above 20, and any negative tag, reaches Time.timeView.
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int changed = F0.b_2.C(flags | 1);
                Time.timeView((MessageItem) arg0, (String) arg1, (Function0) arg2, (Function0) arg3, (Function0) arg4, composer, changed);
                return x8.C_2.a;
            }
        }
    }
}
