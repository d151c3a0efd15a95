package app.model

/** A chat's settings as its screens edit them: the saved ones, and a draft beside them. */
class Account
