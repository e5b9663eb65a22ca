package com.lantalin.beato;

/**
 * This class is called during build time to trigger class generation.
 */
public class DataBindingTriggerClass {
}
