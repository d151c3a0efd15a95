package app.ui

/** The check a wallet action makes before it starts. */
object WalletGuard {
    /** Fails when [walletAddress] is blank: no wallet is set up to act from. */
    @JvmStatic
    fun check(walletAddress: String) {
        if (walletAddress.isBlank()) throw IllegalStateException("No wallet")
    }
}
