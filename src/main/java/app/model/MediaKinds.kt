package app.model

/** A message's image, as the gallery tells media apart ([caption]: its text). */
class MCImage(@JvmField val caption: String)

/** A message's video, as the gallery tells media apart ([caption]: its text). */
class MCVideo(@JvmField val caption: String)
