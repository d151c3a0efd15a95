package surface

/** Takes each output surface that a processing node provides (the processor's onOutputSurface). */
fun interface OutputReceiver {
    fun accept(output: SurfaceOut)
}
