package h9

// kotlinx-datetime: the default serializer of kotlinx.datetime.Instant (ISO-8601 string).
typealias b_2 = kotlinx.datetime.serializers.InstantIso8601Serializer
