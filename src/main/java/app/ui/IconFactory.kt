package app.ui

/** The painters of the app's drawable resources, under the name that app.ui's callers import (app.icons.IconFactory). */
typealias IconFactory = app.icons.IconFactory
