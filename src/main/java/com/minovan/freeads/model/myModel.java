/*
 * Declares an empty public class with no fields or methods.
 */
package com.minovan.freeads.model;

public class myModel {
}
