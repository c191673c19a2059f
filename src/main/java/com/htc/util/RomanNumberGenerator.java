package com.htc.util;

/**
 * Writes whole numbers as Roman numerals, e.g. for numbering the files of a document.
 */
public class RomanNumberGenerator {

	private static final int[] VALUES = { 1000, 900, 500, 400, 100, 90, 50, 40, 10, 9, 5, 4, 1 };

	private static final String[] NUMERALS = { "M", "CM", "D", "CD", "C", "XC", "L", "XL", "X", "IX", "V", "IV", "I" };

	/**
	 * Returns the Roman numeral of a number, e.g. "XIV" for 14.
	 * 
	 * @param number a number from 1 to 3999
	 * @return the Roman numeral
	 * @throws IllegalArgumentException when the number is outside 1 to 3999
	 */
	public static String convert(int number) {
		if (number < 1 || number > 3999) {
			throw new IllegalArgumentException("No Roman numeral for " + number);
		}
		StringBuffer roman = new StringBuffer();
		for (int i = 0; i < VALUES.length; i++) {
			while (number >= VALUES[i]) {
				roman.append(NUMERALS[i]);
				number -= VALUES[i];
			}
		}
		return roman.toString();
	}
}
