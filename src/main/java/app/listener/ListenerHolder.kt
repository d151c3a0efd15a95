package app.listener

/**
 * The first argument of the forward's load (ForwardItemsAction names it so; ForwardLoadCoroutine
 * passes the same class as B1.O_2, Compose's TextStyle).
 */
typealias ListenerHolder = B1.O_2
