package registry

import surface.OutputReceiver

/** The surface processor of a camera processing node: [receiver] takes the outputs provided to it. */
class Registry(@JvmField val receiver: OutputReceiver?)
