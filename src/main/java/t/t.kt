@file:Suppress("unused", "ClassName")

package t

// t.q_2 = androidx.biometric's BiometricPrompt.AuthenticationResult (stubs/androidx/biometric stands in
// for it): the result that BiometricAuthCallback's X (onAuthenticationSucceeded) receives.
typealias q_2 = androidx.biometric.BiometricPrompt.AuthenticationResult
