package keys

import java.security.KeyStore

/**
 * Holds a loaded key store for the app (app.player.KeyStoreHolder.KEY_STORE); [kind] tells which
 * store it is (0: the device's "AndroidKeyStore").
 */
class KeyStoreWrapper(@JvmField val kind: Int) {
    /** Set once the store is loaded; keys are read and written through it. */
    @JvmField
    var keyStore: KeyStore? = null
}
