/*
 * Abstract ConstraintLayout base that also implements o_2; its only constructor passes a null
 * Context and a null AttributeSet to the superclass.
 */
package app.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import o2.o_2;

public abstract class ConstraintBaseView extends ConstraintLayout implements o_2 {
    public static final int DEFAULT_MODE = 0;

    protected ConstraintBaseView() {
        super((Context) null, (AttributeSet) null);
    }
}
