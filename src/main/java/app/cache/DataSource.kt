package app.cache

/** Where an image's data came from: the memory cache, memory, the disk (cache) or the network. */
enum class DataSource { MEMORY_CACHE, MEMORY, DISK, NETWORK }
