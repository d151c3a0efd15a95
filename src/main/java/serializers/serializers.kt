package serializers

// serializers = kotlinx.datetime.serializers
typealias TimestampSerializer = kotlinx.datetime.serializers.InstantIso8601Serializer
