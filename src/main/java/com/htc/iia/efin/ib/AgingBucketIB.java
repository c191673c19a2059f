package com.htc.iia.efin.ib;

import com.htc.iia.framework.AbstractVO;

import java.sql.Timestamp;

/**
 * This class represents an Aging Bucket value object.
 * 
 */
public class AgingBucketIB extends AbstractVO 
{

	/**
	 * Fixed serialization id. Keep it unchanged while the field layout stays compatible, or
	 * serialized buckets will no longer deserialize into this class.
	 */
	private static final long serialVersionUID = -6988551233888275042L;
	
	/**
	 * This refers to Message to be printed on the report 
	 */    
	private String printHeader = "";    // Default value
	
	/**
     * This refers to condition set for this aging bucket for calculating 
     * outstanding amount.
     */    
	private int days = 0;   // Default value
	
	/**
	 * This refers to Start date of aging bucket
	 */    
	private Timestamp fromDate;
			
	/**
     * This refers to end date of aging bucket
     */    
	private Timestamp toDate;
	
	/**
	 * This refers to balance against this aging bucket
	 */    
	private double balance = 0.0;   // Default value
	
    /**
     * This class is the default public no-args contructor.
     *
     */
    public AgingBucketIB() 
    {
    }	

	
	/**
	 * This method gets printHeader property value
	 * @return String printHeader - the printHeader value.
	 */    	
	public String getPrintHeader()
	{
		return printHeader;
	}

	/**
	 * This method sets printHeader.
	 * @param String printHeader
	 */    	
	public void setPrintHeader(String printHeader)
	{
		this.printHeader = printHeader;
	}
	
	/**
	 * This method gets days property value
	 * @return int days - the days value.
	 */    	
	public int getDays()
	{
		return this.days;
	}

	/**
	 * This method sets days.
	 * @param int days
	 */    	
	public void setDays(int days)
	{
		// Any int is accepted, including negatives. Zero is the default when the value is never
		// set.
		this.days = days;
	}

	/**
	 * This method gets fromDate property value
	 * @return Timestamp fromDate - the fromDate value.
	 */    	
	public Timestamp getFromDate()
	{
		return this.fromDate;
	}

	/**
	 * This method sets fromDate.
	 * @param Timestamp from Date
	 */    	
	public void setFromDate(Timestamp fromDate)
	{
		// Both dates start null and stay null until set. No ordering between fromDate and toDate
		// is enforced here.
		this.fromDate = fromDate;
	}
	
	/**
	 * This method gets to Date property value
	 * @return Timestamp toDate - the toDate value.
	 */    	
	public Timestamp getToDate()
	{
		return this.toDate;
	}

	/**
	 * This method sets toDate.
	 * @param Timestamp to Date
	 */    	
	public void setToDate(Timestamp toDate)
	{
		this.toDate = toDate;
	}

	/**
	 * This method gets balance property value
	 * @return double balance - the balance value.
	 */    	
	public double getBalance()
	{
		return this.balance;
	}

	/**
	 * This method sets balance.
	 * @param double balance
	 */    	
	public void setBalance(double balance)
	{
		this.balance = balance;
	}
	
   /**  
	* Retrieves a string representation of this class for debugging purposes.
	*
	* @return a string representation of the class.
	*/
	public String toString() {
		// Null dates print as the word null through StringBuffer.append(Object). The result starts
		// with a space and is meant for debug logs, not for parsing.
		StringBuffer strBuff = new StringBuffer(" printHeader : ").append(printHeader);
			strBuff.append(" days : ").append(days);			
			strBuff.append(" fromDate : ").append(fromDate);
			strBuff.append(" toDate : ").append(toDate);
			strBuff.append(" balance : ").append(balance);
		return strBuff.toString();
	}
  	    
}
