package work

/** The token of a started work: which work ([workId]) a later stop or timeout is for. */
class SchedulerToken(@JvmField val workId: String)
