package app.model

/** The app's controller (its preferences, the core's API), under the name app.webrtc's collector imports. */
typealias AppController = ApiClient
