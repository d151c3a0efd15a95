/*
 * Supplies a badge's content as a composable lambda that takes a Composer and change flags. Mode 0
 * draws a text label, and any other mode draws an icon chosen by the runtime type of the quoted
 * item. Both branches first let Compose skip the body when nothing changed. Both get their string
 * from CircularLoader.create with the same withIcon flag and item, so the label and the icon
 * receive the same text.
 */
package app.chat.ui;

import app.compose.AppText;
import androidx.compose.runtime.Composer;
import icons.IconSpec;
import typography.BaseViewItem;
import graphics.IconFactory;
import app.compose.AppIcon;
import loaders.CircularLoader;
import app.constants2.ConstantRegistry;
import errors.InitException;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class BadgeContent implements Function2 {
    /**
     * Selects the branch in invoke: 0 gives the text label, and every other value, negatives
     * included, gives the icon.
     */
    public final int mode;
    public final QuotedItemBase content;
    public final boolean withIcon;

    public BadgeContent(QuotedItemBase quotedItem, boolean withIcon, int mode) {
        this.mode = mode;
        this.content = quotedItem;
        this.withIcon = withIcon;
    }

    @Override
    public final Object invoke(Object composer, Object composerVersion) {
        switch (this.mode) {
            case 0: {
                Composer c = (Composer) composer;
                // In Compose change flags, low bits equal to 2 mean no argument changed. If the
                // composer is also skipping, the earlier output is kept and nothing below runs.
                if ((3 & ((Number) composerVersion).intValue()) == 2) {
                    boolean b = c.getSkipping();
                    if (b) {
                        c.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                String badgeLabel = CircularLoader.create(withIcon, content, c);
                AppText.render(badgeLabel, null, 0L, BaseViewItem.styleFor(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 3072, 0, 131062);
                return Unit.INSTANCE;
            }
            default: {
                Composer c = (Composer) composer;
                if ((3 & ((Number) composerVersion).intValue()) == 2) {
                    boolean b = c.getSkipping();
                    if (b) {
                        c.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                QuotedItemBase currentItem = content;
                IconSpec icon;
                // The first matching type wins, so if an item belongs to more than one of these
                // types, the order of these checks decides the icon.
                if (currentItem instanceof DeliveryStatusList) {
                    icon = ConstantRegistry.icon65;
                } else if (currentItem instanceof ChatItemSerializer) {
                    icon = ConstantRegistry.icon89;
                } else if (currentItem instanceof QuotedItemHolder) {
                    icon = ConstantRegistry.icon143;
                } else {
                    // An item of none of the four types throws InitException instead of rendering
                    // anything.
                    if (!(currentItem instanceof ForwardedFromItem)) {
                        throw new InitException(0);
                    }
                    icon = ConstantRegistry.icon84;
                }
                // The string from CircularLoader.create is passed as the icon's second argument;
                // it is the same string mode 0 shows as text.
                AppIcon.render(IconFactory.create(icon, c), CircularLoader.create(withIcon, currentItem, c), null, 0L, c, 0, 12);
                return Unit.INSTANCE;
            }
        }
    }
}
