package app.images

/** The painters of the app's drawable resources, under the name that app.images' callers import (app.icons.IconFactory). */
typealias IconFactory = app.icons.IconFactory
