/*
 * Turns a double amount into English words with Indian grouping into hundreds, thousands, lakhs
 * and crores. inWords formats the amount to two decimals and names the fraction as paise or as
 * digits after "point". It then walks the integer digits from the right in groups, each named by
 * NumToWords through NumName and given its scale by ValueName. The walk keeps its position and
 * partial text in static fields that inWords, synchronized on the class, resets on every call.
 */
package com.htc.iia.academic.report.controller.abstractexpenditure;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class AmountToWordsConvertor {

	/**
	 * With paise, 3577.66 gives "Three Thousand Five Hundred Seventy Seven and Sixty Six paise";
	 * without paise, the tail is " point Six Six" instead.
	 */
	public static synchronized String inWords(double amt, boolean paisePrintReq) {

		String string = (amt + "");
		String paise = "";
		String strFinal = "";

		if (string.indexOf(".") == 0) {
			paramStr = string;
			paise = "";
		} else {

			// ROOT symbols keep '.' as the separator whatever the default locale, which the
			// indexOf slicing needs; 7.0 becomes "7.00".
			DecimalFormat df = new DecimalFormat("###0.00", DecimalFormatSymbols.getInstance(Locale.ROOT));
			paramStr = df.format(amt).toString();

			if (paisePrintReq == true) {
				// For .00, NumName returns its "Zero" literal and trim returns that same instance,
				// so this identity test adds no paise text; .05 gives " and Five paise".
				if (NumToWords(1, paramStr.substring(
						paramStr.indexOf(".") + 1, paramStr.indexOf(".") + 2),
						paramStr.substring(paramStr.indexOf(".") + 2, paramStr
								.indexOf(".") + 3), true) != "Zero")
				{
					paise = " and "
							+ NumToWords(1, paramStr.substring(paramStr
									.indexOf(".") + 1, paramStr.indexOf(".") + 2),
									paramStr.substring(paramStr.indexOf(".") + 2,
											paramStr.indexOf(".") + 3), true)
							+ " paise";
				}
			} else {
				paise = " point "
						+ NumName((paramStr.substring(paramStr.indexOf(".") + 1,
								paramStr.indexOf(".") + 2)), "Units")
						+ " "
						+ NumName((paramStr.substring(paramStr.indexOf(".") + 2,
								paramStr.indexOf(".") + 3)), "Units");
			}

			paramStr = paramStr.substring(0, paramStr.indexOf("."));

		}

		cutFrom = paramStr.length();
		finalStr = "";
		currStr = "";
		strR = "";
		strL = "";
		counter = 1;
		lvl = 1;

		// Level 1 takes two digits, level 2 takes one for hundreds, and levels 3 to 5 take two
		// each for thousand, lakh and crore; "3577" splits as "77", "5", "3".
		while (counter <= paramStr.length()) {
			currStr = "";
			strR = "";
			strL = "";

			if (lvl == 2) {

				strL = paramStr.substring(cutFrom - 1, cutFrom - 0);
				strR = "";
				counter = counter + 1;
				cutFrom = cutFrom - 1;
			} else {

				strR = paramStr.substring(cutFrom - 1, cutFrom - 0);

				// A lone leading digit leaves strL empty, which NumToWords reads as a tens digit
				// of zero.
				if (cutFrom - 1 > 0) {
					strL = paramStr.substring(cutFrom - 2, cutFrom - 1);
				}

				counter = counter + 2;
				cutFrom = cutFrom - 2;
			}

			currStr = NumToWords(lvl, strL, strR, false);
			// " and " goes before the units words only when they are non-empty, there is no paise
			// text and more than two integer digits.
			if (lvl == 1 && paise == "" && paramStr.length() > 2 && !currStr.equals("")) {
				currStr = " and "+ currStr;
			}
			// Prepended because groups are met from the right.
			finalStr = currStr + finalStr;

			lvl = lvl + 1;
		}

		strFinal = finalStr.trim() + paise;

		// 0.0 with paise names one zero group, which ValueName blanks, so "Zero" is returned.
		if (strFinal.trim().length() == 0) {
			strFinal = "Zero";
		}

		if (paisePrintReq == true) {

			// Drops an "and" left at the front when no higher group produced words.
			if (strFinal.trim().startsWith("and")) {
				strFinal = strFinal.trim().substring(3);
			} else {
				strFinal = strFinal.trim();
			}
		}

		strFinal = strFinal.replaceAll(" and only", "");
		return strFinal;

	}

	/**
	 * At level 2, strLeft is named alone; otherwise strLeft is the tens digit and strRight the
	 * units, with teen names for tens 1 and bare units for tens 0 or empty. justTrim only trims
	 * the words; otherwise ValueName adds the scale, so (3, "4", "3", false) gives "Forty Three
	 * Thousand ". Here lvl is the parameter, not the static field.
	 */
	public static String NumToWords(int lvl, String strLeft, String strRight,
			boolean justTrim) {

		String strNumWords = "";

		if (lvl == 2) {

			strNumWords = NumName(strLeft, "Units");

		} else {

			if (!strRight.trim().equals("")) {
				switch (strLeft.trim().length() <= 0 ? '0' : strLeft.trim()
						.charAt(0)) {
				case '0':
					strNumWords = NumName(strRight, "Units");
					break;

				case '1':
					strNumWords = NumName(strRight, "Teens");
					break;

				default: {
					if (strRight.equalsIgnoreCase("0")) {
						strNumWords = NumName(strLeft, "Tys");
					} else {
						strNumWords = NumName(strLeft, "Tys")
								+ NumName(strRight, "Units");
					}
				}
					break;
				}
			} else {
				strNumWords = NumName(strLeft, "Units");
			}

		}

		if (justTrim == true) {
			strNumWords = strNumWords.trim();
		} else {
			strNumWords = ValueName(strNumWords, lvl);
		}

		return strNumWords;
	}

	/**
	 * Reads only the first digit; an unknown type or character gives "". Tens words end in a
	 * space, so "Sixty " plus "Six" makes two words.
	 */
	private static String NumName(String strDigit, String strType) {
		String strName = "";

		if (strDigit.length() == 0 || strType.length() == 0) {
			return "";
		}

		if (strType.equalsIgnoreCase("Units")) {

			switch (strDigit.trim().charAt(0)) {
			case '0':
				strName = "Zero";
				break;

			case '1':
				strName = "One";
				break;

			case '2':
				strName = "Two";
				break;

			case '3':
				strName = "Three";
				break;

			case '4':
				strName = "Four";
				break;

			case '5':
				strName = "Five";
				break;

			case '6':
				strName = "Six";
				break;

			case '7':
				strName = "Seven";
				break;

			case '8':
				strName = "Eight";
				break;

			case '9':
				strName = "Nine";
				break;

			}

		}

		if (strType.equalsIgnoreCase("Teens")) {

			switch (strDigit.trim().charAt(0)) {
			case '0':
				strName = "Ten";
				break;

			case '1':
				strName = "Eleven";
				break;

			case '2':
				strName = "Twelve";
				break;

			case '3':
				strName = "Thirteen";
				break;

			case '4':
				strName = "Fourteen";
				break;

			case '5':
				strName = "Fifteen";
				break;

			case '6':
				strName = "Sixteen";
				break;

			case '7':
				strName = "Seventeen";
				break;

			case '8':
				strName = "Eighteen";
				break;

			case '9':
				strName = "Nineteen";
				break;

			}
		}

		if (strType.equalsIgnoreCase("Tys")) {

			switch (strDigit.trim().charAt(0)) {

			case '2':
				strName = "Twenty ";
				break;

			case '3':
				strName = "Thirty ";
				break;

			case '4':
				strName = "Forty ";
				break;

			case '5':
				strName = "Fifty ";
				break;

			case '6':
				strName = "Sixty ";
				break;

			case '7':
				strName = "Seventy ";
				break;

			case '8':
				strName = "Eighty ";
				break;

			case '9':
				strName = "Ninety ";
				break;
			}
		}

		return strName;
	}

	/**
	 * Words that are "" or "Zero" give "", so zero groups vanish; levels above 5 also give "", so
	 * only nine integer digits are named.
	 */
	private static String ValueName(String strName, int lvl) {
		String strValue = "";

		if (strName.equals("") || strName.equalsIgnoreCase("Zero")) {
			return strValue;
		}

		switch (lvl) {
		case 1:
			strValue = strName;
			break;

		case 2:
			strValue = strName + " Hundred ";
			break;

		case 3:
			strValue = strName + " Thousand ";
			break;

		case 4:
			strValue = strName + " Lakh ";
			break;

		case 5:
			strValue = strName + " Crore ";
			break;

		}

		return strValue;
	}

	/**
	 * 77.66 prints "Seventy Seven and Sixty Six paise", and 6000.0 prints "Six Thousand".
	 */
	public static void main(String args[]) {

		System.out.println(AmountToWordsConvertor.inWords(0.0, true));
		System.out.println(AmountToWordsConvertor.inWords(7.0, true));
		System.out.println(AmountToWordsConvertor.inWords(7.66, true));
		System.out.println(AmountToWordsConvertor.inWords(77.0, true));
		System.out.println(AmountToWordsConvertor.inWords(77.66, true));
		System.out.println(AmountToWordsConvertor.inWords(577.0, true));
		System.out.println(AmountToWordsConvertor.inWords(577.66, true));
		System.out.println(AmountToWordsConvertor.inWords(3577.0, true));
		System.out.println(AmountToWordsConvertor.inWords(3577.66, true));
		System.out.println(AmountToWordsConvertor.inWords(43577.0, true));
		System.out.println(AmountToWordsConvertor.inWords(43577.66, true));
		System.out.println(AmountToWordsConvertor.inWords(643577.0, true));
		System.out.println(AmountToWordsConvertor.inWords(643577.66, true));
		System.out.println(AmountToWordsConvertor.inWords(6000.0, true));

	}

	/**
	 * Shared by all callers of inWords; its class-level lock keeps two calls from interleaving
	 * their updates.
	 */
	private static String currStr = "";
	private static String finalStr = "";
	private static String paramStr = "";
	private static int counter = 0;
	private static String strR = "";
	private static String strL = "";
	private static int cutFrom = 0;
	private static int lvl = 0;

}
