package app.decode

/** What is known of where an image source's bytes come from (an asset, a content URI, a resource). */
abstract class ImageMetadata
