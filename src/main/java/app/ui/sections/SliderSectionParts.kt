package app.ui.sections

import android.content.Context
import android.os.Build
import android.os.PowerManager
import app.model.AppPreferences
import app.model.SettingsRepository
import app.model.SharedPreference
import app.player.ActivityTracker
import app.player.FileUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

// What the settings' slider sections (SectionContentLambda) read and call that no other file holds.

private val ratioPref = SettingsRepository.floatPref("sectionRatio", 0.5f)
private val inverseRatioPref = SettingsRepository.floatPref("sectionInverseRatio", 0f)
private val levelPref = SettingsRepository.intPref("sectionLevel", 0)
private val gatedOptionPref = SettingsRepository.boolPref("sectionGatedOption", false)
private val levelStepPref = SettingsRepository.boolPref("sectionLevelStep", false)

/** The first slider's value (0 to 1). */
val AppPreferences.ratio: SharedPreference<Float> get() = ratioPref

/** The second slider's stored value; its slider shows 1 minus it (0 to 0.5). */
val AppPreferences.inverseRatio: SharedPreference<Float> get() = inverseRatioPref

/** The level (0: off); its row shows while it is above 0 or [levelAlwaysShown]. */
val AppPreferences.level: SharedPreference<Int> get() = levelPref

/** The switch that the first section offers when the OS allows it. */
val AppPreferences.gatedOption: SharedPreference<Boolean> get() = gatedOptionPref

/** Whether a level set from 0 goes through a neighbouring level first (setLevelWithTrial). */
val AppPreferences.levelStepEnabled: SharedPreference<Boolean> get() = levelStepPref

/** Whether the level's row shows even at level 0 (in developer mode). */
val AppPreferences.levelAlwaysShown: Boolean get() = developerMode.get()

/** Whether the app runs without the OS's battery restrictions (ignored battery optimizations). */
fun ActivityTracker.isUnrestricted(): Boolean {
    val context = ActivityTracker.context()
    val power = context.getSystemService(Context.POWER_SERVICE) as PowerManager? ?: return false
    return power.isIgnoringBatteryOptimizations(context.packageName)
}

/** Whether a trial of the level is running: while the app is in the foreground. */
fun ActivityTracker.isTrialActive(): Boolean = isForeground()

/** The OS's API level. */
fun FileUtils.osVersion(): Int? = Build.VERSION.SDK_INT

/** Writes [level] into [setting] after a second, so a stepped level settles on the requested one (setLevelWithTrial). */
class ScopeSetLevel(
    private val setting: SharedPreference<Int>,
    private val level: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(1000)
        setting.write(level)
    }
}
