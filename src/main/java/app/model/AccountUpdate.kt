package app.model

/** What a profile's update sends to the core: the profile's [fullName] and its [displayName]. */
class AccountUpdate(val fullName: String, val displayName: String)
