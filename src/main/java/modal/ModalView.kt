package modal

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier

/** A modal's frame: the bar that [picker] draws, when there is one, over [content] (composable lambdas of their scope). */
@Composable
fun ModalView(picker: Any?, content: Any) {
    Column(Modifier.fillMaxSize()) {
        if (picker != null) Row(Modifier.fillMaxWidth()) { draw(picker, this, currentComposer) }
        draw(content, this, currentComposer)
    }
}

@Suppress("UNCHECKED_CAST")
private fun draw(lambda: Any, scope: Any, composer: Composer) {
    if (lambda is ComposableLambda) lambda.invoke(scope, composer, 0)
    else (lambda as (Any?, Composer, Int) -> Any?).invoke(scope, composer, 0)
}

/** A modal's frame with a back button that runs [close], over [content]. */
@Composable
fun ModalView(close: () -> Unit, content: @Composable () -> Unit) {
    Column(Modifier.fillMaxSize()) {
        androidx.compose.material3.TextButton(onClick = close) { androidx.compose.material3.Text(text.localized(app.chat.ui.ChatStrings.back)) }
        content()
    }
}
