/*
 * Parses the hours text once, at construction, into spans of weekday indices (0 is Monday) with
 * open and close times. Each query then reads the injected clock. A part that fails the pattern or
 * names an unknown day is dropped, so text with no valid part gives a store that is never open.
 */
package com.seldetra.core.android.store.model

import java.util.Calendar

/**
 * A store's weekly hours as the server writes them, e.g. `Mon-Sat 10:00-21:00, Sun 11:00-19:00`:
 * day ranges, each with an opening and a closing time.
 */
class OpeningHour(text: String, private val now: () -> Calendar = { Calendar.getInstance() }) {

    private class Span(val days: Set<Int>, val open: String, val close: String)

    private val spans = text.split(',').mapNotNull { part ->
        val match = Regex("""(\w{3})(?:-(\w{3}))?\s+(\d{1,2}:\d{2})-(\d{1,2}:\d{2})""").find(part.trim()) ?: return@mapNotNull null
        val (from, to, open, close) = match.destructured
        val first = DAYS.indexOf(from)
        val last = if (to.isEmpty()) first else DAYS.indexOf(to)
        /**
         * A range whose end comes before its start wraps over the week: Fri-Mon gives indices 4,
         * 5, 6 and 0.
         */
        if (first < 0 || last < 0) null
        else Span((0..6).filter { d -> if (first <= last) d in first..last else d >= first || d <= last }.toSet(), open, close)
    }

    // Maps Calendar's Sunday-first numbering onto DAYS: SUNDAY (1) gives (1 + 5) % 7 = 6, and
    // MONDAY (2) gives 0.
    private fun today() = (now().get(Calendar.DAY_OF_WEEK) + 5) % 7

    private fun minutes(time: String) = time.split(':').let { it[0].toInt() * 60 + it[1].toInt() }

    /** Whether the store is open now. */
    fun isOpen(): Boolean {
        val calendar = now()
        val minute = calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE)
        // Times are compared as minutes of the day, with the closing minute excluded: 10:00-21:00
        // covers 600 to 1259, so at 21:00 the store is closed.
        return spans.any { today() in it.days && minute >= minutes(it.open) && minute < minutes(it.close) }
    }

    /** The closing time today if [isOpen], else the next opening time; null without hours. */
    fun getOpenCloseText(isOpen: Boolean): String? {
        val day = today()
        if (isOpen) return spans.firstOrNull { day in it.days }?.close
        val minute = now().let { it.get(Calendar.HOUR_OF_DAY) * 60 + it.get(Calendar.MINUTE) }
        spans.firstOrNull { day in it.days && minute < minutes(it.open) }?.let { return it.open }
        // A day name is added only for a later day. With ahead = 7 the search wraps back to today,
        // so a Monday-only store asked after Monday's closing shows "Mon 10:00".
        for (ahead in 1..7) spans.firstOrNull { (day + ahead) % 7 in it.days }?.let { return "${DAYS[(day + ahead) % 7]} ${it.open}" }
        return null
    }

    private companion object {
        val DAYS = listOf("Mon", "Tue", "Wed", "Thu", "Fri", "Sat", "Sun")
    }
}
