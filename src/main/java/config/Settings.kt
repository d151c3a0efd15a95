package config

/** The settings that a pool's vector form is made with. */
interface Settings
