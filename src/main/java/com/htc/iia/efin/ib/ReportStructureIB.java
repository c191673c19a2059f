package com.htc.iia.efin.ib;

import com.htc.iia.framework.AbstractVO;

import java.sql.Timestamp;

/**
 * This class holds data for ReportStructure.
 */
public class ReportStructureIB extends AbstractVO 
{
	/**
	 * A constant id of 1 keeps serialized instances readable while the fields stay compatible.
	 */
	private static final long serialVersionUID = 1L;

	/**
     * This refers to reportStructureSk
     */
	private long reportStructureSk;
	
	/**
     * This refers to reportStructureCode
     */
	private String code;
	
	/**
     * This refers to description
     */
	private String description;
	
	/**
     * This refers to printFormatSk
     */
	private long printFormatSk;
	
	/**
     * This refers to reportStructureSkRef
     */
	private long reportStructureSkRef;
	
	/**
     * This refers to reportStructureTypeSk
     */
	private long reportStructureTypeSk;
	
	/**
     * This refers to levelNumber
     */
	private int levelNumber;
	
	/**
     * This refers to leafIndicator
     */
	private String leafIndicator;
	
	/**
     * This refers to sequenceNumber
     */
	private long sequenceNumber;
	
	/**
     * This refers to schedulePrint
     */
	private String schedulePrint;
	
	/**
     * This refers to statusFlag
     */
	private String statusFlag;
	
	/**
     * This refers to statusDate
     */
	private Timestamp statusDate;
	
	/**
     * This is to define the sort order
     */
	private int sortOrder;
	
	/**
     * This refers to GroupAccountType
     */
	private String groupAccountType;
	
	/**
     * This refers to default GroupControlType
     */
	private String groupControlType;
	
	/**
     * This refers to GL Report Structure VO<br>
     * This hold all information that is in the GLReportStructure table
     */
	private GLReportStructureIB glReportStructVO;
	
	/**
     * This refers to the xmlObject that is created when marshalling to xml this object
     * 
     */
	private String xmlValues;
	
	/**
     * This is to check if Level Has equal number of Children
     * 
     */
    private boolean equalCount;
    
    /**
     * This refers to Report Structure Type
     * 
     */
    private String reportStructureType;
    
	/**
	 * @return Returns the reportStructureSk.
	 */
	public long getReportStructureSk() {
		// The numeric fields are primitives, so an unset key reads as 0 and an unset flag reads as
		// false. A stored 0 cannot be told apart from a missing value.
		return reportStructureSk;
	}
	
	/**
	 * @param reportStructureSk The reportStructureSk to set.
	 */
	public void setReportStructureSk(long reportStructureSk) {
		this.reportStructureSk = reportStructureSk;
	}
	
	/**
	 * @return Returns the reportstructurecode.
	 */
	public String getCode() {
		return code;
	}
	
	/**
	 * @param code The reportstructurecode to set.
	 */
	public void setCode(String code) {
		this.code = code;
	}
	
	/**
	 * @return Returns the description.
	 */
	public String getDescription() {
		return description;
	}
	
	/**
	 * @param description The description to set.
	 */
	public void setDescription(String description) {
		this.description = description;
	}
	
	/**
	 * @return Returns the printFormatSk.
	 */
	public long getPrintFormatSk() {
		return printFormatSk;
	}
	
	/**
	 * @param printFormatSk The printFormatSk to set.
	 */
	public void setPrintFormatSk(long printFormatSk) {
		this.printFormatSk = printFormatSk;
	}
	
	/**
	 * @return Returns the reportStructureSkRef.
	 */
	public long getReportStructureSkRef() {
		return reportStructureSkRef;
	}
	
	/**
	 * @param reportStructureSkRef The reportStructureSkRef to set.
	 */
	public void setReportStructureSkRef(long reportStructureSkRef) {
		// Stored independently of reportStructureSk. It reads 0 when no reference was set, and
		// nothing checks that it points at an existing structure.
		this.reportStructureSkRef = reportStructureSkRef;
	}
	
	/**
	 * @return Returns the reportstructuretypesk.
	 */
	public long getReportStructureTypeSk() {
		return reportStructureTypeSk;
	}
	
	/**
	 * @param reportStructureTypeSk The reportstructuretypesk to set.
	 */
	public void setReportStructureTypeSk(long reportStructureTypeSk) {
		this.reportStructureTypeSk = reportStructureTypeSk;
	}
	
	/**
	 * @return Returns the leafindicator.
	 */
	public String getLeafIndicator() {
		return leafIndicator;
	}
	
	/**
	 * @param leafIndicator The leafindicator to set.
	 */
	public void setLeafIndicator(String leafIndicator) {
		this.leafIndicator = leafIndicator;
	}

	/**
	 * @return Returns the level number.
	 */
	public int getLevelNumber() {
		return levelNumber;
	}
	
	/**
	 * @param levelNumber The level number to set.
	 */
	public void setLevelNumber(int levelNumber) {
		// No range check is made, so negative or zero levels are kept as given.
		this.levelNumber = levelNumber;
	}
	
	/**
	 * @return Returns the sequencenumber.
	 */
	public long getSequenceNumber() {
		return sequenceNumber;
	}
	
	/**
	 * @param sequenceNumber The sequencenumber to set.
	 */
	public void setSequenceNumber(long sequenceNumber) {
		// sequenceNumber and sortOrder are separate values, and setting one does not change the
		// other.
		this.sequenceNumber = sequenceNumber;
	}
	
	/**
	 * @return Returns the scheduleprint.
	 */
	public String getSchedulePrint() {
		return schedulePrint;
	}
	
	/**
	 * @param schedulePrint The scheduleprint to set.
	 */
	public void setSchedulePrint(String schedulePrint) {
		this.schedulePrint = schedulePrint;
	}
	
	/**
	 * @return Returns the statusFlag.
	 */
	public String getStatusFlag() {
		return statusFlag;
	}
	
	/**
	 * @param statusFlag The statusFlag to set.
	 */
	public void setStatusFlag(String statusFlag) {
		// statusFlag and statusDate are set independently. Changing the flag does not update the
		// date.
		this.statusFlag = statusFlag;
	}
	
	/**
	 * @return Returns the statusDate 
	 */
	public Timestamp getStatusDate() {
		return statusDate;
	}
	
	/**
	 * @param statusDate The statusDate to set.
	 */
	public void setStatusDate(Timestamp statusDate) {
		this.statusDate = statusDate;
	}
	
	/**
	 * This method gets the sortOrder
	 * @return Returns the sort order.
	 */
	public int getSortOrder() {
		return sortOrder;
	}
	
	/**
	 * This method sets sortOrder 
	 * @param sortOrder The sortOrder to set.
	 */
	public void setSortOrder(int sortOrder) {
		this.sortOrder = sortOrder;
	}
	
	/**
	 * The method getGlReportStructVO
	 * It gets the glReportStructVO
	 * @return GLReportStructureIB
	 */
	public GLReportStructureIB getGlReportStructVO() {
		// Null until set. The nested GLReportStructureIB is held by reference, so changes made
		// through the returned object also show here.
		return glReportStructVO;
	}

	/**
	 * This method sets the glReportStructVO
	 * @param glReportStructVO
	 */
	public void setGlReportStructVO(GLReportStructureIB glReportStructVO) {
		this.glReportStructVO = glReportStructVO;
	}

	/**
	 * This method sets the xmlvalues
	 * @param xmlValues
	 */
	public void setXmlValues(String xmlValues) {
		// Stored as given. Nothing in this class builds or parses the XML.
		this.xmlValues = xmlValues;
	}
	
	/**
	 * This method gets the xmlvalues
	 * @return String xmlValues
	 */
	public String getXmlValues() {
		return xmlValues;
	}

	/**
	 * @return Returns the groupAccountType.
	 */
	public String getGroupAccountType() {
		return groupAccountType;
	}
	
	/**
	 * @param groupAccountType The groupAccountType to set.
	 */
	public void setGroupAccountType(String groupAccountType) {
		this.groupAccountType = groupAccountType;
	}

	/**
	 * @return Returns the groupControlType.
	 */
	public String getGroupControlType() {
		return groupControlType;
	}

	/**
	 * @param groupControlType The groupControlType to set.
	 */
	public void setGroupControlType(String groupControlType) {
		this.groupControlType = groupControlType;
	}
	
	/**
	 * This method gets the Equal Count Property
	 * @return boolean equalCount
	 */
	public boolean isEqualCount() {
		// False by default. This class does not count children, so the value is only what a caller
		// last set.
		return equalCount;
	}
	
	/**
	 * This method sets the Equal Count Property
	 * @param equalCount The equalCount to set.
	 */
	public void setEqualCount(boolean equalCount) {
		this.equalCount = equalCount;
	}
	
	/**
	 * A free string kept apart from the numeric reportStructureTypeSk. The two are not kept in
	 * sync here.
	 */
	public String getReportStructureType() {
		return reportStructureType;
	}

	public void setReportStructureType(String reportStructureType) {
		this.reportStructureType = reportStructureType;
	}
		
	/**
	 * Constructor - To initialize the instance.
	 */
	public ReportStructureIB()
	{
	}
}
