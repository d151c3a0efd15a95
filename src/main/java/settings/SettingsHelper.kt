package settings

/**
 * One side of an image size request (Coil's Dimension: a pixel count, or undefined), under the
 * name of the class R8 merged it into; units.Dimension and app.size's PixelDimension and
 * UndefinedDimension are its kinds.
 */
abstract class SettingsHelper
