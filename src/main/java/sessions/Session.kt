package sessions

/** An open DRM session, by its [id]. */
class Session(@JvmField val id: ByteArray)
