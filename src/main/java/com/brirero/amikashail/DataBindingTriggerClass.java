/*
 * Declares an empty public class in this package with no members.
 */
package com.brirero.amikashail;

public class DataBindingTriggerClass {
}
