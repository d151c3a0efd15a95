package icons

/** An icon as a resource names it (resource.ResourceIdParcel is one; BadgeContent picks one by the tab). */
interface IconSpec
