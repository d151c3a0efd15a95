// Stand-in for androidx.activity:activity (ComponentActivity), an AndroidX AAR that is not served.
// Only what the program calls: the base class of the activities that host a composition
// (androidx.activity.compose.setContent).
package androidx.activity

import android.app.Activity

open class ComponentActivity : Activity()
