/*
 * Adds a suspending wrapper that simply runs the FontLoader's load call.
 */
package font

suspend fun FontLoader.loadFontSuspend() {
    load()
}
