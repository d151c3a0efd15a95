package app.flow

/**
 * The state-forwarding collector under the name RepositoryLoader imports; kind 8 stores every
 * collected value into the state.
 */
typealias StateCollector = app.player.PreviewStateUpdater
