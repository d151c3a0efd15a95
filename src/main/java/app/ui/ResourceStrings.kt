package app.ui

/** The text of a string resource, under the name that app.ui's callers import (app.common.ResourceStrings). */
typealias ResourceStrings = app.common.ResourceStrings
