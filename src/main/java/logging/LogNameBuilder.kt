package logging

/** Gives a log entry's source its name, as an entry prints it ("<name>: text"). */
open class Builder(private val name: String) {
    fun name(): String = name
}
