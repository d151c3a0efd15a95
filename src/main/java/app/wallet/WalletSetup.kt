package app.wallet

import app.balance.ItemCatalog

/** The wallet's settings and keys, as the setup and explorer steps take them. */
typealias WalletSettings = ItemCatalog

/** A chain network of the wallet: its coin type ([id]) and name. */
data class WalletNetwork(val id: Int, val name: String)
