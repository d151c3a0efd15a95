@file:Suppress("unused", "ClassName")

package I1

// I1 = androidx.compose.ui.text.intl (R8 names): c_2 = LocaleList, c_2.a = its companion, s() =
// LocaleList.current; the list's a() = its first locale (get(0)).

import androidx.compose.ui.text.intl.LocaleList

/** LocaleList's companion. */
object c_2 {
    @JvmField val a = Companion

    object Companion {
        /** LocaleList.current. */
        fun s(): Locales = Locales(LocaleList.current)
    }
}

/** A locale list: a() = its first locale. */
class Locales(private val list: LocaleList) {
    fun a(): androidx.compose.ui.text.intl.Locale = list[0]
}
