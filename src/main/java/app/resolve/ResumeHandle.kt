package app.resolve

import kotlin.coroutines.Continuation

/** The continuation that a suspended task resumes through. */
interface ResumeHandle : Continuation<Any?>
