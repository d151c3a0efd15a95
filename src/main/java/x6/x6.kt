package x6

// x6: androidx.media3.ui under the tree's short names.

/** media3's PlayerView (a stand-in in stubs/ on Android's MediaPlayer). */
typealias E_2 = androidx.media3.ui.PlayerView
