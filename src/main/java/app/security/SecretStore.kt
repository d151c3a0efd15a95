package app.security

import app.balance.ItemCatalog

/** Where a secret typed twice is kept: the wallet's PIN (ItemCatalog.save). */
typealias SecretStore = ItemCatalog
