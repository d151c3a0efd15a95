package util

/** A callback that ComposableCallAdapter's general constructor keeps in its flags slot; each kind casts it to the arity that it calls (Function0, Function1). */
interface Flags : Function<Any?>
