package com.htc.iia.framework.util;

import com.htc.iia.framework.log.Logger;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.StringTokenizer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The role of this class is to contain methods that are globally needed.
 *
 */

public class Utilities
{

  private static final Locale locale = new Locale("en", "US");

    private static final int decimalPrecision = 4;
    private static final int decimalFactor = 1;         
    private static final int CURRENCY_PRECISION = NumberFormat.getCurrencyInstance(locale).getMaximumFractionDigits();

    public final static Date defaultDate = new GregorianCalendar(1000,0,1).getTime();
    public final static Timestamp DEFAULT_TIMESTAMP = new Timestamp( defaultDate.getTime() );
    /**
     * Captured once when the class loads, so systemDate and SYSTEM_TIMESTAMP keep that moment;
     * now() and getSystemDateTime() read the clock on each call.
     */
    public final static Date systemDate = new Date();
    public final static Timestamp SYSTEM_TIMESTAMP = new Timestamp( systemDate.getTime() );
    public final static String dateConstant = "01/01/1000";
    /**
     * Index 0 is empty so that JAN..DEC sit at 1..12.
     */
    public static String[] month = {"","JAN","FEB","MAR", "APR","MAY", "JUN","JUL", "AUG","SEP", "OCT","NOV", "DEC" };
    static final Logger log = Logger.getInstance(Utilities.class);

public Utilities()
    {
    }

    public static String getDateFromTimestamp(Timestamp  stamp)
    {

        // A new formatter per call, because SimpleDateFormat holds mutable state and cannot be
        // shared between threads. The fixed en_US locale keeps month names and AM/PM in English.
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", locale);
        return sdf.format(stamp);
    }

    public static String getTimeFromTimestamp(Timestamp  stamp)
    {

            SimpleDateFormat sdf = new SimpleDateFormat("h:mm a", locale);
        return sdf.format(stamp);
    }
    public static String getDBDateFromTimestamp(Timestamp  stamp)
        {

            SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy", locale);
            return sdf.format(stamp);
        }
    
    public static String getMonthName(Timestamp  ts)
    {
          SimpleDateFormat sdf = new SimpleDateFormat("MMM",locale);
            return sdf.format(ts);
    }
    public static String getFullTimeFromTimestamp(Timestamp  stamp)
    {
        SimpleDateFormat sdf = new SimpleDateFormat("h:mm:ss a", locale);
        return sdf.format(stamp);
    }

    /**
     * Formats a money value with two decimal places and grouping separators.
     * @param money - read Description.
     * @return a String representing a formatted money field.
     */

    public static String displayMoney(double money) {

        return displayMoney("", String.valueOf(money));
    }

    public static String displayMoney(BigDecimal money) {
          return displayMoney("", String.valueOf(money));
      }
    /** displayMoney
     * @param symbol - read Description.
     * @param strData - read Description.
     * @return a String representing a formatted money field.
     */

    public static String displayMoney(String symbol, String strData)
    {

      try {

        String strFormat = "#,##0.00";
        // new DecimalFormat(pattern) takes the symbols of the JVM default locale, and the comma
        // search below assumes that locale groups with ','.
        DecimalFormat dFormat = new DecimalFormat(strFormat);
        double inputData = new Double(strData).doubleValue();

        strData = dFormat.format(inputData).toString();

        // Re-groups the integer part so only the last three digits keep a thousands group and the
        // rest fall into pairs. "1,234,567.89" splits into "1,234" and ",567.89", the head becomes
        // "12,34", and the result is "12,34,567.89".
        int lastIndex = strData.lastIndexOf(",");
        if(lastIndex >0){
            String s1 = strData.substring(lastIndex,strData.length());
            String s2 = strData.substring(0,lastIndex);
            s2 = s2.replaceAll(",","");
            // In "##,##" the grouping size is the number of digits after the comma, so the head is
            // grouped in twos.
            dFormat = new DecimalFormat("##,##");
            inputData = new Double(s2).doubleValue();
            s2 = dFormat.format(inputData).toString();

            strData = s2 + s1;
        }

        // An empty symbol still adds the separating space, so displayMoney(double) and
        // displayMoney(BigDecimal) return a leading space; only a null symbol leaves it out.
        if(symbol!=null){
            strData = symbol + " "+strData;
        }
    }
    catch(Exception exception)
    {
        // Any unparsable input gives an empty string, including the text "null" that
        // String.valueOf makes from a null BigDecimal.
        strData ="";

    }
      return strData;
    }


    public static String unFormatMoney(String money, String symbol) {

        if(symbol!=null){
            money = money.replace(symbol, "");
        }

        // Removes only the symbol and commas; the space displayMoney puts after a symbol stays.
        return money.replaceAll(",", "");
    }

   /**
    * Formats a money value without a currency symbol.
    * @param money - read Description.
    * @return a String representing a formatted money field.
    */

   public static String displayMoneyNoSymbol(long money) {

       return displayMoney(null, String.valueOf(money));
   }

   /**
    * Formats a money value without a currency symbol.
    * @param money - read Description.
    * @return a String representing a formatted money field.
    */
   public static String displayMoneyNoSymbol(double money) {

       return displayMoney(null, String.valueOf(money));
   }
    
    
    /**
     * A quantity field looks like: 00,000,000
     * @param qty - read Description.
     * @return a String representing a formatted quantity field.
     */
    public static String displayQty(int qty)
    {
        NumberFormat nf = NumberFormat.getInstance();
        return nf.format(qty / (double) decimalFactor);

    }
    /**
     * This method used to get values for double
     * @param val . double value 
     * @return      int
     */
    public static int formatOtherDoubleForStorage(double  val){
        
        // The cast truncates toward zero, and decimalFactor 1 applies no scaling: 2.9 gives 2 and
        // -2.9 gives -2.
        int newval = (int) (val * (double) decimalFactor);
        
        return newval;
        
    } 
    
    /**
     * This method used to get displayable value for int
     * @param val . int value 
     * @return      String
     */
    public static String displayOtherDouble(int  val){
        
        NumberFormat nf = NumberFormat.getNumberInstance(locale);
        nf.setMaximumFractionDigits(2);
        nf.setMinimumFractionDigits(2);
        
        return nf.format(val / (double) decimalFactor);
        
    }
       
    /**
     * This is a universal method for converting a displayed money string
     * into its storage format.
     * @param displayMoney as read Description.
     * @return a long representing the equivalent number.
     */

    public static long formatMoneyForStorage(String displayMoney)
    {
        int dollarPosition;
        int openParenLoc;
        int closeParenLoc;
        int decimalPosition;

        String precisionS = String.valueOf(decimalFactor);

        StringBuffer working = new StringBuffer(displayMoney);
        String wrk = new String(displayMoney);
        dollarPosition = wrk.indexOf('$');
        if (dollarPosition > -1)
        {
            working.deleteCharAt(dollarPosition);
            wrk = working.toString(); // insist on this conversion to a string; String methods will not
            // utilize a contents of a string buffer immediately
        }
        while (wrk.indexOf(',') != -1)
        {
            working.deleteCharAt(wrk.indexOf(','));
            wrk = working.toString();
        }
        openParenLoc = wrk.indexOf("(");
        if (openParenLoc > -1)
        {
            working.deleteCharAt(openParenLoc);
            wrk = working.toString();
        }
        closeParenLoc = wrk.indexOf(")");
        if (closeParenLoc > -1)
        {
            working.deleteCharAt(closeParenLoc);
            wrk = working.toString();
        }
        decimalPosition = wrk.indexOf(".");
        if (decimalPosition == -1)
        // entered with no decimal, so add necessary zeroes
        {
            // precisionS is decimalFactor as text, a "1" followed by zeros. A whole number gets
            // those zeros appended so it carries the same implied decimals as one with a fraction.
            int zeroPosition = precisionS.indexOf('0');
            if (zeroPosition > -1)
            {
                working.append(precisionS.substring(zeroPosition));
            }
        }
        else
        {
            // working.length() - decimalPosition counts the '.' and the fraction digits. The
            // fraction is padded or cut to as many digits as decimalFactor has zeros. With
            // decimalFactor 1, "1234.56" gives 1 - 3 = -2, so two characters go and 1234 is
            // stored; with 10000, "1.5" gives 5 - 2 = 3 and 15000 is stored.
            int numberOfZerosToAdd = precisionS.length() - (working.length() - decimalPosition);
            if (numberOfZerosToAdd > 0)
            {
                for (int i = 0; i < numberOfZerosToAdd; i++)
                {
                    working.append("0");
                }
            }
            else
            {
                // Surplus fraction digits are truncated, not rounded.
                working.delete(working.length() + numberOfZerosToAdd, working.length());
            }
            wrk = working.toString();

            working = working.deleteCharAt(wrk.indexOf('.'));
        }

        long reval = Long.parseLong(working.toString());

        // Only parentheses make the result negative, as in "(12.50)"; a leading '-' is left for
        // Long.parseLong. Only the first '$' is removed, though every comma is. A second '$', any
        // other leftover character or a blank string makes parseLong throw NumberFormatException.
        if (openParenLoc > -1)
        {
            reval *= -1;
        }
        return reval;
    }

    /**
     * This is a universal method for returning a integer from a Percentage field.
     *
     *
     * @param displayPercent as read Description.
     * @return an int representing 01.0000% = 1000000
     */
    public static int formatPercentForStorage(String displayPercent)
    {
        int value = 0;
        float f = 0;
        try
        {
            f = NumberFormat.getPercentInstance().parse(displayPercent).floatValue();
            // A percent parse returns the fraction, so "1%" is 0.01 and is stored as 10000; the
            // cast truncates toward zero. Text without the '%' suffix of the default locale fails
            // to parse, and every failure stores 0.
            value = (int) (f * 1000000);
        }
        catch (Exception e)
        {
        }
        return value;
    }

    /**
     * This method determines whether a string represents a Percentage field. 
     *
     *
     * @param questionableData
     * @return true if the string ends with %
     */
    public static boolean isPercentField(String questionableData)
    {
        return (questionableData.endsWith("%"));
    }

    /**
     * This method determines whether a string looks like a Money field.
     * Criteria are empirically determined.
     * @param questionableData as read Description.
     * @param howCertain - the values are 0 - 4: 0 is least certain, 4 is more certain.
     * @return true if it looks like a money value
     */
    public static boolean isMoneyField(String questionableData, int howCertain)
    {
        if (questionableData.indexOf('$') != -1)
        {
            return true;
        }
        // Levels other than 1 and 2, including 0, 3 and 4, run all three checks.
        if (howCertain == 1)
        {
            return false;
        }
        // With no '.', indexOf is -1, so any two-character string also passes this check.
        if (questionableData.length() - questionableData.indexOf('.') == 3)
        {
            return true;
        }
        if (howCertain == 2)
        {
            return false;
        }
        if ((questionableData.indexOf(',') != -1) && (questionableData.indexOf('.') != -1))
        {
            return true;
        }
        return false;
    }

    /**
     * This method returns a timestamp from a given date string
     *
     * @param dateTime as read Description.
     * @return timestamp
     */
    public static Timestamp getTimestampFromDate(String dateTime)
    {
        // The en_US SHORT style reads month first, unlike the day-first display format used
        // elsewhere here. Only ParseException is caught.
        DateFormat dateFormatter = DateFormat.getDateInstance(DateFormat.SHORT, locale);
        Date newDate ;
        Timestamp ts = null;
        try
        {
            newDate = dateFormatter.parse(dateTime);
            ts = new Timestamp(newDate.getTime());
        }
        catch (ParseException pe)
        {

            log.info("String: "+dateTime+" cannot be parsed.");

        }
        return ts;
    }

    public static Date getDateFromTimeStamp(String dateTime) {

        Date dt = null;
        try {
            Timestamp ts = Timestamp.valueOf(dateTime);
            dt = new Date(ts.getTime());
        }
        catch (Exception exception) {
            log.info("String: "+dateTime+" cannot be parsed.");
        }
        return dt;

}
    /**
     * This method adds to given date number of additional days
     *
     * @param ts timestamp
     * @param noOfDays
     * @return String
     */
    public static String addDayToDate(Timestamp ts, int noOfDays)
    {
        ts = addDays(ts,noOfDays);

        return getDisplayDate(ts.toString());
    }
    
  
    public static Timestamp addDays(Timestamp ts, int noOfDays)
            {
                Date dt;
              Calendar calendar = new GregorianCalendar();

          calendar.setTime(new Date(ts.getTime()));

          // Calendar.set on a lenient GregorianCalendar carries overflow into the next field, so
          // day 30 plus 5 in a 31-day month lands on day 4 of the next month. Negative counts move
          // backwards the same way. The new Timestamp keeps milliseconds only, so sub-millisecond
          // nanos are lost.
          calendar.set(Calendar.DATE, (calendar.get(Calendar.DATE) + noOfDays));

          dt = calendar.getTime();

          ts=new Timestamp(dt.getTime());

          return ts;
        }
    /**
     * This method adds to given date number of additional years
     *
     * @param ts timestamp
     * @param noOfYears
     * @return Timestamp
     */
    public static Timestamp addYears(Timestamp ts, int noOfYears)
            {
                Date dt;
              Calendar calendar = new GregorianCalendar();

          calendar.setTime(new Date(ts.getTime()));

          // 29 February plus one year becomes 1 March.
          calendar.set(Calendar.YEAR, (calendar.get(Calendar.YEAR) + noOfYears));

          dt = calendar.getTime();

          ts=new Timestamp(dt.getTime());

          return ts;
        }
    
    public static Timestamp addMonths(Timestamp ts, int noOfMonths)
            {
                Date dt;
              Calendar calendar = new GregorianCalendar();

          calendar.setTime(new Date(ts.getTime()));

          // Setting MONTH keeps the day of month and then rolls any excess: 31 January plus one
          // month becomes 3 March, or 2 March in a leap year.
          calendar.set(Calendar.MONTH, (calendar.get(Calendar.MONTH) + noOfMonths));

          dt = calendar.getTime();

          ts=new Timestamp(dt.getTime());

          return ts;
        }
    
    public static Timestamp subtractMonths(Timestamp ts, int noOfMonths)
            {
                Date dt;
              Calendar calendar = new GregorianCalendar();

          calendar.setTime(new Date(ts.getTime()));

          calendar.set(Calendar.MONTH, (calendar.get(Calendar.MONTH) - noOfMonths));

          dt = calendar.getTime();

          ts=new Timestamp(dt.getTime());

          return ts;
        }    
    
    
	public static Timestamp subtractDays(Timestamp ts, int noOfDays)
            {
                Date dt;
              Calendar calendar = new GregorianCalendar();

          calendar.setTime(new Date(ts.getTime()));

          calendar.set(Calendar.DATE, (calendar.get(Calendar.DATE) - noOfDays));

          dt = calendar.getTime();

          ts=new Timestamp(dt.getTime());

          return ts;
        }
    
    /**
     * gets the year part of the given time stamp
     * @param ts
     * @return int
     */
    public static int getYear(Timestamp ts)
    {
      Calendar calendar = new GregorianCalendar();

      calendar.setTime(new Date(ts.getTime()));

      return (calendar.get(Calendar.YEAR));
    }

    public static int getMonth(Timestamp ts)
    {
      Calendar calendar = new GregorianCalendar();

      calendar.setTime(new Date(ts.getTime()));

      return (calendar.get(Calendar.MONTH));
    }
    
    /**	Description-Method to get the difference between the 2 dates 
     * @param fromDate-Timestamp
     * @param toDate-Timestamp
     * @return int
     */
    public static int getDaysDiffernce(Timestamp fromDate, Timestamp toDate)
    {
        GregorianCalendar[] datesCalendar = getCalendarFromTimestamps(fromDate, toDate);

    	// Counts both end days: the same day gives 1, consecutive days give 2, and days three
    	// apart give 4. Only the date parts count, and a toDate earlier than fromDate also gives
    	// 1.
    	int daysDiff = 1;    	    	
	    	datesCalendar[0].add(Calendar.DATE, 1);
	    	if(datesCalendar[0].equals(datesCalendar[1])) { 
	    		daysDiff++;    	
	    	} else {    		
				// Checks Days lies between the Calendar	        				
		    	while(datesCalendar[0].before(datesCalendar[1])) { 
		    		daysDiff++;
		    		datesCalendar[0].add(Calendar.DATE, 1);
		    		if(datesCalendar[0].equals(datesCalendar[1])) { 
		    			daysDiff++;    	
		    		} 		
		    	} 		
	    	 }    			    	
    	return daysDiff;
    }
    /**
     * Description- Method returns the Gregorian Calendar Object for the two passed Timestamps
     * @param fromDate
     * @param toDate
     * @return GregorianCalendar[]
     **/
    private static GregorianCalendar[] getCalendarFromTimestamps(Timestamp fromDate, Timestamp toDate) {
    	// Timestamp.toString is "yyyy-mm-dd hh:mm:ss.f..." in the default time zone, so splitting
    	// on '-' yields the year, the month and "dd hh:mm:ss...". The day is taken before the
    	// blank and the month is made zero-based. Both calendars sit at local midnight, so time of
    	// day never affects the count.
    	GregorianCalendar[] datesCalendar = new GregorianCalendar[2];
    	// From Date Splits separating Year, Month and Date
    	String[] splitedYearMonthDate = fromDate.toString().split("[-]");
    	
    	// Splits the Date and time
    	String[] splitedDate = splitedYearMonthDate[2].split("[ ]");
    	
    	int year = Integer.parseInt(splitedYearMonthDate[0]);
    	int month = Integer.parseInt(splitedYearMonthDate[1]);
    	int date = Integer.parseInt(splitedDate[0]);
    	
    	// first Gregorian Calendar
    	datesCalendar[0] = new GregorianCalendar(year, month - 1, date);
    	
    	// To Date Splits separating Year, Month and Date
    	splitedYearMonthDate = toDate.toString().split("[-]");
    	
    	// Splits the Date and time
    	splitedDate = splitedYearMonthDate[2].split("[ ]");
    	
    	year = Integer.parseInt(splitedYearMonthDate[0]);
    	month = Integer.parseInt(splitedYearMonthDate[1]);
    	date = Integer.parseInt(splitedDate[0]);										    			
    	
    	// Last Gregorian Calendar
    	datesCalendar[1] = new GregorianCalendar(year, month - 1, date);
    	return datesCalendar;
    }
    /**
     * This method returns a timestamp from a given date time string
     *
     * @param dateTime as read Description.
     * @return timestamp
     */
    public static Timestamp getTimeStamp(String dateTime)
    {
        Timestamp ts = null;

        try
        {
        	// Dispatches on shape. Over 19 characters is read as "yyyy-mm-dd hh:mm:ss" with its
        	// fraction of a second (a stamp given back as it was stored), anything else after the
        	// seconds cut. Exactly 16 is read as "dd/MM/yyyy HH:mm", other strings with '/'
        	// as "dd/MM/yyyy", and anything else must suit Timestamp.valueOf. Every failure, null
        	// included, is logged and returns null.
        	if (dateTime.length() > 19) {
				ts = Timestamp.valueOf(dateTime.matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}\\.\\d+") ? dateTime : dateTime.substring(0, 19));
			}
        	else if (dateTime.length() == 16) {
				ts = getTimestampFromDispDateTime(dateTime);
			}
                //For the display field value
			else if (dateTime.indexOf("/") != -1) {
				ts = getTimestampFromDispDate(dateTime);
			}
			else {
				ts = Timestamp.valueOf(dateTime);
			}
        }
        catch (Exception exception)
        {
            log.info("String: "+dateTime+" cannot be parsed.");
        }

        return ts;
    }

    /**
     * This method returns the display date (dd/MM/yyyy) for a given date time string
     *
     * @param dateTime as read Description.
     * @return display date
     */
    public static String getDisplayDate(String dateTime)
    {
        String strDate = "";

        try
        {
            if (dateTime.length() > 19)
            {
                dateTime = dateTime.substring(0, 19);
            }
            Timestamp ts = Timestamp.valueOf(dateTime);
            Date date = new Date(ts.getTime());

            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
            if (date == null)
            {
                return strDate;
            }
            else
            {
                strDate = sdf.format(date);
                return strDate;
            }

        }
        catch (Exception exception)
        {

            log.info("String: "+dateTime+" cannot be parsed.");
        }

        return strDate;
    }


    /**
     * This method returns the display date (dd/MM/yyyy) for a given timestamp
     *
     * @param ts as read Description.
     * @return display date
     */
    public static String getDisplayDate(Timestamp ts)
    {
        String strDate = "";

        try
        {

            Date date = new Date(ts.getTime());

            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
            if (date == null)
            {
                return strDate;
            }
            else
            {
                strDate = sdf.format(date);
                return strDate;
            }

        }
        catch (Exception exception)
        {

            log.info("Date  cannot be parsed.");
        }

        return strDate;
    }
    
    /**
     * This method returns the sql date from the utility date.
     *
     * @param dt as read Description.
     * @return java.sql.date
     */
    public static java.sql.Date getSqlDate(Date dt) throws Exception {
        if(dt !=null){
            return( new java.sql.Date(dt.getTime()));
        } else {
            return null;
        }
    }

    public static String addSecondsToTime(String time) {
        StringBuffer timeString = new StringBuffer("");
        StringTokenizer st = new StringTokenizer(time);
        if(st.hasMoreTokens()){
            // Turns "h:mm a" into "h:mm:00 a", e.g. "9:30 PM" into "9:30:00 PM". A single token
            // throws NoSuchElementException, and an empty string gives "".
            timeString.append(st.nextToken() + ":00 " + st.nextToken());
        }
        return timeString.toString();
    }
    /**
     * This method returns a timestamp from a given time
     *
     * @param dateTime as read Description.
     * @return timestamp
     */
    public static Timestamp getTimestampFromTime(String dateTime)
    {
        // The en_US MEDIUM style reads "h:mm:ss a"; the date part of the result is the epoch day
        // in the default time zone.
        DateFormat dateFormatter = DateFormat.getTimeInstance(DateFormat.MEDIUM, locale);
        Date newDate;
        Timestamp ts = null;
        try
        {
            newDate = dateFormatter.parse(dateTime);
            ts = new Timestamp(newDate.getTime());
        }
        catch (ParseException pe)
        {

            log.info("String: "+dateTime+" cannot be parsed.");
        }
        return ts;
    }


    /**
     * returns the current time as a java.sql.Timestamp.
     *
     * @return java.sql.Timestamp
     */
    public static Timestamp now()
    {
        return new Timestamp(System.currentTimeMillis());
    }

    /**
     * Returns the current date without time.
     * @return
     */
    public static Timestamp getCurrentDateWithoutTime()
    {
        Date dt = new Date();
        dt = stripTimeFromDate(dt);
        Timestamp ts = new Timestamp(dt.getTime());
        ts.setNanos(0);
        return ts;
    }

    /**
     * This method removes the time value from the dateTime pass in.
     * Basically return date at midnight
     * @param date
     * @return
     */
    public static Date stripTimeFromDate(Date date)
    {
        Calendar cal = new GregorianCalendar();
        cal.setTime(date);
        Calendar newCal = new GregorianCalendar();
        // This set call leaves the milliseconds of the construction time in place, hence the
        // separate clear below. The result is local midnight in the default time zone.
        newCal.set(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DATE), 0, 0, 0);
        newCal.set(Calendar.MILLISECOND, 0);
        return newCal.getTime();
    }

    public static java.sql.Date stripTimeFromDate(java.sql.Date date)
    {
        Date d = new Date(date.getTime());
        d = stripTimeFromDate(d);
        return new java.sql.Date(d.getTime());
    }


    /**
     * This method returns a long value for a double.
     *
     * @param   value
     * @return  long value.
     */
    public static long convertDoubleToLong(double value)
    {
        long finalValue = (long) (value * (double)decimalFactor);
        return finalValue;
    }

    /**
     * This method returns a double value for a long.
     *
     * @param   value
     * @return  double value.
     */
    public static double convertLongToDouble(long value)
    {
        double finalValue = (double) value / (double)decimalFactor;
        return finalValue;
    }

    /**
     * This method returns an int value for a float.
     *
     * @param   value
     * @return  int value.
     */
    public static int convertFloatToInt(float value)
    {
        int finalValue = (int) (value * (float)decimalFactor);
        return finalValue;
    }

    /**
     * This method returns a float value for an int.
     *
     * @param   value
     * @return  float value.
     */
    public static float convertIntToFloat(int value)
    {
        float finalValue = (float) value / (float)decimalFactor;
        return finalValue;
    }


    /**
     *
     * @param strData
     * @return boolean
     * this method checks for wether it is a valid integer/Double
     */

     public static boolean isValidNumber(String strData)
       {
         boolean isValid = true;

         // Null or blank counts as valid, and spaces are removed before matching.
         if (strData == null || strData.trim().length() <= 0)    return true;

         strData = strData.replaceAll(" ", "");

         // Accepts only digits and dots, in any number: "1.2.3" passes, while "-5" and "1e3" fail.
         String strPattern = "^[0-9.]*$";

         Pattern pattern = Pattern.compile(strPattern, Pattern.CASE_INSENSITIVE);

         Matcher matcher = pattern.matcher(strData);

          if (matcher.find())
             isValid = true;
          else
             isValid = false;

         return isValid;
       }

      /**
       * This method converts the string number into Long object
       *
       * @param   data
       * @return  Long.
       */
      public static Long convertToLong(String data) throws Exception
      {
       Long longObj = null;
       if(!isNull(data))
       {
        if(!isValidNumber(data))throw new Exception(" Invalid Number " + data);
        // The check runs on a space-stripped copy, but Long parses data itself. A fraction or
        // inner spaces pass the check and then throw NumberFormatException here. A blank or the
        // text "null" returns null.
        longObj = new Long(data);
       }
       return longObj;
      }

   /**
    * This method converts the string number into Double object
    *
    * @param   data
    * @return  Double.
    */
   public static Double convertToDouble(String data) throws Exception
   {
    Double doubleObj = null;
    if(!isNull(data))
    {
     if(!isValidNumber(data))throw new Exception(" Invalid Number " + data);
     // "1.2.3" passes the check and then throws NumberFormatException here.
     doubleObj = new Double(data);
    }
    return doubleObj;
   }


    /**
     * Rounds a value carrying four implied decimal places to the given precision.
     */
    public static long roundLong(long value, int precision) {
        // add half of the first dropped digit's unit, then truncate the dropped digits

        long adjust = 5 * power10(3 - precision );
        // With precision 2, adjust is 50 and factor 100. 12345 (1.2345) becomes 12395, then 123,
        // then 12300 (1.23), and -12355 ends at -12400. Moving away from zero before the
        // truncating division rounds halves away from zero. Precision 4 gets adjust 0 from
        // power10(-1) and factor 1, so the value is unchanged. A precision above 4 makes factor 0,
        // and the division throws ArithmeticException.
        long roundValue = (value >= 0 ? value += adjust : (value -= adjust));
        long factor = power10(4 - precision);

        roundValue = roundValue / factor;
        roundValue = roundValue * factor;
        return roundValue;
    }
    /**
     * Rounds a double to the given number of decimal places.
     */
    public static double roundTo(double value, int precision) {
        value = Math.round(value * Math.pow(10, precision));
        value = value / Math.pow(10, precision);
        return value;
    }
   /**
    * Rounds a value carrying four implied decimal places to the currency precision.
    */
    public static long roundLong(long value)
    { 
        // CURRENCY_PRECISION for en_US is 2, so this keeps two of the four implied decimals.
        return roundLong(value,CURRENCY_PRECISION);
    }
    
    /**
    * Rounds a value carrying four implied decimal places to the given precision.
    */
    public static int roundInt(int value, int precision)
    {
        // add half of the first dropped digit's unit, then truncate the dropped digits

        int adjust = 5 * power10(3 - precision );
        int roundValue = (value >= 0 ? value += adjust : (value -= adjust));
        int factor = power10(4 - precision);

        roundValue = roundValue / factor;
        roundValue = roundValue * factor;
        return roundValue;
    
    } 

    /**
     * Use this method to make an integer equal to ten raised to the power
     * you pass in.
     *
     * @param exponent
     * @return
     */
    private static int power10(int exponent) {
        // Exponents outside 0..9 return 0. This gives roundLong and roundInt a zero adjust at
        // precision 4.
        int result = 0;   // sentinel value
        switch (exponent) {
            case 0: result = 1; break;
            case 1: result = 10; break;
            case 2: result = 100; break;
            case 3: result = 1000; break;
            case 4: result = 10000; break;
            case 5: result = 100000; break;
            case 6: result = 1000000; break;
            case 7: result = 10000000; break;
            case 8: result = 100000000; break;
            case 9: result = 1000000000; break;
            default: break;
        }
        return result;
    }


    public static long power(long mantissa, int exponent) {
        // must use symetry to achieve efficiency
        long result = 1;
        if (exponent == 1) {
            result = mantissa;
        } else if (exponent == 2) {
            result = mantissa * mantissa;
        } else if (exponent != 0) {
            // Squares the base and halves the exponent, multiplying one extra factor back in for
            // odd exponents. power(3,5) squares to 9, power(9,2) is 81, and times 3 gives 243. The
            // exponent is expected to be non-negative, and results beyond long range wrap without
            // error.
            int x = exponent / 2;
            result = mantissa * mantissa;
            result = power(result, x); // recursive!
            if (exponent % 2 != 0) {
                result *= mantissa;
            }
        }
        return result;
    }
    
    /**
     * This method gives the age for a given date.
     *
     * @param   birthDate of a user (start date)
     * @return  int age.
     */
     public static int getAge(Timestamp birthDate, Timestamp timeOfAge) {
        long birthMillis = birthDate.getTime();
        long timeOfAgeMillis = timeOfAge.getTime();
        long diff = timeOfAgeMillis - birthMillis;

        // Each 2,622,600,000 ms, about 30.35 days, counts as one month, and partial months are
        // dropped. A timeOfAge before birthDate gives zero or a negative result.
        diff /= 2622600000L;
        int months = (int) diff;
        int years = months/12;
        return years;
    }
     /**
      * This method gives the age in months for a given date.
      * @param   birthDate of a user (start date)
      * @return  int age.
      */
      public static int getMonths(Timestamp birthDate, Timestamp timeOfAge) {
         long birthMillis = birthDate.getTime();
         long timeOfAgeMillis = timeOfAge.getTime();
         long diff = timeOfAgeMillis - birthMillis;

         diff /= 2622600000L;
         int months = (int) diff;
         return months;
     }

    /**
     * This method will calculate the number of months between the fromDate and toDate.
     * @param fromDate
     * @param toDate
     * @return number of months.
     */
    public static int monthsBetween(Timestamp fromDate, Timestamp toDate) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(fromDate);
        int fromDateMonth = cal.get(Calendar.MONTH);
        int fromDateYear = cal.get(Calendar.YEAR);
        cal.setTime(toDate);
        int toDateMonth = cal.get(Calendar.MONTH);
        int toDateYear = cal.get(Calendar.YEAR);

// Only year and month count, not days, so the last day of one month to the first of the next is 1.
// getMaximum(MONTH) + 1 is 12 for the Gregorian calendar.
return ((toDateYear - fromDateYear) * (cal.getMaximum(Calendar.MONTH) + 1)) + (toDateMonth - fromDateMonth);
    }

    /**
     * This method gets the default date.
     *
     * @return  Default Timestamp.
     */
    public static Timestamp getDefaultTimestamp() {
        // A fresh instance per call, so a caller changing it leaves DEFAULT_TIMESTAMP untouched.
        Timestamp def = new Timestamp( defaultDate.getTime() );
        return def;
    }

/**
 * Returns a localized, formatted precentage String
 * @param pct is expressed in hundredth
 * @return     String representation of the percentage.
 */
public static String displayPercent(int pct) {

  NumberFormat nf = NumberFormat.getPercentInstance(locale);

    nf.setMaximumFractionDigits(decimalPrecision);
    nf.setMinimumFractionDigits(2);

    // The percent format multiplies pct/100 by 100 again, so the shown number equals pct: 1234
    // shows "1,234.00%" and 5 shows "5.00%".
    return nf.format(pct/(double)100);
}

    /**
     * This method returns a formatted decimal String for a long.
     *
     * @param   dec
     * @return  String.
     */
    public static String displayDecimal(long dec) {

        NumberFormat nf = NumberFormat.getNumberInstance(locale);

        nf.setMaximumFractionDigits(decimalPrecision);

        return nf.format(dec/(double)decimalFactor);
    }


/**
 * Returns a localized, formatted precentage String with two decimal places.
 * @param pct is expressed in hundredth
 * @return     String representation of the percentage.
 */
public static String displayPercentTwoTrailing(int pct)
  {
    NumberFormat nf = NumberFormat.getPercentInstance(locale);


    nf.setMaximumFractionDigits(2);
    nf.setMinimumFractionDigits(2);

    return nf.format(pct/(double)100);
  }


/**
 * Returns a localized, formatted precentage String with the given maximum decimal places.
 * @param pct is the percent  converted from an integer
 * @return     String representation of the percentage.
 */
public static String displayPercent(int pct,int howManyTrailing)
  {
    NumberFormat nf = NumberFormat.getPercentInstance(locale);


    nf.setMaximumFractionDigits(howManyTrailing);
    // The minimum is set after the maximum on purpose: a maximum below 2 first pulls the minimum
    // down, and this call lifts both back to 2.
    nf.setMinimumFractionDigits(2);

    return nf.format(pct/(double)100);
  }

/**
 * Returns a localized, formatted, TRUE precentage String with two decimal places.
 * @param pct is expressed in unconverted values (multiply by 100 for real percentage)
 * @return     String representation of the percentage.
 */
public static String displayTruePercent(int pct)
  {

    NumberFormat nf = NumberFormat.getPercentInstance(locale);

    nf.setMaximumFractionDigits(2);
    nf.setMinimumFractionDigits(2);

    // pct is taken as a fraction, so 1 shows "100.00%".
    return nf.format((double) pct);
  }


    /**
     * This method checks whether the date passed in is the default date.
     *
     * @param   ts Timestamp.
     * @return  boolean.
     */
    public static boolean isDateDefault(Timestamp ts)
    {
        boolean isDefault = true;
        Calendar defaultTs = Calendar.getInstance();
        defaultTs.setTimeInMillis(Utilities.DEFAULT_TIMESTAMP.getTime());
        Calendar checkTs = Calendar.getInstance();
        checkTs.setTimeInMillis(ts.getTime());
        
        if(!(defaultTs.get(Calendar.YEAR) == checkTs.get(Calendar.YEAR))) {
            isDefault = false;
        }

        // Only year and day of year are compared, in the default time zone, so any time on the
        // default day counts as default.
        if(!(defaultTs.get(Calendar.DAY_OF_YEAR) == checkTs.get(Calendar.DAY_OF_YEAR))) {
            isDefault = false;
        }
        
        return isDefault;
    }

    /**
     * This method returns a defaultValue string if data passed in is either null or empty.
     *
     * @param   data String.
     * @param   defaultValue String.
     * @return  String.
     */
    public static String setDefaultValue(String data, String defaultValue){
        if (isNull(data))
        {
            return defaultValue;
        }
        else
        {
            return data;
        }
    }


    /**
     * The method converts the passed object into byte array.
     *
     * @param   pObject Serializable
     * @return  byte[]
     */
    public static byte[] serializeObject(Serializable pObject) throws Exception
    {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        ObjectOutputStream oos = new ObjectOutputStream(baos);

        oos.writeObject(pObject);

        byte[] bytes = baos.toByteArray();

        oos.close();

        return bytes;
    }

    /**
     * The method converts the passed byte array back into a serialized object.
     *
     * @param   pObject byte[]
     * @return  Serializable
     */
    public static Serializable deserializeObject(byte[] pObject) throws Exception
    {
        ByteArrayInputStream bais = new ByteArrayInputStream(pObject);
        ObjectInputStream ois = new ObjectInputStream(bais);

        Object o = ois.readObject();

        Serializable s = (Serializable) o;

        ois.close();

        return s;
    }

    /**
     *
     * Creates a deep copy for a given object it must be serializable
     * @param objToCopy
     * @return Object
     * @throws Exception
     */

    public static Object deepCopy(Object objToCopy) throws Exception
                {
      ByteArrayOutputStream bos = new ByteArrayOutputStream();
      ObjectOutputStream oos = new ObjectOutputStream(bos);

      oos.writeObject(objToCopy);
      // flush pushes ObjectOutputStream's internal buffer into bos before its bytes are read.
      // Every object reachable from objToCopy must be Serializable or NotSerializableException is
      // thrown, and transient fields come back with default values.
      oos.flush();

      ByteArrayInputStream bin =
        new ByteArrayInputStream(bos.toByteArray());
      ObjectInputStream ois = new ObjectInputStream(bin);

      Object o = ois.readObject();
      oos.close();
      ois.close();

      return o;
      }

    /**
     * This method returns a value for a quantity.
     *
     * @param   qty
     * @return  String.
     */
    public static String displayQtyTwoTrailing(int qty)
    {
        NumberFormat nf = NumberFormat.getInstance();
        nf.setMaximumFractionDigits(2);
        nf.setMinimumFractionDigits(2);
        return nf.format(qty / (double) decimalFactor);
    }

    public static Timestamp getSystemDateTime()
    {
        return new Timestamp(System.currentTimeMillis());
    }

    public static java.sql.Date getCurrentDate()
    {
      return new java.sql.Date(new Date().getTime());
    }


    /**
      * This method checks whether the input String is empty / null
    * @param strData
    */

    public static boolean isNull(String strData){
        // Blank strings and the text "null", in any case and with or without padding, count as
        // null.
        if(strData == null || strData.trim().length() <=0 || strData.trim().equalsIgnoreCase("null"))
            return true;
        return false;
    }

    public static Timestamp getTimestampFromDispDate(String strDispDate)
    {
        String strDate = "";
        String[] arrDate = null;

        if(strDispDate == null || strDispDate.equals("")) return null;
        arrDate = strDispDate.split("/");

        // The input is day first; day and month are padded to two digits, so "d/M/yyyy" maps to
        // "yyyy-MM-dd 00:00:00.00". Fewer than three '/' parts throws
        // ArrayIndexOutOfBoundsException from here.
        if(arrDate[0].length()==1) arrDate[0] = "0"+arrDate[0];
        if(arrDate[1].length()==1) arrDate[1] = "0"+arrDate[1];

        strDate = arrDate[2]+"-"+arrDate[1]+"-"+arrDate[0]+" 00:00:00.00";

        return Timestamp.valueOf(strDate);
    }


    public static Timestamp getTimestampFromDispDateTime(String strDispDate)
    {
        String strDate = "";
        String[] arrDate = null;

        if(strDispDate == null || strDispDate.equals("")) return null;

        String[] arrDateTime = strDispDate.split(" ");

        arrDate = arrDateTime[0].split("/");

        if(arrDate[0].length()==1) arrDate[0] = "0"+arrDate[0];
        if(arrDate[1].length()==1) arrDate[1] = "0"+arrDate[1];
        // Expects "dd/MM/yyyy HH:mm", and seconds and fraction are appended as ":00.00". A missing
        // time part throws ArrayIndexOutOfBoundsException.
        strDate = arrDate[2]+"-"+arrDate[1]+"-"+arrDate[0]+" "+arrDateTime[1]+":00.00";

        return Timestamp.valueOf(strDate);
    }

/**
 * Compares two Timestamps. Returns a negative value, zero, or a positive value depending on whether the
   value of the first Timestamp is less than, equal to, or greater
   than the second Timestamp.

 * @param t1 first Timestamp to be compared.
 * @param t2 Second Timestamp to be compared
 * @return a negative int, zero or a positive int if the first argument is less than, equal to or greater than the second argument
 */
    public static int compareTimestamps(Timestamp t1, Timestamp t2){
        int diff = 0;
        diff = t1.compareTo(t2);
        return diff;

    }

    /**
     * This method returns  a util date .
     *
     * @param Date.
     * @return  Util date.
     */
    public static Date getDate(String date) throws Exception {

        Date dt = null;
        if (!isNull(date)) {
            SimpleDateFormat dFormat = new SimpleDateFormat("dd/MM/yyyy");
            // SimpleDateFormat is lenient by default, so day 32 rolls into the next month instead
            // of failing.
            dt = dFormat.parse(date);
        }

        return dt;
    }

    /**
     * This method converts special characters to their escaped entities
     * @param data
     * @return
     */
    public static String convertEscapes(String data){

        // '&' goes first so the '&' of the entities added after it is not escaped again. "\\s\\s"
        // collapses whitespace in non-overlapping pairs, so three spaces become two and four
        // become two.
        data = data.replaceAll("&", "&amp;").replaceAll("\"", "&quot;").replaceAll("'", "&apos;").replaceAll(">", "&gt;").replaceAll("<", "&lt;").replaceAll("\\s\\s", " ").trim();

        return data;

    }

    public static String convertToEscapes(String data){

        // "&amp;" is decoded after the others, so "&amp;lt;" ends as the text "&lt;" rather than
        // "<".
        data = data.replaceAll("&quot;", "\"").replaceAll("&apos;", "'").replaceAll("&gt;", ">").replaceAll("&lt;", "<").replaceAll("&amp;", "&").replaceAll("&sbquo;", ",").trim();

        return data;

    }

    /**
     * This method converts the escape character to the current currency prefix.
     *
     * @param data
     * @param replacingString
     * @return
     */
    public static String convertCurrencyPrefix(String data,String replacingString){

        // String.replaceAll reads '$' in the replacement as a group reference, so '$' is parked as
        // '@' for the substitution and every '@' becomes '$' afterwards. Any '@' already in data
        // also comes out as '$'.
        if(replacingString.indexOf("$") > -1)
            replacingString = replacingString.replace('$','@');

        data = data.replaceAll("@CurrencyPrefix",replacingString);
        data = data.replace('@','$');

        return data;
    }


    /**
     * This method converts HTML entities to their display characters.
     *
     * @param data
     * @return
     */
    public static String convertEntityToDisplay(String data){

        data = data.replaceAll("&amp;","&");
        data = data.replaceAll("&lt;","<");
        data = data.replaceAll("&gt;",">");
        // "&nbsp;" is removed rather than turned into a space.
        data = data.replaceAll("&nbsp;","");

        return data;
    }

    /**
     * This method checks whether the given date is between two dates
     *
     * @param dateToBeChecked
     * @param fromDate
     * @param toDate
     * @return
     */
    public static Boolean isDateBetween(String dateToBeChecked, String fromDate, String toDate) throws Exception {

        Date dtc = getDate(dateToBeChecked);
        Date dt = getDate(toDate);
        Date df = getDate(fromDate);

        // Strict at both ends, so a date equal to fromDate or toDate is outside. A blank argument
        // leaves its Date null and throws NullPointerException here.
        if ((dtc.after(df)) && (dtc.before(dt))) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * This method returns <code>true</code> if <code>dateToBeChecked</code> is between <code>fromDate</code> and <code>toDate</code>
     * @param dateToBeChecked
     * @param fromDate
     * @param toDate
     * @return true if <code>dateToBeChecked</code> is between <code>fromDate</code> and <code>toDate</code>, both included,
     *  false otherwise
     * @throws Exception
     */
     public static Boolean isDateBetweenIncludesFromAndToDate(String dateToBeChecked, String fromDate, String toDate) throws Exception{
        Date dtc = getDate(dateToBeChecked);
        Date dt = getDate(toDate);
        Date df = getDate(fromDate);
        if(!(dtc.equals(df) || dtc.after(df)) || !(dtc.equals(dt) || dtc.before(dt))){
        	return false;
        }
         return true;
     }

     public static int getDay(Timestamp ts)
     {
       Calendar calendar = new GregorianCalendar();

       calendar.setTime(new Date(ts.getTime()));

       return (calendar.get(Calendar.DATE));
     }

     public static String getDefaultvalue(String data, String defaultValue){

         // Unlike isNull, "null" is matched without trimming, so " null " is decoded and returned
         // rather than replaced.
         if((data != null) && (!data.equalsIgnoreCase("null")) && (data.trim().length() > 0)){
            data = convertEntityToDisplay(data);
            return data;
          }
             return defaultValue;
      }

    /**
     * this method removes the xml prolog like "<?xml version='1.0' ?>
     * @param approvalHistory
     * @return
     */

    public static String removeApprovalProlog(String approvalHistory) {

        // Only this exact prolog text is removed, quotes and spacing included.
        approvalHistory = approvalHistory.replace("<?xml version='1.0' ?>","");
        approvalHistory = approvalHistory.replaceAll("<ROOT>","");
        approvalHistory = approvalHistory.replaceAll("</ROOT>","");
        approvalHistory = approvalHistory.replaceAll("<ROOT/>","");
        
        return approvalHistory;

    }
  /**
   * Returns the three-letter month abbreviation
   * @param monthNumber - Month value from 1 to 12.
   * @return String - three-letter month abbreviation
   * e.g. Jan, Mar, Dec etc.
   */
public static String getMonthAbbreviation(int monthNumber){
    switch (monthNumber) {
      case 1:
        return "Jan";
      case 2:
        return "Feb";
      case 3:
        return "Mar";
      case 4:
        return "Apr";
      case 5:
        return "May";
      case 6:
        return "Jun";
      case 7:
        return "Jul";
      case 8:
        return "Aug";
      case 9:
        return "Sep";
      case 10:
        return "Oct";
      case 11:
        return "Nov";
      // Any number outside 1..11, including 0 and 13, returns "Dec".
      default:
        return "Dec";
    }
  }


   public static int getMonthPosition(String monthName) {
        int index=0;
        boolean found =false;
        for (int i = 0; i < month.length; i++) {
            if(!found){
            if(month[i].equals(monthName)){
                index=i;
                found=true;
                break;
            }
            }
        }
        // The array index is one ahead of Calendar.MONTH, so "JAN" gives 0. Matching is exact and
        // upper case: "Jan" throws IllegalArgumentException, and the empty string matches slot 0
        // and returns -1.
        if(found){
            return index-1;
        }
      // Throw an exception for invalid month names
        throw new IllegalArgumentException("Month(): bad month name");
    }

   /**
    * This method rounds the value up to a multiple of roundTo.
    */
   public static BigDecimal roundTo(BigDecimal value, BigDecimal roundTo) {

       BigDecimal remainder = new BigDecimal(0);
       if(value==null)
           return value;

       if (roundTo.compareTo(new BigDecimal(0)) > 0) {
           remainder = value.remainder(roundTo);
           // Only a positive remainder moves the value, up to the next multiple, so 23 with step 5
           // gives 25. A negative value has a remainder carrying its sign and is returned
           // unchanged, as is anything with a step of zero or less.
           if (remainder.compareTo(new BigDecimal(0)) > 0)
               return value.subtract(remainder).add(roundTo);
       }

       return value;

   }
   
   public static BigDecimal roundToForInvoice(BigDecimal value, BigDecimal roundTo) {

       BigDecimal remainder = new BigDecimal(0);
       if(value==null)
           return value;

       if(roundTo.compareTo(new BigDecimal(0)) > 0){
           remainder = value.remainder(roundTo);
           System.out.println(remainder.intValue());
           // Branches on the whole-number part of the remainder: 0 or 1 rounds at 0.5, 2 to 10
           // rounds at 5, and anything else is returned unchanged. With step 10, 123.4 goes to 120
           // and 127 to 130; with step 1, 12.6 goes to 13.
           if(remainder.intValue() >= 0 && remainder.intValue() <= 1){
               if(remainder.compareTo(new BigDecimal(0.5)) == -1)
               return value.subtract(remainder);
           else
              return value.subtract(remainder).add(roundTo);
               }
           else if (remainder.intValue() > 1 && remainder.intValue() <= 10){
               if(remainder.compareTo(new BigDecimal(5)) == -1)
                   return value.subtract(remainder);
               else
                   return value.subtract(remainder).add(roundTo);    
               }
       }

       return value;

   }
   
   /**
    * This method rounds the value down to a multiple of roundTo.
    */
   public static BigDecimal ceilTo(BigDecimal value, BigDecimal roundTo) {
       BigDecimal remainder = new BigDecimal(0);
       if(value==null)
           return value;

       if (roundTo.compareTo(new BigDecimal(0)) > 0) {
           remainder = value.remainder(roundTo);
           // A positive remainder is dropped, moving down to a multiple, so 23 with step 5 gives
           // 20. Negative values are unchanged.
           if (remainder.compareTo(new BigDecimal(0)) > 0)
               return value.subtract(remainder);

       }

       return value;
   }



    public static String displayDecimal(String strDec) {
        if( strDec != null && strDec.trim().length() >0 ) {
            double dec = new Double(strDec).doubleValue();
            NumberFormat nf = NumberFormat.getInstance(locale);
            nf.setMaximumFractionDigits(2);
            nf.setMinimumFractionDigits(2);
            return nf.format(dec/(double)decimalFactor);
        }
        return "";
   }

   public static String displayLong(String strDec) {
       if( strDec != null && strDec.trim().length() >0 ) {
           double dec = new Double(strDec).doubleValue();
           NumberFormat nf = NumberFormat.getInstance();
           nf.setMaximumFractionDigits(0);
           // With no fraction digits the format rounds half to even, so "2.5" shows "2" and "3.5"
           // shows "4".
           return nf.format(dec/(double)decimalFactor);
       }
       return "";
  }
   /**
    * Converts XML entities back to their characters.
    * @param value
    * @return
    */
   public static String convertXMLEntities(String value)
   {
       if(!isNull(value))
       {
           value = value.replaceAll("&lt;","<").replaceAll("&gt;",">");
           // In a replacement string "\\(" is an escaped '(' and inserts a plain "(".
           value = value.replaceAll("&#40;","\\(").replaceAll("&#41;","\\)");
           value = value.replaceAll("&#39;","\'");
       }

       return value;
   }

   /**
    * Returns the character for the given character code
    * @param value
    * @return   the character as a String
    */
   public static String convertAcsii(int value)
   {
       // The cast keeps the low 16 bits, so 65 gives "A" and so does 65 + 65536.
       String val = Character.toString((char) value);
       return val;
   }

}
