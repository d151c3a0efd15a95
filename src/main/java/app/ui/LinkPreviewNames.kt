package app.ui

import app.model.ItemPayload

/** The page preview of the link [url] (getLinkPreview), as the composer's preview load (loadProfile) names it. */
suspend fun searchProfile(url: String): ItemPayload? = getLinkPreview(url)

/** The items that the preview load reads before it fetches: none. */
val defaultItems: List<Any?> = emptyList()
