package app.model

/** The feature preferences of a contact as its preferences screen edits them, as StateCompareAction names them. */
typealias ChatPreferences = ContactFeaturesAllowed
