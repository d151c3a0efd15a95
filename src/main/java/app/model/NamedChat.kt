package app.model

/** What a card or a settings row is about: a chat ([ChatInfo]) or a profile of this device ([User2]). */
interface NamedChat
