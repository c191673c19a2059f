package com.htc.iia.efin.ib;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Timestamp;

/**
 * Class  BankReconcileBankStatementIB
 */
public class BankReconcileBankStatementIB implements Serializable {

	/**
	 * A constant id of 1 keeps serialized instances readable as long as the fields stay
	 * compatible.
	 */
	private static final long serialVersionUID = 1L;
	private BigDecimal amountForeign;

	private BigDecimal amountLocal;

	/**
	 * Wrapper types let an absent key stay null instead of 0. Equals treats two nulls as a match.
	 */
	private Long bankAccountSK;

	private Long bankStatementSK;

	private String bankTransactionID;

	private String chequeRealised;

	private Timestamp dateCreated;

	private Timestamp dateModified;

	private Integer drcrType;

	private Timestamp instrumentDate;

	private String instrumentNbr;

	private Long instrumentTypeSk;

	private String partyName;

	private Timestamp transactionDate;

	private String transCreated;

	/**
	 * dateStamp is left out of equals, hashCode and toString, so two statements that differ only
	 * in it compare equal.
	 */
	private Timestamp dateStamp;

	

	/**
	 * default constuctor
	 */
	public BankReconcileBankStatementIB() {
	}

	/**
	 * get the Amount in Foreign Currency
	 * 
	 * @return BigDecimal
	 */
	public BigDecimal getAmountForeign() {
		return amountForeign;
	}

	/**
	 * set the Amount in Foreign currency
	 * 
	 * @param amountForeign
	 */
	public void setAmountForeign(final BigDecimal amountForeign) {
		this.amountForeign = amountForeign;
	}

	/**
	 * get the Amount in Local Currency
	 * 
	 * @return BigDecimal
	 */
	public BigDecimal getAmountLocal() {
		return amountLocal;
	}

	/**
	 * set the Amount in Local currency
	 * 
	 * @param amountLocal
	 */
	public void setAmountLocal(final BigDecimal amountLocal) {
		this.amountLocal = amountLocal;
	}

	/**
	 * get the Bank Account Sk
	 * 
	 * @return Long
	 */
	public Long getBankAccountSK() {
		return bankAccountSK;
	}

	/**
	 * set the Bank Account Sk
	 * 
	 * @param bankAccountSK
	 */
	public void setBankAccountSK(final Long bankAccountSK) {
		this.bankAccountSK = bankAccountSK;
	}

	/**
	 * get the Bank Statement Sk
	 * 
	 * @return Long
	 */
	public Long getBankStatementSK() {
		return bankStatementSK;
	}

	/**
	 * set the Bank Statement Sk
	 * 
	 * @param bankStatementSK
	 */
	public void setBankStatementSK(final Long bankStatementSK) {
		this.bankStatementSK = bankStatementSK;
	}

	/**
	 * get the Bank Transaction Id
	 * 
	 * @return String
	 */
	public String getBankTransactionID() {
		return bankTransactionID;
	}

	/**
	 * set the Bank Transaction Id
	 * 
	 * @param bankTransactionID
	 */
	public void setBankTransactionID(final String bankTransactionID) {
		this.bankTransactionID = bankTransactionID;
	}

	/**
	 * get the Cheque Realised
	 * 
	 * @return String
	 */
	public String getChequeRealised() {
		return chequeRealised;
	}

	/**
	 * set the Cheque Realised
	 * 
	 * @param chequeRealised
	 */
	public void setChequeRealised(final String chequeRealised) {
		this.chequeRealised = chequeRealised;
	}

	/**
	 * get the date created
	 * 
	 * @return Timestamp
	 */
	public Timestamp getDateCreated() {
		return dateCreated;
	}

	/**
	 * set the date Created
	 * 
	 * @param dateCreated
	 */
	public void setDateCreated(final Timestamp dateCreated) {
		this.dateCreated = dateCreated;
	}

	/**
	 * get the date modified
	 * 
	 * @return Timestamp
	 */
	public Timestamp getDateModified() {
		return dateModified;
	}

	/**
	 * set the date Modified
	 * 
	 * @param dateModified
	 */
	public void setDateModified(final Timestamp dateModified) {
		this.dateModified = dateModified;
	}

	/**
	 * get the drcr Types
	 * 
	 * @return Integer
	 */
	public Integer getDrcrType() {
		return drcrType;
	}

	/**
	 * set the drcr Type
	 * 
	 * @param drcrType
	 */
	public void setDrcrType(final Integer drcrType) {
		this.drcrType = drcrType;
	}

	/**
	 * get the instrument date
	 * 
	 * @return Timestamp
	 */
	public Timestamp getInstrumentDate() {
		return instrumentDate;
	}

	/**
	 * set the instrument date
	 * 
	 * @param instrumentDate
	 */
	public void setInstrumentDate(final Timestamp instrumentDate) {
		this.instrumentDate = instrumentDate;
	}

	/**
	 * get the Instrument Nbr
	 * 
	 * @return String
	 */
	public String getInstrumentNbr() {
		return instrumentNbr;
	}

	/**
	 * set the instrument Nbr
	 * 
	 * @param instrumentNbr
	 */
	public void setInstrumentNbr(final String instrumentNbr) {
		this.instrumentNbr = instrumentNbr;
	}

	/**
	 * get the Instrument Type Sk
	 * 
	 * @return Long
	 */
	public Long getInstrumentTypeSk() {
		return instrumentTypeSk;
	}

	/**
	 * set the Instrument Type Sk
	 * 
	 * @param instrumentTypeSk
	 */
	public void setInstrumentTypeSk(final Long instrumentTypeSk) {
		this.instrumentTypeSk = instrumentTypeSk;
	}

	/**
	 * get the party Name
	 * 
	 * @return String
	 */
	public String getPartyName() {
		return partyName;
	}

	/**
	 * set the party Name
	 * 
	 * @param partyName
	 */
	public void setPartyName(final String partyName) {
		this.partyName = partyName;
	}

	/**
	 * get the transaction date
	 * 
	 * @return Timestamp
	 */
	public Timestamp getTransactionDate() {
		return transactionDate;
	}

	/**
	 * set the transaction date
	 * 
	 * @param transactionDate
	 */
	public void setTransactionDate(final Timestamp transactionDate) {
		this.transactionDate = transactionDate;
	}

	/**
	 * get the transaction created
	 * 
	 * @return String
	 */
	public String getTransCreated() {
		return transCreated;
	}

	/**
	 * set the transaction created
	 * 
	 * @param transCreated
	 */
	public void setTransCreated(final String transCreated) {
		this.transCreated = transCreated;
	}

	public Timestamp getDateStamp() {
		return dateStamp;
	}

	public void setDateStamp(Timestamp dateStamp) {
		this.dateStamp = dateStamp;
	}

	public boolean equals( Object obj )
    {
		// A same-reference check returns true at once and skips the field-by-field comparison.
		if( this == obj )
	        {
			return true;
	        }
		// instanceof is false for null, so equals(null) returns false without a separate null
		// check. Subclass instances pass this test.
		if( !( obj instanceof BankReconcileBankStatementIB ) )
	        {
			return false;
	        }
				
			BankReconcileBankStatementIB instance = (BankReconcileBankStatementIB)obj;
			// Each field matches when both sides are null, or both are non-null and equal.
			// BigDecimal.equals also compares scale, so 10.0 and 10.00 differ. Timestamp.equals
			// also compares nanoseconds.
			return		( instance.amountForeign == this.amountForeign	|| ( instance.amountForeign != null && this.amountForeign != null && instance.amountForeign.equals( this.amountForeign ) ) )
						&&	( instance.amountLocal == this.amountLocal	|| ( instance.amountLocal != null && this.amountLocal != null && instance.amountLocal.equals( this.amountLocal ) ) )
						&&	( instance.bankAccountSK == this.bankAccountSK	|| ( instance.bankAccountSK != null && this.bankAccountSK != null && instance.bankAccountSK.equals( this.bankAccountSK ) ) )
						&&	( instance.bankStatementSK == this.bankStatementSK	|| ( instance.bankStatementSK != null && this.bankStatementSK != null && instance.bankStatementSK.equals( this.bankStatementSK ) ) )
						&&	( instance.bankTransactionID == this.bankTransactionID	|| ( instance.bankTransactionID != null && this.bankTransactionID != null && instance.bankTransactionID.equals( this.bankTransactionID ) ) )
						&&	( instance.chequeRealised == this.chequeRealised	|| ( instance.chequeRealised != null && this.chequeRealised != null && instance.chequeRealised.equals( this.chequeRealised ) ) )
						&&	( instance.dateCreated == this.dateCreated	|| ( instance.dateCreated != null && this.dateCreated != null && instance.dateCreated.equals( this.dateCreated ) ) )
						&&	( instance.dateModified == this.dateModified	|| ( instance.dateModified != null && this.dateModified != null && instance.dateModified.equals( this.dateModified ) ) )
						&&	( instance.drcrType == this.drcrType	|| ( instance.drcrType != null && this.drcrType != null && instance.drcrType.equals( this.drcrType ) ) )
						&&	( instance.instrumentDate == this.instrumentDate	|| ( instance.instrumentDate != null && this.instrumentDate != null && instance.instrumentDate.equals( this.instrumentDate ) ) )
						&&	( instance.instrumentNbr == this.instrumentNbr	|| ( instance.instrumentNbr != null && this.instrumentNbr != null && instance.instrumentNbr.equals( this.instrumentNbr ) ) )
						&&	( instance.instrumentTypeSk == this.instrumentTypeSk	|| ( instance.instrumentTypeSk != null && this.instrumentTypeSk != null && instance.instrumentTypeSk.equals( this.instrumentTypeSk ) ) )
						&&	( instance.partyName == this.partyName	|| ( instance.partyName != null && this.partyName != null && instance.partyName.equals( this.partyName ) ) )
						&&	( instance.transactionDate == this.transactionDate	|| ( instance.transactionDate != null && this.transactionDate != null && instance.transactionDate.equals( this.transactionDate ) ) )
						&&	( instance.transCreated == this.transCreated	|| ( instance.transCreated != null && this.transCreated != null && instance.transCreated.equals( this.transCreated ) ) );
	      }
	/**
	 * Hashes the same fields as equals, in the same order. It starts at 17 and multiplies by 37
	 * before each field, and int overflow simply wraps. A null field adds 0. After the first field
	 * the result is 37 * 17 + amountForeign.hashCode(), that is 629 plus that hash.
	 */
	public int hashCode()
    {
			int result = 17;
			result = 37 * result + ( this.amountForeign == null ? 0 : this.amountForeign.hashCode() );
	result = 37 * result + ( this.amountLocal == null ? 0 : this.amountLocal.hashCode() );
	// Long keys add only their low 32 bits through intValue. Keys that differ only above bit 31
	// hash alike, and equals still tells them apart.
	result = 37 * result + ( this.bankAccountSK == null ? 0 : this.bankAccountSK.intValue() );
	result = 37 * result + ( this.bankStatementSK == null ? 0 : this.bankStatementSK.intValue() );
	result = 37 * result + ( this.bankTransactionID == null ? 0 : this.bankTransactionID.hashCode() );
	result = 37 * result + ( this.chequeRealised == null ? 0 : this.chequeRealised.hashCode() );
	result = 37 * result + ( this.dateCreated == null ? 0 : this.dateCreated.hashCode() );
	result = 37 * result + ( this.dateModified == null ? 0 : this.dateModified.hashCode() );
	result = 37 * result + ( this.drcrType == null ? 0 : this.drcrType.hashCode() );
	result = 37 * result + ( this.instrumentDate == null ? 0 : this.instrumentDate.hashCode() );
	result = 37 * result + ( this.instrumentNbr == null ? 0 : this.instrumentNbr.hashCode() );
	result = 37 * result + ( this.instrumentTypeSk == null ? 0 : this.instrumentTypeSk.intValue() );
	result = 37 * result + ( this.partyName == null ? 0 : this.partyName.hashCode() );
	result = 37 * result + ( this.transactionDate == null ? 0 : this.transactionDate.hashCode() );
	result = 37 * result + ( this.transCreated == null ? 0 : this.transCreated.hashCode() );
			return result;
    }

	/**
	 * The labels here are shorter than the field names (bankTranId, tranDate), and dateStamp is
	 * not printed. This output is for logs only.
	 */
	public String toString() {
		StringBuffer strBuff = new StringBuffer(" amountForeign : ").append(amountForeign);
		strBuff.append(" amountLocal : ").append(amountLocal);
		strBuff.append(" bankAccountSk : ").append(bankAccountSK);
		strBuff.append(" bankStatementSk : ").append(bankStatementSK);
		strBuff.append(" bankTranId : ").append(bankTransactionID);
		strBuff.append(" chequeRealised : ").append(chequeRealised);
		strBuff.append(" dateCreated : ").append(dateCreated);
		strBuff.append(" dateModified : ").append(dateModified);
		strBuff.append(" drcrType : ").append(drcrType);
		strBuff.append(" instrumentDate : ").append(instrumentDate);
		strBuff.append(" instrumentNbr : ").append(instrumentNbr);
		strBuff.append(" instrumentTypeSk : ").append(instrumentTypeSk);
		strBuff.append(" partyName : ").append(partyName);
		strBuff.append(" tranDate : ").append(transactionDate);
		strBuff.append(" transCreated : ").append(transCreated);
		return strBuff.toString();
	}

}
