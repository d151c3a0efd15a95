package com.ixvinia.common.platform

import app.model.ApiClient

/** The app's controller (its API client), as the settings screens fetch it. */
fun appController(): ApiClient = ApiClient
