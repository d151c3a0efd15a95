/*
 * Runs the repository's group-member request for the stored request's group and member as a
 * suspend function, passing the timeout through and returning the result untyped.
 */
package app.model

import kotlinx.coroutines.CoroutineScope

class GroupRequestCoroutine(
	val timeout: Long?,
	val request: JoinedGroupMemberConnecting,
) : suspend (CoroutineScope) -> Any? {

	override suspend fun invoke(scope: CoroutineScope): Any? {
		// touches the ApiClient object before the repository is read
		ApiClient.javaClass
		val repository = AppSettings.repository
		val groupInfo = request.groupInfo
		val member = request.member
		return repository.requestForGroupMember(
			groupInfo,
			member,
			timeout
		)
	}
}
