package app.ui.sections

/** The form's state, as the section screens name it (app.forms.FormState). */
typealias FormState = app.forms.FormState
