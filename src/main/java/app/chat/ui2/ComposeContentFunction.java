package app.chat.ui2;

import app.desktop.SettingsScreen;
import app.loading.CircularLoader;
import app.model.AppSettings;

public final class ComposeContentFunction implements M8.e_2 {
    public final int kind;
    public final AppSettings session;
    public final M8.c_2 content;
    public final int changed;

    public ComposeContentFunction(AppSettings session, M8.c_2 content, int changed, int kind) {
        this.kind = kind;
        this.session = session;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        F0.o_2 composer = (F0.o_2) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is forced on before F0.b_2.C: changed 6 becomes 7, and an odd value stays the
        // same.
        int updatedFlags = F0.b_2.C(changed | 1);
        M8.c_2 function1 = this.content;
        AppSettings session = this.session;
        int i = this.kind;
        // Any kind other than 0 shows CircularLoader.Content.
        if (i == 0) {
            SettingsScreen.SettingsContent(session, function1, composer, updatedFlags);
            return x8.C_2.a;
        }
        CircularLoader.Content(session, function1, composer, updatedFlags);
        return x8.C_2.a;
    }
}
