/*
 * Describes one report list entry: its id, category code, name, state, an int indicator, layout
 * bytes, a user id and a time stamp, each behind a plain getter and setter. It implements
 * LockableValuable, but every audit method it overrides keeps nothing and returns null, so user
 * and time data live only in userID and dtStamp.
 */
package com.htc.grt.vr.report.rd.vo;

import com.htc.iia.framework.LockableValuable;

import java.sql.Timestamp;

public class RptListVO implements LockableValuable{

	/**
	 * Int fields default to 0 when never set, so a stored 0 cannot be told apart from an unset
	 * value.
	 */
	private int userID;
	private Timestamp dtStamp;
    private String rptCatCode;
	private int rptListID;
	private int rptFrmInd;
	private int rptListState;
	private String rptListName;
    /**
     * The setter stores the array reference and the getter returns that same array, so a caller
     * that changes the array afterwards changes what this object holds.
     */
    private byte[] rptLayoutXml;
    
	public int getRptListID() {
		return rptListID;
	}

	@Override
	public String getCompanyID() {
		return null;
	}

	@Override
	public Timestamp getDateCreated() {
		return null;
	}

	@Override
	public Timestamp getDateModified() {
		return null;
	}

	@Override
	public String getUserCreated() {
		return null;
	}

	@Override
	public String getUserModified() {
		return null;
	}

	@Override
	public void setCompanyID(String company_id) {
        
	}

	@Override
	public void setDateCreated(Timestamp date_created) {
        
	}

	@Override
	public void setDateModified(Timestamp date_modified) {
        
	}

	@Override
	public void setUserCreated(String user_created) {
        
	}

	@Override
	public void setUserModified(String user_modified) {
        
	}

	public void setRptListID(int rptListID) {
		this.rptListID = rptListID;
	}

	public void setRptCatCode(String rptCatCode) {
		this.rptCatCode = rptCatCode;
	}

	public String getRptCatCode() {
		return rptCatCode;
	}

	public int getRptFrmInd() {
		return rptFrmInd;
	}

	public void setRptFrmInd(int rptFrmInd) {
		this.rptFrmInd = rptFrmInd;
	}

	public String getRptListName() {
		return rptListName;
	}

	public void setRptListName(String rptListName) {
		this.rptListName = rptListName;
	}

	public int getRptListState() {
		return rptListState;
	}

	public void setRptListState(int rptListState) {
		this.rptListState = rptListState;
	}

	public byte[] getRptLayoutXml() {
		return rptLayoutXml;
	}

	public void setRptLayoutXml(byte[] rptLayoutXml) {
		this.rptLayoutXml = rptLayoutXml;
	}

	public Timestamp getDtStamp() {
		return dtStamp;
	}

	public void setDtStamp(Timestamp dtStamp) {
		this.dtStamp = dtStamp;
	}

	public int getUserID() {
		return userID;
	}

	public void setUserID(int userID) {
		this.userID = userID;
	}
}
