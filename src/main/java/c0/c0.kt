@file:Suppress("unused", "ObjectPropertyName", "ClassName")

package c0

// c0 = androidx.collection. The backing arrays are read through CollectionArrays (Java): they are
// @PublishedApi internal in Kotlin.

import androidx.collection.MutableObjectList
import androidx.collection.MutableScatterSet
import androidx.collection.ObjectList
import androidx.collection.ScatterSet

/** L_2 = MutableScatterSet (the focus invalidation manager's sets of pending nodes). */
typealias L_2 = MutableScatterSet<Any?>

/** ScatterSet fields in declaration order: a = metadata, b = elements. */
val ScatterSet<*>.a: LongArray get() = CollectionArrays.metadata(this)
val ScatterSet<*>.b: Array<Any?> get() = CollectionArrays.elements(this)

/** G_2 = MutableObjectList (a list of interactions). */
typealias G_2 = MutableObjectList<Any?>

/** MutableObjectList.a = add, h = remove. */
fun MutableObjectList<Any?>.a(element: Any?): Boolean = add(element)
fun MutableObjectList<Any?>.h(element: Any?): Boolean = remove(element)

/** ObjectList.a_3 = content (the backing array), b = the size (_size). */
val ObjectList<*>.a_3: Array<Any?> get() = CollectionArrays.content(this)
val ObjectList<*>.b: Int get() = size

/** MutableScatterSet.c = contains, b() = clear. */
fun MutableScatterSet<Any?>.c(element: Any?): Boolean = contains(element)
fun MutableScatterSet<Any?>.b() = clear()

/** t_2 = LongSparseArray (the changes of an internal pointer event, by pointer id). */
typealias t_2 = androidx.collection.LongSparseArray<*>

/** LongSparseArray.g() = size(), h(index) = valueAt(index). */
fun androidx.collection.LongSparseArray<*>.g(): Int = size()
fun <E> androidx.collection.LongSparseArray<E>.h(index: Int): E = valueAt(index)

/** MutableScatterSet.l = remove. */
fun MutableScatterSet<Any?>.l(element: Any?): Boolean = remove(element)

/** ObjectList.isEmpty() */
fun ObjectList<*>.g(): Boolean = isEmpty()
