package units

/**
 * Coil's Dimension (one side of an image size: PixelDimension or UndefinedDimension in app.size),
 * the same class as settings.SettingsHelper, which Size2 names it by.
 */
abstract class Dimension : settings.SettingsHelper()
