package com.htc.iia.efin.ib;

import com.htc.iia.framework.AbstractVO;

/**
 * This is the VO for GLReportStructure table. It holds the database information of the object
 */
public class GLReportStructureIB extends AbstractVO 
{	
	/**
	 * This is the default serialVersionUID
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * This refers to glReportStructureSk
	 */
	private long glReportStructureSk;
	
	/**
	 * This refers to glAccountSk
	 */
	private long glAccountSk; 
	
	/**
     * This refers to Sub Ledger Sk.
     */
	private long subLedgerSk;
	
	/**
     * This refers to Report Structure Sk.
     */
	private long reportStructureSk;
	
	/**
     * This refers to Print Format Sk.
     */
	private long printFormatSk;
	
	/**
     * This refers to Print Order.
     */
	private int printOrder;
	
	/**
     * This refers to Text To Print.
     */
	private String textToPrint;
	
	/**
     * This refers to Summary And Total Print.
     */
	private String summaryFlag;
	
	/**
     * Mode will have the value 'add','mod' or 'del'
     */
    private String mode;
    
    /**
     * This class is the default public no-args contructor.
     *
     */
    public GLReportStructureIB() 
    {
    }
		
	/**
	 * @return Returns glReportStructureSk.
	 */
	public long getGlReportStructureSk() {
		// Every key here is a primitive long, so an unset key reads as 0 rather than null. Callers
		// cannot tell an unset key from a stored 0.
		return glReportStructureSk;	
	}

	/**
	 * @param value The glReportStructureSk to set.
	 */
	public void setGlReportStructureSk(final long value) {
		this.glReportStructureSk = value;
	}
	
	/**
	 * @return Returns glAccountSk.
	 */
	public long getGlAccountSk() {
		return glAccountSk;	
	}

	/**
	 * @param value The glAccountSk to set.
	 */
	public void setGlAccountSk(final long value) {
		this.glAccountSk = value;
	}
	
	/**
	 * @return Returns subLedgerSk.
	 */
	public long getSubLedgerSk() {
		return subLedgerSk;	
	}

	/**
	 * @param value The subLedgerSk to set.
	 */
	public void setSubLedgerSk(final long value) {
		this.subLedgerSk = value;
	}	
	
	/**
	 * @return Returns reportStructureSk.
	 */
	public long getReportStructureSk() {
		return reportStructureSk;	
	}

	/**
	 * @param value The reportStructureSk to set.
	 */
	public void setReportStructureSk(final long value) {
		this.reportStructureSk = value;
	}
		
	/**
	 * @return Returns printFormatSk.
	 */
	public long getPrintFormatSk() {
		return printFormatSk;	
	}

	/**
	 * @param value The printFormatSk to set.
	 */
	public void setPrintFormatSk(final long value) {
		this.printFormatSk = value;
	}
	
	/**
	 * @return Returns PrintOrder.
	 */
	public int getPrintOrder() {
		return printOrder;	
	}

	/**
	 * @param value The printOrder to set.
	 */
	public void setPrintOrder(final int value) {
		// printOrder is stored as given, with no range or uniqueness check across rows.
		this.printOrder = value;
	}
	
	/**
	 * @return Returns TextToPrint.
	 */
	public String getTextToPrint() {
		return textToPrint;	
	}

	/**
	 * @param value The textToPrint to set.
	 */
	public void setTextToPrint(final String value) {
		this.textToPrint = value;
	}
	
	/**
	 * @return Returns summaryFlag.
	 */
	public String getSummaryFlag() {
		return summaryFlag;	
	}

	/**
	 * @param value The summaryFlag to set.
	 */
	public void setSummaryFlag(final String value) {
		// Any string is accepted. The allowed flag values are not checked in this class.
		this.summaryFlag = value;
	}
	
	/**
     * This method gets the mode
     *
     * @return String The type of mode the VO is in
     */
    public java.lang.String getMode() {
        return mode;
    }

    /**
     * This method will set the type of VO it is [add]as in add record , 
     * [mod]as in modify a record and [del] as in delete a record
     *
     * @param mode
     */
    public void setMode(java.lang.String mode) {
        // Any string is stored, including null. The add, mod and del values named above are not
        // enforced here, so callers must pass exactly those.
        this.mode = mode;
    }
	
	
}
