// Stand-in for the wallet library's PrivateKey (com.ixdarex.core, a native library that is not
// served): the raw key bytes.
package com.ixdarex.core

class PrivateKey(private val bytes: ByteArray) {
    /** The 32 key bytes. */
    fun data(): ByteArray = bytes.copyOf()
}
