package ui

import com.ixvinia.app.SimplexApp

/** The running Application, as Java callers (the notification actions' receiver) reach it. */
object TextFieldScreen {
    @JvmStatic
    fun getApp(): SimplexApp = SimplexApp.instance
}
