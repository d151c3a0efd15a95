/*
 * Loads every registered ConverterProvider through ServiceLoader once, when the object
 * initializes.
 */
package app.codec

import app.codec.json.ConverterProvider
import java.util.ServiceLoader

object ConverterProviders {
    val converters: List<ConverterProvider> = ServiceLoader.load(ConverterProvider::class.java).iterator().asSequence().toList()
}
