package ui

import android.view.View

/** An action on a view that is offered while [isEnabled] and done by [onClick]; true: handled. */
interface ColorCodec {
    fun isEnabled(): Boolean

    fun onClick(itemView: View): Boolean
}
