package util

/** The holder of app.icons.IconFactory, under the name that util's callers import. */
typealias IconFactory = app.icons.IconFactory
