package app.prompts

/** The focus of the report's text field: the list state that it scrolls, while a report is open beside the chat. */
object ReportFocus {
    @JvmStatic
    var requester: o0.z_2? = null
}
