/*
 * Turns a selection of ids into the enabled flags of a copied list of notification targets. It
 * then makes sure each of the four mode flags is on for at least one enabled target, saves the
 * list through the API client and stores any returned state. Finally it moves the onboarding flow
 * to one of two steps, depending on whether ActivityTracker reports activity.
 */
package app.keyentry

import com.ixvinia.common.platform.apiClient
import com.ixvinia.common.platform.appSettings
import app.model.ApiClient
import core.NotificationTarget
import modals.ModalManager
import runtime.MutableValue
import runtime.ReadableValue
import app.player.ActivityTracker
import app.model.currentUserId
import app.model.invoke
import app.model.notificationState
import app.model.onboardingFlow
import app.model.saveNotificationTargets
import app.model.session

/**
 * Both arguments are cast unchecked: selection must hold an Iterable of Numbers and targets a List
 * of NotificationTarget, or the casts throw.
 */
suspend fun applyNotificationPrefs(
    selection: MutableValue<*>,
    targets: ReadableValue<*>
) {
    // The toLong call is only the test that drops ids of zero or below; the set keeps the original
    // elements, so contains later compares those objects as they are.
    val selectedIds = (selection.value as Iterable<*>).filter { id -> (id as Number).toLong() > 0L }.toSet()
    // Working on a copy leaves the list held by targets unchanged.
    val states = ArrayList(targets.value as List<NotificationTarget>)

    val toSave: List<NotificationTarget>? = if (!states.isEmpty()) {
        val size = states.size
        var index = 0
        // Every target's flag is overwritten: with selection {3, 0} and targets 3 and 7, the 0 is
        // dropped, 3 is enabled and 7 is disabled.
        while (index < size) {
            val target = states[index]
            states[index] = target.copy(isEnabled = selectedIds.contains(target.id))
            index++
        }

        val hasPrimaryFirst = states.any { fm -> fm.isEnabled && fm.primaryModes.first }
        val hasPrimarySecond = states.any { fm -> fm.isEnabled && fm.primaryModes.second }
        val hasSecondaryFirst = states.any { fm -> fm.isEnabled && fm.secondaryModes.first }
        val hasSecondarySecond = states.any { fm -> fm.isEnabled && fm.secondaryModes.second }
        val firstEnabled = states.indexOfFirst { fm -> fm.isEnabled }

        // Every mode that no enabled target covers is switched on for the first enabled target.
        if (!hasPrimaryFirst || !hasPrimarySecond || !hasSecondaryFirst || !hasSecondarySecond) {
            // When no target is enabled, all four flags are false, so this path is always taken
            // and nothing is saved.
            if (firstEnabled != -1) {
                // Each copy builds on the previous one, so several missing modes all land on this
                // one target.
                val target = states[firstEnabled]
                val target1 = if (!hasPrimaryFirst) {
                    target.copy(primaryModes = target.primaryModes.copy(first = true))
                } else {
                    target
                }
                val target2 = if (!hasPrimarySecond) {
                    target1.copy(primaryModes = target1.primaryModes.copy(second = true))
                } else {
                    target1
                }
                val target3 = if (!hasSecondaryFirst) {
                    target2.copy(secondaryModes = target2.secondaryModes.copy(first = true))
                } else {
                    target2
                }
                states[firstEnabled] = if (!hasSecondarySecond) {
                    target3.copy(secondaryModes = target3.secondaryModes.copy(second = true))
                } else {
                    target3
                }
                states
            } else {
                null
            }
        } else {
            states
        }
    } else {
        // An empty target list saves nothing, but the onboarding step below still runs.
        null
    }

    if (toSave != null) {
        val result = apiClient.saveNotificationTargets(appSettings().currentUserId(), toSave)
        // A null result keeps the previous notificationState.
        if (result != null) {
            appSettings().notificationState.value = result
        }
    }

    if (ActivityTracker.isActive()) {
        ApiClient.session().onboardingFlow.onStep(OnboardingStep.OnboardingComplete)
    } else {
        ApiClient.session().onboardingFlow.onStep(OnboardingStep.Step4_SetNotificationsMode)
        ModalManager.show(ModalManager.instance, false, null, ModalContents.notificationMode, 13)
    }
}
