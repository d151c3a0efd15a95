/*
 * FrameLayout whose focusSearch returns null for every starting view and direction, so a focus
 * search that reaches this layout finds no next view.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public final class SearchBlockingFrameLayout extends FrameLayout {
    @Override
    public final View focusSearch(View view, int direction) {
        return null;
    }

    public SearchBlockingFrameLayout(Context context) {
        super(context);
    }
}
