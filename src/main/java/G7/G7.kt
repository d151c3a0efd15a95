@file:Suppress("unused", "ClassName")

package G7

// G7 = the resource handles of the moko-style resource library, which is not served: its string
// resource stands in the tree as resource.StringResource (a string's resource id, read through
// app.player.ResourceResolver; app/constants2/ConstantRegistry holds them). Java callers use
// resource.StringResource where the code has G7.b_2.

/** StringResource: one string of the app's resources. */
typealias b_2 = resource.StringResource

/**
 * a_2 = the image (drawable) resource handle: resource.ResourceIdParcel (resource.IconResource), as
 * the icon fields of app/constants2/ConstantRegistry that its callers pass to painterResource.
 */
typealias a_2 = resource.ResourceIdParcel

/** DrawableResource: the same image resource handle, under the name a Kotlin caller imports. */
typealias DrawableResource = resource.ResourceIdParcel
