package app.activity

/** What a connection waits on (a result that an activity hands back): ready once it arrived. */
interface ActivityResultHolder {
    fun isReady(): Boolean
}
