package app.player

/** The file picker: the launcher that asks the system for a document (by MIME type or file name). */
typealias FilePicker = PickerHost
