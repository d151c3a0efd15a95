// Stand-in for the wallet library's CoinType (com.ixdarex.core, a native library that is not
// served): the coins the app uses, with their SLIP-44 numbers.
package com.ixdarex.core

enum class CoinType(private val slip44: Int) {
    Bitcoin(0),
    Ethereum(60),
    Tron(195),
    Solana(501);

    /** The coin's SLIP-44 number. */
    fun value(): Int = slip44
}
