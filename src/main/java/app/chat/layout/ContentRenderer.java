/*
 * Holds every argument of ChatLayoutComposables.renderContent so the content area can be replayed
 * from a Composer alone. invoke forwards the fifteen captured values in constructor order along
 * with the composer. The changed flags get bit 0 forced on before going through a helper, and the
 * default flags go through the same helper without that bit being added.
 */
package app.chat.layout;

import app.model.AccountRepository;
import app.model.Album;
import app.model.ChatLayoutState;
import app.model.MessageItem;
import composables.ChatLayoutComposables;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.UriHandler;

public final class ContentRenderer implements Function2 {
    public final AccountRepository dataSource;
    public final Album viewState;
    public final MessageItem account;
    public final UriHandler listState;
    public final Function0 onSelect;
    public final ChatLayoutState scope;
    public final boolean isLoading;
    /**
     * The same MutableState object the caller holds, so renderContent reads its current value
     * rather than a snapshot from construction.
     */
    public final MutableState selectedItem;
    public final boolean showHeader;
    public final boolean showFooter;
    public final Function1 onRefresh;
    public final Function1 onLoadMore;
    public final Function1 onRetry;
    /**
     * Shared with the caller the same way as selectedItem.
     */
    public final MutableState errorState;
    public final Function1 onDismiss;
    public final int changedFlags;
    public final int defaultFlags;

    public ContentRenderer(AccountRepository dataSource, Album viewState, MessageItem account, UriHandler listState, Function0 onSelect, ChatLayoutState scope, boolean isLoading, MutableState selectedItem, boolean showHeader, boolean showFooter, Function1 onRefresh, Function1 onLoadMore, Function1 onRetry, MutableState errorState, Function1 onDismiss, int changedFlags, int defaultFlags) {
        this.dataSource = dataSource;
        this.viewState = viewState;
        this.account = account;
        this.listState = listState;
        this.onSelect = onSelect;
        this.scope = scope;
        this.isLoading = isLoading;
        this.selectedItem = selectedItem;
        this.showHeader = showHeader;
        this.showFooter = showFooter;
        this.onRefresh = onRefresh;
        this.onLoadMore = onLoadMore;
        this.onRetry = onRetry;
        this.errorState = errorState;
        this.onDismiss = onDismiss;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        ((Integer) changed).getClass();
        int updatedFlags = F0.b_2.C(this.changedFlags | 1);
        // Unlike the changed flags, the defaults pass through the helper without bit 0 being
        // forced on.
        int updatedDefaults = F0.b_2.C(this.defaultFlags);
        Function1 dismiss = this.onDismiss;
        Function1 retry = this.onRetry;
        Function1 loadMore = this.onLoadMore;
        // The order here must follow renderContent's parameter list; the callbacks are read into
        // locals first, but the values passed are unchanged.
        ChatLayoutComposables.renderContent(this.dataSource, this.viewState, this.account, this.listState, this.onSelect, this.scope, this.isLoading, this.selectedItem, this.showHeader, this.showFooter, this.onRefresh, loadMore, retry, this.errorState, dismiss, composer, updatedFlags, updatedDefaults);
        return x8.C_2.a;
    }
}
