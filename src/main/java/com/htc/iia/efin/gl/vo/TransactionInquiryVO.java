package com.htc.iia.efin.gl.vo;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;

/**
 * This is one result row of a transaction inquiry. It is Serializable, so changing field types
 * without changing serialVersionUID breaks reading previously serialized instances.
 */
public class TransactionInquiryVO implements Serializable
{
    /** For serializable object */
    private static final long serialVersionUID = 5289168617884024955L;
    private String tranSk;
    /**
     * These are boxed Long fields, so null means "not set". The double fields below default to
     * 0.0, so an unset amount cannot be told apart from zero.
     */
    private Long tranTypeSK = null;
    private String transactionNumber;
    /**
     * Timestamp is mutable, and the getters and setters share the same instance, so changing a
     * returned date changes this object.
     */
    private Timestamp transactionDate;
    private String transactionType;
    private String transactionDesc;
    private String status;
    private String documentNumber;
    private Timestamp documentDate;
    private String documentDesc;
    private String instrumentNumber;
    private Timestamp instrumentDate;
    private String instrumentDesc;
    private String currencyDesc;
    private double exchangeRate;
    private double amount;
    private double foreignAmount;
    private String aparType;
    private String userCreated;
    private boolean isNotesEntityAvailable;
    /**
     * The list starts empty rather than null, so getApprovalList returns non-null until
     * setApprovalList(null) is called.
     */
    private ArrayList<Object> approvalList = new ArrayList<Object>();
    private Long parentDocumentSK;
    private String usageType;
    private String parentDocumentPrsSK;
    /**
     * parentDocumentPrsSK is a String, whereas parentDocumentSK is a Long.
     */
    private String parentDocumentPrsID;
    private String parentDocumentPrsName;
    private String parentDocType;
    private Long siteSK;
    private String fieldStation;
    
    /**
     * Only the sixteen fields from tranSk to foreignAmount are printed. tranTypeSK, aparType,
     * userCreated, approvals and the parent-document, site and field-station fields are left out.
     * Null fields print as "null".
     */
    @Override
    public String toString()
    {
        StringBuffer stringBuffer = new StringBuffer(" tranSk : ").append(this.tranSk);
        stringBuffer.append(" transactionNumber : ").append(this.transactionNumber);
        stringBuffer.append(" transactionDate : ").append(this.transactionDate);
        stringBuffer.append(" transactionType : ").append(this.transactionType);
        stringBuffer.append(" transactionDesc : ").append(this.transactionDesc);
        stringBuffer.append(" status : ").append(this.status);
        stringBuffer.append(" documentNumber : ").append(this.documentNumber);
        stringBuffer.append(" documentDate : ").append(this.documentDate);
        stringBuffer.append(" documentDesc : ").append(this.documentDesc);
        stringBuffer.append(" instrumentNumber : ").append(this.instrumentNumber);
        stringBuffer.append(" instrumentDate : ").append(this.instrumentDate);
        stringBuffer.append(" instrumentDesc : ").append(this.instrumentDesc);
        stringBuffer.append(" currencyDesc : ").append(this.currencyDesc);
        stringBuffer.append(" exchangeRate : ").append(this.exchangeRate);
        stringBuffer.append(" amount : ").append(this.amount);
        stringBuffer.append(" foreignAmount : ").append(this.foreignAmount);
        return stringBuffer.toString();
    }

    /**
     * @return the tranSk
     */
    public String getTranSk()
    {
        return tranSk;
    }

    /**
     * @param tranSk the tranSk to set
     */
    public void setTranSk(String tranSk)
    {
        this.tranSk = tranSk;
    }

    /**
     * @return the tranTypeSK
     */
    public Long getTranTypeSK()
    {
        return tranTypeSK;
    }

    /**
     * @param tranTypeSK the tranTypeSK to set
     */
    public void setTranTypeSK(Long tranTypeSK)
    {
        this.tranTypeSK = tranTypeSK;
    }

    /**
     * @return the transactionNumber
     */
    public String getTransactionNumber()
    {
        return transactionNumber;
    }

    /**
     * @param transactionNumber the transactionNumber to set
     */
    public void setTransactionNumber(String transactionNumber)
    {
        this.transactionNumber = transactionNumber;
    }

    /**
     * @return the transactionDate
     */
    public Timestamp getTransactionDate()
    {
        return transactionDate;
    }

    /**
     * @param transactionDate the transactionDate to set
     */
    public void setTransactionDate(Timestamp transactionDate)
    {
        this.transactionDate = transactionDate;
    }

    /**
     * @return the transactionType
     */
    public String getTransactionType()
    {
        return transactionType;
    }

    /**
     * @param transactionType the transactionType to set
     */
    public void setTransactionType(String transactionType)
    {
        this.transactionType = transactionType;
    }

    /**
     * @return the transactionDesc
     */
    public String getTransactionDesc()
    {
        return transactionDesc;
    }

    /**
     * @param transactionDesc the transactionDesc to set
     */
    public void setTransactionDesc(String transactionDesc)
    {
        this.transactionDesc = transactionDesc;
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
     * @return the documentNumber
     */
    public String getDocumentNumber()
    {
        return documentNumber;
    }

    /**
     * @param documentNumber the documentNumber to set
     */
    public void setDocumentNumber(String documentNumber)
    {
        this.documentNumber = documentNumber;
    }

    /**
     * @return the documentDate
     */
    public Timestamp getDocumentDate()
    {
        return documentDate;
    }

    /**
     * @param documentDate the documentDate to set
     */
    public void setDocumentDate(Timestamp documentDate)
    {
        this.documentDate = documentDate;
    }

    /**
     * @return the documentDesc
     */
    public String getDocumentDesc()
    {
        return documentDesc;
    }

    /**
     * @param documentDesc the documentDesc to set
     */
    public void setDocumentDesc(String documentDesc)
    {
        this.documentDesc = documentDesc;
    }

    /**
     * @return the instrumentNumber
     */
    public String getInstrumentNumber()
    {
        return instrumentNumber;
    }

    /**
     * @param instrumentNumber the instrumentNumber to set
     */
    public void setInstrumentNumber(String instrumentNumber)
    {
        this.instrumentNumber = instrumentNumber;
    }

    /**
     * @return the instrumentDate
     */
    public Timestamp getInstrumentDate()
    {
        return instrumentDate;
    }

    /**
     * @param instrumentDate the instrumentDate to set
     */
    public void setInstrumentDate(Timestamp instrumentDate)
    {
        this.instrumentDate = instrumentDate;
    }

    /**
     * @return the instrumentDesc
     */
    public String getInstrumentDesc()
    {
        return instrumentDesc;
    }

    /**
     * @param instrumentDesc the instrumentDesc to set
     */
    public void setInstrumentDesc(String instrumentDesc)
    {
        this.instrumentDesc = instrumentDesc;
    }

    /**
     * @return the currencyDesc
     */
    public String getCurrencyDesc()
    {
        return currencyDesc;
    }

    /**
     * @param currencyDesc the currencyDesc to set
     */
    public void setCurrencyDesc(String currencyDesc)
    {
        this.currencyDesc = currencyDesc;
    }

    /**
     * @return the exchangeRate
     */
    public double getExchangeRate()
    {
        return exchangeRate;
    }

    /**
     * @param exchangeRate the exchangeRate to set
     */
    public void setExchangeRate(double exchangeRate)
    {
        this.exchangeRate = exchangeRate;
    }

    /**
     * @return the amount
     */
    public double getAmount()
    {
        return amount;
    }

    /**
     * @param amount the amount to set
     */
    public void setAmount(double amount)
    {
        this.amount = amount;
    }

    /**
     * @return the foreignAmount
     */
    public double getForeignAmount()
    {
        return foreignAmount;
    }

    /**
     * @param foreignAmount the foreignAmount to set
     */
    public void setForeignAmount(double foreignAmount)
    {
        this.foreignAmount = foreignAmount;
    }

    /**
     * @return the aparType
     */
    public String getAparType()
    {
        return aparType;
    }

    /**
     * @param aparType the aparType to set
     */
    public void setAparType(String aparType)
    {
        this.aparType = aparType;
    }

    /**
     * @return the approvalList
     */
    public ArrayList getApprovalList()
    {
        // Returns the held list itself through a raw type. Changes made by the caller show up in
        // this object.
        return approvalList;
    }

    /**
     * @param approvalList the approvalList to set
     */
    public void setApprovalList( ArrayList approvalList)
    {
        // The given list is kept by reference, not copied, and null is accepted.
        this.approvalList = approvalList;
    }

    /**
     * @return the userCreated
     */
    public String getUserCreated()
    {
        return userCreated;
    }

    /**
     * @param userCreated the userCreated to set
     */
    public void setUserCreated(String userCreated)
    {
        this.userCreated = userCreated;
    }

    /**
     * @return the isNotesEntityAvailable
     */
    public boolean isNotesEntityAvailable()
    {
        // The getter uses the "is" prefix and the setter drops it, so bean introspection sees the
        // property as notesEntityAvailable.
        return isNotesEntityAvailable;
    }

    /**
     * @param isNotesEntityAvailable the isNotesEntityAvailable to set
     */
    public void setNotesEntityAvailable(boolean isNotesEntityAvailable)
    {
        this.isNotesEntityAvailable = isNotesEntityAvailable;
    }
 
    /**
     * @return the parentDocumentSK
     */
    public Long getParentDocumentSK()
    {
        return parentDocumentSK;
    }

    /**
     * @param parentDocumentId the parentDocumentSK to set
     */
    public void setParentDocumentSK(Long parentDocumentId)
    {
        this.parentDocumentSK = parentDocumentId;
    }

    /**
     * @return the usageType
     */
    public String getUsageType()
    {
        return usageType;
    }

    /**
     * @param usageType the usageType to set
     */
    public void setUsageType(String usageType)
    {
        this.usageType = usageType;
    }

    /**
     * @return the parentDocumentPrsSK
     */
    public String getParentDocumentPrsSK()
    {
        return parentDocumentPrsSK;
    }

    /**
     * @param parentDocumentPrsId the parentDocumentPrsSK to set
     */
    public void setParentDocumentPrsSK(String parentDocumentPrsId)
    {
        this.parentDocumentPrsSK = parentDocumentPrsId;
    }

    /**
     * @return the parentDocumentPrsID
     */
    public String getParentDocumentPrsID()
    {
        return parentDocumentPrsID;
    }

    /**
     * @param parentDocumentPrsID the parentDocumentPrsID to set
     */
    public void setParentDocumentPrsID(String parentDocumentPrsID)
    {
        this.parentDocumentPrsID = parentDocumentPrsID;
    }

    /**
     * @return the parentDocumentPrsName
     */
    public String getParentDocumentPrsName()
    {
        return parentDocumentPrsName;
    }

    /**
     * @param parentDocumentPrsName the parentDocumentPrsName to set
     */
    public void setParentDocumentPrsName(String parentDocumentPrsName)
    {
        this.parentDocumentPrsName = parentDocumentPrsName;
    }

    /**
     * @return the parentDocType
     */
    public String getParentDocType()
    {
        return parentDocType;
    }

    /**
     * @param parentDocType the parentDocType to set
     */
    public void setParentDocType(String parentDocType)
    {
        this.parentDocType = parentDocType;
    }

	/**
	 * This is a Long here, while SearchTransactionCriteria carries siteSK as a String, so values
	 * moving between the two need conversion.
	 */
	public Long getSiteSK() {
		return siteSK;
	}

	public void setSiteSK(Long siteSK) {
		this.siteSK = siteSK;
	}

	public String getFieldStation() {
		return fieldStation;
	}

	public void setFieldStation(String fieldStation) {
		this.fieldStation = fieldStation;
	}
}
