package app.model

/** A chat's settings as its screens edit them: the saved ones, and a draft beside them. */
@kotlinx.serialization.Serializable
class Account
