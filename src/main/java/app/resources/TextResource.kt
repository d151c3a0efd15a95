package app.resources

/** A string resource handle under the name that app.resources' callers use. */
typealias TextResource = resource.StringResource
