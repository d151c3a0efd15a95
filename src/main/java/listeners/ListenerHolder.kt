package listeners

/**
 * What a row calls when its value changes (the key entry's setting row; the chat screen's list
 * loaders hand it on): [onChange] gets the new value.
 */
class ListenerHolder(@JvmField val onChange: (Any?) -> Unit = {})
