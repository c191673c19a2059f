package com.htc.iia.efin.gl.coa.vo;

import com.htc.iia.framework.AbstractVO;
import com.htc.iia.framework.util.Utilities;

import java.sql.Timestamp;
import java.util.ArrayList;

/**
 * One sub-ledger entry under a GL account, filled from a query row by setData and sent out as XML
 * by getAsXML.
 */
public class SubLedgerVO extends AbstractVO {
  
	private static final long serialVersionUID = 1L;
	

	/**
	 * @description
	 * 
	 *               It includes information of sub-ledger details which include
	 *               code,description,Sub Ledger sk,parties sk,creator,create
	 *               date,party type,party name.
	 */
	

	private String slCode;

	private String sldescription;

	private String partySK;

	private String application;

	private String partyType;

	private Long subLedgerSK;

	private Long subLedgerTypeSK;

	private Long gLAccountSK;

	private Long custSuppSK;

	private String statusFlag;

	private Timestamp statusDate;

	private Long sortOrder;

	private String remarks;

	/**
	 * Entries start in "Update" mode; getMode reports a stored "create" as "Insert".
	 */
	private String mode = "Update";

	private String partyCode;

	private String partyName;

	private String userCreated;

	private String createdDate;

	/**
	 * @return createdDate
	 */
	public String getCreatedDate() {
		return createdDate;
	}


	/**
	 * Sets the CreatedDate of SubLedger
	 */
	public void setCreatedDate(String createdDate) {
		this.createdDate = createdDate;
	}
	

	/**
	 * @return Returns the application.
	 */
	public String getApplication() {
		return application;
	}

	
	/**
	 * Sets the application of SubLedger
	 */
	public void setApplication(String application) {
		this.application = application;
	}

	/**
	 * @return slCode
	 */
	public String getSlCode() {
		return slCode;
	}

	
	/**
	 * Sets the slCode of SubLedger
	 */
	public void setSlCode(String slCode) {
		this.slCode = slCode;
	}

	/**
	 * @return custSuppSK
	 */
	public Long getCustSuppSK() {
		return custSuppSK;
	}

	/**
	 * Sets the custSuppSK of SubLedger
	 */
	public void setCustSuppSK(Long custSuppSK) {
		this.custSuppSK = custSuppSK;
	}

	/**
	 * @return sldescription
	 */
	public String getSldescription() {
		return sldescription;
	}

	/**
	 * Sets the sldescription of SubLedger
	 */
	public void setSldescription(String sldescription) {
		this.sldescription = sldescription;
	}

	/**
	 * @return Returns the gLAccountSK.
	 */
	public Long getGLAccountSK() {
		return gLAccountSK;
	}

	/**
	 * Sets the glAccountSK of SubLedger
	 */
	public void setGLAccountSK(Long accountSK) {
		gLAccountSK = accountSK;
	}

	/**
	 * @return Returns the PartySK.
	 */
	public String getPartySK() {
		return partySK;
	}

	/**
	 * Sets the partySK of SubLedger
	 */
	public void setPartySK(String partySK) {
		this.partySK = partySK;
	}

	/**
	 * @return Returns the PartyType.
	 */
	public String getPartyType() {
		return partyType;
	}

	/**
	 * Sets the partyType of SubLedger
	 */
	public void setPartyType(String partyType) {
		this.partyType = partyType;
	}

	/**
	 * @return remarks
	 */
	public String getRemarks() {
		return remarks;
	}

	/**
	 * Sets the remarks of SubLedger
	 */
	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	/**
	 * @return Returns the sortOrder.
	 */
	public Long getSortOrder() {
		return sortOrder;
	}

	/**
	 * Sets the sortOrder of SubLedger
	 */
	public void setSortOrder(Long sortOrder) {
		this.sortOrder = sortOrder;
	}

	/**
	 * @return Returns the statusDate.
	 */
	public Timestamp getStatusDate() {
		return statusDate;
	}

	/**
	 * Sets the statusDate:TimeStamp of SubLedger
	 */
	public void setStatusDate(Timestamp statusDate) {
		this.statusDate = statusDate;
	}

	/**
	 * @return Returns the statusFlag.
	 */
	public String getStatusFlag() {
		return statusFlag;
	}

	/**
	 * Sets the statusFlag of SubLedger
	 */
	public void setStatusFlag(String statusFlag) {
		this.statusFlag = statusFlag;
	}

	/**
	 * @return subLedgerSK
	 */
	public Long getSubLedgerSK() {
		return subLedgerSK;
	}

	/**
	 * Sets the subLedgerSK of SubLedger
	 */
	public void setSubLedgerSK(Long subLedgerSK) {
		this.subLedgerSK = subLedgerSK;
	}

	/**
	 * @return subLedgerTypeSK
	 */
	public Long getSubLedgerTypeSK() {
		return subLedgerTypeSK;
	}

	/**
	 * Sets the subLedgerTypeSK of SubLedger
	 */
	public void setSubLedgerTypeSK(Long subLedgerTypeSK) {
		this.subLedgerTypeSK = subLedgerTypeSK;
	}

	/**
	 * @return mode
	 */
	public String getMode() {

		// Only "create", in any case, is renamed. Any other value, null included, is returned
		// unchanged.
		if (!Utilities.isNull(mode) && mode.equalsIgnoreCase("create"))
			return "Insert";
		else

			return mode;

	}

	/**
	 * Sets the mode of SubLedgerInformation
	 * 
	 */
	public void setMode(String mode) {
		this.mode = mode;
	}

	/**
	 * @return partyCode
	 */
	public String getPartyCode() {
		return partyCode;
	}


	/**
	 * Sets the partyCode of SubLedger
	 */
	public void setPartyCode(String partyCode) {
		this.partyCode = partyCode;
	}

	/**
	 * @return partyName
	 */
	public String getPartyName() {
		return partyName;
	}

	
	/**
	 * Sets the partyName of SubLedger
	 */
	public void setPartyName(String partyName) {
		this.partyName = partyName;
	}

	
	/**
	 * set data for subledger
	 * @param row
	 * @param row.get(0)-subLedgerSK
	 * @param row.get(1)-partySK
	 * @param row.get(2)-partyCode
	 * @param row.get(3)-subLedgerTypeSK
	 * @param row.get(4)-partyName
	 * @param row.get(5)-slCode
	 * @param row.get(6)-slDescription
	 * @param row.get(7)-custSuppSK
	 * @param row.get(8)-userCreated
	 * @param row.get(9)-createdDate
	 */
	public void setData(ArrayList row) {

		// The row must hold at least ten elements, each a String or null. A shorter row throws
		// IndexOutOfBoundsException, and any other element type throws ClassCastException. A key
		// that is present must parse as a long, or new Long throws NumberFormatException. For
		// example, "42" gives subLedgerSK 42.
		String param = (String) row.get(0);
		if (!Utilities.isNull(param))
			subLedgerSK = new Long(param);

		// Party fields become "" when the cell is empty, whereas empty key and code cells leave
		// the field as it was. Unlike the other text cells, partySK is kept untrimmed.
		param = (String) row.get(1);
		if (!Utilities.isNull(param))
			partySK = param;
		else
			partySK = "";

		param = (String) row.get(2);
		if (!Utilities.isNull(param))
			partyCode = param.trim();
		else
			partyCode = "";

		// An empty cell leaves subLedgerTypeSK at its previous value, which is null on a new
		// object.
		param = (String) row.get(3);
		if (!Utilities.isNull(param))
			subLedgerTypeSK = new Long(param);

		param = (String) row.get(4);
		if (!Utilities.isNull(param))
			partyName = param.trim();
		else
			partyName = "";
		
		// Text cells are trimmed. An empty cell keeps the prior value, so reusing one object for
		// several rows can carry a value over from an earlier row.
		param = (String) row.get(5);
		if (!Utilities.isNull(param))
			slCode = param.trim();

		param = (String) row.get(6);
		if (!Utilities.isNull(param))
			sldescription = param.trim();
		
		param = (String) row.get(7);
		if (!Utilities.isNull(param))
			custSuppSK = new Long(param);

		param = (String) row.get(8);
		if (!Utilities.isNull(param))
			userCreated = param.trim();
		
		param = (String) row.get(9);
		if (!Utilities.isNull(param))
			createdDate = param.trim();

	}

	
	/**
	 * return the SubLedger fields as XML elements
	 */
	public String getAsXML()
	{
		// Builds a sequence of sibling elements with no enclosing root, so the caller must wrap
		// it. Only text fields go through Utilities.convertEscapes. Keys are written as is, and a
		// null Long appears as the text "null".
		final StringBuffer xmlData = new StringBuffer();
		xmlData.append("<partyCode>" + Utilities.convertEscapes(partyCode)
				+ "</partyCode>");
		
		xmlData.append("<partySK>" + partySK + "</partySK>");
		
		xmlData.append("<partyName>" + Utilities.convertEscapes(partyName)
				+ "</partyName>");
		
		xmlData.append("<custSuppSK>" + custSuppSK + "</custSuppSK>");
		
		xmlData.append("<slCode>" + Utilities.convertEscapes(slCode)
				+ "</slCode>");

		xmlData.append("<subLedgerSK>" + subLedgerSK + "</subLedgerSK>");
		
		xmlData.append("<sldescription>" + Utilities.convertEscapes(sldescription) + "</sldescription>");
		
		xmlData.append("<slUserCreated>" + Utilities.convertEscapes(userCreated)
				+ "</slUserCreated>");
		
		xmlData.append("<slDateCreated>" + Utilities.convertEscapes(createdDate)
				+ "</slDateCreated>");
		
		// The element always carries "update", whatever the mode field holds.
		xmlData.append("<mode>" + "update" + "</mode>");

		return xmlData.toString();
    }
	
	
	/**
	 * @return Returns this Object as a String.
	 */
	public String toString() {

		// Text for logs only. It leaves out userCreated and createdDate, and shows the stored mode
		// rather than the getMode result.
		StringBuffer str = new StringBuffer("{");

		str.append("subLedgerTypeSK=").append(subLedgerTypeSK);
		str.append(" code=").append(slCode);
		str.append(" description=").append(sldescription);
		str.append(" gLAccountSK=").append(gLAccountSK);
		str.append(" subLedgerSK=").append(subLedgerSK);
		str.append(" statusFlag=").append(statusFlag);
		str.append(" statusDate=").append(statusDate);
		str.append(" sortOrder=").append(sortOrder);
		str.append(" partySK=").append(partySK);
		str.append(" application=").append(application);
		str.append(" partyType=").append(partyType);
		str.append(" partyCode=").append(partyCode);
		str.append(" partyName=").append(partyName);
		str.append(" Mode =").append(mode);
		str.append('}');

		return (str.toString());
	}

	/**
	 * @return the userCreated
	 */
	public String getUserCreated() {
		return userCreated;
	}

	/**
	 * @param userCreated
	 *            the userCreated to set
	 */
	public void setUserCreated(String userCreated) {
		this.userCreated = userCreated;
	}

}
