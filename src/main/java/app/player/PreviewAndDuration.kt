/*
 * Groups a nullable preview, a nullable duration and a required timestamp.
 */
package app.player

data class PreviewAndDuration(val preview: Y0.e_2?, val duration: Long?, val timestamp: Long)
