/*
 * Replays one of two composables that take a session and a content function, each called with the
 * stored changed mask: kind 0 calls SettingsScreen.SettingsContent and every other kind calls
 * CircularLoader.Content.
 */
package app.chat.ui2;

import app.desktop.SettingsScreen;
import app.loading.CircularLoader;
import app.model.AppSettings;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ComposeContentFunction implements Function2 {
    public final int kind;
    public final AppSettings session;
    public final Function1 content;
    public final int changed;

    public ComposeContentFunction(AppSettings session, Function1 content, int changed, int kind) {
        this.kind = kind;
        this.session = session;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // changed is OR-ed with 1 before F0.b_2.C, so changed 0 goes in as 1 and changed 6 goes in
        // as 7.
        int updatedFlags = F0.b_2.C(changed | 1);
        Function1 function1 = this.content;
        AppSettings session = this.session;
        int i = this.kind;
        // Any kind other than 0 takes the CircularLoader path.
        if (i == 0) {
            SettingsScreen.SettingsContent(session, function1, composer, updatedFlags);
            return x8.C_2.a;
        }
        CircularLoader.Content(session, function1, composer, updatedFlags);
        return x8.C_2.a;
    }
}
