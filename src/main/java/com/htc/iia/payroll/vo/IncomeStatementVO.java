/*
 * Holds one line of a form-structure record and renders its display fields as XML fragments. The
 * record carries keys, a label, a level and sequence, text flags, amounts and created/modified
 * audit data. A separate set of display fields (heading, amount, sectionHeading and the gross,
 * quali and deduct amounts) feeds two builder methods. getFormIncomeTemplateXMLData emits one
 * heading/amount row, and getFormSectionTemplateXMLData emits a section row with three amounts.
 * Both builders blank out null or non-positive numbers before formatting. The builders read only
 * the fields, so those fields must be set before either builder is called.
 */
package com.htc.iia.payroll.vo;

import com.htc.iia.framework.AbstractVO;
import com.htc.iia.framework.util.Utilities;

import java.sql.Timestamp;

public class IncomeStatementVO extends AbstractVO{
	/**
	 * Fixed explicitly so Java serialization uses this value instead of a computed one. Changing
	 * it makes instances serialized under the old value fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Written into the income fragment only when it is non-null and greater than zero. Otherwise
	 * that element is left empty.
	 */
	private Long frmStructsk;     
	/**
	 * Of the three per-amount keys, only this one is written by getFormSectionTemplateXMLData.
	 * qualiFrmStructsk and deductFrmStructsk are only held and printed by toString.
	 */
	private Long grossFrmStructsk;
	private Long qualiFrmStructsk;
	private Long deductFrmStructsk;
	/**
	 * Emitted by the section fragment under the same positive-only rule as the other keys.
	 */
	private Long empTaxDecsk;
	private Long frmStructskref;     
	private Long frmPrsk;           
	private Long frmTypeSk;         
	private Long frmTaxYrSk;        
	private String frmFinYr;          
	private String frmStructId;
	private String frmLabel;        
	private Long frmLevel;          
	private Long frmSequence;       
	private String frmLeafInd;        
	/**
	 * Stored and printed by toString, but neither XML builder reads it. The income fragment
	 * formats the separate amount field instead.
	 */
	private Double frmAmount;     
	private String frmIsTotal;              
	private String frmIsManualEntry;        
	private String frmIsMultiRec;           
	private String frmDispDefn;             
	private String frmTempFlag;             
	private String frmFormula;              
	private String frmRemarks;              
	private String frmStatus;               
	private String frmProcessStatus;        
	private String frmCompId;               
	private String frmUserCreated;          
	private Timestamp frmDateCreated;        
	private String frmUserModified;         
	private Timestamp frmDateModified;      
	private String frmDescrip;              
	private String frmSource;               
	private String frmTitle1;               
	private String frmTitle2;               
	private String frmTitle3;               
	private String frmIsTitle;              
	private Double frmDeclaredAmt;            
	/**
	 * Copied unchanged into both fragments. A null mode becomes the literal text "null", because
	 * Java string concatenation renders null that way.
	 */
	private String mode;
	private String heading;
	/**
	 * The single amount shown by the income fragment.
	 */
	private Double amount;
	private String sectionHeading;
	/**
	 * Read by the section fragment. getGrossAmount/setGrossAmount and
	 * getGrossamount/setGrossamount all access this one field, and the same pairing holds for
	 * qualiamount.
	 */
	private Double grossamount;
	private Double qualiamount;
	private Double deductamount;
	
	public String getMode() {
		return mode;
	}

	public void setMode(String mode) {
		this.mode = mode;
	}

	/**
	 * Dumps the fields as "name:value" pairs separated by spaces, with null fields printed as
	 * "null". The 500-character starting capacity only presizes the buffer, which grows as needed.
	 * frmIsTitle and frmFinYr are not included in the output.
	 */
	public String toString(){
		StringBuffer sb = new StringBuffer(500);
		sb.append("frmStructsk:"+frmStructsk+"     ");
		sb.append("grossFrmStructsk:"+grossFrmStructsk+"  ");
		sb.append("qualiFrmStructsk:"+qualiFrmStructsk+"  ");
		sb.append("deductFrmStructsk:"+deductFrmStructsk+"  ");
		sb.append("empTaxDecsk:"+empTaxDecsk+"  ");		
		sb.append("frmStructskref:"+frmStructskref+"     ");
		sb.append("frmPrsk:"+frmPrsk+"  ");
		sb.append("frmTypeSk:"+frmTypeSk+"  ");
		sb.append("frmTaxYrSk:"+frmTaxYrSk+"  ");
		sb.append("frmStructId:"+frmStructId+"  ");
		sb.append("frmLabel:"+frmLabel+"  ");
		sb.append("frmLevel:"+frmLevel+"  ");
		sb.append("frmSequence:"+frmSequence+"  ");
		sb.append("frmLeafInd:"+frmLeafInd+"  ");
		sb.append("frmAmount:"+frmAmount+"  ");
		sb.append("frmIsTotal:"+frmIsTotal+"  ");
		sb.append("frmIsManualEntry:"+frmIsManualEntry+"  ");
		sb.append("frmIsMultiRec:"+frmIsMultiRec+"  ");
		sb.append("frmDispDefn:"+frmDispDefn+"  ");
		sb.append("frmTempFlag:"+frmTempFlag+"  ");
		sb.append("frmFormula:"+frmFormula+"  ");
		sb.append("frmRemarks:"+frmRemarks+"  ");
		sb.append("frmStatus:"+frmStatus+"  ");
		sb.append("frmProcessStatus:"+frmProcessStatus+"  ");
		sb.append("frmCompId:"+frmCompId+"  ");
		sb.append("frmUserCreated:"+frmUserCreated+"  ");
		sb.append(":frmDateCreated"+frmDateCreated+"  ");
		sb.append("frmUserModified:"+frmUserModified+"  ");
		sb.append("frmDateModified:"+frmDateModified+"  ");
		sb.append("frmDescrip:"+frmDescrip+"  ");
		sb.append("frmSource:"+frmSource+"  ");
		sb.append("frmTitle1:"+frmTitle1+"  ");
		sb.append("frmTitle2:"+frmTitle2+"  ");
		sb.append("frmTitle3:"+frmTitle3+"  ");
		sb.append("frmDeclaredAmt:"+frmDeclaredAmt+"  ");
		sb.append("mode:"+mode+"  ");
		sb.append("heading:"+heading+"  ");
		sb.append("amount:"+amount+"  ");
		sb.append("sectionHeading:"+sectionHeading+"  ");
		sb.append("grossamount:"+grossamount+"  ");
		sb.append("qualiamount:"+qualiamount+"  ");
		sb.append("deductamount:"+deductamount+"  ");
		return sb.toString();
	}
	/**
	 * Builds an unwrapped sequence of heading, amount, frmStructsk and mode elements, with no root
	 * element around them. Values are appended as-is without XML escaping, so any markup
	 * characters in heading or mode pass through into the output.
	 */
	public String getFormIncomeTemplateXMLData(){
		StringBuffer returnXML = new StringBuffer();
		returnXML.append("<heading>"+heading+"</heading>");
		String tempAmount = "";
		// Only a positive amount is turned into text. For example, 1500.0 gives "1500.0" to
		// displayMoney, while null, 0.0 or -20.0 give it an empty string.
		if(amount!=null&&amount.doubleValue()>0){
			tempAmount =amount.toString();
		}
		// The formatting call receives the text chosen above and a null first argument. Whatever
		// it returns goes between the amount tags.
		returnXML.append("<amount>"+Utilities.displayMoney(null, tempAmount)+"</amount>");
		String tempFrmSk = "";
		// The null check runs first, so longValue is never called on null. A key of 42 produces
		// <frmStructsk>42</frmStructsk>, and a null or zero key produces an empty element.
		if(frmStructsk!=null&&frmStructsk.longValue()>0){
			tempFrmSk = frmStructsk.toString();			
		}	
		returnXML.append("<frmStructsk>"+tempFrmSk+"</frmStructsk>");
		returnXML.append("<mode>"+mode+"</mode>");
		return returnXML.toString();
	}
	
	/**
	 * Emits sectionHeading, then the gross, quali and deduct amounts, then grossFrmStructsk,
	 * empTaxDecsk and mode, in that order. Each amount and key independently follows the
	 * positive-only rule used by the income fragment.
	 */
	public String getFormSectionTemplateXMLData(){
		StringBuffer returnXML = new StringBuffer();
		returnXML.append("<sectionHeading>"+this.sectionHeading+"</sectionHeading>");
		String tempGrossAmount = "";
		// Each amount is checked on its own. For example, gross 90000.0, quali null and deduct 0.0
		// yield text only inside the grossamount element, while the other two amounts are
		// formatted from empty strings.
		if(grossamount!=null&&grossamount.doubleValue()>0){
			tempGrossAmount = grossamount.toString();
		}
		returnXML.append("<grossamount>"+Utilities.displayMoney(null, tempGrossAmount)+"</grossamount>");
		String tempQualiAmount = "";
		if(qualiamount!=null&&qualiamount.doubleValue()>0){
			tempQualiAmount = qualiamount.toString();
		}
		returnXML.append("<qualiamount>"+Utilities.displayMoney(null, tempQualiAmount)+"</qualiamount>");
		String tempdeductAmount = "";
		if(deductamount!=null&&deductamount.doubleValue()>0){
			tempdeductAmount = deductamount.toString();
		}
		returnXML.append("<deductamount>"+Utilities.displayMoney(null, tempdeductAmount)+"</deductamount>");
		String tempGrossFrmSk = "";
		if(grossFrmStructsk!=null&&grossFrmStructsk.longValue()>0){
			tempGrossFrmSk = grossFrmStructsk.toString();			
		}	
		returnXML.append("<grossFrmStructsk>"+tempGrossFrmSk+"</grossFrmStructsk>");
		String tempEmpTaxDecsk = "";
		// empTaxDecsk > 0 auto-unboxes the Long. The preceding null test short-circuits, so a null
		// value skips the comparison instead of throwing.
		if(empTaxDecsk!=null && empTaxDecsk>0){
			tempEmpTaxDecsk = empTaxDecsk.toString();
		}
		returnXML.append("<empTaxDecsk>"+tempEmpTaxDecsk+"</empTaxDecsk>");
		returnXML.append("<mode>"+mode+"</mode>");
		return returnXML.toString();
	}	


	/**
	 * Static accessor that always returns the constant 1.
	 */
	public static long getSerialVersionUID() {
		return serialVersionUID;
	}
	public Double getFrmAmount() {
		return frmAmount;
	}
	public void setFrmAmount(Double frmAmount) {
		this.frmAmount = frmAmount;
	}
	public String getFrmCompId() {
		return frmCompId;
	}
	public void setFrmCompId(String frmCompId) {
		this.frmCompId = frmCompId;
	}
	public Timestamp getFrmDateCreated() {
		return frmDateCreated;
	}
	public void setFrmDateCreated(Timestamp frmDateCreated) {
		this.frmDateCreated = frmDateCreated;
	}
	public Timestamp getFrmDateModified() {
		return frmDateModified;
	}
	public void setFrmDateModified(Timestamp frmDateModified) {
		this.frmDateModified = frmDateModified;
	}
	public Double getFrmDeclaredAmt() {
		return frmDeclaredAmt;
	}
	public void setFrmDeclaredAmt(Double frmDeclaredAmt) {
		this.frmDeclaredAmt = frmDeclaredAmt;
	}
	public String getFrmDescrip() {
		return frmDescrip;
	}
	public void setFrmDescrip(String frmDescrip) {
		this.frmDescrip = frmDescrip;
	}
	public String getFrmDispDefn() {
		return frmDispDefn;
	}
	public void setFrmDispDefn(String frmDispDefn) {
		this.frmDispDefn = frmDispDefn;
	}
	public String getFrmFormula() {
		return frmFormula;
	}
	public void setFrmFormula(String frmFormula) {
		this.frmFormula = frmFormula;
	}
	public String getFrmIsManualEntry() {
		return frmIsManualEntry;
	}
	public void setFrmIsManualEntry(String frmIsManualEntry) {
		this.frmIsManualEntry = frmIsManualEntry;
	}
	public String getFrmIsMultiRec() {
		return frmIsMultiRec;
	}
	public void setFrmIsMultiRec(String frmIsMultiRec) {
		this.frmIsMultiRec = frmIsMultiRec;
	}
	public String getFrmIsTitle() {
		return frmIsTitle;
	}
	public void setFrmIsTitle(String frmIsTitle) {
		this.frmIsTitle = frmIsTitle;
	}
	public String getFrmIsTotal() {
		return frmIsTotal;
	}
	public void setFrmIsTotal(String frmIsTotal) {
		this.frmIsTotal = frmIsTotal;
	}
	public String getFrmLabel() {
		return frmLabel;
	}
	public void setFrmLabel(String frmLabel) {
		this.frmLabel = frmLabel;
	}
	public String getFrmLeafInd() {
		return frmLeafInd;
	}
	public void setFrmLeafInd(String frmLeafInd) {
		this.frmLeafInd = frmLeafInd;
	}
	public Long getFrmLevel() {
		return frmLevel;
	}
	public void setFrmLevel(Long frmLevel) {
		this.frmLevel = frmLevel;
	}
	public String getFrmProcessStatus() {
		return frmProcessStatus;
	}
	public void setFrmProcessStatus(String frmProcessStatus) {
		this.frmProcessStatus = frmProcessStatus;
	}
	public Long getFrmPrsk() {
		return frmPrsk;
	}
	public void setFrmPrsk(Long frmPrsk) {
		this.frmPrsk = frmPrsk;
	}
	public String getFrmRemarks() {
		return frmRemarks;
	}
	public void setFrmRemarks(String frmRemarks) {
		this.frmRemarks = frmRemarks;
	}
	public Long getFrmSequence() {
		return frmSequence;
	}
	public void setFrmSequence(Long frmSequence) {
		this.frmSequence = frmSequence;
	}
	public String getFrmSource() {
		return frmSource;
	}
	public void setFrmSource(String frmSource) {
		this.frmSource = frmSource;
	}
	public String getFrmStatus() {
		return frmStatus;
	}
	public void setFrmStatus(String frmStatus) {
		this.frmStatus = frmStatus;
	}
	public String getFrmStructId() {
		return frmStructId;
	}
	public void setFrmStructId(String frmStructId) {
		this.frmStructId = frmStructId;
	}
	public Long getFrmStructsk() {
		return frmStructsk;
	}
	public void setFrmStructsk(Long frmStructsk) {
		this.frmStructsk = frmStructsk;
	}
	public Long getFrmStructskref() {
		return frmStructskref;
	}
	public void setFrmStructskref(Long frmStructskref) {
		this.frmStructskref = frmStructskref;
	}
	public Long getFrmTaxYrSk() {
		return frmTaxYrSk;
	}
	public void setFrmTaxYrSk(Long frmTaxYrSk) {
		this.frmTaxYrSk = frmTaxYrSk;
	}
	public String getFrmTempFlag() {
		return frmTempFlag;
	}
	public void setFrmTempFlag(String frmTempFlag) {
		this.frmTempFlag = frmTempFlag;
	}
	public String getFrmTitle1() {
		return frmTitle1;
	}
	public void setFrmTitle1(String frmTitle1) {
		this.frmTitle1 = frmTitle1;
	}
	public String getFrmTitle2() {
		return frmTitle2;
	}
	public void setFrmTitle2(String frmTitle2) {
		this.frmTitle2 = frmTitle2;
	}
	public String getFrmTitle3() {
		return frmTitle3;
	}
	public void setFrmTitle3(String frmTitle3) {
		this.frmTitle3 = frmTitle3;
	}
	public Long getFrmTypeSk() {
		return frmTypeSk;
	}
	public void setFrmTypeSk(Long frmTypeSk) {
		this.frmTypeSk = frmTypeSk;
	}
	public String getFrmUserCreated() {
		return frmUserCreated;
	}
	public void setFrmUserCreated(String frmUserCreated) {
		this.frmUserCreated = frmUserCreated;
	}
	public String getFrmUserModified() {
		return frmUserModified;
	}
	public void setFrmUserModified(String frmUserModified) {
		this.frmUserModified = frmUserModified;
	}

	public Double getAmount() {
		return amount;
	}

	public void setAmount(Double amount) {
		this.amount = amount;
	}

	public String getHeading() {
		return heading;
	}

	public void setHeading(String heading) {
		this.heading = heading;
	}

	public Double getDeductamount() {
		return deductamount;
	}

	public void setDeductamount(Double deductamount) {
		this.deductamount = deductamount;
	}

	/**
	 * This accessor pair shares the grossamount field with getGrossamount/setGrossamount, so a
	 * write through either pair replaces the value seen by both.
	 */
	public Double getGrossAmount() {
		return grossamount;
	}

	public void setGrossAmount(Double grossamount) {
		this.grossamount = grossamount;
	}

	/**
	 * This accessor pair shares the qualiamount field with getQualiamount/setQualiamount, so a
	 * write through either pair replaces the value seen by both.
	 */
	public Double getQualiAmount() {
		return qualiamount;
	}

	public void setQualiAmount(Double qualiamount) {
		this.qualiamount = qualiamount;
	}

	public String getSectionHeading() {
		return sectionHeading;
	}

	public void setSectionHeading(String sectionHeading) {
		this.sectionHeading = sectionHeading;
	}

	public String getFrmFinYr() {
		return frmFinYr;
	}

	public void setFrmFinYr(String frmFinYr) {
		this.frmFinYr = frmFinYr;
	}

	public Long getDeductFrmStructsk() {
		return deductFrmStructsk;
	}

	public void setDeductFrmStructsk(Long deductFrmStructsk) {
		this.deductFrmStructsk = deductFrmStructsk;
	}

	public Double getGrossamount() {
		return grossamount;
	}

	public void setGrossamount(Double grossamount) {
		this.grossamount = grossamount;
	}

	public Long getGrossFrmStructsk() {
		return grossFrmStructsk;
	}

	public void setGrossFrmStructsk(Long grossFrmStructsk) {
		this.grossFrmStructsk = grossFrmStructsk;
	}

	public Double getQualiamount() {
		return qualiamount;
	}

	public void setQualiamount(Double qualiamount) {
		this.qualiamount = qualiamount;
	}

	public Long getQualiFrmStructsk() {
		return qualiFrmStructsk;
	}

	public void setQualiFrmStructsk(Long qualiFrmStructsk) {
		this.qualiFrmStructsk = qualiFrmStructsk;
	}

	public Long getEmpTaxDecsk() {
		return empTaxDecsk;
	}

	public void setEmpTaxDecsk(Long empTaxDecsk) {
		this.empTaxDecsk = empTaxDecsk;
	}	
	
}
