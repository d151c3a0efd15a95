package app.data

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** The last value of a followed flow (app.collectors.RepositoryCollector puts it into [data]). */
class Repository {
    @JvmField val data: MutableState<Any?> = mutableStateOf(null)
}
