package profileinstaller

/** What the image pipeline's diagnostics report to (nothing is reported through it yet). */
interface Logger
