package app.graphics

/** The colour functions of the graphics library (and its rectangle shape), as app.graphics' callers name them. */
typealias MatrixOps = graphics.MatrixOps

/** A colour that a message's content hands on to its bubble ([tint]: packed, Color.value); [Clear] for none. */
class ColorRef(@JvmField val tint: Long) {
    companion object {
        /** No colour: the bubble draws no background behind the content (a picture without text). */
        @JvmField val Clear: ColorRef = ColorRef(androidx.compose.ui.graphics.Color.Transparent.value.toLong())
    }
}
