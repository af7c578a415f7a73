/*
 * Defines five fixed lunch-box slots, each pairing a code with a name string, and gathers them
 * into one array.
 */
package com.cyrarex.recipes.datasource.model

class LunchBoxSlot(val code: String, val name: String) {
    /**
     * The hash depends only on code, so two slots with the same code but different names hash
     * alike.
     */
    override fun hashCode(): Int {
        return code.hashCode()
    }

    companion object {
        val vegetablesSlot = LunchBoxSlot("1", "lunchboxslot1name")
        val fruitSlot = LunchBoxSlot("2", "lunchboxslot2name")
        val energySlot = LunchBoxSlot("3", "lunchboxslot3name")
        val proteinSlot = LunchBoxSlot("4", "lunchboxslot4name")
        val snackSlot = LunchBoxSlot("5", "lunchboxslot5name")

        /**
         * Listed in code order, "1" through "5".
         */
        val allSlots = arrayOf(
                vegetablesSlot,
                fruitSlot,
                energySlot,
                proteinSlot,
                snackSlot)
    }
}
