package icons

/** The painters of the app's drawable resources and the list helpers merged into that holder, under the name that package icons' callers import (app.icons.IconFactory). */
typealias IconFactory = app.icons.IconFactory
