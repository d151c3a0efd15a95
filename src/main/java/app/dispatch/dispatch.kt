package app.dispatch

/** app.state.ColorOverrides, whose [app.state.ColorOverrides.first] the request monitor keeps its running requests in. */
typealias ColorOverrides = app.state.ColorOverrides

/** What is told when a tracked request is done. */
fun interface RequestListener {
    fun onDone(request: requests.TrackedRequest)
}
