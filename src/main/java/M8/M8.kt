package M8

// M8 = kotlin.jvm.functions. R8 renamed invoke on the wider arities (Function4.d, Function5.a).
// Kotlin's function types: they compile to the kotlin.jvm.functions interfaces, and Kotlin lambdas and
// (Any?) -> Any? values pass where these are declared (the interfaces named in Kotlin source are
// other types to the compiler).
typealias a_2 = () -> Any?
typealias c_2 = (Any?) -> Any?
typealias e_2 = (Any?, Any?) -> Any?
typealias f_2 = (Any?, Any?, Any?) -> Any?
typealias g_2 = (Any?, Any?, Any?, Any?) -> Any?
typealias h_2 = (Any?, Any?, Any?, Any?, Any?) -> Any?

// The same interfaces under their own names (generic, so `import M8.*` keeps Function1<A, B> working).
typealias Function0<R> = kotlin.jvm.functions.Function0<R>
typealias Function1<P1, R> = kotlin.jvm.functions.Function1<P1, R>
typealias Function2<P1, P2, R> = kotlin.jvm.functions.Function2<P1, P2, R>
typealias Function3<P1, P2, P3, R> = kotlin.jvm.functions.Function3<P1, P2, P3, R>
typealias Function4<P1, P2, P3, P4, R> = kotlin.jvm.functions.Function4<P1, P2, P3, P4, R>

/** Function4.invoke. */
fun <P1, P2, P3, P4, R> kotlin.jvm.functions.Function4<P1, P2, P3, P4, R>.d(p1: P1, p2: P2, p3: P3, p4: P4): R = invoke(p1, p2, p3, p4)

/** Function5.invoke. */
fun <P1, P2, P3, P4, P5, R> kotlin.jvm.functions.Function5<P1, P2, P3, P4, P5, R>.a(p1: P1, p2: P2, p3: P3, p4: P4, p5: P5): R = invoke(p1, p2, p3, p4, p5)

/** Function4.invoke, on Kotlin's function type (g_2). */
@JvmName("dFunctionType")
fun <P1, P2, P3, P4, R> ((P1, P2, P3, P4) -> R).d(p1: P1, p2: P2, p3: P3, p4: P4): R = invoke(p1, p2, p3, p4)

/** Function5.invoke, on Kotlin's function type (h_2). */
@JvmName("aFunctionType")
fun <P1, P2, P3, P4, P5, R> ((P1, P2, P3, P4, P5) -> R).a(p1: P1, p2: P2, p3: P3, p4: P4, p5: P5): R = invoke(p1, p2, p3, p4, p5)
