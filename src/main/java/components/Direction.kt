package components

/** The direction of a chat item or a file transfer: received (RCV) or sent (SND). */
enum class Direction {
    RCV,
    SND,
}
