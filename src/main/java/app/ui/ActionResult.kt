package app.ui

/** What an action's callback gets once the action has run to its end (OptionalCallback). */
class ActionResult
