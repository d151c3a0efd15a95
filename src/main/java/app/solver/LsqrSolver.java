/*
 * Runs implicit QR sweeps on an upper bidiagonal matrix held in the diagonal and superdiag arrays,
 * chasing one out-of-band value, pendingRotation, from pivot toward the end with Givens rotations.
 * iterateRotations picks the first rotation from a shift or from a given angle. It then alternates
 * rotateAt with a second rotation, so each pass moves the bulge one position down. computeRotation
 * leaves its result in sine and cosine, which the callers read right away. When leftMatrix or
 * rightMatrix is non-null, each rotation is also accumulated into it through applyRotation.
 */
package app.solver;

import org.ejml.data.DMatrixRMaj;

import java.util.Random;

import app.numeric.NumberFormatting;
import org.ejml.dense.row.decomposition.eig.EigenvalueSmall_F64;

public final class LsqrSolver  {

    public double anorm;

    /**
     * Main diagonal, rotated in place by every sweep.
     */
    public double[] diagonal;

    /**
     * superdiag[i] couples diagonal[i] and diagonal[i+1].
     */
    public double[] superdiag;

    /**
     * Incremented once at the end of each iterateRotations call.
     */
    public int iterCount;

    public int lastIndex;

    public boolean converged;

    public int firstIndex;

    public int step;

    public int[] indexMap;

    /**
     * Row-major matrix that receives the rotations iterateRotations chooses itself; null skips
     * this accumulation.
     */
    public DMatrixRMaj leftMatrix;

    /**
     * Receives every rotateAt rotation; null skips it.
     */
    public DMatrixRMaj rightMatrix;

    public Random random;

    public int iteration;

    public int size;

    public int rowCount;

    public EigenvalueSmall_F64 stopCriterion;

    /**
     * Scratch output of computeRotation and of the first step of iterateRotations, overwritten on
     * each call.
     */
    public double sine;

    public int colCount;

    public double cosine;

    /**
     * Index at which iterateRotations starts its sweep.
     */
    public int pivot;

    /**
     * Fill-in value outside the band, left by the last rotation; zero means nothing remains to
     * chase.
     */
    public double pendingRotation;

    // Applies the plane rotation (c, s) to rows i and j of the matrix.
    public static void applyRotation(DMatrixRMaj matrix, int i, int j, double c, double s) {
        int stride = matrix.numCols;
        int idxI = i * stride;
        int idxJ = j * stride;
        int rowBoundary = idxI + stride;

        // Walks one row of i and one row of j in step, with numCols as the stride, and reads both
        // old values before writing so each update uses unrotated entries.
        while (idxI != rowBoundary) {
            double mI = matrix.data[idxI];
            double mJ = matrix.data[idxJ];
            matrix.data[idxI] = s * mJ + c * mI;
            matrix.data[idxJ] = -s * mI + c * mJ;
            idxI++;
            idxJ++;
        }
    }

    public final void computeRotation(double a, double b) {
        double t;
        double r;
        // Divides by the larger magnitude so t stays within [-1,1] and t*t cannot overflow; for
        // example, a=3 and b=4 give t=0.75, r=1.25, sine=0.8 and cosine=0.6, so cosine*a+sine*b=5
        // and -sine*a+cosine*b=0. Callers always pass a nonzero pendingRotation as b.
        if (Math.abs(a) < Math.abs(b)) {
            t = a / b;
            r = Math.sqrt(t * t + 1.0);
            this.sine = 1.0 / r;
            this.cosine = t / r;
        } else {
            t = b / a;
            r = Math.sqrt(t * t + 1.0);
            this.cosine = 1.0 / r;
            this.sine = t / r;
        }
    }

    public final boolean isNegligible(int i) {
        double diagSum = Math.abs(this.diagonal[i]) + Math.abs(this.diagonal[i + 1]);
        // The entry counts as zero when it is tiny relative to its two neighbours; for example,
        // diagonals 2 and -3 give a threshold of 5*EPS.
        return Math.abs(this.superdiag[i]) <= NumberFormatting.EPS * diagSum;
    }

    public final void iterateRotations(double smax, double shift, boolean norm) {
        int p = this.pivot;
        double a = this.diagonal[p];
        double b = this.superdiag[p];
        double c = this.diagonal[p + 1];

        // When norm is set, shift is used directly as the rotation angle; otherwise the rotation
        // comes from a^2-shift and a*b, both scaled by smax so the squares stay in range.
        if (norm) {
            this.cosine = Math.cos(shift);
            this.sine = Math.sin(shift);
        } else {
            double t = a / smax;
            double y = t * t - shift;
            double z = b / smax * t;
            double h = Math.sqrt(y * y + z * z);
            this.cosine = y / h;
            this.sine = z / h;
        }

        double makeA = this.cosine;
        double makeB = this.sine;
        this.diagonal[p] = makeB * b + makeA * a;
        this.superdiag[p] = makeA * b - makeB * a;
        this.diagonal[p + 1] = makeA * c;
        // This rotation spreads diagonal[p+1] outside the band, and that value starts the chase
        // below.
        this.pendingRotation = makeB * c;

        DMatrixRMaj left = this.leftMatrix;
        if (left != null) {
            applyRotation(left, p, p + 1, makeA, makeB);
        }

        int j = this.pivot;
        // The loop reads diagonal[j+2] with j up to size-2, so diagonal needs at least size+1
        // entries; it stops early once the bulge becomes exactly zero.
        while (j < this.size - 1) {
            if (this.pendingRotation == 0.0) {
                break;
            }
            rotateAt(j, true);
            if (this.pendingRotation == 0.0) {
                break;
            }
            a = this.superdiag[j];
            c = this.diagonal[j + 1];
            double x = this.superdiag[j + 1];
            computeRotation(a, this.pendingRotation);
            makeA = this.cosine;
            makeB = this.sine;
            this.superdiag[j] = makeB * this.pendingRotation + makeA * a;
            this.diagonal[j + 1] = makeB * x + makeA * c;
            this.superdiag[j + 1] = makeA * x - makeB * c;
            this.pendingRotation = makeB * this.diagonal[j + 2];
            this.diagonal[j + 2] = makeA * this.diagonal[j + 2];
            if (left != null) {
                applyRotation(left, j + 1, j + 2, makeA, makeB);
            }
            j++;
        }

        // Clears a bulge that survives the last pass without touching superdiag beyond the end.
        if (this.pendingRotation != 0.0) {
            rotateAt(this.size - 1, false);
        }
        this.iterCount++;
    }

    /**
     * Folds pendingRotation into diagonal[i]; when setSuper is true, it creates the next bulge
     * from superdiag[i+1].
     */
    public final void rotateAt(int i, boolean setSuper) {
        double a = this.diagonal[i];
        double b = this.superdiag[i];
        double c = this.diagonal[i + 1];
        computeRotation(a, this.pendingRotation);
        double makeA = this.cosine;
        double makeB = this.sine;
        this.diagonal[i] = makeB * this.pendingRotation + makeA * a;
        this.superdiag[i] = makeB * c + makeA * b;
        this.diagonal[i + 1] = makeA * c - makeB * b;
        if (setSuper) {
            this.pendingRotation = makeB * this.superdiag[i + 1];
            this.superdiag[i + 1] = makeA * this.superdiag[i + 1];
        }
        DMatrixRMaj right = this.rightMatrix;
        if (right != null) {
            applyRotation(right, i, i + 1, makeA, makeB);
        }
    }
}
