/*
 * Composable content that renders either a chat screen or an item row, chosen by which constructor
 * built it. Both paths share the loading, header and footer flags and the changed bits, which are
 * ORed with 1 and passed through F0.b_2.C before the call.
 */
package app.chat.ui2;

import app.alerts.AlertPresenter;

import app.model.Album;

import app.model.AppSettings;

import app.views.BaseViewItem;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ChatScreenContent implements Function2 {
    public final int kind;
    public final int changedBits;
    public final boolean isLoading;
    public final boolean showFooter;
    public final boolean showHeader;
    /**
     * Holds an Album when kind is 0 and a String when kind is 1; invoke casts it by kind, so the
     * pairing set by the constructors must hold.
     */
    public final Object subject;
    public final AppSettings viewState;

    /**
     * The String constructor fixes kind 1, the BaseViewItem.itemRow path.
     */
    public ChatScreenContent(AppSettings appSettings, String str, boolean z, boolean z2, boolean z3, int i) {
        this.kind = 1;
        this.viewState = appSettings;
        this.subject = str;
        this.isLoading = z;
        this.showHeader = z2;
        this.showFooter = z3;
        this.changedBits = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int C2 = F0.b_2.C(this.changedBits | 1);
        switch (this.kind) {
            case 0:
                AlertPresenter.presentChat((Album) this.subject, this.viewState, this.isLoading, this.showHeader, this.showFooter, composer, C2);
                break;
            default:
                BaseViewItem.itemRow(this.viewState, (String) this.subject, this.isLoading, this.showHeader, this.showFooter, composer, C2);
                break;
        }
        return x8.C_2.a;
    }

    /**
     * The Album constructor fixes kind 0, the AlertPresenter.presentChat path.
     */
    public ChatScreenContent(Album album, AppSettings appSettings, boolean z, boolean z2, boolean z3, int i) {
        this.kind = 0;
        this.subject = album;
        this.viewState = appSettings;
        this.isLoading = z;
        this.showHeader = z2;
        this.showFooter = z3;
        this.changedBits = i;
    }
}
