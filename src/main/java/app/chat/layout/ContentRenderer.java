package app.chat.layout;

import app.model.AccountRepository;
import app.model.Album;
import app.model.ChatLayoutState;
import app.model.MessageItem;
import composables.ChatLayoutComposables;

/**
 * Holds every argument of ChatLayoutComposables.renderContent so the call can be replayed later
 * with a composer and a changed value.
 */
public final class ContentRenderer implements M8.e_2 {
    public final AccountRepository dataSource;
    public final Album viewState;
    public final MessageItem account;
    public final r1.R0_2 listState;
    public final M8.a_2 onSelect;
    public final ChatLayoutState scope;
    public final boolean isLoading;
    public final F0.Z_2 selectedItem;
    public final boolean showHeader;
    public final boolean showFooter;
    public final M8.c_2 onRefresh;
    public final M8.c_2 onLoadMore;
    public final M8.c_2 onRetry;
    public final F0.Z_2 errorState;
    public final M8.c_2 onDismiss;
    public final int changedFlags;
    public final int defaultFlags;

    public ContentRenderer(AccountRepository dataSource, Album viewState, MessageItem account, r1.R0_2 listState, M8.a_2 onSelect, ChatLayoutState scope, boolean isLoading, F0.Z_2 selectedItem, boolean showHeader, boolean showFooter, M8.c_2 onRefresh, M8.c_2 onLoadMore, M8.c_2 onRetry, F0.Z_2 errorState, M8.c_2 onDismiss, int changedFlags, int defaultFlags) {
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
        F0.o_2 composer = (F0.o_2) composerArg;
        ((Integer) changed).getClass();
        // Only the changed flags get the lowest bit set; the default flags pass through F0.b_2.C
        // unchanged, so the two masks must not be swapped.
        int updatedFlags = F0.b_2.C(this.changedFlags | 1);
        int updatedDefaults = F0.b_2.C(this.defaultFlags);
        M8.c_2 dismiss = this.onDismiss;
        M8.c_2 retry = this.onRetry;
        M8.c_2 loadMore = this.onLoadMore;
        // Argument order must match renderContent exactly: the three M8.c_2 callbacks share one
        // type, so swapping loadMore, retry or dismiss still compiles but wires the wrong action.
        ChatLayoutComposables.renderContent(this.dataSource, this.viewState, this.account, this.listState, this.onSelect, this.scope, this.isLoading, this.selectedItem, this.showHeader, this.showFooter, this.onRefresh, loadMore, retry, this.errorState, dismiss, composer, updatedFlags, updatedDefaults);
        return x8.C_2.a;
    }
}
