package app.selection

/** What takes a chosen value (a group's status) once a job applied it. */
typealias SelectionHandler = Function1<Any?, Any?>
