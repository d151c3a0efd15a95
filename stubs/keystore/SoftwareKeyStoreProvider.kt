// Stand-in for Android's key store provider "AndroidKeyStore" (a device), as a software key store in memory.
package keystore

import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyStore
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.Security
import java.security.cert.Certificate
import java.util.Date
import java.util.Enumeration

/**
 * Stands in for Android's key store provider "AndroidKeyStore" (a device: keys kept by the
 * system, not in a file), which the JVM under Robolectric does not have. A software key store
 * in memory under the same provider and type name; callers load it with a null parameter and
 * keep keys without a password, as on the device. A run or a test calls [install] first.
 */
class SoftwareKeyStoreProvider : Provider("AndroidKeyStore", "1.0", "In-memory stand-in of AndroidKeyStore") {
    init {
        put("KeyStore.AndroidKeyStore", Spi::class.java.name)
    }

    /** Forwards to one in-memory PKCS12 store shared by every instance, as the device's store is one. */
    class Spi : KeyStoreSpi() {
        private val store: KeyStore get() = shared

        private fun pw(password: CharArray?) = password ?: ENTRY_PASSWORD

        override fun engineGetKey(alias: String, password: CharArray?): Key? = store.getKey(alias, pw(password))
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = store.getCertificateChain(alias)
        override fun engineGetCertificate(alias: String): Certificate? = store.getCertificate(alias)
        override fun engineGetCreationDate(alias: String): Date? = store.getCreationDate(alias)
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) =
            store.setKeyEntry(alias, key, pw(password), chain?.let { arrayOf(*it) })
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) =
            store.setKeyEntry(alias, key, chain?.let { arrayOf(*it) })
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) = store.setCertificateEntry(alias, cert)
        override fun engineDeleteEntry(alias: String) = store.deleteEntry(alias)
        override fun engineAliases(): Enumeration<String> = store.aliases()
        override fun engineContainsAlias(alias: String): Boolean = store.containsAlias(alias)
        override fun engineSize(): Int = store.size()
        override fun engineIsKeyEntry(alias: String): Boolean = store.isKeyEntry(alias)
        override fun engineIsCertificateEntry(alias: String): Boolean = store.isCertificateEntry(alias)
        override fun engineGetCertificateAlias(cert: Certificate): String? = store.getCertificateAlias(cert)
        // Entries go in and out without a protection parameter, as on the device.
        override fun engineSetEntry(alias: String, entry: KeyStore.Entry, protParam: KeyStore.ProtectionParameter?) =
            store.setEntry(alias, entry, protParam ?: KeyStore.PasswordProtection(ENTRY_PASSWORD))
        override fun engineGetEntry(alias: String, protParam: KeyStore.ProtectionParameter?): KeyStore.Entry? =
            if (store.isCertificateEntry(alias)) store.getEntry(alias, null)
            else store.getEntry(alias, protParam ?: KeyStore.PasswordProtection(ENTRY_PASSWORD))
        override fun engineStore(stream: OutputStream?, password: CharArray?) {}
        override fun engineLoad(stream: InputStream?, password: CharArray?) {}
    }

    companion object {
        private val ENTRY_PASSWORD = CharArray(0)

        private val shared: KeyStore by lazy { KeyStore.getInstance("PKCS12").apply { load(null, null) } }

        /** Registers the provider once, so KeyStore.getInstance("AndroidKeyStore") finds it. */
        @JvmStatic
        fun install() {
            if (Security.getProvider("AndroidKeyStore") == null) Security.addProvider(SoftwareKeyStoreProvider())
        }
    }
}
