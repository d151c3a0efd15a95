package app.core

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.ixvinia.app.SimplexApp

/** The running application, as the image loader's holder reads its context. */
object App {
    /** The application's context. */
    @JvmStatic
    fun context(): Context = SimplexApp.instance.applicationContext
}

/** The view that the composition draws in: the activity window's decor view (a plain view of the context elsewhere). */
@Composable
fun currentView(): View {
    val context = LocalContext.current
    return remember(context) { (context as? Activity)?.window?.decorView ?: View(context) }
}
