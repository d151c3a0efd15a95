package resource

/**
 * An image (drawable) resource handle is the same one-Int parcel as [ResourceIdParcel]: its value is
 * the drawable's resource id (app/constants2/ConstantRegistry builds them from the ids that
 * res/values/public.xml pins).
 */
typealias IconResource = ResourceIdParcel
