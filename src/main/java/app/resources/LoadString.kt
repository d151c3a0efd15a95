package app.resources

import app.player.ActivityTracker
import resource.ResourceIdParcel

/** The text of the resource [res] names (a field's label in ContentLambda's last kind); empty when it is no string. */
fun loadString(res: ResourceIdParcel): String =
    try {
        ActivityTracker.context().getString(res.value)
    } catch (e: android.content.res.Resources.NotFoundException) {
        ""
    }
