/*
 * Empty class; its annotation only silences unused-code warnings.
 */
package com.minovan.freeads;

@SuppressWarnings({"unused", "RedundantSuppression"})
public class DataBindingTriggerClass { }
