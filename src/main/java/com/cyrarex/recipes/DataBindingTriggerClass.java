package com.cyrarex.recipes;

/**
 * Empty marker class for the data binding compiler.
 */
public class DataBindingTriggerClass {}
