// Stand-in for androidx.media3:media3-extractor (TsExtractor's PmtReader), which is not served,
// under the name that app/pipeline/MultiTypeHolder.kt gives it. Only what is called.
package readers

import extractor.PatTable

/** The reader of the program map table sent on packet id [pid] of the stream that [table] describes. */
class Factory(@JvmField val table: PatTable?, @JvmField val pid: Int)
