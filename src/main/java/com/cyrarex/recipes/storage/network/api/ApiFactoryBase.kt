/*
 * Gives subclasses a logging interceptor set to full body level; a caller may lower the level
 * afterward, as the auth factory does.
 */
package com.cyrarex.recipes.storage.network.api

import okhttp3.logging.HttpLoggingInterceptor

open class ApiFactoryBase {
    protected fun buildLogger(): HttpLoggingInterceptor {
        val loggingInterceptor = HttpLoggingInterceptor()
        loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
        // Keep access tokens out of the log output
        loggingInterceptor.redactHeader("Authorization")
        return loggingInterceptor
    }
}
