package app.imaging

import app.filter.ShortRowFilter3
import app.solver.LsqrSolver
import image.ShortPlane
import org.ejml.data.DMatrixRMaj
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import planes.BytePlane
import planes.InputType
import kotlin.math.abs

/** Pieces of the scanner's image library: a threshold method, a filter row and the solver's rotations. */
class ScannerPiecesTest {
    // Two columns of dark (10, 30) and two of light (190, 210) samples, two rows.
    private fun twoLevels() = BytePlane(4, 2).apply {
        for (i in data.indices) data[i] = intArrayOf(10, 30, 190, 210)[i % 4].toByte()
    }

    private fun marks(mode: Int, invert: Boolean): List<Int> {
        val out = BytePlane(4, 2)
        ThresholdOperation(0.0, 255.0, 1.0, invert, InputType.BYTE, mode).apply(twoLevels(), out)
        return out.data.map { it.toInt() }
    }

    @Test
    fun everyMethodSeparatesTwoLevelsAndInvertFlipsTheMarks() {
        // 0 entropy, 1 fuzzy entropy, 2 iterative, 3 between-class variance.
        for (mode in 0..3) assertEquals("mode $mode", listOf(0, 0, 1, 1, 0, 0, 1, 1), marks(mode, false))
        assertEquals(listOf(1, 1, 0, 0, 1, 1, 0, 0), marks(3, true))
    }

    @Test
    fun theThreeTapRowFilterWeighsUnsignedSamplesAlongARowAndDownAColumn() {
        // 5 x 3 samples; the middle row holds 65535, which reads unsigned.
        val input = ShortPlane(5, 3)
        val samples = intArrayOf(10, 20, 30, 40, 50, 0, 65535, 0, 0, 0, 30, 40, 50, 60, 70)
        for (i in samples.indices) input.data[i] = samples[i].toShort()
        val output = ShortPlane(5, 3)

        // Along row 0 with weights 1, 2, 1, bias 2 and divisor 4: columns 1 to 3; the edges stay unwritten.
        ShortRowFilter3(output, 1, input, 5, input.data, 1, 2, 1, output.data, 2, 4).accept(0)
        assertEquals(listOf(0, 20, 30, 40, 0), output.data.copyOfRange(0, 5).map { it.toInt() })

        // Down the columns into row 1, from input rows 0 to 2: (20 + 2 * 65535 + 40 + 2) / 4 = 32783.
        ShortRowFilter3(output, input, 1, 5, input.data, 1, 2, 1, output.data, 2, 4).accept(1)
        assertEquals(listOf(10, 32783, 20, 25, 30), output.data.copyOfRange(5, 10).map { it.toInt() and 0xffff })
    }

    @Test
    fun aRotationStepKeepsTheBidiagonalMatrixAndRepeatedStepsSplitOffTheLastEntry() {
        val diagonal = doubleArrayOf(4.0, 3.0, 1.0)
        val superdiag = doubleArrayOf(2.0, 1.0)
        fun bidiagonal(d: DoubleArray, e: DoubleArray) = DMatrixRMaj(3, 3).apply {
            for (i in 0..2) set(i, i, d[i])
            for (i in 0..1) set(i, i + 1, e[i])
        }
        fun identity() = DMatrixRMaj(3, 3).apply { for (i in 0..2) set(i, i, 1.0) }
        val before = bidiagonal(diagonal, superdiag)
        val solver = LsqrSolver().apply {
            this.diagonal = diagonal.copyOf()
            this.superdiag = superdiag.copyOf()
            pivot = 0
            size = 2
            leftMatrix = identity()
            rightMatrix = identity()
        }

        // A shift near the smallest singular value's square, scaled by 4 squared.
        solver.iterateRotations(4.0, 0.05, false)
        // The rows' rotations gathered in rightMatrix and the columns' in leftMatrix give the matrix back.
        val after = bidiagonal(solver.diagonal, solver.superdiag)
        for (r in 0..2) for (c in 0..2) {
            var sum = 0.0
            for (i in 0..2) for (j in 0..2) sum += solver.rightMatrix[i, r] * after[i, j] * solver.leftMatrix[j, c]
            assertEquals("($r, $c)", before[r, c], sum, 1e-12)
        }
        assertFalse(solver.isNegligible(1))

        repeat(20) { solver.iterateRotations(4.0, 0.05, false) }
        assertTrue(solver.isNegligible(1))
        assertEquals(21, solver.iterCount)
        // The singular values stay: their product is the determinant's size.
        assertEquals(12.0, abs(solver.diagonal[0] * solver.diagonal[1] * solver.diagonal[2]), 1e-9)
    }
}
