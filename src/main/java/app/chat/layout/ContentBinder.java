/*
 * Captures every argument of ChatLayoutComposables.renderList so the list can be redrawn later
 * from a Composer alone. invoke sets bit 0 of the saved changed flags and runs them through a
 * helper. It passes the default flags through untouched, then forwards everything in renderList's
 * parameter order.
 */
package app.chat.layout;

import app.model.AccountRepository;
import app.model.Album;
import app.model.ChatLayoutState;
import app.model.MessageItem;
import composables.ChatLayoutComposables;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.platform.UriHandler;

public final class ContentBinder implements Function2 {
    public final AccountRepository dataSource;
    public final MessageItem account;
    public final Album provider;
    public final Integer count;
    public final ChatLayoutState scope;
    public final UriHandler listState;
    public final Function1 onItemClick;
    public final boolean isLoading;
    public final boolean showHeader;
    public final AnnotatedString options;
    /**
     * Changed-state bits saved from the original call; bit 0 is set again on every replay.
     */
    public final int changedFlags;
    /**
     * Default-argument bits, forwarded exactly as stored.
     */
    public final int defaultFlags;

    public ContentBinder(AccountRepository dataSource, MessageItem account, Album provider, Integer count, ChatLayoutState scope, UriHandler listState, Function1 onItemClick, boolean isLoading, boolean showHeader, AnnotatedString options, int changedFlags, int defaultFlags) {
        this.dataSource = dataSource;
        this.account = account;
        this.provider = provider;
        this.count = count;
        this.scope = scope;
        this.listState = listState;
        this.onItemClick = onItemClick;
        this.isLoading = isLoading;
        this.showHeader = showHeader;
        this.options = options;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        ((Integer) changed).getClass();
        // For saved flags 0x30, 0x30 | 1 gives 0x31, which then goes through the helper.
        int updatedFlags = F0.b_2.C(this.changedFlags | 1);
        AnnotatedString currentOptions = this.options;
        int defaults = this.defaultFlags;
        // Argument order must match renderList exactly, with options last before the composer and
        // flags.
        ChatLayoutComposables.renderList(this.dataSource, this.account, this.provider, this.count, this.scope, this.listState, this.onItemClick, this.isLoading, this.showHeader, currentOptions, composer, updatedFlags, defaults);
        return x8.C_2.a;
    }
}
