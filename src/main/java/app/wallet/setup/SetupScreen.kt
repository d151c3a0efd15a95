package app.wallet.setup

/** The wallet setup's steps: the welcome, the new phrase shown, a phrase typed in, the new phrase confirmed, the PIN. */
enum class SetupScreen { WELCOME, CREATE_SHOW, IMPORT_INPUT, CREATE_CONFIRM, PIN_SETUP }
