package app.lifecycle

/** The observer that refreshes the dashboard on resume, as the disposers remove it. */
typealias ResumeObserver = app.assets.DashboardResumeObserver
