package phrase

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import composables.drawWith

/** The cells of a recovery phrase's card (SectionRenderer's kind 3). */
object PhraseWords {
    /** The word numbered [index] (from 1). */
    @JvmStatic
    fun wordCell(index: Int, word: String, modifier: Modifier, composer: Composer, changed: Int) = drawWith(composer) {
        Text("$index. $word", modifier.padding(vertical = 4.dp))
    }
}
