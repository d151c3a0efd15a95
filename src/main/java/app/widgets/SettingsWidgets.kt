package app.widgets

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.player.ResourceResolver
import resource.StringResource

/** A scale slider's change (kinds 26, 27): the new scale goes into [state]. */
class ScaleChange(private val state: MutableState<Any?>, val kind: Int) : (Float) -> Unit {
    override fun invoke(value: Float) { state.value = value }
}

/** Texts of resources as composables read them. */
object TextResources {
    @JvmStatic
    fun resourceText(res: StringResource, composer: Composer): String = ResourceResolver.resolve(res)
}
