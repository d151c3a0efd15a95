package time

// time = kotlinx.datetime (the instants of the chat core's records)
typealias Timestamp = kotlinx.datetime.Instant
