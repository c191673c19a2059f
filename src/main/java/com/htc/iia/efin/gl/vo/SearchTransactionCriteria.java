/*
 * Holds the string filter values for a transaction search, plus sort settings. Each date and
 * amount filter pairs stored values with an operator field, and the operator is checked when a
 * value is read, not when it is set. With a single comparison operator, getBeforeTranDate,
 * getBeforeDocumentDate and getFirstAmount return their value. With "Between", the getBtwn getters
 * return the same stored values plus the upper bound. The date setters pass their input through
 * getDBDateFormat, and the audit and company accessors inherited from AbstractVO store nothing.
 */
package com.htc.iia.efin.gl.vo;

import com.htc.iia.framework.AbstractVO;
import com.htc.iia.framework.util.Utilities;

import java.sql.Timestamp;

/**
 * Criteria used to find transactions
 */
public class SearchTransactionCriteria extends AbstractVO
{
    private static final long serialVersionUID = 1L;
    private String tranType;
    private String tranNO;
    /**
     * Holds the single comparison value when tranDateFunction is a comparison operator, and the
     * lower bound when it is "Between"; afterTranDate below is only ever read as the upper bound.
     */
    private String beforeTranDate;
    private String afterTranDate; //for btwn fn
    private String documentNO;
    /**
     * Shared the same way as beforeTranDate: the single comparison value, or the lower bound under
     * "Between" in documentDateFunction.
     */
    private String beforeDocumentDate;
    private String afterDocumentDate; //for btwn fn
    private String instrumentType;
    private String instrumentNumber;
    /**
     * The instrument amounts and instrumentFunction are returned as stored, without the operator
     * gating that applies to the transaction amount and date filters.
     */
    private String instrumentAmount1;
    private String instrumentAmount2;
    private String instrumentFunction;
    private String glAccount;
    private String slAccount;
    private String location;
    private String party;
    /**
     * Operator for the transaction date filter: "=", "<", ">", "<=" or ">=" (matched
     * case-sensitively) enables getBeforeTranDate, "Between" in any case enables the two getBtwn
     * transaction date getters, and null or any other value makes all of them return null.
     */
    private String tranDateFunction;
    private String documentDateFunction;
    private String amountFunction;
    private String status;
    /**
     * Used as the single comparison amount or as the lower bound under "Between", depending on
     * amountFunction; secondAmount is only returned under "Between".
     */
    private String firstAmount;
    private String secondAmount;
    private String partySK;
    private String sortOrder;
    private String sortColumn;

    private String partyCode;
    private String period;
    private String siteSK;
    
    public String getSiteSK() {
		return siteSK;
	}

	public void setSiteSK(String siteSK) {
		this.siteSK = siteSK;
	}

	public String getPartySK()
    {
        return partySK;
    }

    public void setPartySK(String partySK)
    {
        this.partySK = partySK;
    }

    /**
     * Returns the stored date only for the five comparison operators, so under "Between" the same
     * field is read through getBtwnFromDocumentDate instead. For example, with
     * documentDateFunction "<=" and a stored "12/05/2020" this returns "12/05/2020"; with
     * "Between" it returns null.
     */
    public String getBeforeDocumentDate()
    {
        if (this.getDocumentDateFunction() != null &&
                (this.getDocumentDateFunction().equals("=")
                || this.getDocumentDateFunction().equals("<")
                || this.getDocumentDateFunction().equals(">")
                || this.getDocumentDateFunction().equals("<=")
                || this.getDocumentDateFunction().equals(">=")))
        {
            return this.beforeDocumentDate;
        }
        else
        {
            return null;
        }
    }

    public void setBeforeDocumentDate(String beforeDocumentDate)
    {
        // The value is stored already passed through getDBDateFormat, so null or blank input is
        // stored as null.
        this.beforeDocumentDate = getDBDateFormat(beforeDocumentDate);
    }

    public String getBeforeTranDate()
    {
        if (this.getTranDateFunction() != null &&
                (this.getTranDateFunction().equals("=")
                || this.getTranDateFunction().equals("<")
                || this.getTranDateFunction().equals(">")
                || this.getTranDateFunction().equals("<=")
                || this.getTranDateFunction().equals(">=")))
        {
            return this.beforeTranDate;
        }
        else
        {
            return null;
        }
    }

    public void setBeforeTranDate(String beforeTranDate)
    {
        this.beforeTranDate = getDBDateFormat(beforeTranDate);
    }

    /**
     * Same gating as the date getters but against amountFunction. Amounts are stored exactly as
     * given, with no reformatting.
     */
    public String getFirstAmount()
    {
        if (this.getAmountFunction() != null &&
                (this.getAmountFunction().equals("=")
                || this.getAmountFunction().equals("<")
                || this.getAmountFunction().equals(">")
                || this.getAmountFunction().equals("<=")
                || this.getAmountFunction().equals(">=")))
        {
            return this.firstAmount;
        }
        else
        {
            return null;
        }
    }

    public void setFirstAmount(String firstAmount)
    {
        this.firstAmount = firstAmount;
    }

    public String getDocumentNO()
    {
        return documentNO;
    }

    public void setDocumentNO(String documentNO)
    {
        this.documentNO = documentNO;
    }


    public String getGlAccount()
    {
        return glAccount;
    }

    public void setGlAccount(String glAccount)
    {
        this.glAccount = glAccount;
    }

    public String getInstrumentType()
    {
        return instrumentType;
    }

    public void setInstrumentType(String instrumentType)
    {
        this.instrumentType = instrumentType;
    }

    public String getLocation()
    {
        return location;
    }

    public void setLocation(String location)
    {
        this.location = location;
    }

    public String getParty()
    {
        return party;
    }

    public void setParty(String party)
    {
        this.party = party;
    }

    public String getSlAccount()
    {
        return slAccount;
    }

    public void setSlAccount(String slAccount)
    {
        this.slAccount = slAccount;
    }

    public String getTranNO()
    {
        return tranNO;
    }

    public void setTranNO(String tranNO)
    {
        this.tranNO = tranNO;
    }

    public String getTranType()
    {
        return tranType;
    }

    public void setTranType(String tranType)
    {
        this.tranType = tranType;
    }

    public String getDocumentDateFunction()
    {
        return documentDateFunction;
    }

    public void setDocumentDateFunction(String documentDateFunction)
    {
        this.documentDateFunction = documentDateFunction;
    }

    public String getTranDateFunction()
    {
        return tranDateFunction;
    }

    public void setTranDateFunction(String tranDateFunction)
    {
        this.tranDateFunction = tranDateFunction;
    }

    public String getAmountFunction()
    {
        return amountFunction;
    }

    public void setAmountFunction(String amountFunction)
    {
        this.amountFunction = amountFunction;
    }

    /**
     * Uses equalsIgnoreCase, so "between" or "BETWEEN" also work, unlike the exact match the
     * comparison operators need. It reads beforeTranDate, the same field getBeforeTranDate
     * returns.
     */
    public String getBtwnFromTranDate()
    {
        if (this.getTranDateFunction() != null 
            && this.getTranDateFunction().equalsIgnoreCase("Between"))
        {
            return this.beforeTranDate;
        }
        else
        {
            return null;
        }
    }

    /**
     * Returns null under "Between" if setAfterTranDate was never called or was given blank input,
     * so a caller can receive a lower bound without an upper one.
     */
    public String getBtwnToTranDate()
    {
        if (this.getTranDateFunction() != null 
            && this.getTranDateFunction().equalsIgnoreCase("Between"))
        {
            return this.afterTranDate;
        }
        else
        {
            return null;
        }
    }
    
    public String getBtwnFromDocumentDate()
    {
        if (this.getDocumentDateFunction() != null 
            && this.getDocumentDateFunction().equalsIgnoreCase("Between"))
        {
            return this.beforeDocumentDate;
        }
        else
        {
            return null;
        }
    }

    public String getBtwnToDocumentDate()
    {
        if (this.getDocumentDateFunction() != null 
            && this.getDocumentDateFunction().equalsIgnoreCase("Between"))
        {
             return this.afterDocumentDate;
        }
        else
        {
            return null;
        }
    }

    /**
     * Reads firstAmount, the same field getFirstAmount exposes for single comparisons. Only one of
     * the two getters returns it for any given amountFunction.
     */
    public String getBtwnFirstAmount()
    {
        if (this.getAmountFunction() != null 
            && this.getAmountFunction().equalsIgnoreCase("Between"))
        {
            return this.firstAmount;
        }
        else
        {
            return null;
        }
    }

    public String getBtwnSecondAmount()
    {
        if (this.getAmountFunction() != null 
            && this.getAmountFunction().equalsIgnoreCase("Between"))
        {
            return this.secondAmount;
        }
        else
        {
            return null;
        }
    }

    public void setAfterDocumentDate(String afterDocumentDate)
    {
        this.afterDocumentDate = getDBDateFormat(afterDocumentDate);
    }

    public void setAfterTranDate(String afterTranDate)
    {
        this.afterTranDate = getDBDateFormat(afterTranDate);
    }

    public void setSecondAmount(String secondAmount)
    {
        this.secondAmount = secondAmount;
    }

    /**
     * Splits the input on "/" and rejoins only the first three parts. For example, "12/05/2020"
     * comes back unchanged and "12/05/2020/x" becomes "12/05/2020". Input with fewer than three
     * parts, such as "2020-05-12", throws ArrayIndexOutOfBoundsException. Null or whitespace-only
     * input returns null, and surrounding spaces in non-blank input are kept.
     */
    public String getDBDateFormat(String date)
    {
        if (date != null && date.trim().length() > 0)
        {
            String[] arrDate = date.split("/");
            String dateFormat = arrDate[0] + "/" + arrDate[1] + "/" + arrDate[2];
            return dateFormat;
        }
        else
        {
            return null;
        }
    }

    /**
     * @return the status
     */
    public String getStatus()
    {
        return status;
    }

    /**
     * @param status the status to set
     */
    public void setStatus(String status)
    {
        this.status = status;
    }

    /**
     * The audit and company accessors from AbstractVO are overridden to discard values, and their
     * getters always return null.
     */
    @Override
    public void setDateModified(Timestamp date_modified){
        // Not used by search criteria.
    }

    @Override
    public Timestamp getDateModified(){
        return null;
    }

    @Override
    public void setDateCreated(Timestamp date_created){
        // Not used by search criteria.
    }

    @Override
    public Timestamp getDateCreated(){
        return null;
    }

    @Override
    public void setUserCreated(String user_created){
        // Not used by search criteria.
    }

    @Override
    public String getUserCreated(){
        return null;
    }

    @Override
    public void setUserModified(String user_modified){
        // Not used by search criteria.
    }

    @Override
    public String getUserModified(){
        return null;
    }

    @Override
    public void setCompanyID(String company_id){
        // Not used by search criteria.
    }

    @Override
    public String getCompanyID(){
        return null;
    }

    /**
     * @return the sortOrder
     */
    public String getSortOrder() {
        // When Utilities.isNull reports the stored order as null, this returns " asc", including
        // its leading space.
        if (Utilities.isNull(this.sortOrder)) {
            return " asc";
        }
        return sortOrder;
    }

    /**
     * @param sortOrder the sortOrder to set
     */
    public void setSortOrder(String sortOrder) {
        this.sortOrder = sortOrder;
    }

    /**
     * @return the sortColumn
     */
    public String getSortColumn() {
        if (Utilities.isNull(this.sortColumn)) {
            // When Utilities.isNull reports no column set, this returns the qualified column
            // "trans.transaction_sk". Otherwise the stored text is returned unchanged.
            return "trans.transaction_sk";
        }
        return sortColumn;
    }

    /**
     * @param sortColumn the sortColumn to set
     */
    public void setSortColumn(String sortColumn) {
        this.sortColumn = sortColumn;
    }

    /**
     * @return the partyCode
     */
    public String getPartyCode() {
        return partyCode;
    }

    /**
     * @param partyCode the partyCode to set
     */
    public void setPartyCode(String partyCode) {
        this.partyCode = partyCode;
    }

    /**
     * @return the instrumentNumber
     */
    public String getInstrumentNumber() {
        return instrumentNumber;
    }

    /**
     * @param instrumentNumber the instrumentNumber to set
     */
    public void setInstrumentNumber(String instrumentNumber) {
        this.instrumentNumber = instrumentNumber;
    }

    /**
     * @return the instrumentAmount1
     */
    public String getInstrumentAmount1() {
        return instrumentAmount1;
    }

    /**
     * @param instrumentAmount1 the instrumentAmount1 to set
     */
    public void setInstrumentAmount1(String instrumentAmount1) {
        this.instrumentAmount1 = instrumentAmount1;
    }

    /**
     * @return the instrumentAmount2
     */
    public String getInstrumentAmount2() {
        return instrumentAmount2;
    }

    /**
     * @param instrumentAmount2 the instrumentAmount2 to set
     */
    public void setInstrumentAmount2(String instrumentAmount2) {
        this.instrumentAmount2 = instrumentAmount2;
    }

    /**
     * @return the instrumentFunction
     */
    public String getInstrumentFunction() {
        return instrumentFunction;
    }

    /**
     * @param instrumentFunction the instrumentFunction to set
     */
    public void setInstrumentFunction(String instrumentFunction) {
        this.instrumentFunction = instrumentFunction;
    }

    /**
     * @return the period
     */
    public String getPeriod() {
        return period;
    }

    /**
     * @param period the period to set
     */
    public void setPeriod(String period) {
        this.period = period;
    }
}
