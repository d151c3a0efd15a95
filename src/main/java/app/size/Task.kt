package app.size

import app.resolve.ResumeHandle

/** A suspending task: [run] gives its result, or COROUTINE_SUSPENDED and later resumes [handle]. */
interface Task {
    fun run(handle: ResumeHandle): Any?
}
