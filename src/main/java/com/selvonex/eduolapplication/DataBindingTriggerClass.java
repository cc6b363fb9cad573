/*
 * An empty public class that declares no fields, methods or constructors of its own.
 */
package com.selvonex.eduolapplication;

public class DataBindingTriggerClass {
}
