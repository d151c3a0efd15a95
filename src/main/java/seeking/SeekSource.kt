package seeking

import extract.SourceInput

/** A source that is read sample by sample: its duration, its samples' positions, its close. */
interface SeekSource {
    fun setDuration(j: Long)
    fun readSample(a: SourceInput): Long
    fun close()
}
