/*
 * Gives a list of CalendarStateStorage entries its own type, adding no members.
 */
package com.cyrarex.recipes.storage.model

class CalendarArchiveStateStorage : ArrayList<CalendarStateStorage>() {
}
