package status

/**
 * The state of a background work operation (WorkManager's Operation.State): in progress
 * (operation.Phase.IN_PROGRESS), then done (operation.Ended) or failed (operation.Started).
 */
abstract class State
