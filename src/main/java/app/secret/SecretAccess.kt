package app.secret

/** Tink's SecretKeyAccess: the token that a caller passes to read or build secret key material. */
class SecretAccess private constructor() {
    companion object {
        /** The one token. */
        @JvmField
        val INSTANCE = SecretAccess()
    }
}
