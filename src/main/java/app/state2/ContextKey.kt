package app.state2

import extract.Timeline

/** A DRM's provisioning: [createEmptyRequest] the request's timeline, [releaseSession] lets it go. */
interface ContextKey {
    fun releaseSession(resetted_resolver_transforms: Timeline)
    fun createEmptyRequest(): Timeline
}
