package app.chat.ui

/** A value that a screen's state holds, of which SingletonCallback is the single-instance kind. */
abstract class SingletonBase
