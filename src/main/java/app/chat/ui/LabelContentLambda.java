/*
 * Composable label content for a chat item, chosen by variant. Variant 0 draws a chat icon in the
 * primary color, variant 1 shows the item's avatar, and any other variant draws a contact icon
 * whose tint reflects the contact's status. The icon branches build their content description by
 * formatting a string resource with the current value from FormatContext. They read colors from
 * the LocalAppColors composition local inside a replaceable group.
 */
package app.chat.ui;

import app.compose.AppIcon;
import androidx.compose.material.Colors;
import app.compose.LocalAppColors;
import app.constants2.ConstantRegistry;
import app.format.FormatContext;
import app.icons.IconFactory;
import app.model.ChatInfo;
import app.model.DirectChat;
import app.model.Contact;
import app.ui.text.ResourceString;
import androidx.compose.runtime.Composer;
import app.text.TextFormatter;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.painter.Painter;
import kotlin.Unit;

public final class LabelContentLambda implements Function2 {
    public final int variant;
    /**
     * The chat being labelled; only the default branch requires it to be a DirectChat.
     */
    public final ChatInfo item;

    public LabelContentLambda(ChatInfo item, int variant) {
        this.variant = variant;
        this.item = item;
    }

    @Override // functions.SuspendFunction2
    public final Object invoke(Object $composer, Object $changed) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) $composer;
                if ((((Number) $changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Painter painter = IconFactory.painter(ConstantRegistry.icon149, composer);
                    // The formatted text is passed to the icon as its content description rather
                    // than null.
                    String description = TextFormatter.format(ResourceString.resource(ConstantRegistry.chatLabelFormat, composer), FormatContext.instance.current().value());
                    composer.startReplaceableGroup(509070719);
                    long primary = LocalAppColors.primaryColor((Colors) composer.consume(LocalAppColors.local));
                    composer.endReplaceableGroup();
                    AppIcon.icon(painter, description, null, primary, composer, 0, 4);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) $composer;
                if ((((Number) $changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // No state is read here; the avatar depends only on the captured item.
                    ChatWidgets.showAvatar(this.item, 0.0f, 0L, composer, 0, 6);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) $composer;
                if ((((Number) $changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Painter painter = IconFactory.painter(ConstantRegistry.icon30, composer);
                    String description = TextFormatter.format(ResourceString.resource(ConstantRegistry.contactLabelFormat, composer), FormatContext.instance.current().value());
                    // Casts the item to DirectChat, so a chat of any other type reaching this
                    // branch throws ClassCastException.
                    Contact contact = ((DirectChat) this.item).b;
                    long color;
                    // The primary tint is used only when the contact is both active and verified;
                    // for example, an active but unverified contact gets the secondary color.
                    if (contact.isActive() && contact.isVerified()) {
                        composer.startReplaceableGroup(-1538886685);
                        color = LocalAppColors.primaryColor((Colors) composer.consume(LocalAppColors.local));
                    } else {
                        composer.startReplaceableGroup(-1538885595);
                        color = LocalAppColors.secondaryColor((Colors) composer.consume(LocalAppColors.local));
                    }
                    composer.endReplaceableGroup();
                    AppIcon.icon(painter, description, null, color, composer, 0, 4);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
