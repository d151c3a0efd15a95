package app.items

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import app.model.ActiveStatus
import app.surface.drawComposable

/**
 * A row's content, by [kind]: 3 the count of the repository [a]'s items, 4 the status [a] with the
 * count [b].
 */
class RowContent(private val kind: Int, private val a: Any?, private val b: Any?) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any = drawComposable(composer as Composer) {
        when (kind) {
            3 -> Text("${app.callui.RepositoryItems.names.value.size}")
            else -> Text(if (b == null) (a as ActiveStatus).text else "${(a as ActiveStatus).text}: $b")
        }
    }
}
