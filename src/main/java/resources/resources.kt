package resources

/**
 * Names under which the code imports the resource handles of package resource: one class each,
 * joined here (Java callers import resource.* directly).
 */
typealias StringResource = resource.StringResource

/** An image resource handle: the drawable id that the constructor takes (ConstantRegistry's icons). */
typealias ResolvedColors = resource.ResourceIdParcel
