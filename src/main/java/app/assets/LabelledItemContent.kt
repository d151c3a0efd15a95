/*
 * Renders one labelled asset row per index. The row text joins label, a space and whatever
 * formatter returns for items[p2], and CircularLoader.ItemRow draws it inside a layout node with a
 * click callback built from onClick. The two branches match except for their group keys and the
 * last AssetClickCallback argument, which is 1 when variant is 0 and 0 for any other value. If P
 * rejects the changed mask, S is called and the method returns before touching items.
 */
package app.assets

import app.balance.CryptoAsset
import app.compose.Clamps
import app.components.CircularLoader
import kotlin.jvm.internal.Lambda
import F0.*

class LabelledItemContent(
    private val items: ArrayList<CryptoAsset>,
    private val label: String,
    private val formatter: (CryptoAsset) -> Any?,
    private val onClick: (CryptoAsset) -> Any?,
    private val variant: Int,
) : Lambda<Unit>(4), Function4<o0.b_2, Int, F0.o_2, Int, Unit> {

    override fun invoke(p1: o0.b_2, p2: Int, p3: F0.o_2, p4: Int) {
        when (variant) {
            0 -> {
                var changed = p4
                if ((p4 and 6) == 0) changed = (if (p3.h(p1)) 4 else 2) or p4
                if ((p4 and 0x30) == 0) changed = changed or (if (p3.f(p2)) 32 else 16)
                // With p4 = 6 the first check is skipped and a false f adds 16, so changed is 22.
                // Then 22 and 0x93 = 18, which is not 146.
                if (!p3.P(changed and 1, (changed and 0x93) != 146)) {
                    p3.S()
                    return
                }
                val asset = items[p2]
                p3.Y(-325062977)
                val cost = formatter(asset)
                // For label "Price" and a formatter result of 12.5 the text is "Price 12.5"; a
                // null result prints as "null".
                val text = "$label $cost"
                val mod = androidx.compose.foundation.layout.a_2.n(R0.n_2.b, 0.0F, 6, 1)
                val maxSize = m0.q_2.d(R0.c_2.S, false)
                val hash = p3.P
                val comp = p3.n()
                val mods = R0.a_2.d(p3, mod)
                // Emit the layout node that wraps the row
                q1.k_2.R.javaClass
                p3.c0()
                if (p3.O) p3.m(q1.j_2.b)
                else p3.m0()
                F0.b_2.z(p3, q1.j_2.g, maxSize)
                F0.b_2.z(p3, q1.j_2.f, comp)
                val set = q1.j_2.j
                if (p3.O || p3.M() != Integer.valueOf(hash)) Clamps.setCompositeKeyHash(hash, p3, hash, set)
                F0.b_2.z(p3, q1.j_2.d, mods)
                // Remembered click callback, rebuilt when the handler or the item changes
                p3.Y(-1633490746)
                val click = onClick
                // The infix or evaluates both h calls every time, unlike ||. A new
                // AssetClickCallback(click, asset, 1) replaces the value from M when either call
                // is true or when M returned F0.k_2.a, and it is passed to j0.
                val mod2 = p3.h(click) or p3.h(asset)
                var state = p3.M()
                if (mod2 || state == F0.k_2.a) {
                    state = AssetClickCallback(click, asset, 1)
                    p3.j0(state)
                }
                @Suppress("UNCHECKED_CAST")
                val cic = state as () -> Unit
                p3.q(false)
                CircularLoader.ItemRow(asset, text, cic, p3, 0)
                p3.q(true)
                p3.q(false)
            }
            else -> {
                var changed = p4
                if ((p4 and 6) == 0) changed = (if (p3.h(p1)) 4 else 2) or p4
                if ((p4 and 0x30) == 0) changed = changed or (if (p3.f(p2)) 32 else 16)
                if (!p3.P(changed and 1, (changed and 0x93) != 146)) {
                    p3.S()
                    return
                }
                val asset = items[p2]
                p3.Y(-1630025)
                val total = formatter(asset)
                val text = "$label $total"
                val mod = androidx.compose.foundation.layout.a_2.n(R0.n_2.b, 0.0F, 6, 1)
                val maxSize = m0.q_2.d(R0.c_2.S, false)
                val hash = p3.P
                val comp = p3.n()
                val mods = R0.a_2.d(p3, mod)
                // Emit the layout node that wraps the row
                q1.k_2.R.javaClass
                p3.c0()
                if (p3.O) p3.m(q1.j_2.b)
                else p3.m0()
                F0.b_2.z(p3, q1.j_2.g, maxSize)
                F0.b_2.z(p3, q1.j_2.f, comp)
                val set = q1.j_2.j
                if (p3.O || p3.M() != Integer.valueOf(hash)) Clamps.setCompositeKeyHash(hash, p3, hash, set)
                F0.b_2.z(p3, q1.j_2.d, mods)
                // Remembered click callback, rebuilt when the handler or the item changes
                p3.Y(-1633490746)
                val click = onClick
                val mod2 = p3.h(click) or p3.h(asset)
                var state = p3.M()
                if (mod2 || state == F0.k_2.a) {
                    // This differs from the first branch only in this last argument, 0 instead of
                    // 1.
                    state = AssetClickCallback(click, asset, 0)
                    p3.j0(state)
                }
                @Suppress("UNCHECKED_CAST")
                val cic = state as () -> Unit
                p3.q(false)
                CircularLoader.ItemRow(asset, text, cic, p3, 0)
                p3.q(true)
                p3.q(false)
            }
        }
    }
}
