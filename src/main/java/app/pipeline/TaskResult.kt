package app.pipeline

/** Which work ([workId]) finished, as its group's listeners are told. */
class TaskResult(@JvmField val workId: String)
