package app.desktop

import planes.IntPlane

/** Static helpers shared across the app. */
object SettingsScreen {
    /**
     * output sized to input, or a new image of type of input's size when output is null (the
     * image operations' declare-or-reshape of their outputs).
     */
    @JvmStatic
    fun convertTo(input: IntPlane, output: IntPlane?, type: Class<*>): IntPlane {
        if (output == null) {
            return type.getConstructor(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                .newInstance(input.width, input.height) as IntPlane
        }
        output.setSize(input.width, input.height)
        return output
    }

    /** output sized to input, or a new image of input's type and size when output is null. */
    @JvmStatic
    fun createLike(input: IntPlane, output: IntPlane?): IntPlane = convertTo(input, output, input.javaClass)
}
