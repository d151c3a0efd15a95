package workresults

/** The result of a work that was stopped before it finished. */
class StopResult
