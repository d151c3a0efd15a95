package app.model

/** A linked desktop's session view: [visibilityCallback] is told whether its UI shows. */
class DesktopSessionManager(@JvmField val visibilityCallback: (Boolean) -> Unit)
