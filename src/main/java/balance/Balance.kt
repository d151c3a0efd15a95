package balance

/** An account's balance: its [amount] as text and the asset's [symbol] (wallet.BalanceRenderer draws it). */
class Balance(@JvmField val amount: String, @JvmField val symbol: String)
