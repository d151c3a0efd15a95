package modals

/** The app's modal host under the name that package modals' callers import (app.ui.DialogHost). */
typealias ModalManager = app.ui.DialogHost
