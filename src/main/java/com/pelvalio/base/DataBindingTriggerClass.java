package com.pelvalio.base;

/**
 * This is a dummy class whose sole purpose is to trigger generating data binding package files.
 */
@SuppressWarnings({"unused", "deprecation"})
public class DataBindingTriggerClass {
}
