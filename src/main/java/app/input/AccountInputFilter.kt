package app.input

import app.model.Account

/** What the address sheet's name field keeps of the text typed into it for [account]: one line ([kind] 23). */
class AccountInputFilter(private val account: Account, @JvmField val kind: Int) : (String) -> String {
    override fun invoke(text: String): String = text.replace('\n', ' ')
}
