/*
 * Draws one or two action buttons for a group member, picking label, icon, color and click handler
 * from the member's state. Mode 0 shows an enabled or a disabled button depending on
 * msg.flags.enabled. Other modes show an active button when msg.isActive() holds; otherwise they
 * show a default button, preceded by a support button when the member's support chat has a
 * positive count. Every click handler is a GroupAction built from the same four captured values
 * with a different mode number (3 to 7), cached in the composer and rebuilt only when one of those
 * values changes.
 */
package app.sync;

import app.chat.layout.ActionButton;
import androidx.compose.material.Colors;
import app.compose.LocalAppColors;
import app.model.GroupInfo;
import app.model.GroupMember;
import app.model.SupportChat;
import app.constants2.ConstantRegistry;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.painter.Painter;
import images.IconFactory;
import androidx.compose.runtime.Composer;
import runtime.ComposerEmpty;
import androidx.compose.runtime.MutableState;
import textresources.ResourceString;
import kotlin.Unit;

public final class ContentComposable implements Function2 {
    public final int mode;
    public final GroupMember msg;
    public final Long info;
    public final GroupInfo chatInfo;
    public final MutableState groupInfo;

    /**
     * The four captured values serve both as remember keys and as GroupAction arguments. Any new
     * value a handler needs belongs in both places, or the cached handler keeps the old one.
     */
    public ContentComposable(int mode, MutableState groupInfo, GroupInfo chatInfo, GroupMember msg, Long info) {
        this.mode = mode;
        this.msg = msg;
        this.info = info;
        this.chatInfo = chatInfo;
        this.groupInfo = groupInfo;
    }

    @Override
    public Object invoke(Object composer, Object value) {
        switch (mode) {
            case 0:
                Composer it = (Composer) composer;
                // Skip rule: when the low two bits of the flags equal 2 and the composer allows
                // skipping, the whole body is skipped. For example, 6 (6 & 3 = 2) can skip, while
                // 3 or 1 always renders.
                if ((((Number) value).intValue() & 3) == 2 && it.getSkipping()) {
                    it.skipToGroupEnd();
                } else if (msg.flags.enabled) {
                    // Each branch opens its own replace group with a distinct key, so switching
                    // between enabled and disabled swaps the group instead of reusing the other
                    // branch's slots.
                    it.startReplaceGroup(1371885007);
                    String base = ResourceString.text(ConstantRegistry.enabledLabel, it);
                    Painter avatarfallback = IconFactory.painter(ConstantRegistry.icon19, it);
                    long greendim = LocalAppColors.accentColor((Colors) it.consume(LocalAppColors.local));
                    it.startReplaceGroup(-1224400529);
                    // The non-short-circuit | makes every changed and changedInstance call run on
                    // each pass. changed compares by equality and changedInstance by identity, and
                    // each call records its value in the slot table, so skipping one would
                    // misalign later comparisons.
                    boolean toggleList1 = it.changed(info) | it.changedInstance(chatInfo) | it.changedInstance(msg) | it.changed(groupInfo);
                    Object cached699 = it.rememberedValue();
                    Object toggleList280 = ComposerEmpty.empty;
                    // A new handler is built when any key changed or when the slot holds the
                    // ComposerEmpty.empty marker instead of a handler.
                    if (toggleList1 || cached699 == toggleList280) {
                        cached699 = new GroupAction(3, groupInfo, chatInfo, msg, info);
                        it.updateRememberedValue((GroupAction) cached699);
                    }
                    Function0 toggleList281 = (Function0) cached699;
                    // The remember group closes before ActionButton.render, so the button's own
                    // slots sit outside it, in the outer replace group.
                    it.endReplaceGroup();
                    ActionButton.render(base, avatarfallback, greendim, toggleList281, it, 0, 0);
                    it.endReplaceGroup();
                } else {
                    it.startReplaceGroup(1372148972);
                    String base2 = ResourceString.text(ConstantRegistry.disabledLabel, it);
                    Painter avatarfallback2 = IconFactory.painter(ConstantRegistry.disabledIcon, it);
                    it.startReplaceGroup(-1224400529);
                    boolean toggleList2 = it.changed(info) | it.changedInstance(chatInfo) | it.changedInstance(msg) | it.changed(groupInfo);
                    Object cached700 = it.rememberedValue();
                    Object toggleList3 = ComposerEmpty.empty;
                    if (toggleList2 || cached700 == toggleList3) {
                        cached700 = new GroupAction(4, groupInfo, chatInfo, msg, info);
                        it.updateRememberedValue((GroupAction) cached700);
                    }
                    Function0 toggleList282 = (Function0) cached700;
                    it.endReplaceGroup();
                    // Unlike the other buttons, the disabled one gets 0L instead of a themed color
                    // and 4 as its last argument.
                    ActionButton.render(base2, avatarfallback2, 0L, toggleList282, it, 0, 4);
                    it.endReplaceGroup();
                }
                return Unit.INSTANCE;
            default:
                Composer it2 = (Composer) composer;
                if ((((Number) value).intValue() & 3) == 2 && it2.getSkipping()) {
                    it2.skipToGroupEnd();
                } else if (msg.isActive()) {
                    it2.startReplaceGroup(-1717587896);
                    String base3 = ResourceString.text(ConstantRegistry.activeLabel, it2);
                    Painter avatarfallback3 = IconFactory.painter(ConstantRegistry.icon38, it2);
                    long greendim2 = LocalAppColors.alertColor((Colors) it2.consume(LocalAppColors.local));
                    it2.startReplaceGroup(-1224400529);
                    boolean toggleList5 = it2.changed(info) | it2.changedInstance(chatInfo) | it2.changedInstance(msg) | it2.changed(groupInfo);
                    Object cached701 = it2.rememberedValue();
                    Object toggleList281 = ComposerEmpty.empty;
                    if (toggleList5 || cached701 == toggleList281) {
                        cached701 = new GroupAction(5, groupInfo, chatInfo, msg, info);
                        it2.updateRememberedValue((GroupAction) cached701);
                    }
                    Function0 toggleList282 = (Function0) cached701;
                    it2.endReplaceGroup();
                    ActionButton.render(base3, avatarfallback3, greendim2, toggleList282, it2, 0, 0);
                    it2.endReplaceGroup();
                } else {
                    it2.startReplaceGroup(-1717314569);
                    // This inner group wraps the optional support button, so it is opened and
                    // closed whether or not the button appears, and the default button's slots
                    // keep the same place.
                    it2.startReplaceGroup(-886681263);
                    // A null supportChat yields no support button. Otherwise any one positive
                    // count among unread, mention and pending is enough; for example, counts 0, 0,
                    // 1 show it.
                    SupportChat supportchat3 = msg.supportChat;
                    // Extra button only when the support chat has any counts.
                    if (supportchat3 != null && (supportchat3.unreadCount > 0 || supportchat3.mentionCount > 0 || supportchat3.pendingCount > 0)) {
                        String base4 = ResourceString.text(ConstantRegistry.supportLabel, it2);
                        Painter supporticon2 = IconFactory.painter(ConstantRegistry.icon38, it2);
                        long greendim3 = LocalAppColors.alertColor((Colors) it2.consume(LocalAppColors.local));
                        it2.startReplaceGroup(-1224400529);
                        boolean toggleList5 = it2.changed(info) | it2.changedInstance(chatInfo) | it2.changedInstance(msg) | it2.changed(groupInfo);
                        Object cached702 = it2.rememberedValue();
                        Object toggleList4 = ComposerEmpty.empty;
                        if (toggleList5 || cached702 == toggleList4) {
                            cached702 = new GroupAction(6, groupInfo, chatInfo, msg, info);
                            it2.updateRememberedValue((GroupAction) cached702);
                        }
                        Function0 toggleList282 = (Function0) cached702;
                        it2.endReplaceGroup();
                        ActionButton.render(base4, supporticon2, greendim3, toggleList282, it2, 0, 0);
                    }
                    it2.endReplaceGroup();
                    // The default button is always drawn for inactive members, after the support
                    // button when there is one.
                    String base5 = ResourceString.text(ConstantRegistry.defaultLabel, it2);
                    Painter avatarfallback4 = IconFactory.painter(ConstantRegistry.defaultIcon, it2);
                    long greendim5 = LocalAppColors.accentColor((Colors) it2.consume(LocalAppColors.local));
                    it2.startReplaceGroup(-1224400529);
                    boolean toggleList6 = it2.changed(info) | it2.changedInstance(chatInfo) | it2.changedInstance(msg) | it2.changed(groupInfo);
                    Object cached703 = it2.rememberedValue();
                    Object toggleList5 = ComposerEmpty.empty;
                    if (toggleList6 || cached703 == toggleList5) {
                        cached703 = new GroupAction(7, groupInfo, chatInfo, msg, info);
                        it2.updateRememberedValue((GroupAction) cached703);
                    }
                    Function0 toggleList282 = (Function0) cached703;
                    it2.endReplaceGroup();
                    ActionButton.render(base5, avatarfallback4, greendim5, toggleList282, it2, 0, 0);
                    it2.endReplaceGroup();
                }
                return Unit.INSTANCE;
        }
    }
}
