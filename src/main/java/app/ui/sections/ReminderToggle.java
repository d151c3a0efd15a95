/*
 * Handles an on/off switch for reminders or sync, picked by kind. Kind 0 launches ReminderTask
 * straight away. Kinds 1 and above first count the albums whose stored flag is set and differs
 * from the requested value. With none, they schedule the state change through
 * AppDispatchers.launchDelayed; otherwise they open a confirmation dialog that names that count
 * and whose content carries a FlagAction tied to a ToggleCallback. Kind 1 works on
 * LegacyReminderHolder entries, and every other kind works on SyncSettingsHolder entries.
 */
package app.ui.sections;

import app.constants2.ConstantRegistry;
import app.flow.ComposeContentLambda;
import app.model.Album;
import app.model.AppSettings;
import app.model.ChatInfo;
import app.model.LegacyReminderHolder;
import app.model.SyncSettingsHolder;
import app.model.User2;
import app.player.ResourceResolver;
import app.ui.AppDispatchers;
import app.ui.DialogController;

import resource.StringResource;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import java.util.Arrays;
import java.util.List;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.AnnotatedString;
import java.util.Collections;

public final class ReminderToggle implements Function1 {
    public final int kind;
    public final AppSettings settings;
    public final User2 user;

    public ReminderToggle(AppSettings settings, User2 user, int kind) {
        this.kind = kind;
        this.settings = settings;
        this.user = user;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit;
        int i;
        switch (this.kind) {
            case 0:
                // The argument must be a non-null Boolean; a null fails when unboxed.
                boolean booleanValue = (Boolean) obj;
                User2 user = this.user;
                AppSettings settings = this.settings;
                // Kind 0 skips the mismatch count and the dialog entirely.
                AppDispatchers.launch(new ReminderTask(null, settings, user, booleanValue));
                unit = Unit.INSTANCE;
                return unit;
            case 1:
                Boolean isEnabled = (Boolean) obj;
                boolean booleanValue2 = isEnabled;
                AppSettings settings2 = this.settings;
                // Fails with a NullPointerException here, before the loop, if settings is null.
                settings2.getClass();
                // Count reminders whose state differs from the requested one
                i = 0;
                // The albums list is read from the static AppSettings.albums state, not from this
                // settings instance.
                for (Album album : (Iterable<Album>) ((MutableState) AppSettings.albums).getValue()) {
                    ChatInfo chatInfo = album.info;
                    if (chatInfo instanceof LegacyReminderHolder) {
                        Boolean bool = ((LegacyReminderHolder) chatInfo).content.flags.enabled;
                        // A null flag counts as no mismatch. Example: asking for true with entries
                        // flagged true, false and null gives i = 1, so the dialog shows.
                        i += (bool == null || bool.equals(isEnabled)) ? 0 : 1;
                    }
                }
                User2 user2 = this.user;
                // With i at 0, every flagged entry already matches, so no dialog is shown and
                // SettingsSyncTask gets the requested value, false and a null continuation.
                if (i == 0) {
                    AppDispatchers.launchDelayed(60000L, new SettingsSyncTask(booleanValue2, false, settings2, user2, null));
                } else {
                    // The ToggleCallback is kind 0 here and kind 1 in the sync branch below.
                    ToggleCallback toggleCallback = new ToggleCallback(settings2, user2, 0);
                    List dialogItems = DialogDefaults.items;
                    DialogController dialogController = DialogController.primary;
                    // The label and message resources both follow the requested value, on or off.
                    StringResource labelRes = booleanValue2 ? ConstantRegistry.reminderOnLabel : ConstantRegistry.reminderOffLabel;
                    kotlinx.coroutines.CoroutineDispatcher dispatcher = AppDispatchers.dispatcher;
                    String title = ResourceResolver.resolve(labelRes);
                    // The resolved message is used as a format string with i as its single
                    // argument, so its placeholder receives the mismatch count; the result carries
                    // no span styles.
                    AnnotatedString message = new AnnotatedString(String.format(ResourceResolver.resolve(booleanValue2 ? ConstantRegistry.reminderOnMessage : ConstantRegistry.reminderOffMessage), Arrays.copyOf(new Object[]{Integer.valueOf(i)}, 1)), Collections.emptyList());
                    // The FlagAction here is kind 0, so when run it closes the top dialog and
                    // passes the requested value and false to toggleCallback.
                    ComposeContentLambda displayerDuration = new ComposeContentLambda(new FlagAction(toggleCallback, booleanValue2, 0), booleanValue2, 5);
                    DialogController.showContent$default(
                            dialogController,
                            title,
                            message,
                            null,
                            new ComposableLambdaImpl(1708149109, true, displayerDuration),
                            12);
                }
                unit = Unit.INSTANCE;
                return unit;
            // Every kind other than 0 and 1 ends here and counts SyncSettingsHolder entries by
            // content.settings.enabled.
            default:
                Boolean isEnabled2 = (Boolean) obj;
                boolean booleanValue3 = isEnabled2;
                AppSettings settings3 = this.settings;
                settings3.getClass();
                // Count sync entries whose state differs from the requested one
                i = 0;
                for (Album album2 : (Iterable<Album>) ((MutableState) AppSettings.albums).getValue()) {
                    ChatInfo chatInfo2 = album2.info;
                    if (chatInfo2 instanceof SyncSettingsHolder) {
                        Boolean bool2 = ((SyncSettingsHolder) chatInfo2).content.settings.enabled;
                        i += (bool2 == null || bool2.equals(isEnabled2)) ? 0 : 1;
                    }
                }
                User2 user3 = this.user;
                if (i == 0) {
                    // Same no-mismatch path as above, but with ApplyStateCoroutine.
                    AppDispatchers.launchDelayed(60000L, new ApplyStateCoroutine(booleanValue3, false, settings3, user3, null));
                } else {
                    ToggleCallback toggleCallback2 = new ToggleCallback(settings3, user3, 1);
                    List dialogItems2 = DialogDefaults.items;
                    DialogController dialogController2 = DialogController.primary;
                    StringResource labelRes2 = booleanValue3 ? ConstantRegistry.syncOnLabel : ConstantRegistry.syncOffLabel;
                    kotlinx.coroutines.CoroutineDispatcher dispatcher2 = AppDispatchers.dispatcher;
                    String title2 = ResourceResolver.resolve(labelRes2);
                    AnnotatedString message2 = new AnnotatedString(String.format(ResourceResolver.resolve(booleanValue3 ? ConstantRegistry.syncOnMessage : ConstantRegistry.syncOffMessage), Arrays.copyOf(new Object[]{Integer.valueOf(i)}, 1)), Collections.emptyList());
                    // The content lambda is kind 6 here versus 5 for reminders; the FlagAction is
                    // again kind 0.
                    ComposeContentLambda displayerDuration2 = new ComposeContentLambda(new FlagAction(toggleCallback2, booleanValue3, 0), booleanValue3, 6);
                    DialogController.showContent$default(
                            dialogController2,
                            title2,
                            message2,
                            null,
                            new ComposableLambdaImpl(-1144784876, true, displayerDuration2),
                            12);
                }
                unit = Unit.INSTANCE;
                return unit;
        }
    }
}
