/*
 * Serves both as an HTTP callback and as a one-argument function whose behaviour is chosen by
 * kind. As a callback, it resumes the continuation kept in holder with either the response or the
 * IOException. As a function, kind 0 calls d() on the call in payload, kind 1 adds or removes a
 * message group's ids in a revealed-id state, and any other kind writes a picked colour into a
 * screen tab's theme. In that last case it stores the theme list and the tab-to-theme name map,
 * then rebuilds and publishes the theme state and refreshes Compose.
 */
package app.image

import F0.Z_2
import Y0.r_2
import app.chat.ui.GroupedMessages
import app.chat.ui.MessageGroup
import app.errors.InitException
import app.model.AppSettings
import app.model.User2
import app.theme.ColorSlot
import app.theme.ScreenStateMapper
import app.theme.ScreenTab
import app.theme.ThemeColors
import app.theme.ThemeOverrides
import app.theme.ThemeUtils
import app.theme.WallpaperConfig
import app.ui.sections.ComposeRuntimeHelper
import com.ixvinia.common.platform.currentApp
import m9.e_2
import m9.w_2
import q9.i_2
import q9.*
import java.io.IOException
import Y0.a

/**
 * payload and holder are cast to whatever the chosen kind expects, so a mismatched pairing throws
 * ClassCastException at call time.
 */
class ImageRequestHandler(val kind: Int, val payload: Any?, val holder: Any?) : e_2, Function1<Any?, Any?> {
    override fun onFailure(call: i_2, e: IOException) {
        // When the call's f0 flag is set, the failure is dropped and the continuation is not
        // resumed on this path.
        if (call.f0) return
        val cont = holder as X8.l<w_2>
        cont.resumeWith(Result.failure(e))
    }

    override fun onResponse(call: i_2, response: w_2) {
        // Resumes with success for any response that arrives, whatever its status.
        val cont = holder as X8.l<w_2>
        cont.resumeWith(Result.success(response))
    }

    override fun invoke(e: Any?): Any? =
        when (kind) {
            0 -> {
                val throwable = e
                // Any Throwable from d() is swallowed, so this branch always returns Unit.
                try {
                    val call = payload as i_2
                    call.d()
                } catch (t: Throwable) {
                }
                Unit
            }
            1 -> {
                val expanded = e as Boolean
                // Anything other than a MessageGroup throws on the cast; a group that is not
                // GroupedMessages leaves the state untouched.
                val group = (payload as MessageGroup) as? GroupedMessages
                if (group != null) {
                    val revealedIds = holder as Z_2<Set<Any?>>
                    // Builds the new set from a copy, so the set held by the state is not mutated
                    // and is replaced in a single assignment at the end.
                    val newSet = revealedIds.value.toMutableSet()
                    // Expanding adds every item's key id, while collapsing removes only the ids
                    // recorded in revealedIdsWithinGroup and then clears that record. For example,
                    // state {a} plus items b and c, expanded, gives {a, b, c}.
                    if (expanded) {
                        val items = group.items
                        val itemIterator = items.iterator()

                        while (itemIterator.hasNext()) {
                            val item = itemIterator.next()
                            newSet.add(item.message.key.id)
                        }
                    } else {
                        val revealedWithinGroup = group.revealedIdsWithinGroup
                        val idIterator = revealedWithinGroup.iterator()

                        while (idIterator.hasNext()) {
                            val id = idIterator.next()
                            newSet.remove(id)
                        }

                        group.revealedIdsWithinGroup.clear()
                    }

                    revealedIds.value = newSet
                }
                Unit
            }
            else -> {
                val colorInt = e as r_2?
                val tab = payload as ScreenTab
                val slot = holder as ColorSlot

                val currentThemes = ScreenStateMapper.preferences.screenThemes.read() as List<ThemeOverrides>
                val keyGlobal = ScreenStateMapper.preferences.screenThemeNames

                // The theme name is looked up by tab.name. If no theme matches, a new
                // ThemeOverrides for the tab is used instead.
                val themeName = (keyGlobal.read() as Map<*, *>)[tab.name] as String?

                val existing = ThemeUtils.findThemeByName(themeName, currentThemes) ?: ThemeOverrides(tab)

                // A null colour gives a null string, which clears the chosen field rather than
                // leaving it unchanged.
                val composeColor = colorInt?.let { v -> ScreenStateMapper.colorToString(v.a) }

                val updatedThemeColors: ThemeColors = (
                        when (slot.ordinal) {
                            0 -> existing.colors.copy(accent = composeColor)
                            1 -> existing.colors.copy(accentVariant = composeColor)
                            2 -> existing.colors.copy(secondary = composeColor)
                            3 -> existing.colors.copy(secondaryVariant = composeColor)
                            4 -> existing.colors.copy(background = composeColor)
                            5 -> existing.colors.copy(menus = composeColor)
                            6 -> existing.colors.copy(title = composeColor)
                            7 -> existing.colors.copy(sentMessage = composeColor)
                            8 -> existing.colors.copy(sentReply = composeColor)
                            9 -> existing.colors.copy(receivedMessage = composeColor)
                            10 -> existing.colors.copy(receivedReply = composeColor)
                            11 -> existing.colors.copy(titleVariant = composeColor)
                            12, 13 -> existing.colors.copy()
                            else -> throw InitException(0)
                        }
                        )

                val oldWallpaper: WallpaperConfig? = existing.wallpaper

                // The wallpaper changes only if one already exists; with none it stays null, so
                // slots 12 and 13 then have no effect.
                val updatedWallpaper: WallpaperConfig? = when (slot.ordinal) {
                    12 -> oldWallpaper?.copy(backgroundImage = composeColor)
                    13 -> oldWallpaper?.copy(overlayImage = composeColor)
                    else -> oldWallpaper?.copy()
                }

                val newTheme = existing.copy(
                    colors = updatedThemeColors,
                    wallpaper = updatedWallpaper
                )

                val updatedList = ThemeUtils.upsertTheme(currentThemes, newTheme)
                // The list is written before buildState re-reads screenThemes, so the rebuilt
                // state includes the new theme.
                ScreenStateMapper.preferences.screenThemes.write(updatedList)

                val updatedNames = (keyGlobal.read() as Map<String, String>).toMutableMap()
                // existing.name is also newTheme's name, because the copy changes only colours and
                // wallpaper.
                updatedNames[tab.name] = existing.name
                keyGlobal.write(updatedNames)

                val themeState = ThemeUtils.themeState
                val androidApp = currentApp()

                val user = AppSettings.currentUser.value as User2?
                val state = ScreenStateMapper.buildState(null, null, user?.themeSettings, ScreenStateMapper.preferences.screenThemes.read() as List<ThemeOverrides>)

                // The state is published first and only then is the Compose helper asked to
                // refresh.
                themeState.j(null, state)
                ComposeRuntimeHelper.refresh(null)

                Unit
            }
        }
}
