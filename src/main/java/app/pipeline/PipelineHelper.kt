package app.pipeline

import androidx.work.impl.WorkDatabase

/** What inserts rows into [database]'s work tables ([kind] 0: the dependency table, WorkManager's dependency adapter). */
class PipelineHelper(@JvmField val database: WorkDatabase?, @JvmField val kind: Int)
