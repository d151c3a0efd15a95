/*
 * Parcelable wrapper for an Int value that also implements icons.IconSpec.
 */
package resource

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class ResourceIdParcel(
    val value: Int,
) : Parcelable, icons.IconSpec
