package app.selection

/** What takes a chosen value (a group's status) once a job applied it. */
typealias SelectionHandler = Function1<Any?, Any?>

/** The admission form's choice (app.chat.ui.ModalContentLambda4 kind 2): the chosen review in [admission] goes to [onSelect]. */
@Suppress("UNCHECKED_CAST")
fun SelectionHandler(admission: app.model.AdmissionData?, onSelect: Function1<*, *>): SelectionHandler = { review ->
    (onSelect as (Any?) -> Any?)((admission ?: app.model.AdmissionData()).copy(review = review as app.model.Review?))
}
