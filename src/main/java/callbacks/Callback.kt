package callbacks

import java.io.Serializable

/** Told how a profile install went: [reportResult] its result code, [logCompressedDiagnostic] a diagnostic. */
interface Callback {
    fun reportResult(b: Int, b2: Serializable?)

    fun logCompressedDiagnostic()
}
