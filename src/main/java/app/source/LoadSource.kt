package app.source

/** Where an image's data came from (Coil's DataSource). */
typealias LoadSource = app.cache.DataSource
