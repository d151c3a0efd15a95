package app.player;

import java.security.KeyStore;

import keys.KeyStoreWrapper;

/**
 * Holds the Android key store, loaded once at class load and shared by every caller.
 */
public abstract class KeyStoreHolder {
    public static final KeyStoreWrapper KEY_STORE;

    static {
        KeyStoreWrapper wrapper;
        try {
            wrapper = new KeyStoreWrapper(0);
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            // A null parameter loads the Android key store without a password, so it must run
            // before any key is read.
            keyStore.load(null);
            wrapper.keyStore = keyStore;
        } catch (Throwable th) {
            // A failure is thrown as is, so class initialization fails and the holder cannot be
            // used.
            throw rethrow(th);
        }
        KEY_STORE = wrapper;
    }

    // Rethrows any throwable unchecked, so checked key store exceptions leave the initializer as they are
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
