package app.ui

import kotlinx.serialization.Serializable

/** One migration that the database still needs (an element of UpgradeMessage's "upMigrations"). */
@Serializable
data class UpgradeVersion(val name: String)
