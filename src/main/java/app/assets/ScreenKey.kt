package app.assets

/**
 * The wallet's screens: the PIN setup, the new phrase shown, the phrase typed in for an import,
 * the dashboard, and the lock screen that asks for the PIN.
 */
enum class ScreenKey { PIN_SETUP, CREATE_SHOW, IMPORT_INPUT, DASHBOARD, LOCKED }

/** The wallet's screen, under the name the dashboard loops use. */
typealias ScreenState = ScreenKey

/** The wallet's screen, under the name the setup steps use. */
typealias WalletStep = ScreenKey

/** The wallet's screen, under the name the seed import navigates by. */
typealias Kind = ScreenKey

/** The wallet's screen, under the name the lock countdown compares. */
typealias LockMode = ScreenKey
