package app.model

/** Where a chat's data is read from: the remote host [rhId] (null: this device). */
class Locator(val rhId: Long?)
