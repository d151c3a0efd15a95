package app.icons

/** An icon as the settings' rows name it: a drawable resource of the app. */
typealias IconSpec = resource.ResourceIdParcel
