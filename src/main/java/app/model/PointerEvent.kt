package app.model

/** The connection plan of a link, under the name that the link's menu (app/ui/ContentLambda2.kt) gives it. */
typealias PointerEvent = ConnectionPlan
