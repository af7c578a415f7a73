package com.cyrarex.recipes;

/**
 * <p>This class is a collection of generated constants that are used from the
 * data binding library.</p>
 */
public class BR {
	/**
	 * Each id here must match the name InnerBrLookup maps it to.
	 */
	public static final int _all = 0;

	public static final int filtersViewModel = 1;

	public static final int notificationViewModel = 2;

	public static final int settingsViewModel = 3;

	public static final int tipsViewModel = 4;

	public static final int viewModel = 5;
}
