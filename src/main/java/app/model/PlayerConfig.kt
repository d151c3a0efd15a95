package app.model

/** The settings a MediaController is given with setConfig; none are read yet. */
class PlayerConfig
