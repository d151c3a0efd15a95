package app.resources

import androidx.compose.runtime.Composer
import resource.StringResource

/** stringResource(res) as compiled bodies call it with their composer (app.player.ResourceResolver). */
object Resources {
    @JvmStatic
    fun stringResource(res: StringResource, composer: Composer): String = app.player.ResourceResolver.resolve(res, composer)
}

/** A drawable resource handle, under the name that app.resources' callers import (resource.IconResource). */
typealias IconResource = resource.ResourceIdParcel
