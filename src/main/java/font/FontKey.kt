package font

/**
 * Cache key for a [Font]; the loader key is always null.
 */
class FontKey(val font: Font) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FontKey) return false
        if (font != other.font) return false
        return true
    }

    /**
     * Only the font feeds the hash, matching equals; the always-null loader key adds nothing, so
     * this is 31 × font hash.
     */
    override fun hashCode(): Int {
        var result = font.hashCode()
        result = 31 * result
        return result
    }

    override fun toString(): String = "Key(font=$font, loaderKey=null)"
}
