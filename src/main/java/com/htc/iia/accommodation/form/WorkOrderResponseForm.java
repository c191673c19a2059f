/*
 * Holds the fields of one work order response screen as plain strings for Struts 1, which fills an
 * ActionForm by calling the setter whose property name matches each request parameter and lets
 * pages read the values back through the getters. Nothing here parses or checks a value, so dates,
 * amounts and keys keep whatever text the client sent, and a property never set stays null.
 * Several properties carry XML text for row-based parts of the screen, each stored whole as one
 * string. The one static getter is skipped by bean introspection, so it never becomes a request
 * property.
 */
package com.htc.iia.accommodation.form;

import org.apache.struts.action.ActionForm;

public class WorkOrderResponseForm extends ActionForm
{

	/**
	 * Fixed at 1 for Java serialization of the form, which can be kept in a session; changing it
	 * makes instances serialized under the old value unreadable.
	 */
	private static final long		serialVersionUID	= 1L;

	/**
	 * Filled from the request parameter named command like every other field; this class never
	 * acts on it, so its meaning lies with the code that reads getCommand.
	 */
	private String					command;
	/**
	 * The SK fields hold key values as text, so an empty or non-numeric value is stored exactly as
	 * sent.
	 */
	private String					responseNumberSK;
	private String					requestNumberSK;
	private String					responseNumber;
	private String					requestNumber;
	private String					responseDate;
	private String					description;
	private String					purpose;
	private String					requestedBySK;
	/**
	 * Paired with requestedBySK, but its property name is requestBy, so the request parameter and
	 * any page binding must use requestBy, not requestedBy.
	 */
	private String					requestBy;
	private String					departmentSK;
	private String					department;
	private String					priceValidDate;
	private String					contractor;
	private String					contractorSK;
	private String					completionDate;
	private String					status;
	private String					remarks;
	/**
	 * Holds the job rows as one XML string; nothing here splits or validates it.
	 */
	private String					jobXML;
	private String					supplierName;
	private String					supplierNickName;
	private String					supplierAddress;
	private String					supplierCity;
	private String					supplierState;
	private String					supplierCountry;
	private String					supplierPhone;
	private String					companyID;
	/**
	 * The audit fields are plain text too, so the timestamp format is set entirely by the code
	 * that writes and reads them.
	 */
	private String					userCreated;
	private String					dateCreated;
	private String					userModified;
	private String					dateModified;
	/**
	 * Kept as text, so a value such as 1,250.00 is stored with its comma and must be parsed before
	 * any arithmetic.
	 */
	private String					totalAmount;
	private String					baseCurrency;
	private String					documentTypeSK;
	/**
	 * supplierXML and otherCostXML carry their own row sets as separate strings, so each can be
	 * set or replaced without touching the others.
	 */
	private String					supplierXML;
	private String					otherCostXML;
	private String					readonlyXML;
	private String					additionalInformationXML;
	private String					documentType;

	/**
	 * Held apart from totalAmount and also as text; nothing here keeps totalAmount, totalOtherCost
	 * and totalNetValue consistent with one another.
	 */
	private String					totalOtherCost;
	private String					totalNetValue;

	public String getAdditionalInformationXML()
	{
		return additionalInformationXML;
	}

	public void setAdditionalInformationXML(String additionalInformationXML)
	{
		this.additionalInformationXML = additionalInformationXML;
	}

	public String getReadonlyXML()
	{
		return readonlyXML;
	}

	public void setReadonlyXML(String readonlyXML)
	{
		this.readonlyXML = readonlyXML;
	}

	public String getCommand()
	{
		return command;
	}

	public void setCommand(String command)
	{
		this.command = command;
	}

	public String getResponseNumberSK()
	{
		return responseNumberSK;
	}

	public void setResponseNumberSK(String responseNumberSK)
	{
		this.responseNumberSK = responseNumberSK;
	}

	public String getRequestNumberSK()
	{
		return requestNumberSK;
	}

	public void setRequestNumberSK(String requestNumberSK)
	{
		this.requestNumberSK = requestNumberSK;
	}

	public String getResponseNumber()
	{
		return responseNumber;
	}

	public void setResponseNumber(String responseNumber)
	{
		this.responseNumber = responseNumber;
	}

	public String getRequestNumber()
	{
		return requestNumber;
	}

	public void setRequestNumber(String requestNumber)
	{
		this.requestNumber = requestNumber;
	}

	public String getResponseDate()
	{
		return responseDate;
	}

	public void setResponseDate(String responseDate)
	{
		this.responseDate = responseDate;
	}

	public String getDescription()
	{
		return description;
	}

	public void setDescription(String description)
	{
		this.description = description;
	}

	public String getPurpose()
	{
		return purpose;
	}

	public void setPurpose(String purpose)
	{
		this.purpose = purpose;
	}

	public String getRequestedBySK()
	{
		return requestedBySK;
	}

	public void setRequestedBySK(String requestedBySK)
	{
		this.requestedBySK = requestedBySK;
	}

	public String getRequestBy()
	{
		return requestBy;
	}

	public void setRequestBy(String requestBy)
	{
		this.requestBy = requestBy;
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

	public String getPriceValidDate()
	{
		return priceValidDate;
	}

	public void setPriceValidDate(String priceValidDate)
	{
		this.priceValidDate = priceValidDate;
	}

	public String getContractor()
	{
		return contractor;
	}

	public void setContractor(String contractor)
	{
		this.contractor = contractor;
	}

	public String getContractorSK()
	{
		return contractorSK;
	}

	public void setContractorSK(String contractorSK)
	{
		this.contractorSK = contractorSK;
	}

	public String getCompletionDate()
	{
		return completionDate;
	}

	public void setCompletionDate(String completionDate)
	{
		this.completionDate = completionDate;
	}

	public String getStatus()
	{
		return status;
	}

	public void setStatus(String status)
	{
		this.status = status;
	}

	public String getRemarks()
	{
		return remarks;
	}

	public void setRemarks(String remarks)
	{
		this.remarks = remarks;
	}

	public String getJobXML()
	{
		return jobXML;
	}

	public void setJobXML(String jobXML)
	{
		this.jobXML = jobXML;
	}

	public String getSupplierName()
	{
		return supplierName;
	}

	public void setSupplierName(String supplierName)
	{
		this.supplierName = supplierName;
	}

	public String getSupplierNickName()
	{
		return supplierNickName;
	}

	public void setSupplierNickName(String supplierNickName)
	{
		this.supplierNickName = supplierNickName;
	}

	public String getSupplierAddress()
	{
		return supplierAddress;
	}

	public void setSupplierAddress(String supplierAddress)
	{
		this.supplierAddress = supplierAddress;
	}

	public String getSupplierCity()
	{
		return supplierCity;
	}

	public void setSupplierCity(String supplierCity)
	{
		this.supplierCity = supplierCity;
	}

	public String getSupplierState()
	{
		return supplierState;
	}

	public void setSupplierState(String supplierState)
	{
		this.supplierState = supplierState;
	}

	public String getSupplierCountry()
	{
		return supplierCountry;
	}

	public void setSupplierCountry(String supplierCountry)
	{
		this.supplierCountry = supplierCountry;
	}

	public String getSupplierPhone()
	{
		return supplierPhone;
	}

	public void setSupplierPhone(String supplierPhone)
	{
		this.supplierPhone = supplierPhone;
	}

	public String getCompanyID()
	{
		return companyID;
	}

	public void setCompanyID(String companyID)
	{
		this.companyID = companyID;
	}

	public String getUserCreated()
	{
		return userCreated;
	}

	public void setUserCreated(String userCreated)
	{
		this.userCreated = userCreated;
	}

	public String getDateCreated()
	{
		return dateCreated;
	}

	public void setDateCreated(String dateCreated)
	{
		this.dateCreated = dateCreated;
	}

	public String getUserModified()
	{
		return userModified;
	}

	public void setUserModified(String userModified)
	{
		this.userModified = userModified;
	}

	public String getDateModified()
	{
		return dateModified;
	}

	public void setDateModified(String dateModified)
	{
		this.dateModified = dateModified;
	}

	public String getTotalAmount()
	{
		return totalAmount;
	}

	public void setTotalAmount(String totalAmount)
	{
		this.totalAmount = totalAmount;
	}

	public String getBaseCurrency()
	{
		return baseCurrency;
	}

	public void setBaseCurrency(String baseCurrency)
	{
		this.baseCurrency = baseCurrency;
	}

	public String getDocumentTypeSK()
	{
		return documentTypeSK;
	}

	public void setDocumentTypeSK(String documentTypeSK)
	{
		this.documentTypeSK = documentTypeSK;
	}

	public String getSupplierXML()
	{
		return supplierXML;
	}

	public void setSupplierXML(String supplierXML)
	{
		this.supplierXML = supplierXML;
	}

	public String getOtherCostXML()
	{
		return otherCostXML;
	}

	public void setOtherCostXML(String otherCostXML)
	{
		this.otherCostXML = otherCostXML;
	}

	/**
	 * Because it is static, JavaBeans introspection ignores this getter, so Struts never treats
	 * serialVersionUID as a form property to read or set.
	 */
	public static long getSerialVersionUID()
	{
		return serialVersionUID;
	}

	public String getDocumentType()
	{
		return documentType;
	}

	public void setDocumentType(String documentType)
	{
		this.documentType = documentType;
	}

	public String getTotalOtherCost()
	{
		return totalOtherCost;
	}

	public void setTotalOtherCost(String totalOtherCost)
	{
		this.totalOtherCost = totalOtherCost;
	}

	public String getTotalNetValue()
	{
		return totalNetValue;
	}

	/**
	 * Replaces the net value text outright; passing null clears it, and no total is recomputed
	 * from the other fields.
	 */
	public void setTotalNetValue(String totalNetValue)
	{
		this.totalNetValue = totalNetValue;
	}

}
