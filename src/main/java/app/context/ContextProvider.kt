package app.context

import android.content.Context
import com.ixvinia.app.SimplexApp

/** The application's context, for code that runs outside a view. */
object ContextProvider {
    @JvmStatic
    fun get(): Context = SimplexApp.instance
}
