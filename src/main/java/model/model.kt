package model

// The names under which some files reach the core facade and the core's records: each points at
// the one class that is written under its fullest name in app.model.

/** The chat model: the companion of app.model.AppSettings (com.ixvinia.common.platform.chatModel). */
typealias ChatModel = app.model.AppSettings.Companion

/** The controller of the chat core. */
typealias AppController = app.model.ApiClient

typealias GroupInfo = app.model.GroupInfo

typealias GroupMember = app.model.GroupMember

/** A member's role in a group. */
typealias GroupMemberRole = app.model.MemberRole2
