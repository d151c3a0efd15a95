package timeserial

// timeserial = kotlinx.datetime.serializers
typealias TimestampSerializer = kotlinx.datetime.serializers.InstantIso8601Serializer
