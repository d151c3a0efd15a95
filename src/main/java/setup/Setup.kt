package setup

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.flow.Strings
import app.keyentry.OnboardingContentLambda
import app.keyentry.OnboardingScreenLambda
import androidx.compose.runtime.currentComposer
import app.model.AppSettings
import app.model.User2
import onboarding.OnboardingStep
import state.AppCore
import state.SessionSettings
import text.LocalizedText
import text.localized

/** The screen of one onboarding step. */
@Composable
fun SetupStep(step: OnboardingStep) {
    val session = AppCore.sessions.current()
    when (step) {
        // The first commit's intro (app/keyentry/OnboardingContentLambda.kt, its scrolling column
        // and its button content), with the way on to creating a profile.
        OnboardingStep.Step1_SimpleXInfo -> IntroStep(session)
        OnboardingStep.Step2_CreateProfile -> FirstProfileStep(session)
        OnboardingStep.Step4_SetNotificationsMode -> {
            // The first commit's screen of this step (app/keyentry/OnboardingScreenLambda.kt), in
            // its scrolling form (kind 1); its continue button ends onboarding.
            val selected = rememberSaveable { mutableStateOf("") }
            val settings = remember { AppSettings() }
            OnboardingScreenLambda(1, selected, settings).invoke(Unit)
        }
        OnboardingStep.OnboardingComplete -> {}
    }
}

@Composable
private fun StepColumn(content: @Composable () -> Unit) {
    Column(
        Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background).padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(Modifier.height(32.dp))
        content()
    }
}

@Composable
private fun Title(text: LocalizedText) {
    Text(localized(text), fontSize = 28.sp, fontWeight = FontWeight.Bold, color = MaterialTheme.colorScheme.onBackground)
}

/**
 * The first step as the first commit draws it: OnboardingContentLambda's scrolling column (the
 * title, the points about the app, then a spacer that takes the height left) and its button content
 * (the primary button's label) on the button that goes on to creating a profile.
 */
@Composable
fun IntroStep(session: SessionSettings) {
    Column(
        Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background).padding(bottom = 32.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        OnboardingContentLambda.scrollColumnContent.invoke(this, currentComposer, 0)
        Button(
            onClick = { session.onboarding.onStep(OnboardingStep.Step2_CreateProfile) },
            modifier = Modifier.padding(horizontal = 24.dp).fillMaxWidth().height(56.dp)
        ) {
            OnboardingContentLambda.buttonContent.invoke(this, currentComposer, 0)
        }
    }
}

/**
 * The first profile's step as the first commit draws it: app.ui.screen.Controller's kind 0 (the title, two
 * paragraphs, the name field and the button that appears once a name is typed) in a scrolling column, which makes
 * the profile in the core and then moves onboarding on to the notifications step.
 */
@Composable
fun FirstProfileStep(session: SessionSettings) {
    Column(
        Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background).verticalScroll(rememberScrollState())
            .padding(top = 24.dp)
    ) {
        app.ui.screen.Controller({ session.onboarding.onStep(OnboardingStep.Step4_SetNotificationsMode) }, 0)
            .invoke(this, currentComposer, 0)
    }
}

/**
 * Creates a profile with the name typed in, through the core. The first profile of the device
 * moves onboarding on to its next step; while another profile is current, back closes the screen.
 */
@Composable
fun CreateProfileScreen(currentUser: MutableState<User2?>, session: SessionSettings) {
    val name = rememberSaveable { mutableStateOf("") }
    val error = rememberSaveable { mutableStateOf<String?>(null) }
    BackHandler(enabled = currentUser.value != null) { AppCore.showProfileSetup(false) }
    StepColumn {
        Title(Strings.createProfileTitle)
        OutlinedTextField(
            value = name.value,
            onValueChange = { name.value = it; error.value = null },
            label = { Text(localized(Strings.profileName)) },
            singleLine = true
        )
        val problem = error.value
        if (problem != null) Text(problem, color = MaterialTheme.colorScheme.error)
        Button(
            enabled = name.value.isNotBlank(),
            onClick = {
                val firstProfile = currentUser.value == null
                try {
                    AppSettings.createUser(name.value.trim())
                    if (firstProfile && session.onboarding.step.value == OnboardingStep.Step2_CreateProfile) {
                        session.onboarding.onStep(OnboardingStep.Step4_SetNotificationsMode)
                    }
                } catch (e: Exception) {
                    error.value = e.message ?: e.toString()
                }
            }
        ) {
            Text(localized(Strings.create))
        }
    }
}

/**
 * Offers the setup that waits from another device before onboarding; in onboarding, going on
 * leaves it for the usual first step.
 */
@Composable
fun SetupIntro(inOnboarding: Boolean) {
    StepColumn {
        Title(Strings.setupIntroTitle)
        Text(localized(Strings.setupIntroText))
        if (inOnboarding) {
            Button(onClick = { AppCore.clearPendingSetup() }) {
                Text(localized(Strings.continueLabel))
            }
        }
    }
}
