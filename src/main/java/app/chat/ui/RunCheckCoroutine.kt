/*
 * Suspending entry point that does nothing except run the given ValidateFetcher's execute.
 */
package app.chat.ui

import app.support.ValidateFetcher

suspend fun runCheckCoroutine(fetcher: ValidateFetcher) {
    fetcher.execute()
}
