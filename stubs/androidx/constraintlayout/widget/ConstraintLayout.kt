// Stand-in for androidx.constraintlayout:constraintlayout (androidx.constraintlayout.widget.ConstraintLayout),
// an AndroidX AAR that is not served: a layout that places its children at its top left, each at its
// measured size (the constraints themselves are not modelled).
package androidx.constraintlayout.widget

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup

open class ConstraintLayout(context: Context?, attrs: AttributeSet?) : ViewGroup(context, attrs) {
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            child.layout(0, 0, child.measuredWidth, child.measuredHeight)
        }
    }
}
