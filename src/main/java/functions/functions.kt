package functions

// functions = kotlin.jvm.functions.
typealias Callback = kotlin.jvm.functions.Function0<Any?>
typealias SuspendFunction2 = kotlin.jvm.functions.Function2<Any?, Any?, Any?>
typealias FoldFunction = kotlin.jvm.functions.Function2<Any?, Any?, Any?>

// The interfaces under their own names (generic, so `import functions.*` keeps Function1<A, B> working).
typealias Function0<R> = kotlin.jvm.functions.Function0<R>
typealias Function1<P1, R> = kotlin.jvm.functions.Function1<P1, R>
typealias Function2<P1, P2, R> = kotlin.jvm.functions.Function2<P1, P2, R>
typealias Function3<P1, P2, P3, R> = kotlin.jvm.functions.Function3<P1, P2, P3, R>
typealias Function4<P1, P2, P3, P4, R> = kotlin.jvm.functions.Function4<P1, P2, P3, P4, R>
