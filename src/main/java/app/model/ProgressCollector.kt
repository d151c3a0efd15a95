/*
 * Sends each conflated update from the source to the repository's response method, suspending
 * while collecting.
 */
package app.model

import app.pipeline.Constant
import app.ui.conflatedUpdates

internal class ProgressCollector(private val source: Constant, private val sink: AccountRepository) {

    suspend fun collect() {
        source.updates
            .conflatedUpdates()
            .collect { sink.response(it) }
    }
}
