package async

/** Where a created result is handed on. */
interface ResultContinuation
