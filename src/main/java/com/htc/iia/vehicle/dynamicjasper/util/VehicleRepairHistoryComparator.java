/*
 * Compares strings by the text after the first "(" up to but not including the last character.
 * Shorter extracts sort first, and extracts of equal length sort lexicographically, so "(9)"
 * yields "9" and sorts before "(10)", which yields "10".
 */
package com.htc.iia.vehicle.dynamicjasper.util;

import java.util.Comparator;

public class VehicleRepairHistoryComparator implements Comparator<String>{

	@Override
	public int compare(String arg0, String arg1) {
		//(003)<--003,(001)<--001,(002)<--002,(000)<--000
		arg0 = arg0.substring(arg0.indexOf("(")+1, arg0.length()-1);
		arg1 = arg1.substring(arg1.indexOf("(")+1, arg1.length()-1);
		System.out.println(arg0+"~"+arg1);
		int len1 = arg0.length();
		int len2 = arg1.length();
		if (len1 == len2) {
			return  arg0.compareTo(arg1);
		}
		return  new Integer(len1).compareTo(new Integer(len2));
	}

}
