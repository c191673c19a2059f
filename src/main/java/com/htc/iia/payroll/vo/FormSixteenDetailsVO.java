/*
 * Carries one form-structure row plus display values for income and section lines, and renders two
 * groups of those values as XML fragments for a template. Callers fill fields through setters and
 * then call a builder, which reads whatever the fields hold at that moment.
 * getFormIncomeTemplateXMLData reads heading, amount, frmStructsk and mode.
 * getFormSectionTemplateXMLData reads sectionHeading, the three section amounts, grossFrmStructsk,
 * empTaxDecsk and mode. Both builders turn a null, zero or negative number into an empty string
 * before output, and both pass headings through escapeXml.
 */
package com.htc.iia.payroll.vo;

import com.htc.iia.framework.AbstractVO;
import com.htc.iia.framework.util.Utilities;

import java.sql.Timestamp;

/**
 * Mutable value object: every field is a nullable boxed number, String or Timestamp, and no setter
 * checks or converts its argument.
 */
public class FormSixteenDetailsVO extends AbstractVO {

	/**
	 * Fixed at 1L, so serialized instances stay readable only while this value is unchanged;
	 * altering it makes earlier serialized forms fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Of these keys, only frmStructsk, grossFrmStructsk and empTaxDecsk reach XML output, and each
	 * is printed only when positive; qualiFrmStructsk and deductFrmStructsk appear only in
	 * toString and their accessors.
	 */
	private Long frmStructsk;
	private Long grossFrmStructsk;
	private Long qualiFrmStructsk;
	private Long deductFrmStructsk;
	private Long empTaxDecsk;
	
	/**
	 * Neither XML builder reads this group of fields; they move through accessors and toString
	 * only.
	 */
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
	 * mode is read by both XML builders and appended to each fragment exactly as stored.
	 */
	private String mode;
	/**
	 * heading and amount feed the income fragment; sectionHeading, grossamount, qualiamount and
	 * deductamount feed the section fragment.
	 */
	private String heading;
	private Double amount;
	private String sectionHeading;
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
	 * Builds a single line of label:value pairs separated by spaces; null fields print as the text
	 * null and Timestamps use their own toString. The initial capacity of 500 is only a starting
	 * size, and the buffer grows as needed.
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer(500);
		sb.append("frmStructsk:" + this.frmStructsk + "     ");
		sb.append("grossFrmStructsk:" + this.grossFrmStructsk + "  ");
		sb.append("qualiFrmStructsk:" + this.qualiFrmStructsk + "  ");
		sb.append("deductFrmStructsk:" + this.deductFrmStructsk + "  ");
		sb.append("empTaxDecsk:" + this.empTaxDecsk + "  ");
		
		sb.append("frmStructskref:" + this.frmStructskref + "     ");
		sb.append("frmPrsk:" + this.frmPrsk + "  ");
		sb.append("frmTypeSk:" + this.frmTypeSk + "  ");
		sb.append("frmTaxYrSk:" + this.frmTaxYrSk + "  ");
		sb.append("frmStructId:" + this.frmStructId + "  ");
		sb.append("frmLabel:" + this.frmLabel + "  ");
		sb.append("frmLevel:" + this.frmLevel + "  ");
		sb.append("frmSequence:" + this.frmSequence + "  ");
		sb.append("frmLeafInd:" + this.frmLeafInd + "  ");
		sb.append("frmAmount:" + this.frmAmount + "  ");
		sb.append("frmIsTotal:" + this.frmIsTotal + "  ");
		sb.append("frmIsManualEntry:" + this.frmIsManualEntry + "  ");
		sb.append("frmIsMultiRec:" + this.frmIsMultiRec + "  ");
		sb.append("frmDispDefn:" + this.frmDispDefn + "  ");
		sb.append("frmTempFlag:" + this.frmTempFlag + "  ");
		sb.append("frmFormula:" + this.frmFormula + "  ");
		sb.append("frmRemarks:" + this.frmRemarks + "  ");
		sb.append("frmStatus:" + this.frmStatus + "  ");
		sb.append("frmProcessStatus:" + this.frmProcessStatus + "  ");
		sb.append("frmCompId:" + this.frmCompId + "  ");
		sb.append("frmUserCreated:" + this.frmUserCreated + "  ");
		sb.append(":frmDateCreated" + this.frmDateCreated + "  ");
		sb.append("frmUserModified:" + this.frmUserModified + "  ");
		sb.append("frmDateModified:" + this.frmDateModified + "  ");
		sb.append("frmDescrip:" + this.frmDescrip + "  ");
		sb.append("frmSource:" + this.frmSource + "  ");
		sb.append("frmTitle1:" + this.frmTitle1 + "  ");
		sb.append("frmTitle2:" + this.frmTitle2 + "  ");
		sb.append("frmTitle3:" + this.frmTitle3 + "  ");
		sb.append("frmDeclaredAmt:" + this.frmDeclaredAmt + "  ");
		sb.append("mode:" + this.mode + "  ");
		sb.append("heading:" + this.heading + "  ");
		sb.append("amount:" + this.amount + "  ");
		sb.append("sectionHeading:" + this.sectionHeading + "  ");
		sb.append("grossamount:" + this.grossamount + "  ");
		sb.append("qualiamount:" + this.qualiamount + "  ");
		sb.append("deductamount:" + this.deductamount + "  ");
		return sb.toString();
	}

	/**
	 * Returns sibling elements heading, amount, frmStructsk and mode, with no enclosing element,
	 * so the caller has to wrap them. Heading is escaped and mode is concatenated as it is; a null
	 * value of either appears as the text null.
	 */
	public String getFormIncomeTemplateXMLData() {
		StringBuffer returnXML = new StringBuffer();
		returnXML.append("<heading>" + escapeXml(this.heading) + "</heading>");
		// Only a positive amount is passed on as text. For example, 1500.0 becomes "1500.0", while
		// null, 0.0 or -20.0 all become "" before the call to displayMoney.
		String tempAmount = (this.amount!=null && this.amount.doubleValue() > 0)?this.amount.toString():"";
		returnXML.append("<amount>" + Utilities.displayMoney(null,tempAmount) + "</amount>");
		// A key of 42 yields <frmStructsk>42</frmStructsk>; a null, zero or negative key yields an
		// empty element, so the tag is always present.
		String tempFrmSk = (this.frmStructsk!=null && this.frmStructsk.longValue() > 0 )?this.frmStructsk.toString():"";
		returnXML.append("<frmStructsk>" + tempFrmSk + "</frmStructsk>");
		returnXML.append("<mode>" + this.mode + "</mode>");
		return returnXML.toString();
		
	}
	
	/**
	 * Returns sibling elements sectionHeading, grossamount, qualiamount, deductamount,
	 * grossFrmStructsk, empTaxDecsk and mode with no enclosing element, so the caller must wrap
	 * them. A null sectionHeading comes out as the text null, because escapeXml returns null and
	 * string concatenation prints it that way.
	 */
	public String getFormSectionTemplateXMLData() {
		StringBuffer returnXML = new StringBuffer();
		returnXML.append("<sectionHeading>" + escapeXml(this.sectionHeading) + "</sectionHeading>");
		
		// Each of the three amounts is tested on its own by the same positive-only rule. For
		// example, grossamount 250000.0 gives "250000.0" while qualiamount 0.0 gives "", and each
		// result is then passed to displayMoney.
		String tempGrossAmount = (this.grossamount!=null && this.grossamount.doubleValue() > 0)?this.grossamount.toString():"";
		returnXML.append("<grossamount>" + Utilities.displayMoney(null,tempGrossAmount) + "</grossamount>");
		
		String tempQualiAmount = (this.qualiamount!=null &&this.qualiamount.doubleValue() > 0)?this.qualiamount.toString():"";
		returnXML.append("<qualiamount>" + Utilities.displayMoney(null,tempQualiAmount) + "</qualiamount>");
		
		String tempdeductAmount = (this.deductamount!=null && this.deductamount.doubleValue() > 0)?this.deductamount.toString():"";
		returnXML.append("<deductamount>" + Utilities.displayMoney(null,tempdeductAmount) + "</deductamount>");
		
		// Of the three section keys, only the gross key is emitted here; it and empTaxDecsk follow
		// the same rule as frmStructsk in the income fragment, printing only when greater than
		// zero.
		String tempGrossFrmSk = (this.grossFrmStructsk!=null && this.grossFrmStructsk.longValue() > 0)?this.grossFrmStructsk.toString():"";
		returnXML.append("<grossFrmStructsk>" + tempGrossFrmSk + "</grossFrmStructsk>");
		
		String tempEmpTaxDecsk = (this.empTaxDecsk!=null && this.empTaxDecsk.longValue() > 0)?this.empTaxDecsk.toString():"";
		returnXML.append("<empTaxDecsk>" + tempEmpTaxDecsk + "</empTaxDecsk>");
		returnXML.append("<mode>" + this.mode + "</mode>");
		return returnXML.toString();
		
	}
	/**
	 * Replaces &, < and > with their entities and copies every other character unchanged; null
	 * input returns null and an empty string returns an empty string. It works in a single
	 * left-to-right pass, so the entities it writes are never scanned again. For example, "R&D
	 * <A>" becomes "R&amp;D &lt;A&gt;".
	 */
	private static String escapeXml(String value) {
		if (value == null) {
			return null;
		}
		StringBuffer sb = new StringBuffer(value.length());
		for (int i = 0; i < value.length(); i++) {
			char c = value.charAt(i);
			if (c == '&') {
				sb.append("&amp;");
			} else if (c == '<') {
				sb.append("&lt;");
			} else if (c == '>') {
				sb.append("&gt;");
			} else {
				sb.append(c);
			}
		}
		return sb.toString();
	}

	/**
	 * Static accessor for the constant above; it needs no instance.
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

		/**
		 * The value set here is what getFormIncomeTemplateXMLData tests and formats; a null leaves
		 * the amount element empty.
		 */
		public Double getAmount() {
		return amount;
	}

	public void setAmount(Double amount) {
		this.amount = amount;
	}

	public String getHeading() {
		return heading;
	}

	/**
	 * Stored as given; escaping happens only when the income fragment is built.
	 */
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
	 * This pair and getGrossamount/setGrossamount read and write the same grossamount field, so a
	 * value set through either pair is visible through both.
	 */
	public Double getGrossAmount() {
		return grossamount;
	}

	public void setGrossAmount(Double grossamount) {
		this.grossamount = grossamount;
	}

	/**
	 * Shares the qualiamount field with getQualiamount/setQualiamount further down, so either pair
	 * reaches the same value.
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

	/**
	 * Stored unescaped; getFormSectionTemplateXMLData escapes it at output time.
	 */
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

	/**
	 * Same field as getGrossAmount/setGrossAmount above; both pairs stay in step because there is
	 * only one backing field.
	 */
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

	/**
	 * Same field as getQualiAmount/setQualiAmount above.
	 */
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

	/**
	 * Read by getFormSectionTemplateXMLData, which prints it only when the value is greater than
	 * zero.
	 */
	public Long getEmpTaxDecsk() {
		return empTaxDecsk;
	}

	public void setEmpTaxDecsk(Long empTaxDecsk) {
		this.empTaxDecsk = empTaxDecsk;
	}

	
}
