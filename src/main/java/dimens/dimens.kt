package dimens

// dimens: the app's spacing under the name that package dimens' callers import (theme.Dimens).

typealias Dimens = theme.Dimens
