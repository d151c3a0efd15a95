package app.state

/** Where a stored setting's load stands: not read yet (or cleared), being read, or read and applied. */
enum class LoadState { IDLE, LOADING, LOADED }
