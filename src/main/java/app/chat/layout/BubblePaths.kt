package app.chat.layout

import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.graphics.Path

/** Path.transform with a platform (3x3) [matrix], as the bubble's shape mirrors its path: the Compose matrix of the same values. */
fun Path.transform(matrix: android.graphics.Matrix) {
    val v = FloatArray(9)
    matrix.getValues(v)
    transform(Matrix(floatArrayOf(v[0], v[3], 0f, v[6], v[1], v[4], 0f, v[7], 0f, 0f, 1f, 0f, v[2], v[5], 0f, v[8])))
}
