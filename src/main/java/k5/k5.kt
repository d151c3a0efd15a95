package k5

// k5 = statics that R8 merged from several libraries. Joined so far, in the Java class i4_2 beside
// this file (it passes the caller's Composer on): i4_2.c = androidx.compose.runtime.LaunchedEffect(key1, block).
