@file:Suppress("unused")

package app.colors

// app.colors: Color(argb) as a packed colour (colors/colors.kt).

typealias ColorValues = colors.ColorValues
