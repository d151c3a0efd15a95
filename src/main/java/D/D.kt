package D

// D = statics that R8 merged from several files. Joined so far, in the Java class d_2 beside this
// file (it passes the caller's Composer on): d_2.g = androidx.compose.foundation.pager.HorizontalPager.
// Not joined: d_2.c and d_2.h (the app's composables); v_2 is CameraX's CameraX(context,
// configProvider), a library that is not on the classpath.
