package widgets

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The body of a bottom sheet. */
object BottomSheet {
    /** [content] on the sheet's surface. */
    @Composable
    fun sheet(content: @Composable ColumnScope.() -> Unit) =
        Surface(Modifier.fillMaxWidth()) { Column(Modifier.padding(vertical = 16.dp), content = content) }
}
