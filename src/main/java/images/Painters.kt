package images

/** The drawable resources' painters under the name that package images' callers import. */
typealias Painters = app.resources.ResourcePainter

/** The drawable resources' painters (painter(res, composer)), as package images' other callers name them. */
typealias ImageLoader = app.resources.ResourcePainter
