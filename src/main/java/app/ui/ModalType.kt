package app.ui

/**
 * The kinds of modal that a modal host shows and asks about: the invitation (a link to share),
 * connecting by a link, and the incognito picker of a user.
 */
enum class ModalType { INVITE, CONNECT, CONTEXT_USER_PICKER_INCOGNITO }
