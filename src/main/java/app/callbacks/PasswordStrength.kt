package app.callbacks

/** How strong a passphrase is, weakest first, as PasswordStrengthCalculator estimates it. */
enum class PasswordStrength { WEAK, MEDIUM, STRONG, VERY_STRONG }
