package app.launch

import android.content.Context
import android.widget.Toast
import app.constants2.ConstantRegistry
import app.player.ResourceResolver

/** Heard after a settings switch changes (SectionBodyLambda's context option, kind 3): tells the user in [context] the option's new state. */
class ContextActionLambda(private val context: Context, @Suppress("unused") private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        val state = ResourceResolver.resolve(if (value == true) ConstantRegistry.enabledLabel else ConstantRegistry.disabledLabel)
        Toast.makeText(context, "${ResourceResolver.resolve(ConstantRegistry.contextOptionLabel)}: $state", Toast.LENGTH_SHORT).show()
        return Unit
    }
}
