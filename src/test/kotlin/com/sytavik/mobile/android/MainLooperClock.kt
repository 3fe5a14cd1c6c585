package com.sytavik.mobile.android

import android.os.Looper
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/** Runs the main looper for 20 ms of its clock, so frames, delays and posted work run. */
fun idleClock() {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
}

/** Runs the main looper with its clock until [condition] holds (background calls post their results to it). */
fun waitWithClock(what: String, timeoutMs: Long = 15000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        idleClock()
        if (try { condition() } catch (e: Exception) { false }) return
        if (System.currentTimeMillis() > end) throw AssertionError("Timed out waiting for: $what")
        Thread.sleep(20)
    }
}
