package suppliers

import okhttp3.OkHttpClient

/** Makes the HTTP client that the image loader's network fetcher calls through ([kind] 4). */
class ClientSupplier(@JvmField val kind: Int) : () -> OkHttpClient {
    override fun invoke(): OkHttpClient = OkHttpClient()
}
