/*
 * Implements twenty-two preview bodies behind one Function2. Each static instance fixes kind, and
 * invoke(composer, changed) switches on it to compose one of these: a chat screen preview, an
 * album built from sample data, a contact request item, an icon, or a header text. Every branch
 * first checks the changed flags, and when the low two bits are 2 and the composer is skipping, it
 * calls skipToGroupEnd instead of composing. Kinds 2, 3, 6, 9, 13 and 17 compose nothing beyond
 * that check. Kind 15 builds a vector icon lazily and keeps it in the static
 * AppHelpers.appSettings, which every later composition reuses.
 */
package app.chat.ui2;

import androidx.compose.ui.graphics.vector.ImageVector;
import A0.c4_2;
import androidx.compose.material.Typography;
import A0.e4_2;

import app.chat.ui3.AppHelpers;
import app.constants2.ConstantRegistry;
import app.model.Album;
import app.model.AlbumOptions;
import app.model.DirectChat;
import app.model.ChatLayoutState;
import app.model.ChatRoomHolder;
import app.model.LinkedItemSource;
import app.model.MessageItem;
import app.model.MessageItemCompanion;
import app.model.MessageSender;
import app.player.ResourceResolver;
import app.server.ComposeWidgets;
import app.settings.ui.ReadCallback;
import app.ui.AppDispatchers;
import app.ui.common.ComposeUtilsKt;

import java.time.Instant;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.SolidColor;

/**
 * Preview composables; {@code kind} selects which one is composed.
 */
public final class ScreenPreviews implements Function2 {
    /**
     * One shared instance for each kind from 0 to 21. Kind 21, and any value not matched by a
     * case, reaches the default header branch.
     */
    public static final ScreenPreviews preview0 = new ScreenPreviews(0);
    public static final ScreenPreviews preview1 = new ScreenPreviews(1);
    public static final ScreenPreviews preview2 = new ScreenPreviews(2);
    public static final ScreenPreviews preview3 = new ScreenPreviews(3);
    public static final ScreenPreviews preview4 = new ScreenPreviews(4);
    public static final ScreenPreviews preview5 = new ScreenPreviews(5);
    public static final ScreenPreviews preview6 = new ScreenPreviews(6);
    public static final ScreenPreviews preview7 = new ScreenPreviews(7);
    public static final ScreenPreviews preview8 = new ScreenPreviews(8);
    public static final ScreenPreviews preview9 = new ScreenPreviews(9);
    public static final ScreenPreviews preview10 = new ScreenPreviews(10);
    public static final ScreenPreviews preview11 = new ScreenPreviews(11);
    public static final ScreenPreviews preview12 = new ScreenPreviews(12);
    public static final ScreenPreviews preview13 = new ScreenPreviews(13);
    public static final ScreenPreviews preview14 = new ScreenPreviews(14);
    public static final ScreenPreviews preview15 = new ScreenPreviews(15);
    public static final ScreenPreviews preview16 = new ScreenPreviews(16);
    public static final ScreenPreviews preview17 = new ScreenPreviews(17);
    public static final ScreenPreviews preview18 = new ScreenPreviews(18);
    public static final ScreenPreviews preview19 = new ScreenPreviews(19);
    public static final ScreenPreviews preview20 = new ScreenPreviews(20);
    public static final ScreenPreviews preview21 = new ScreenPreviews(21);
    /**
     * Fixed at construction. The object holds no other state, so two instances with the same kind
     * behave the same way.
     */
    public final int kind;

    public ScreenPreviews(int kind) {
        this.kind = kind;
    }

    /**
     * composerObj must be a Composer and changedFlags a Number. Each branch casts them, so a wrong
     * type throws ClassCastException.
     */
    @Override
    public final Object invoke(Object composerObj, Object changedFlags) {
        // These locals are shared by the branches: empty is the marker compared with remembered
        // values, modifier is the base Modifier for the icon branches, and unit is what every
        // branch returns.
        Object empty = F0.k_2.a;
        androidx.compose.ui.Modifier modifier = R0.n_2.b;
        Unit unit = x8.C_2.a;
        switch (kind) {
            case 0: {
                Composer composer = (Composer) composerObj;
                // Changed bits 0b10 with a skipping composer keep the previous output. Bits 0b10
                // with a composer that is not skipping, or 0b01 even while skipping, compose
                // ChatScreen.preview with 0 as its first argument.
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ChatScreen.preview(0, composer);
                }
                return unit;
            }
            // Kinds 0, 1, 4, 5, 7 and 12 make the same ChatScreen.preview call and differ only in
            // which instance is used.
            case 1: {
                Composer composer = (Composer) composerObj;
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ChatScreen.preview(0, composer);
                }
                return unit;
            }
            case 2: {
                Composer composer = (Composer) composerObj;
                // Kinds 2, 3, 6, 9, 13 and 17 only apply the skip check; when not skipping they
                // emit nothing and return unit.
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                Composer composer = (Composer) composerObj;
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                Composer composer = (Composer) composerObj;
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ChatScreen.preview(0, composer);
                }
                return unit;
            }
            case 5: {
                Composer composer = (Composer) composerObj;
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ChatScreen.preview(0, composer);
                }
                return unit;
            }
            case 6: {
                Composer composer = (Composer) composerObj;
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                Composer composer = (Composer) composerObj;
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ChatScreen.preview(0, composer);
                }
                return unit;
            }
            case 8: {
                Composer composer = (Composer) composerObj;
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Kind 8 is the only branch that composes ChatScreen.previewVariant.
                    ChatScreen.previewVariant(0, composer);
                }
                return unit;
            }
            case 9: {
                Composer composer = (Composer) composerObj;
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                Composer composer = (Composer) composerObj;
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Builds a sample Album from the LinkedItemSource sample, a one-message list
                    // and default AlbumOptions. It is then shown with ChatLayoutState.DESCRIPTION.
                    Object albumCompanion = Album.Companion;
                    LinkedItemSource.Companion.getClass();
                    LinkedItemSource source = LinkedItemSource.sample;
                    MessageItemCompanion messageFactory = MessageItem.Companion;
                    MessageSender sender = new MessageSender();
                    kotlinx.datetime.Instant.Companion.getClass();
                    // The value from A0.Q_2.n is wrapped in a kotlinx.datetime.Instant before it
                    // is passed to MessageItemCompanion.create.
                    Instant instant = A0.Q_2.n("instant(...)");
                    // The list holds a single message created with 1L, a new MessageSender and the
                    // fixed sample text. The remaining create arguments are null and the int
                    // 32752.
                    List list = O8.b_2.I(MessageItemCompanion.create(messageFactory, 1L, sender, new kotlinx.datetime.Instant(instant), "Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor incididunt ut labore et dolore magna aliqua. Ut enim ad minim veniam, quis nostrud exercitation ullamco laboris nisi ut aliquip ex ea commodo consequat.", null, 32752));
                    AlbumOptions options = new AlbumOptions();
                    // The album's first argument is null; the source, the message list and the
                    // options follow.
                    Album album = new Album(null, source, list, options);
                    ChatLayoutState layout = ChatLayoutState.DESCRIPTION;
                    // The ReadCallback is remembered in its own replace group, so albumView
                    // receives the same instance on every recomposition.
                    composer.startReplaceGroup(1849434622);
                    Object callbackValue = composer.rememberedValue();
                    if (callbackValue == empty) {
                        callbackValue = new ReadCallback(12);
                        composer.updateRememberedValue(callbackValue);
                    }
                    Function0 readCallback = (Function0) callbackValue;
                    composer.endReplaceGroup();
                    // albumView receives true as its second argument, the DESCRIPTION layout and
                    // the remembered callback; the remaining options are null or false.
                    ComposeWidgets.albumView(album, true, null, null, null, null, false, layout, false, false, readCallback, composer, 920350128, 6);
                }
                return unit;
            }
            case 11: {
                Composer composer = (Composer) composerObj;
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Object albumCompanion = Album.Companion;
                    DirectChat.Companion.getClass();
                    // Same as kind 10, except that the album source is DirectChat.sample. A change
                    // to the sample message has to be made in both branches.
                    DirectChat holder = DirectChat.sample;
                    MessageItemCompanion messageFactory = MessageItem.Companion;
                    MessageSender sender = new MessageSender();
                    kotlinx.datetime.Instant.Companion.getClass();
                    Instant instant = A0.Q_2.n("instant(...)");
                    List list = O8.b_2.I(MessageItemCompanion.create(messageFactory, 1L, sender, new kotlinx.datetime.Instant(instant), "Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor incididunt ut labore et dolore magna aliqua. Ut enim ad minim veniam, quis nostrud exercitation ullamco laboris nisi ut aliquip ex ea commodo consequat.", null, 32752));
                    AlbumOptions options = new AlbumOptions();
                    Album album = new Album(null, holder, list, options);
                    ChatLayoutState layout = ChatLayoutState.DESCRIPTION;
                    composer.startReplaceGroup(1849434622);
                    Object callbackValue = composer.rememberedValue();
                    if (callbackValue == empty) {
                        callbackValue = new ReadCallback(12);
                        composer.updateRememberedValue(callbackValue);
                    }
                    Function0 readCallback = (Function0) callbackValue;
                    composer.endReplaceGroup();
                    ComposeWidgets.albumView(album, true, null, null, null, null, false, layout, false, false, readCallback, composer, 920350128, 6);
                }
                return unit;
            }
            case 12: {
                Composer composer = (Composer) composerObj;
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ChatScreen.preview(0, composer);
                }
                return unit;
            }
            case 13: {
                Composer composer = (Composer) composerObj;
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 14: {
                Composer composer = (Composer) composerObj;
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ChatRoomHolder.Companion.getClass();
                    // Shows the contact request item for ChatRoomHolder.sample.
                    ComposeUtilsKt.contactRequestItem(ChatRoomHolder.sample, composer, 0);
                }
                return unit;
            }
            case 15: {
                Composer composer = (Composer) composerObj;
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Build the "Filled.Add" vector once and cache it
                    ImageVector cachedIcon = AppHelpers.appSettings;
                    // The build runs only while AppHelpers.appSettings is null. After that, every
                    // instance and composition reuses the stored vector, so a change to the path
                    // shows only once that field is cleared or the process starts again.
                    if (cachedIcon == null) {
                        // The builder is named "Filled.Add" and gets 24 for each of its four float
                        // arguments.
                        ImageVector.Builder builder = e1.e_2.create("Filled.Add", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int tint = e1.G_2.a;
                        long color = Y0.ColorValues.Black;
                        // The shape is filled with a solid brush of ColorValues.Black.
                        SolidColor brush = Y0.ColorValues.solidColor(color);
                        // The sequence of calls on path, starting with (19, 13), defines the
                        // shape. path.a and the brush are then passed with the builder to
                        // e1.e_2.a.
                        J.y0_2 path = new J.y0_2(2);
                        path.n(19.0F, 13.0F);
                        path.k(-6.0F);
                        path.t(6.0F);
                        path.k(-2.0F);
                        path.t(-6.0F);
                        path.j(5.0F);
                        path.t(-2.0F);
                        path.k(6.0F);
                        path.s(5.0F);
                        path.k(2.0F);
                        path.t(6.0F);
                        path.k(6.0F);
                        path.t(2.0F);
                        path.d();
                        e1.e_2.a(builder, path.a, brush);
                        cachedIcon = builder.build();
                        // The static field is written only after build returns. If build throws,
                        // the field stays null and the next composition tries again.
                        AppHelpers.appSettings = cachedIcon;
                    }
                    // The content description comes from ConstantRegistry.addIconDescription, and
                    // the modifier is passed through layout.c_2.m with 28.
                    A0.d1_2.b(cachedIcon, W3.a_2.X(ConstantRegistry.addIconDescription, composer), androidx.compose.foundation.layout.c_2.m(modifier, 28), 0L, composer, 384, 8);
                }
                return unit;
            }
            case 16: {
                Composer composer = (Composer) composerObj;
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Kind 16 draws the icon192 painter with iconDescription and the same modifier
                    // call with 28. Its color is read from the Colors the composer provides.
                    A0.d1_2.a(O8.b_2.K(ConstantRegistry.icon192, composer), W3.a_2.X(ConstantRegistry.iconDescription, composer), androidx.compose.foundation.layout.c_2.m(modifier, 28), A0.A0Kt.d((androidx.compose.material.Colors) composer.consume(A0.W_2.a)), composer, 384, 0);
                }
                return unit;
            }
            case 17: {
                Composer composer = (Composer) composerObj;
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 18: {
                Composer composer = (Composer) composerObj;
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Kind 18 draws icon67 with no description, using the modifier call with 24.
                    A0.d1_2.a(O8.b_2.K(ConstantRegistry.icon67, composer), null, androidx.compose.foundation.layout.c_2.m(modifier, 24), A0.A0Kt.g((androidx.compose.material.Colors) composer.consume(A0.W_2.a)), composer, 432, 0);
                }
                return unit;
            }
            case 19: {
                Composer composer = (Composer) composerObj;
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Unlike kinds 15, 16 and 20, the text is resolved through
                    // ResourceResolver.resolve rather than W3.a_2.X with the composer, and no
                    // modifier is passed.
                    Painter painter = O8.b_2.K(ConstantRegistry.icon144, composer);
                    resource.StringResource stringRes = ConstantRegistry.iconHint;
                    kotlinx.coroutines.CoroutineDispatcher theme = AppDispatchers.dispatcher;
                    A0.d1_2.a(painter, ResourceResolver.resolve(stringRes), null, A0.A0Kt.c((androidx.compose.material.Colors) composer.consume(A0.W_2.a)), composer, 0, 4);
                }
                return unit;
            }
            case 20: {
                Composer composer = (Composer) composerObj;
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Kind 20 pairs icon150 with the asset315 text and passes no modifier.
                    A0.d1_2.a(O8.b_2.K(ConstantRegistry.icon150, composer), W3.a_2.X(ConstantRegistry.asset315, composer), null, A0.A0Kt.g((androidx.compose.material.Colors) composer.consume(A0.W_2.a)), composer, 0, 4);
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) composerObj;
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Kind 21 and every unmatched kind show the resolved headerTitle text. It uses
                    // the body1 typography, copied with a color from the current Colors and
                    // K.e_2.H(22) as overrides.
                    resource.StringResource stringRes = ConstantRegistry.headerTitle;
                    kotlinx.coroutines.CoroutineDispatcher theme = AppDispatchers.dispatcher;
                    c4_2.b(ResourceResolver.resolve(stringRes), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, B1.TextStyles.copy(((Typography) composer.consume(e4_2.b)).getBody1(), A0.A0Kt.i((androidx.compose.material.Colors) composer.consume(A0.W_2.a)), 0L, null, null, null, 0L, 0L, null, 0, K.e_2.H(22), null, null, 16646142), composer, 0, 0, 65534);
                }
                return unit;
            }
        }
    }
}
