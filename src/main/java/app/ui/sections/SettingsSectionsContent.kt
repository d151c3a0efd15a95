/*
 * Draws one settings section as a composable content lambda: the host calls invoke with a
 * composer, and sectionIndex chooses which rows appear. Sections 0 and 3 hand the view model to
 * SectionRowRenderer. Sections 1 and 2 draw switch rows bound to state objects from
 * ApiClient.current(), and section 2 also shows a diagnostics block. Any other index draws a
 * single action row. Handlers are stored in the composer's slots, so each recomposition reuses
 * them.
 */
package app.ui.sections

import androidx.compose.runtime.Composer
import androidx.compose.runtime.cache
import app.callbacks.SectionRowRenderer
import app.callui.StateActionTask
import app.compose.IconFactory
import app.compose.LambdaFactory
import app.compose.ResourceString
import app.constants2.ConstantRegistry
import app.model.ApiClient
import app.model.AppSettings
import app.sync.SettingsChangeHandler
import app.surface.drawComposable

/**
 * Implementing Function3 lets the host call this object the way it calls a composable content
 * lambda taking scope, composer and flags.
 */
class SettingsSectionsContent(
    val viewModel: AppSettings,
    val sectionIndex: Int,
) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(scope: Any?, composer: Any?, flags: Any?) {
        // If the host passes anything other than a Composer, the cast throws ClassCastException
        // before any row is drawn.
        val activeComposer = composer as Composer
        flags as Int

        // Callbacks are kept across recompositions and rebuilt only when viewModel changes
        // The rows are composables: they are drawn with the composer that the host passed.
        drawComposable(activeComposer) {
        // Indexes 0 and 3 draw the same rows, and any value outside 0 to 3 falls to else; for
        // example, sectionIndex 7 or -1 draws the single action row.
        when (sectionIndex) {
            0 -> SectionRowRenderer.render(viewModel)
            1 -> {
                // Composer cache slots are matched by position, so these calls must run in the
                // same order on every composition. The number passed to SettingsChangeHandler is
                // the only difference between rows: 4 here, then 5, 6 and 7.
                ActionDialogs.switchItem(IconFactory.painterResource(ConstantRegistry.icon176), ResourceString.stringResource(ConstantRegistry.title1),
                    ApiClient.current().themeState, 0, defaultState = false,
                    activeComposer.cache(activeComposer.changed(viewModel)) { SettingsChangeHandler(viewModel, 4) })
                // A null handler means this row gets no change callback.
                ActionDialogs.switchItem(IconFactory.painterResource(ConstantRegistry.icon99), ResourceString.stringResource(ConstantRegistry.title2),
                    ApiClient.current().languageState, 0, defaultState = false, null)
                ActionDialogs.switchItem(IconFactory.painterResource(ConstantRegistry.icon37), ResourceString.stringResource(ConstantRegistry.title3),
                    ApiClient.current().colorState, 0, defaultState = false,
                    activeComposer.cache(activeComposer.changed(viewModel)) { SettingsChangeHandler(viewModel, 5) })
                ActionDialogs.switchItem(IconFactory.painterResource(ConstantRegistry.icon71), ResourceString.stringResource(ConstantRegistry.title4),
                    ApiClient.current().fontState, 0, defaultState = false,
                    activeComposer.cache(activeComposer.changed(viewModel)) { SettingsChangeHandler(viewModel, 6) })
            }
            2 -> {
                ActionDialogs.switchItem(IconFactory.painterResource(ConstantRegistry.icon100), ResourceString.stringResource(ConstantRegistry.title5),
                    ApiClient.current().soundState, 0, defaultState = false,
                    activeComposer.cache(activeComposer.changed(viewModel)) { SettingsChangeHandler(viewModel, 7) })
                ActionDialogs.switchItem(IconFactory.painterResource(ConstantRegistry.icon90), ResourceString.stringResource(ConstantRegistry.title6),
                    ApiClient.current().nightState, 0, defaultState = false, null)
                // cache(false) is never invalidated, so backupState.value is read on the first
                // composition and that stored value is reused afterwards.
                Diagnostics.show(
                    activeComposer.cache(false) { ApiClient.current().backupState.value },
                    activeComposer.cache(false) { LambdaFactory(25) },
                )
                ActionDialogs.switchItem(IconFactory.painterResource(ConstantRegistry.icon151), ResourceString.stringResource(ConstantRegistry.title7),
                    ApiClient.current().vibrateState, 0, defaultState = false, null)
            }
            3 -> {
                SectionRowRenderer.render(viewModel)
            }
            else -> {
                // This row gets a StateActionTask instead of a SettingsChangeHandler, and isActive
                // and isScheduled are both false.
                ActionDialogs.actionItem(IconFactory.painterResource(ConstantRegistry.icon72), ResourceString.stringResource(ConstantRegistry.title8),
                    activeComposer.cache(activeComposer.changed(viewModel)) { StateActionTask(viewModel, 18) },
                    0, 0, isActive = false, isScheduled = false)
            }
        }
        }
    }
}
