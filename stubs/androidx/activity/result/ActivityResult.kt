// Stand-in for androidx.activity:activity's ActivityResult (an AndroidX AAR that is not served):
// the result code and data intent that an activity answered with.
package androidx.activity.result

import android.content.Intent

class ActivityResult(val resultCode: Int, val data: Intent?) {
    override fun toString(): String = "ActivityResult{resultCode=$resultCode, data=$data}"
}
