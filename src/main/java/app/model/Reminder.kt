package app.model

/** A chat's reminder: when it fires ([triggerTime], epoch milliseconds) and how often it repeats ([recurrence], milliseconds; null: once). */
data class Reminder(val recurrence: Long?, val triggerTime: Long)
