package com.quarator.misc.coroutines

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.newFixedThreadPoolContext

/**
 * Wraps and automatically initializes group of coroutine dispatchers
 */
open class CoroutineDispatchers(
    val ioContext: CoroutineContext = Dispatchers.IO,
    val networkContext: CoroutineContext = newFixedThreadPoolContext(5, "networkIO"),
    val uiContext: CoroutineContext = Dispatchers.Main
)
