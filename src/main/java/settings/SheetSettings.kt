package settings

/** What the watch-only wallet's sheet shows: the wallet's [address] (it has no phrase to send with). */
class SheetSettings(@JvmField val address: String)
