/*
 * Holds one tip's order number, text and photo as read-only values.
 */
package com.cyrarex.recipes.ui.viewmodel

class TipViewModel(
	val orderNum: Int,
	val text: String,
	val photo: String,
)
