/*
 * Turns full US state names into two-letter codes through a fixed table, matching regardless of
 * case and surrounding spaces. For example, "  new YORK " is trimmed and lowercased to "new york",
 * which gives "NY". A miss returns the argument untouched, with its spaces and case kept, so "
 * Ontario " comes back as " Ontario ".
 */
package com.seldetra.core.android.utils

/** US state names to their postal abbreviations. */
class StateConverterUtil {

    /** The abbreviation of [state] ("California" -> "CA"); an unknown name as given, null as "". */
    fun getState(state: String?): String = STATES[state?.trim()?.lowercase()] ?: state.orEmpty()

    private companion object {
        // Holds 51 entries, the 50 states and the District of Columbia, all keyed in lowercase
        // with single spaces. A name with a double inner space, such as "New  York", therefore
        // misses.
        val STATES = mapOf(
            "alabama" to "AL", "alaska" to "AK", "arizona" to "AZ", "arkansas" to "AR", "california" to "CA",
            "colorado" to "CO", "connecticut" to "CT", "delaware" to "DE", "florida" to "FL", "georgia" to "GA",
            "hawaii" to "HI", "idaho" to "ID", "illinois" to "IL", "indiana" to "IN", "iowa" to "IA",
            "kansas" to "KS", "kentucky" to "KY", "louisiana" to "LA", "maine" to "ME", "maryland" to "MD",
            "massachusetts" to "MA", "michigan" to "MI", "minnesota" to "MN", "mississippi" to "MS",
            "missouri" to "MO", "montana" to "MT", "nebraska" to "NE", "nevada" to "NV", "new hampshire" to "NH",
            "new jersey" to "NJ", "new mexico" to "NM", "new york" to "NY", "north carolina" to "NC",
            "north dakota" to "ND", "ohio" to "OH", "oklahoma" to "OK", "oregon" to "OR", "pennsylvania" to "PA",
            "rhode island" to "RI", "south carolina" to "SC", "south dakota" to "SD", "tennessee" to "TN",
            "texas" to "TX", "utah" to "UT", "vermont" to "VT", "virginia" to "VA", "washington" to "WA",
            "west virginia" to "WV", "wisconsin" to "WI", "wyoming" to "WY", "district of columbia" to "DC"
        )
    }
}
