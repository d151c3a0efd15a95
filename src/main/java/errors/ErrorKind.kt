package errors

/** Why the app could not start its chat. */
enum class ErrorKind {
    StartFailed,
}
