package app.model

/** A file whose transfer SliderRender's bar shows: its [name]. */
class FileConfig(@JvmField val name: String)
