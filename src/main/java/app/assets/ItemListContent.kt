/*
 * Renders one list row per index, with variant choosing the row type: 0 casts items[p2] to
 * CryptoAsset and draws AssetThumbnail inside a layout node, and every other value casts it to
 * CatalogEntry and hands it to ButtonHelper.render. Both paths first build a changed mask from p4,
 * and when P rejects that mask they call S and draw nothing. Nothing is stored between calls apart
 * from the two constructor values.
 */
package app.assets

import app.balance.CatalogEntry
import app.balance.CryptoAsset
import app.chat.ui3.AppHelpers
import app.compose.Clamps
import app.components.ButtonHelper
import kotlin.jvm.internal.Lambda
import F0.*

class ItemListContent(
    private val variant: Int,
    private val items: List<Any>,
) : Lambda<Unit>(4), Function4<o0.b_2, Int, F0.o_2, Int, Unit> {

    override fun invoke(p1: o0.b_2, p2: Int, p3: F0.o_2, p4: Int) {
        when (variant) {
            0 -> {
                val arg0 = p1
                val composer = p3
                var changed = p4
                // Each check fills in its slice only when p4 left that slice at zero. With p4 = 0
                // and both h and f false, changed becomes 2 or 16 = 18, and 18 and 0x93 = 18,
                // which is not 146.
                if ((changed and 6) == 0) changed = changed or (if (composer.h(arg0)) 4 else 2)
                if ((changed and 0x30) == 0) changed = changed or (if (composer.f(p2)) 32 else 16)
                if (composer.P(changed and 1, (changed and 0x93) != 146)) {
                    // An element of another type throws ClassCastException here, and a p2 outside
                    // items throws IndexOutOfBoundsException.
                    val item = items[p2] as CryptoAsset
                    composer.Y(1328870188)
                    val maxSize = androidx.compose.foundation.layout.a_2.n(R0.n_2.b, 0.0F, 6, 1)
                    val measurePolicy = m0.q_2.d(R0.c_2.S, false)
                    val localHash = composer.P
                    val localMap = composer.n()
                    val flowMod = R0.a_2.d(composer, maxSize)
                    // Emit the layout node that wraps the thumbnail
                    q1.k_2.R.javaClass
                    composer.c0()
                    if (composer.O) composer.m(q1.j_2.b)
                    else composer.m0()
                    F0.b_2.z(composer, q1.j_2.g, measurePolicy)
                    F0.b_2.z(composer, q1.j_2.f, localMap)
                    val nodeSetter = q1.j_2.j
                    // The composite key hash is written when O holds or when the value from M
                    // differs from localHash.
                    if (composer.O || composer.M() != Integer.valueOf(localHash)) Clamps.setCompositeKeyHash(localHash, composer, localHash, nodeSetter)
                    F0.b_2.z(composer, q1.j_2.d, flowMod)
                    AppHelpers.AssetThumbnail(item, composer, 0)
                    composer.q(true)
                    composer.q(false)
                } else {
                    composer.S()
                }
            }
            else -> {
                val arg0 = p1
                val composer = p3
                var changed = p4
                if ((changed and 6) == 0) changed = changed or (if (composer.h(arg0)) 4 else 2)
                if ((changed and 0x30) == 0) changed = changed or (if (composer.f(p2)) 32 else 16)
                if (composer.P(changed and 1, (changed and 0x93) != 146)) {
                    val entry = items[p2] as CatalogEntry
                    composer.Y(2098940177)
                    ButtonHelper.render(entry, composer, 0)
                    composer.q(false)
                } else {
                    composer.S()
                }
            }
        }
    }
}
