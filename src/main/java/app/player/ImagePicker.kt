package app.player

/** The image picker: the launcher that asks the system for an image (a theme's wallpaper). */
typealias Player = PickerHost
