package app.common

/** An item that a scrolling screen shows at its end once it is set. */
interface DisplayItem
