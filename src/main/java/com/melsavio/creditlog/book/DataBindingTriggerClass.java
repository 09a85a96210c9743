/*
 * Declares an empty public class with no fields or methods.
 */
package com.melsavio.creditlog.book;

public class DataBindingTriggerClass {

}
