package app.model

/** An action to run once [delayMs] milliseconds have passed (app.chat.ui2.RetryScheduler.schedule; app.callbacks.ModeActionRunner's mode 1). */
class ScheduleEntry(@JvmField val delayMs: Long, @JvmField val action: () -> Unit)
