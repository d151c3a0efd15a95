package app.ui

/** The answer a user gave to an alert, as the alert's actions store it in their state. */
enum class Choice { Confirm, Dismiss, Retry, Decline }
