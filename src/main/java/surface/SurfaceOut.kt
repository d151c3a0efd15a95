package surface

/** An output surface that a camera processing node hands to the processor drawing into it. */
interface SurfaceOut
