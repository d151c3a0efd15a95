/*
 * Pairs a viewPwd string with the id of a chat.
 */
package app.model

class ChatViewPwdRef(
  val viewPwd: String,
  val chatId: Long
) : BaseViewItem()
