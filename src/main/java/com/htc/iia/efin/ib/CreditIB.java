package com.htc.iia.efin.ib;

import com.htc.iia.framework.AbstractVO;

import java.math.BigDecimal;
import java.sql.Timestamp;

/**
 * This class represents a Credit value object.
 * 
 */
public class CreditIB extends AbstractVO 
{

	/**
	 * Fixed serialization id. Changing it breaks reading of instances serialized with it.
	 */
	private static final long serialVersionUID = -7644421941325009331L;
	
	/**
     * This refers to lastCharge.
     */    
	private Timestamp lastCharge;
	
	/**
     * This refers to lastPayment.
     */    
	private Timestamp lastPayment;
	
	/**
     * This refers to creditLimit.
     */    
	private BigDecimal creditLimit;		
	
	/**
     * This refers to creditAvailable.
     */    
	private BigDecimal creditAvailable;		
	
	/**
     * This refers to mtdCharges.
     */    
	private BigDecimal mtdCharges;		
	
	/**
     * This refers to ytdCharges.
     */    
	private BigDecimal ytdCharges;
	
    /**
     * This class is the default public no-args contructor.
     *
     */
    public CreditIB() 
    {
    }	

	
	/**
	 * This method gets lastCharge property value
	 * @return Timestamp lastCharge - lastCharge Timestamp value.
	 */
	public Timestamp getLastCharge()
	{
		return this.lastCharge;
	}

	/**
	 * This method sets lastCharge.
	 * @param value lastCharge Timestamp
	 */
	public void setLastCharge(Timestamp value)
	{
		// Both timestamps start null and are stored exactly as given. No ordering between last
		// charge and last payment is checked.
		this.lastCharge = value;
	}
	
	/**
	 * This method gets lastPayment property value
	 * @return Timestamp lastPayment - lastPayment Timestamp value.
	 */
	public Timestamp getLastPayment()
	{
		return this.lastPayment;
	}

	/**
	 * This method sets lastPayment.
	 * @param value lastPayment Timestamp
	 */
	public void setLastPayment(Timestamp value)
	{
		this.lastPayment = value;
	}
	
	/**
	 * This method gets creditLimit property value
	 * @return BigDecimal creditLimit - creditLimit BigDecimal value.
	 */
	public BigDecimal getCreditLimit()
	{
		return this.creditLimit;
	}

	/**
	 * This method sets creditLimit.
	 * @param value creditLimit BigDecimal
	 */
	public void setCreditLimit(BigDecimal value)
	{
		// All amounts start null. No relation between creditLimit and creditAvailable is computed
		// or enforced here, and negative values are accepted.
		this.creditLimit = value;
	}
	
	/**
	 * This method gets creditAvailable property value
	 * @return BigDecimal creditAvailable - creditAvailable BigDecimal value.
	 */
	public BigDecimal getCreditAvailable()
	{
		return this.creditAvailable;
	}

	/**
	 * This method sets creditAvailable.
	 * @param value creditAvailable BigDecimal
	 */
	public void setCreditAvailable(BigDecimal value)
	{
		this.creditAvailable = value;
	}
	
	/**
	 * This method gets mtdCharges property value
	 * @return BigDecimal mtdCharges - mtdCharges BigDecimal value.
	 */
	public BigDecimal getMtdCharges()
	{
		return this.mtdCharges;
	}

	/**
	 * This method sets mtdCharges.
	 * @param value mtdCharges BigDecimal
	 */
	public void setMtdCharges(BigDecimal value)
	{
		// Month-to-date and year-to-date charges are set independently. Nothing here checks that
		// mtdCharges stays within ytdCharges.
		this.mtdCharges = value;
	}
	
	/**
	 * This method gets ytdCharges property value
	 * @return BigDecimal ytdCharges - ytdCharges BigDecimal value.
	 */
	public BigDecimal getYtdCharges()
	{
		return this.ytdCharges;
	}

	/**
	 * This method sets ytdCharges.
	 * @param value ytdCharges BigDecimal
	 */
	public void setYtdCharges(BigDecimal value)
	{
		this.ytdCharges = value;
	}
   
   /**  
	* Retrieves a string representation of this class for debugging purposes.
	*
	* @return a string representation of the class.
	*/
	public String toString() {
		// MTD and YTD abbreviate mtdCharges and ytdCharges, and null fields print as null. The
		// format is for debugging, not a stable layout.
		StringBuffer strBuff = new StringBuffer(" lastCharge : ").append(lastCharge);
			strBuff.append(" last Payment : ").append(lastPayment);
			strBuff.append(" credit Limit : ").append(creditLimit);
			strBuff.append(" credit Available : ").append(creditAvailable);
			strBuff.append(" MTD : ").append(mtdCharges);
			strBuff.append(" YTD : ").append(ytdCharges);
		return strBuff.toString();
	}
}
