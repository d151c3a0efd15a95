package androidx.recyclerview.widget

import android.view.View

/**
 * Stand-in for androidx.recyclerview's RecyclerView (not served on Maven Central): only the
 * ViewHolder that the app's holders (app.theme2.ThemedViewHolder) extend, holding the row's view.
 */
open class RecyclerView {
    abstract class ViewHolder(@JvmField val itemView: View)
}
