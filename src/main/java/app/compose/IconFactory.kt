package app.compose

/** The painters of the app's drawable resources, under the name that app.compose's callers import (app.icons.IconFactory). */
typealias IconFactory = app.icons.IconFactory
