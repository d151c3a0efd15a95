package app.graphics

/** The painters of the app's drawable resources, under the name that app.graphics' callers import (app.icons.IconFactory). */
typealias IconFactory = app.icons.IconFactory
