/*
 * Repeats an action while a long tap is held. Each start cancels any earlier run, then runs the
 * action at once and every 200 ms on the main thread. A 10-second timer stops the repetition on
 * its own, and callers can end it early with stopLongTap.
 */
package com.cyrarex.recipes.utils

import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class LongTapManager {

    private var longTapProcessJob: Job? = null
    private var longTapCancelJob: Job? = null

    private fun delayFlow(duration: Duration) = flow {
        delay(duration)
        emit(Unit)
    }

    private fun tickerFlow(period: Duration) = flow {
        while (true) {
            emit(Unit)
            delay(period)
        }
    }

    fun handleLongTap(iteration: () -> (Unit)) {
        // Cancelling the old timer first keeps it from stopping the new run before the new run's
        // own 10 seconds are up.
        longTapCancelJob?.cancel()
        longTapCancelJob = null
        longTapProcessJob?.cancel()

        // The ticker emits before its first delay, so a 10-second hold gives about 50 calls.
        longTapProcessJob = tickerFlow(200.milliseconds)
            .onEach {
                iteration()
            }
            .launchIn(CoroutineScope(Dispatchers.Main))

        longTapCancelJob = delayFlow(10.seconds)
            .onEach {
                stopLongTap()
            }
            .launchIn(CoroutineScope(Dispatchers.Main))
    }

    fun stopLongTap() {
        longTapProcessJob?.cancel()
        longTapProcessJob = null
    }
}
