package section

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A section's row: [content] (a composable lambda of the row's scope) drawn across the width with [modifier]; a tap runs [onClick] where one is given. */
@Suppress("UNCHECKED_CAST")
@Composable
fun SectionRow(content: Any, modifier: Modifier, onClick: (() -> Unit)?) {
    Row(modifier.fillMaxWidth().let { if (onClick != null) it.clickable(onClick = onClick) else it }.padding(horizontal = 16.dp, vertical = 8.dp)) {
        if (content is ComposableLambda) content.invoke(this, currentComposer, 0)
        else (content as (Any?, Composer, Int) -> Any?).invoke(this, currentComposer, 0)
    }
}

/** The text of a section's row. */
@Composable
fun SectionText(text: String) = Text(text)

/** An empty row's content. */
private class EmptyRow : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = SectionViews.text("", composer)
}

/** The rows that stand for hidden ones, so a section keeps its number of rows. */
object SectionPlaceholders {
    @JvmField val firstRow: Any = EmptyRow()
    @JvmField val secondRow: Any = EmptyRow()
    @JvmField val thirdRow: Any = EmptyRow()
}

/** A section: [content] in a column across the width (app.section.SectionView without a title). */
@Composable
fun SectionView(content: @Composable androidx.compose.foundation.layout.ColumnScope.() -> Unit) = app.section.SectionView(null, content)

/** The small text under a section. */
@Composable
fun SectionTextFooter(text: String) = app.ui.settings.SectionTextFooter(text)
