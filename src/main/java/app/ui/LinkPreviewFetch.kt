package app.ui

import app.model.ItemPayload
import java.net.URL
import java.util.Base64
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.jsoup.Jsoup

/**
 * The page fetch that the link preview (LinkPreviewHelper.kt) shows: the page at [url], its title
 * (og:title, else <title>), its description (og:description, else the description meta) and its
 * image (og:image, else the first <img> whose path ends with one of [imageExtensions]), resolved
 * with [absoluteUrl] and kept as a data URI. Null when the page can't be had or has no title.
 */
suspend fun getLinkPreview(url: String): ItemPayload? = withContext(Dispatchers.IO) {
  try {
    val page = URL(url)
    val doc = Jsoup.connect(url).timeout(10_000).get()
    fun meta(vararg keys: String): String? = keys.firstNotNullOfOrNull { key ->
      doc.selectFirst("meta[property=$key], meta[name=$key]")?.attr("content")?.takeIf { it.isNotBlank() }
    }
    val title = meta("og:title") ?: doc.title().takeIf { it.isNotBlank() } ?: return@withContext null
    val description = meta("og:description", "description").orEmpty()
    val imagePath = meta("og:image")
      ?: doc.select("img[src]").map { it.attr("src") }
        .firstOrNull { src -> imageExtensions.any { src.substringBefore('?').lowercase().endsWith(it) } }
    val image = imagePath?.let { path ->
      try {
        val bytes = URL(absoluteUrl(page, path)).openStream().use { it.readBytes() }
        "data:image/jpg;base64," + Base64.getEncoder().encodeToString(bytes)
      } catch (e: java.io.IOException) {
        null
      }
    }.orEmpty()
    ItemPayload(uri = url, title = title, description = description, image = image)
  } catch (e: java.io.IOException) {
    null
  }
}
