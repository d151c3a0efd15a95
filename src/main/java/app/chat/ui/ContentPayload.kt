package app.chat.ui

import app.ui.UriSource

/** A picture that a screen's state holds: the encoded images ([B64Image]) and the sources they were read from, one each. */
data class ContentPayload(val B64Image: List<String>, val uri: List<UriSource>)
