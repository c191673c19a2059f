/*
 * Declares an empty public class that defines no constants or methods.
 */
package com.htc.iia.assets.constants;

public class SequenceConstants {
}
