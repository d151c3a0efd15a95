package ui

/** Pushes out what a settings field holds but has not handed on yet (the audio settings' text fields). */
fun interface Flusher {
    fun flush()
}
