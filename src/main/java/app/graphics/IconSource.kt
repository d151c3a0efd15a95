package app.graphics

/** A drawable resource handle under the name that app.graphics' callers use. */
typealias IconSource = resource.ResourceIdParcel
