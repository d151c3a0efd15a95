package app.imaging

/** How a rate or image is read; DEFAULT is the only way the code asks for. */
enum class BitmapOptions { DEFAULT }
