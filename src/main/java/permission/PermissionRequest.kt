package permission

/** Asks the user for a permission when launched. */
fun interface PermissionRequest {
    fun launch()
}
