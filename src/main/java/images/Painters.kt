package images

/** The drawable resources' painters under the name that package images' callers import. */
typealias Painters = app.resources.ResourcePainter
