package spans

/** A closed range of indices of a Markdown text or its tokens, from [first] to [last] by [step]. */
class IndexRange(@JvmField val first: Int, @JvmField val last: Int, @JvmField val step: Int) {
    override fun equals(other: Any?): Boolean =
        other is IndexRange && other.first == first && other.last == last && other.step == step

    override fun hashCode(): Int = (first * 31 + last) * 31 + step

    override fun toString(): String = "$first..$last"
}
