package wiring

/** A binding that a pool's vector form is wired with. */
interface Binding
