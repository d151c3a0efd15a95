@file:Suppress("unused")

package app.material

// app.material: package material's Material 2 names and R8 outlines of the Composer calls that
// inlined layouts and remember bodies share, under the names that app.material's callers import
// (material.GroupHelpers and material.Surfaces hold them).

import androidx.compose.runtime.Composer

object GroupOutlines {
    /** See material.GroupHelpers.updateKeyHash. */
    @JvmStatic
    fun updateKeyHash(value: Int, composer: Composer, value2: Int, block: Function2<*, *, *>) =
        material.GroupHelpers.updateKeyHash(value, composer, value2, block)

    /** See material.GroupHelpers.nextRememberGroup. */
    @JvmStatic
    fun nextGroup(key: Int, composer: Composer, isNode: Boolean): Any? =
        material.GroupHelpers.nextRememberGroup(key, composer, isNode)
}

/** Material TextButton under the name that app.material's callers import: see material.Surfaces.textButton. */
typealias TextButtons = material.Surfaces
