package m9

// OkHttp. (m9.v_2 / m9.x_2, used by app/webrtc/CallExchange.kt, are OkHttp internals: not joined here.)
typealias e_2 = okhttp3.Callback
typealias n_2 = okhttp3.Headers
typealias w_2 = okhttp3.Response
