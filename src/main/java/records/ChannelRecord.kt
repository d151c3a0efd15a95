package records

/** What the image loader was built with: the app's [context]. */
class ChannelRecord(@JvmField val context: Any)
