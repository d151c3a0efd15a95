package datetime

// datetime = kotlinx.datetime
typealias Timestamp = kotlinx.datetime.Instant
