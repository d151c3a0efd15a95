/*
 * Suspend block that copies the observed navigation item into the target value, then scrolls the
 * pager controller to whatever page its position currently reports, in that order.
 */
package app.ui.screen

import app.navigation.NavigationItem
import app.paging.PagerController
import app.runtime.MutableValue
import app.runtime.ObservedState
import kotlinx.coroutines.CoroutineScope

class StateCollectLambda(
    val repository: PagerController,
    val source: ObservedState,
    val target: MutableValue
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val value = source.value as NavigationItem
        target.value = value
        val page = repository.position.current()
        PagerController.scrollTo(repository, page)
    }
}
