// Stand-in for androidx.media3:media3-extractor (its TS extractor's section readers), which is not
// served, under the names that app/pipeline/MultiTypeHolder.kt gives them: ThemeOverridesSerializer =
// TsPayloadReader's SectionPayloadReader, Message = TrackIdGenerator, PatTable = the TsExtractor
// state that the program association table fills, PesReader = SectionReader. Only what is called.
package extractor

import android.util.SparseArray
import media.ByteCursor
import media.Diff_Delta
import parsing.Move_Hunk
import readers.Factory

/** Reads the payload of PSI sections (a program association or map table). */
interface ThemeOverridesSerializer {
    /** Called once before the first section, with the stream's timing, output and track ids. */
    fun onStart(delta: Diff_Delta?, hunk: Move_Hunk?, message: Message?)

    /** Consumes one whole section, positioned after its pointer field. */
    fun consumePsiPacket(packet: ByteCursor)
}

/** Hands out the track ids of one program's elementary streams. */
open class Message

/** The readers of a transport stream by packet id, and the program map tables still to be read. */
class PatTable {
    @JvmField
    val readers = SparseArray<PesReader>()

    @JvmField
    var pmtCount: Int = 0
}

/** Assembles the sections of one packet id and hands each whole section to [reader]. */
class PesReader(@JvmField val reader: Factory)
