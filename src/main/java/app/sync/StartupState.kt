/*
 * Maps a kind number to one zero-argument callback that either performs a UI side effect or
 * creates a fresh value. It returns Any?, so the caller must cast the result to the type that kind
 * produces. Some kinds show or drop dialogs on DialogController, 24 and 25 switch the system bars
 * and the fullScreen setting, and 7 and 8 read the current user. Many other kinds build new state
 * holders or collections. Nothing is cached, so each call creates a new object.
 */
package app.sync

import androidx.compose.runtime.mutableStateOf
import app.constants2.ConstantRegistry
import app.player.FileUtils
import app.player.ResourceResolver
import app.theme.ThemeUtils
import app.ui.DialogController
import app.ui.sections.id
import com.ixvinia.common.platform.appSettings

class StartupState(
        private val kind: Int,
    ) : Function0<Any?> {

        override operator fun invoke(): Any? {
            return when (kind) {

                0 -> {
                    DialogController.main.showTitledDialog(
                        title = ResourceResolver.getString(ConstantRegistry.noticeTitle),
                        message = ResourceResolver.getString(ConstantRegistry.noticeText),
                    )
                }

                // Shows the same notice title and text as kind 0.
                1 -> {
                    DialogController.main.showTitledDialog(
                        title = ResourceResolver.getString(ConstantRegistry.noticeTitle),
                        message = ResourceResolver.getString(ConstantRegistry.noticeText),
                    )
                }

                2 -> {
                    L.h_2.R()
                    Unit
                }

                // Kinds 3, 9, 20 and 21 do no work and return Unit.
                3 -> {
                    Unit
                }

                4 -> {
                    // Kinds 4, 6, 10, 12 to 16, 18 and 28 return new MutableState holders. Kind 4
                    // starts at null and the others start at false.
                    mutableStateOf(null)
                }

                // Shows only the info title, with no message.
                5 -> {
                    DialogController.main.showTitledDialog(
                        title = ResourceResolver.getString(ConstantRegistry.infoTitle),
                    )
                }

                6 -> {
                    mutableStateOf(false)
                }

                7 -> {
                    // Reads the id once at call time, so the returned value does not follow later
                    // changes.
                    appSettings().currentUserId.value
                }

                8 -> {
                    // Returns the info of the user whose id equals the current user id, or null
                    // when no user matches. currentUserId is read again for each element compared.
                    appSettings().users.value.find { it.info.id == appSettings().currentUserId.value }?.info
                }

                9 -> {
                    Unit
                }

                10 -> {
                    mutableStateOf(false)
                }

                11 -> {
                    // Kinds 11 and 23 return a new empty mutable map and a new empty mutable set.
                    mutableMapOf<Any?, Any?>()
                }

                12 -> {
                    mutableStateOf(false)
                }

                13 -> {
                    mutableStateOf(false)
                }

                14 -> {
                    mutableStateOf(false)
                }

                15 -> {
                    mutableStateOf(false)
                }

                16 -> {
                    mutableStateOf(false)
                }

                17 -> {
                    // Integer holders: 17 starts at -1, while 19 and 26 start at 0.
                    mutableStateOf(-1)
                }

                18 -> {
                    mutableStateOf(false)
                }

                19 -> {
                    mutableStateOf(0)
                }

                20 -> {
                    Unit
                }

                21 -> {
                    Unit
                }

                22 -> {
                    // Kinds 22 and 27 call dropLast on the main controller; any kind not listed
                    // uses the secondary controller instead.
                    DialogController.main.dropLast()
                }

                23 -> {
                    mutableSetOf<Any?>()
                }

                24 -> {
                    // Kind 24 sets the system bars with fixed arguments and turns fullScreen on.
                    // Kind 25 turns fullScreen off and passes the theme's isLight flag for both
                    // bar arguments.
                    FileUtils.applySystemBars(false, false, true)
                    appSettings().fullScreen.value = true
                    Unit
                }

                25 -> {
                    val cs = ThemeUtils.themeState.value.colors
                    FileUtils.applySystemBars(cs.isLight, cs.isLight)
                    appSettings().fullScreen.value = false
                    Unit
                }

                26 -> {
                    mutableStateOf(0)
                }

                27 -> {
                    DialogController.main.dropLast()
                }

                28 -> {
                    mutableStateOf(false)
                }

                else -> {
                    DialogController.secondary.dropLast()
                }
            }
        }
    }
