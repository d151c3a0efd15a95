package text

/** A text of the UI: the name of its string resource and the text used when none is found. */
class LocalizedText(val name: String, val default: String)

/**
 * Looks texts up by resource name; set by the host once resources are there. Null, or a null
 * answer, leaves the default text.
 */
@JvmField
var textLookup: ((String) -> String?)? = null

fun localized(text: LocalizedText): String = textLookup?.invoke(text.name) ?: text.default
