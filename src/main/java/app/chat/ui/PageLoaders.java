/*
 * Loads the page for one group member by passing the member's id to AppSettings.loadPage and
 * returning its result. The three kind branches are identical, so kind has no effect on the call.
 */
package app.chat.ui;

import app.model.AppSettings;
import app.model.GroupMember;
import com.ixvinia.common.platform.CoreKt;
import kotlin.jvm.functions.Function0;

public final class PageLoaders implements Function0 {
    public final int kind;
    public final GroupMember member;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                AppSettings.Companion settings = CoreKt.appSettings();
                // member is read on each call, so a null member throws here, before loadPage is
                // reached.
                long j = this.member.id;
                // getClass() only forces a null check on the settings object; loadPage itself is
                // called statically.
                settings.getClass();
                return AppSettings.loadPage(j);
            case 1:
                AppSettings.Companion settings2 = CoreKt.appSettings();
                long j2 = this.member.id;
                settings2.getClass();
                return AppSettings.loadPage(j2);
            default:
                AppSettings.Companion settings3 = CoreKt.appSettings();
                long j3 = this.member.id;
                settings3.getClass();
                return AppSettings.loadPage(j3);
        }
    }

    public PageLoaders(int i, GroupMember groupMember) {
        this.kind = i;
        this.member = groupMember;
    }
}
