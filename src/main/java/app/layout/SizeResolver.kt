package app.layout

/** The same class as units.Dimension. */
typealias SizeResolver = units.Dimension
