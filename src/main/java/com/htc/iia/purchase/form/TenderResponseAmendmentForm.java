/*
 * Holds the values of a tender response amendment screen as a Struts form bean, with one String
 * property per field, so the framework can fill it from request parameters by property name and a
 * view can read it back. Nothing here converts or checks input. Numbers, dates, keys and the
 * XML-named text blocks all stay raw strings, and any parsing is left to the code that reads the
 * form. Every property starts as null and keeps whatever the last setter call stored.
 */
package com.htc.iia.purchase.form;

import org.apache.struts.action.ActionForm;

public class TenderResponseAmendmentForm extends ActionForm
{
  
  /**
   * Fixed serialization version for this Serializable form; changing it makes previously
   * serialized instances unreadable.
   */
  private static final long serialVersionUID = 1L;

  
  /**
   * Free text for the whole amendment, stored and returned exactly as given; the getter returns
   * null until the setter has been called.
   */
  private String tenderResponseAmendmentXML;
	/**
	 * The getter and setter names define the bean property "tenderResponseAmendmentXML" used for
	 * request binding, so renaming either method changes which parameter fills this field.
	 */
	public String getTenderResponseAmendmentXML()
	{
		return tenderResponseAmendmentXML;
	}
	public void setTenderResponseAmendmentXML(String tenderResponseAmendmentXML)
	{
		this.tenderResponseAmendmentXML = tenderResponseAmendmentXML;
	}

  /**
   * Each field ending in SK and its plain-named counterpart (paymentCurrency, department,
   * documentType, amendedBy) are stored independently. Setting one never updates the other, so
   * callers must keep each pair consistent themselves.
   */
  private String tenderResponseNumberSK;
  private String amendmentNumberSK;
  private String amendmentNumber;
  private String amendmentDate;
  /**
   * The exchange rate and the amount fields below are kept as text, so null and an empty string
   * are both possible and neither is rejected here.
   */
  private String exchangeRate;
  private String paymentCurrencySK;
  private String paymentCurrency;
  private String responseAuthorizedTo;
  private String reasonForChange;
  /**
   * Like the other XML-named fields, this holds an unparsed string whose structure is defined only
   * by the code that builds and reads it.
   */
  private String otherCostXML;
  private String documentDetailXML;
  private String deliveryScheduleXML;
  private String salesPersonSK;
  private String departmentSK;
  private String department;
  private String raisedBy;
  private String documentDate;
  private String fieldStationSK;
  private String documentType;
  private String documentTypeSK;
  private String documentStatus;
  private String tenderResponseNumber;
  /**
   * The original and amended price validity dates are separate properties, so the original value
   * stays available after an amended one is set.
   */
  private String priceValidUntilDate;
  private String amendedPriceValidUntilDate;
  private String tenderRequestNumber;
  private String tenderTitle;
  private String tenderRequestSK;
  private String amendmentAmount;
  private String totalOtherCost;
  private String amendedBy;
  private String amendedBySK;
  private String totalAmount;
	
  /**
   * Each getter below returns its field unchanged, and each setter overwrites it without
   * validation, so a blank request parameter simply replaces the earlier value.
   */
  public String getTenderResponseNumberSK()
	{
		return tenderResponseNumberSK;
	}
	public void setTenderResponseNumberSK(String tenderResponseNumberSK)
	{
		this.tenderResponseNumberSK = tenderResponseNumberSK;
	}
	public String getAmendmentNumberSK()
	{
		return amendmentNumberSK;
	}
	public void setAmendmentNumberSK(String amendmentNumberSK)
	{
		this.amendmentNumberSK = amendmentNumberSK;
	}
	public String getAmendmentNumber()
	{
		return amendmentNumber;
	}
	public void setAmendmentNumber(String amendmentNumber)
	{
		this.amendmentNumber = amendmentNumber;
	}
	public String getAmendmentDate()
	{
		return amendmentDate;
	}
	public void setAmendmentDate(String amendmentDate)
	{
		this.amendmentDate = amendmentDate;
	}
	public String getExchangeRate()
	{
		return exchangeRate;
	}
	public void setExchangeRate(String exchangeRate)
	{
		this.exchangeRate = exchangeRate;
	}
	public String getPaymentCurrencySK()
	{
		return paymentCurrencySK;
	}
	public void setPaymentCurrencySK(String paymentCurrencySK)
	{
		this.paymentCurrencySK = paymentCurrencySK;
	}
	public String getPaymentCurrency()
	{
		return paymentCurrency;
	}
	public void setPaymentCurrency(String paymentCurrency)
	{
		this.paymentCurrency = paymentCurrency;
	}
	public String getResponseAuthorizedTo()
	{
		return responseAuthorizedTo;
	}
	public void setResponseAuthorizedTo(String responseAuthorizedTo)
	{
		this.responseAuthorizedTo = responseAuthorizedTo;
	}
	public String getReasonForChange()
	{
		return reasonForChange;
	}
	public void setReasonForChange(String reasonForChange)
	{
		this.reasonForChange = reasonForChange;
	}
	public String getOtherCostXML()
	{
		return otherCostXML;
	}
	public void setOtherCostXML(String otherCostXML)
	{
		this.otherCostXML = otherCostXML;
	}
	public String getDocumentDetailXML()
	{
		return documentDetailXML;
	}
	public void setDocumentDetailXML(String documentDetailXML)
	{
		this.documentDetailXML = documentDetailXML;
	}
	public String getDeliveryScheduleXML()
	{
		return deliveryScheduleXML;
	}
	public void setDeliveryScheduleXML(String deliveryScheduleXML)
	{
		this.deliveryScheduleXML = deliveryScheduleXML;
	}
	public String getSalesPersonSK()
	{
		return salesPersonSK;
	}
	public void setSalesPersonSK(String salesPersonSK)
	{
		this.salesPersonSK = salesPersonSK;
	}
	public String getDepartmentSK()
	{
		return departmentSK;
	}
	public void setDepartmentSK(String departmentSK)
	{
		this.departmentSK = departmentSK;
	}
	public String getDepartment()
	{
		return department;
	}
	public void setDepartment(String department)
	{
		this.department = department;
	}
	public String getRaisedBy()
	{
		return raisedBy;
	}
	public void setRaisedBy(String raisedBy)
	{
		this.raisedBy = raisedBy;
	}
	public String getDocumentDate()
	{
		return documentDate;
	}
	public void setDocumentDate(String documentDate)
	{
		this.documentDate = documentDate;
	}
	public String getFieldStationSK()
	{
		return fieldStationSK;
	}
	public void setFieldStationSK(String fieldStationSK)
	{
		this.fieldStationSK = fieldStationSK;
	}
	public String getDocumentType()
	{
		return documentType;
	}
	public void setDocumentType(String documentType)
	{
		this.documentType = documentType;
	}
	public String getDocumentTypeSK()
	{
		return documentTypeSK;
	}
	public void setDocumentTypeSK(String documentTypeSK)
	{
		this.documentTypeSK = documentTypeSK;
	}
	public String getDocumentStatus()
	{
		return documentStatus;
	}
	public void setDocumentStatus(String documentStatus)
	{
		this.documentStatus = documentStatus;
	}
	public String getTenderResponseNumber()
	{
		return tenderResponseNumber;
	}
	public void setTenderResponseNumber(String tenderResponseNumber)
	{
		this.tenderResponseNumber = tenderResponseNumber;
	}
	public String getPriceValidUntilDate()
	{
		return priceValidUntilDate;
	}
	public void setPriceValidUntilDate(String priceValidUntilDate)
	{
		this.priceValidUntilDate = priceValidUntilDate;
	}
	public String getAmendedPriceValidUntilDate()
	{
		return amendedPriceValidUntilDate;
	}
	public void setAmendedPriceValidUntilDate(String amendedPriceValidUntilDate)
	{
		this.amendedPriceValidUntilDate = amendedPriceValidUntilDate;
	}
	public String getTenderRequestNumber()
	{
		return tenderRequestNumber;
	}
	public void setTenderRequestNumber(String tenderRequestNumber)
	{
		this.tenderRequestNumber = tenderRequestNumber;
	}
	public String getTenderTitle()
	{
		return tenderTitle;
	}
	public void setTenderTitle(String tenderTitle)
	{
		this.tenderTitle = tenderTitle;
	}
	public String getTenderRequestSK()
	{
		return tenderRequestSK;
	}
	public void setTenderRequestSK(String tenderRequestSK)
	{
		this.tenderRequestSK = tenderRequestSK;
	}
	public String getAmendmentAmount()
	{
		return amendmentAmount;
	}
	public void setAmendmentAmount(String amendmentAmount)
	{
		this.amendmentAmount = amendmentAmount;
	}
	public String getTotalOtherCost()
	{
		return totalOtherCost;
	}
	public void setTotalOtherCost(String totalOtherCost)
	{
		this.totalOtherCost = totalOtherCost;
	}
	public String getAmendedBy()
	{
		return amendedBy;
	}
	public void setAmendedBy(String amendedBy)
	{
		this.amendedBy = amendedBy;
	}
	public String getAmendedBySK()
	{
		return amendedBySK;
	}
	public void setAmendedBySK(String amendedBySK)
	{
		this.amendedBySK = amendedBySK;
	}
	/**
	 * No relation to amendmentAmount or totalOtherCost is computed here; any total must be
	 * calculated and set by the caller.
	 */
	public String getTotalAmount()
	{
		return totalAmount;
	}
	public void setTotalAmount(String totalAmount)
	{
		this.totalAmount = totalAmount;
	}
  
  
}
