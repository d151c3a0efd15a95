@file:Suppress("unused", "ClassName", "FunctionName")

package w4

// w4 = coil.request (the image-loading library Coil; stubs/coil stands in for it). g_2 =
// ImageRequest.Builder, its fields under R8 names: c data, l sizeResolver; n / o / p the resolved
// lifecycle / size resolver / scale, which the builder's size() clears (medium: from size()'s
// inlined body, which sets l and then nulls n, o and p). a() = build().

import androidx.lifecycle.Lifecycle
import coil.request.ImageRequest
import coil.size.Scale
import coil.size.SizeResolver

typealias g_2 = ImageRequest.Builder

var ImageRequest.Builder.c: Any?
    get() = data
    set(value) { data = value }

var ImageRequest.Builder.l: SizeResolver?
    get() = sizeResolver
    set(value) { sizeResolver = value }

var ImageRequest.Builder.n: Lifecycle?
    get() = resolvedLifecycle
    set(value) { resolvedLifecycle = value }

var ImageRequest.Builder.o: SizeResolver?
    get() = resolvedSizeResolver
    set(value) { resolvedSizeResolver = value }

var ImageRequest.Builder.p: Scale?
    get() = resolvedScale
    set(value) { resolvedScale = value }

fun ImageRequest.Builder.a(): ImageRequest = build()
