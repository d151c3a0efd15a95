/*
 * Implements a single function object whose behaviour depends on kind, casting its six untyped
 * fields to whatever that branch needs. Kind 0 checks chat messages against a seen set and groups
 * them by position. Kind 1 starts a background fetch task. Kind 2 sends a chosen colour source
 * either to image picking or to a callback. Any other kind applies a theme. Kind 0 returns a
 * Boolean and every other branch returns Unit. A field of the wrong type for the chosen kind fails
 * with a ClassCastException on invoke.
 */
package app.chat.ui

import app.model.AccountRepository
import app.model.MessageItem
import app.player.Player
import app.theme.ActiveTheme
import app.theme.ThemeModeOverride
import app.theme.ThemeName
import app.ui.AppDispatchers
import app.ui.Bitmap2
import app.ui.ImageSpec
import app.ui.PickImageCoroutine
import app.ui.PickImageSuspendLambda
import app.ui.ReloadAction
import app.ui.ThemedColorSource
import app.ui.sections.ComposeRuntimeHelper
import app.util.MutableInt
import com.ixvinia.common.platform.platform
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import androidx.compose.runtime.MutableState

// kind selects which of the four callbacks this instance implements
class DispatchLambda(
    private val set: Any?,
    private val context: Any?,
    private val flow: Any?,
    private val list: Any?,
    private val list1: Any?,
    private val state: Any?,
    private val kind: Int,
) : (Any?) -> Any? {
        /**
         * Takes state before list1 but forwards each to the field of the same name, and always
         * builds a kind 0 instance.
         */
        constructor(
            set: Any?,
            context: Any?,
            flow: Any?,
            list: Any?,
            state: Any?,
            list1: Any?,
        ) : this(
            set,
            context,
            flow,
            list,
            list1,
            state,
            0,
        )

        override fun invoke(value: Any?): Any {
            return when (kind) {
            0 ->
                {
                    val chatItem = value as MessageItem
                    val id = chatItem.meta.id
                    val alreadyNew = id in set as Set<Long>
                    // cir counts the items handled so far, so it serves as the current item's
                    // position; it advances after every call.
                    val cir = flow as MutableInt

                    @Suppress("UNCHECKED_CAST")
                    val allIds = list as ArrayList<MutableSet<Long>>
                    val range = context as IntRange
                    // Only items before range.first are grouped: with range.first 3 and cir
                    // starting at 0, the first three calls qualify and later ones do not. allIds
                    // must already hold at least one set.
                    if (!alreadyNew && range.first > cir.value) {
                        allIds.last().add(id)
                    }
                    // An id listed in state closes the current group: it is removed from list1,
                    // and a fresh empty set receives the ids that follow.
                    if (range.first > cir.value && id in (state as StateFlow<List<Long>>).value) {
                        (list1 as ArrayList<Long>).remove(id)
                        allIds.add(mutableSetOf())
                    }
                    cir.value++
                    alreadyNew
                }

            1 ->
                {
                    val dt = value as Long
                    val repository = context as AccountRepository
                    @Suppress("UNCHECKED_CAST")
                    val chatItem = flow as MutableState<Any?>
                    val ci = list as MutableState<Any?>
                    val contentItems = list1 as MutableState<Any?>
                    val im = state as (Any?) -> Any?
                    (set as CoroutineScope).launch(Dispatchers.Default) {
                        DispatchTask(repository, chatItem, ci, dt, contentItems, im)
                    }
                    Unit
                }

            2 ->
                {
                    val color = value as ThemedColorSource
                    val isCustom = color is ImageSpec
                    // A custom image choice is dropped while the platform still has an image
                    // request pending.
                    if (isCustom && platform().pendingImageRequest() != null) return Unit
                    @Suppress("UNCHECKED_CAST")
                    val themeSet = set as MutableState<ActiveTheme>
                    val player = state as Player
                    val isReceivedImageFull = context as MutableState<Boolean>
                    val rememberedTheme = flow as (ThemedColorSource) -> ThemeModeOverride
                    val f = list as (Any?) -> Any?
                    when {
                        // The two custom-image cases come first, so the later branches only see
                        // non-image sources. A new image is picked when the current wallpaper is
                        // an image not yet fully received, or when the remembered theme for this
                        // colour has no image.
                        isCustom && (
                            themeSet.value.wallpaper.colorSource is ImageSpec && !isReceivedImageFull.value
                                || rememberedTheme(color).wallpaper.current().image() == null
                        ) -> AppDispatchers.runWithTimeout(Long.MAX_VALUE, PickImageCoroutine(player))

                        isCustom ->
                            if ((f(rememberedTheme(color).wallpaper.current()) as Boolean).not()) {
                                AppDispatchers.runWithTimeout(Long.MAX_VALUE, PickImageSuspendLambda(player))
                            }

                        // Choosing the current app colours again while the image is not fully
                        // received goes to list1 instead of f.
                        !isReceivedImageFull.value && themeSet.value.appColors == color ->
                            @Suppress("UNCHECKED_CAST")
                            (list1 as (Any?) -> Any?).invoke(color)
                        else -> f(color)
                    }
                    Unit
                }
            else ->
                {
                    val themeName = value as ThemeName
                    @Suppress("UNCHECKED_CAST")
                    val themeSet = state as MutableState<Any?>
                    val rememberedTheme = flow as (Any?) -> Any?
                    val f = list as MutableState<Any?>
                    // Passes the theme change to selectTheme with a kind 1 ReloadAction that
                    // carries the remembered-theme function, f, the theme name, the list1 callback
                    // and the theme state.
                    ComposeRuntimeHelper.selectTheme(
                        themeName,
                        set as ThemedColorSource,
                        context as Bitmap2,
                        ReloadAction(rememberedTheme, f, themeName, list1 as (Any?, Any?, Any?) -> Any?, themeSet, 1),
                    )
                    Unit
                }
            }
        }
    }
