package call

// call: the call classes under the short package name that the root screen imports.

typealias CallStatus = app.call.CallStatus
