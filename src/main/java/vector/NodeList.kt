package vector

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.Modifier

/** A stack of modifier nodes still to visit (Compose's MutableVector<Modifier.Node>). */
typealias NodeList = MutableVector<Modifier.Node>

/** An empty vector that grows in [content] as its first storage (MutableVector(content, 0)). */
fun <T> NodeList(content: Array<T?>): MutableVector<T> = MutableVector(content, 0)
