package app.model

/** A writer of a string value; null clears it. */
fun interface StringCallback {
    fun invoke(value: String?)
}

/** A preference's writer, as its callers hand values to it (ApiClient.current().statusSink.callback). */
class PreferenceSink(@JvmField val callback: StringCallback)

/** A writer of an on/off value. */
fun interface BooleanCallback {
    fun invoke(value: Boolean)
}

/** An on/off preference's writer, as its callers hand values to it (ApiClient.current().flagSink.callback). */
class BooleanSink(@JvmField val callback: BooleanCallback)
