package app.pipeline

/** q_2 = WorkManager's WorkSpec (work.WorkSpec): the work whose constraints ViewCollector's kind 10 reports. */
typealias q_2 = work.WorkSpec

/** t_2 = the owner that a ScreenHost is refreshed for (ViewCollector kind 2); its callers give it no narrower type. */
typealias t_2 = Any
