package app.flow

/** The forwarding collector, as FlowCollectJob imports it (kind 8 forwards each value as it comes). */
typealias ForwardingCollector = app.support.ForwardingCollector
