package resource

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Data class, so two instances with the same resourceId compare equal.
 */
@Parcelize
data class StringResource(
    /** The string resource ID */
    val resourceId: Int,
) : Parcelable
