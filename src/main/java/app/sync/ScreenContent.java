/*
 * Composable lambda that forwards its four captured values, unchanged and in constructor order, to
 * a section renderer chosen by mode, along with flags derived from mutableInt. Within each pair (0
 * with 1, and 2 with every other value, negatives included) the branches are line-for-line the
 * same. The Integer argument is unboxed, but its value is unused.
 */
package app.sync;

import app.model.AppSettings;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import runtime.ComposeUtil;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

// Modes 0 and 1 render MemberUi.memberSheet, other modes GroupLinkComposables.linkSection.
public final class ScreenContent implements Function2 {
    public final int mode;
    public final AppSettings source;
    public final Long peerInfo;
    public final String member;
    public final Function0 onClick;
    public final int mutableInt;

    /**
     * mode is the last constructor argument, and it is the only thing that selects the renderer.
     */
    public ScreenContent(AppSettings source, Long peerInfo, String member, Function0 onClick, int mutableInt, int mode) {
        this.mode = mode;
        this.source = source;
        this.peerInfo = peerInfo;
        this.member = member;
        this.onClick = onClick;
        this.mutableInt = mutableInt;
    }

    @Override
    public Object invoke(Object composer, Object value) {
        switch (mode) {
            case 0:
                Composer composer3 = (Composer) composer;
                ((Integer) value).intValue();
                // Setting bit 0 before updateChangedFlags turns a captured mutableInt of 0 into 1.
                // Every branch does the same.
                int changed596 = ComposeUtil.updateChangedFlags(mutableInt | 1);
                MemberUi.memberSheet(source, peerInfo, member, onClick, composer3, changed596);
                return Unit.INSTANCE;
            case 1:
                Composer composer25 = (Composer) composer;
                ((Integer) value).intValue();
                int changed595 = ComposeUtil.updateChangedFlags(mutableInt | 1);
                MemberUi.memberSheet(source, peerInfo, member, onClick, composer25, changed595);
                return Unit.INSTANCE;
            case 2:
                Composer composer5 = (Composer) composer;
                ((Integer) value).intValue();
                int changed602 = ComposeUtil.updateChangedFlags(mutableInt | 1);
                // Mode 2 and the default branch pass the same arguments, in the same order, as the
                // member-sheet branches.
                GroupLinkComposables.linkSection(source, peerInfo, member, onClick, composer5, changed602);
                return Unit.INSTANCE;
            default:
                Composer composer7 = (Composer) composer;
                ((Integer) value).intValue();
                int changed604 = ComposeUtil.updateChangedFlags(mutableInt | 1);
                GroupLinkComposables.linkSection(source, peerInfo, member, onClick, composer7, changed604);
                return Unit.INSTANCE;
        }
    }
}
