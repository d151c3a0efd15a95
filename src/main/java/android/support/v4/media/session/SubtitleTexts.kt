package android.support.v4.media.session

/** The subtitle of a details page for the settings [id]: "#id", or nothing without one. */
fun subtitleText(id: Long?): String = if (id == null) "" else "#$id"
