package app.assets

import android.content.Context
import android.content.SharedPreferences
import app.balance.ItemCatalog
import com.ixvinia.app.SimplexApp

/** The wallet's store (its phrase and preferences), under the name the wallet's delete uses. */
typealias WalletStorage = ItemCatalog

/** The wallet's secured preferences (its PIN and lockout), cleared when the wallet is deleted. */
object SecurePrefs {
    @JvmField
    val preferences: Lazy<SharedPreferences> =
        lazy { SimplexApp.instance.getSharedPreferences(ItemCatalog.PREFERENCES, Context.MODE_PRIVATE) }
}
