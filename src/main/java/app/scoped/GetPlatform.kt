package app.scoped

/** A job that runs a scoped block for its caller: a flow's emitter climbs from it to its parent. */
interface GetPlatform
