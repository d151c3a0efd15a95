/*
 * Gives kotlinx.datetime's Instant and TimeZone short names, and adds helpers for the system
 * default zone and for converting an instant or a zone to java.time.
 */
@file:Suppress("DEPRECATION")

package g9

import kotlinx.datetime.TimeZone
import kotlinx.datetime.toJavaZoneId

// g9 = kotlinx.datetime

typealias e_2 = kotlinx.datetime.Instant
/**
 * The alias names only the type; TimeZone's static currentSystemDefault is reached through k_2.a()
 * instead.
 */
typealias l = TimeZone

/** TimeZone's statics */
object k_2 {
    /** TimeZone.currentSystemDefault() */
    @JvmStatic fun a(): TimeZone = TimeZone.currentSystemDefault()
}

/** Instant.value: the java.time.Instant behind it */
val kotlinx.datetime.Instant.S: java.time.Instant get() = java.time.Instant.ofEpochSecond(epochSeconds, nanosecondsOfSecond.toLong())

/** TimeZone.zoneId */
val TimeZone.a: java.time.ZoneId get() = toJavaZoneId()
