package com.htc.grt.vr.common.util;

import com.htc.iia.framework.util.Utilities;

import java.sql.Timestamp;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * This class is used to handle different formatting Formats
 */
public class FormatUtility {

    private static final Locale locale = new Locale("en","US");
	/**
	 * Formats the money value as US currency
	 * @return formatted value, or an empty string on failure
	 */
	public String getCurrencyFormat(int noOfDecimals, String strData) {
		try {
			double moneyValue = new Double(strData).doubleValue();
			strData = Utilities.displayMoneyNoSymbol(moneyValue);
			NumberFormat nf = NumberFormat.getCurrencyInstance(locale);
			double newValue = new Double(Utilities.unFormatMoney(strData, null)).doubleValue();
			nf.setMinimumFractionDigits(noOfDecimals);
			nf.setMaximumFractionDigits(noOfDecimals);
			strData = nf.format(newValue);
		}
		catch(Exception exception) {
			strData = "";
		}
		return strData;
	}
	
	/**
	 * Formats the value as a percentage
	 * @return formatted value, or an empty string on failure
	 */
	public String getPercentageFormat(int noOfDecimals, String strData) {
		try {
			NumberFormat nf = NumberFormat.getPercentInstance(locale);
			nf.setMinimumFractionDigits(noOfDecimals);
			double inputData = new Double(strData).doubleValue();
			strData = nf.format(inputData/100);
		}
		catch(Exception exception) {
			strData = "";
		}
		return strData;
	}
	
	/**
	 * Formats the date string with the given display format
	 * @return formatted date, or an empty string on failure
	 */
	public String getDateFormat(String strDateFormat, String strData) {
		try {
			String strFormat = "";
			if(strData != null && strData.length() >=19) {
				StringBuffer strBufDate = new StringBuffer(strData);
				strBufDate.setLength(19);
				strData = strBufDate.toString();			
			}
			else if(strData != null && strData.length() < 11)
			{
				java.util.Date dateObj = new java.util.Date(strData);
				Timestamp temp = new Timestamp(dateObj.getTime());
				strData=temp.toString();
			}
			java.sql.Timestamp tStamp = Timestamp.valueOf(strData);
			if(strDateFormat.equals("m/d"))
				strFormat = "M/d";
			else if(strDateFormat.equals("m/d/yy"))
				strFormat = "M/d/yy";
			else if(strDateFormat.equals("m/dd/yy"))
				strFormat = "M/dd/yy";
			else if(strDateFormat.equals("mm/d/yy"))
				strFormat = "MM/d/yy";
			else if(strDateFormat.equals("dd-mmm"))
				strFormat = "dd-MMM";
			else if(strDateFormat.equals("d-mmm"))
				strFormat = "d-MMM";
			else if(strDateFormat.equals("d-mmm-yy"))
				strFormat = "d-MMM-yy";
			else if(strDateFormat.equals("dd-mmm-yy"))
				strFormat = "dd-MMM-yy";
			else if(strDateFormat.equals("mmm-yyy"))
				strFormat = "MMM-yyy";
			else if(strDateFormat.equals("mmmm-yy"))
				strFormat = "MMMM-yy";
			else if(strDateFormat.equals("mmmm d,yyyy"))
				strFormat = "MMMM d, yyyy";
	
			SimpleDateFormat sdFormat = new SimpleDateFormat(strFormat);
			strData = sdFormat.format(tStamp);
		}
		catch(Exception exception) {
			strData = "";
		}	
		return strData;
	}

	/**
	 * Formats the date with the given display format
	 * @return formatted date, or an empty string on failure
	 */
	public String getDateFormat(String strDateFormat, java.util.Date dateObj) {		
		String strData = "";
		Timestamp temp = new Timestamp(dateObj.getTime());
		strData=temp.toString();
		return getDateFormat(strDateFormat, strData);
	}
		
	/**
	 * Formats the value in scientific notation
	 * @return formatted value, or an empty string on failure
	 */
	public String getScientificFormat(int noOfDecimals, String strData) {
		try {
			/* Creates the number of zero based on the decimals specified by the user */
			StringBuffer sbuf = new StringBuffer();
			sbuf.setLength(noOfDecimals);
			String strFormat = "0." + sbuf.toString().replaceAll("\0","0") + "E00";

			DecimalFormat dFormat = new DecimalFormat(strFormat);
			double inputData = new Double(strData).doubleValue();
			strData = dFormat.format(inputData).toString();
		}
		catch(Exception exception) {
			strData = "";
		}
		return strData;
	}
	
	public static void main(String[] arg) {
		new FormatUtility();
	}
	
	public static String getDateFormatForInsert(Timestamp tStamp){
		String strFormat = "dd-MMM-yyyy";
		String strData="";
		SimpleDateFormat sdFormat = new SimpleDateFormat(strFormat);
		strData = sdFormat.format(tStamp);
		return strData;
	}
}
