package com.tornebex.weather.common.ext

import com.tornebex.weather.common.config.Configurator

/**
 * Reads the configured value on first access, so the Configurator must be ready by then.
 */
fun <T> lazyConfiguration(key: String): Lazy<T> = lazy { Configurator.get<T>(key) }
