package app.model

/** How a message card is shown (FileUploadComposable's mode 0): the whole card, or only its line. */
enum class DisplayMode {
    FULL, COMPACT;

    companion object
}
