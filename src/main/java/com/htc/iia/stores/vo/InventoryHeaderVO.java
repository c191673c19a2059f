package com.htc.iia.stores.vo;

import com.htc.iia.framework.AbstractVO;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Serializable inventory document header: header values as Strings plus a list of
 * InventoryDetailVO lines. Nothing is validated or defaulted, so unset fields, including the
 * detail list, read as null.
 */
public class InventoryHeaderVO extends AbstractVO implements Serializable
{

    /**
     * Explicit serial version 1L. Keep it unchanged while instances serialized earlier must still
     * load, or reading them fails with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * All keys here are Strings, so equality follows text rules: "010" and "10" are different
     * keys, and a key with surrounding spaces does not match one without.
     */
    private String documentHeaderSK;

    /**
     * documentHeaderReferSK, referenceDocumentSK, referenceDocumentNumber, refDocumentNumber and
     * referenceDocumentDate are independent fields. None is derived from another here, so keeping
     * them consistent is up to the caller.
     */
    private String documentHeaderReferSK;

    private String departmentSK;

    private String projectSK;

    private String personSK;

    private String indentorSK;

    /**
     * The from and to pairs are separate: storesSK and toStoresSK, storeCode and toStoreCode,
     * fieldStationSK and toFieldStationSK. Setting one side never fills or checks the other, and
     * nothing here stops both sides from being equal.
     */
    private String storesSK;

    private String toStoresSK;

    private String productUomSK;

    private String documentNumber;

    /**
     * Document date is text with no enforced format. Ordering by it compares characters, so "9/1"
     * sorts after "10/1".
     */
    private String documentDate;

    private String departmentId;

    private String projectId;

    private String employeeName;

    private String indentorName;

    private String storeCode;

    private String toStoreCode;

    /**
     * status and processStatus are two separate Strings. This class never keeps them in step, and
     * setting cancelMessage changes neither.
     */
    private String status;

    private String remarks;

    private String referenceDocumentDate;

    private String referenceDocumentNumber;

    /**
     * Element type InventoryDetailVO implements Serializable, so the lines can be serialized along
     * with the header.
     */
    private ArrayList<InventoryDetailVO> documentDetail;

    private String documentTypeSK;

    private String title;

    private String refDocumentNumber;

    /**
     * Supplier values are plain Strings held on the header itself. Nothing here ties the name,
     * address, city, state, country or phone to supplierCode.
     */
    private String supplierCode;

    private String supplierName;

    private String supplierAddress;

    private String supplierCity;

    private String supplierState;

    private String supplierCountry;

    private String supplierPhone;

    private String fieldStationSK;

    private String toFieldStationSK;

    private String receivedBySK;

    /**
     * indentFor is free text, and no set of allowed values is enforced here.
     */
    private String indentFor;

    private String fieldStationId;

    private String referenceDocumentSK;

    private String processStatus;

    private String approvalHistory;

    private String cancelMessage;

    /**
     * The dependency type and dependency key are set separately. Nothing here requires both, or
     * neither, to be present.
     */
    private String documentDependencyTypeSK;

    private String documentDependencySK;

    /**
     * Boolean wrappers: null means unset, and unboxing a null to boolean throws
     * NullPointerException.
     */
    private Boolean isAnyJustificationsFound;

    private Boolean isAnyAttachementsFound;

    /**
     * @return the isAnyJustificationsFound
     */
    public Boolean getIsAnyJustificationsFound()
    {
        // Uses the get prefix because the JavaBeans is prefix applies only to primitive boolean.
        // The property name is isAnyJustificationsFound.
        return isAnyJustificationsFound;
    }

    /**
     * @param isAnyJustificationsFound the isAnyJustificationsFound to set
     */
    public void setIsAnyJustificationsFound(Boolean isAnyJustificationsFound)
    {
        this.isAnyJustificationsFound = isAnyJustificationsFound;
    }

    /**
     * @return the isAnyAttachementsFound
     */
    public Boolean getIsAnyAttachementsFound()
    {
        return isAnyAttachementsFound;
    }

    /**
     * @param isAnyAttachementsFound the isAnyAttachementsFound to set
     */
    public void setIsAnyAttachementsFound(Boolean isAnyAttachementsFound)
    {
        this.isAnyAttachementsFound = isAnyAttachementsFound;
    }

    /**
     * @return the cancelMessage
     */
    public String getCancelMessage()
    {
        return cancelMessage;
    }

    /**
     * @param cancelMessage the cancelMessage to set
     */
    public void setCancelMessage(String cancelMessage)
    {
        this.cancelMessage = cancelMessage;
    }

    /**
     * Returns the documentHeaderSK.
     * 
     * @return String
     */
    public String getDocumentHeaderSK()
    {
        // Every getter returns the field as stored. A field that was never set returns null.
        return documentHeaderSK;
    }

    /**
     * Sets the documentHeaderSK.
     * 
     * @param newDocumentHeaderSK The documentHeaderSK to set
     */
    public void setDocumentHeaderSK(String newDocumentHeaderSK)
    {
        this.documentHeaderSK = newDocumentHeaderSK;
    }

    /**
     * Returns the documentHeaderReferSK.
     * 
     * @return String
     */
    public String getDocumentHeaderReferSK()
    {
        return documentHeaderReferSK;
    }

    /**
     * Sets the documentHeaderReferSK.
     * 
     * @param newDocumentHeaderReferSK The documentHeaderReferSK to set
     */
    public void setDocumentHeaderReferSK(String newDocumentHeaderReferSK)
    {
        this.documentHeaderReferSK = newDocumentHeaderReferSK;
    }

    /**
     * Returns the departmentSK.
     * 
     * @return String
     */
    public String getDepartmentSK()
    {
        return departmentSK;
    }

    /**
     * Sets the departmentSK.
     * 
     * @param newDepartmentSK The departmentSK to set
     */
    public void setDepartmentSK(String newDepartmentSK)
    {
        this.departmentSK = newDepartmentSK;
    }

    /**
     * Returns the projectSK.
     * 
     * @return String
     */
    public String getProjectSK()
    {
        return projectSK;
    }

    /**
     * Sets the projectSK.
     * 
     * @param newProjectSK The projectSK to set
     */
    public void setProjectSK(String newProjectSK)
    {
        this.projectSK = newProjectSK;
    }

    /**
     * Returns the personSK.
     * 
     * @return String
     */
    public String getPersonSK()
    {
        return personSK;
    }

    /**
     * Sets the personSK.
     * 
     * @param newPersonSK The personSK to set
     */
    public void setPersonSK(String newPersonSK)
    {
        this.personSK = newPersonSK;
    }

    /**
     * @return the indentorSK
     */
    public String getIndentorSK()
    {
        return indentorSK;
    }

    /**
     * @param indentorSK the indentorSK to set
     */
    public void setIndentorSK(String indentorSK)
    {
        this.indentorSK = indentorSK;
    }

    /**
     * @return the storesSK
     */
    public String getStoresSK()
    {
        return storesSK;
    }

    /**
     * @param newStoresSK the storesSK to set
     */
    public void setStoresSK(String newStoresSK)
    {
        this.storesSK = newStoresSK;
    }

    /**
     * @return the toStoresSK
     */
    public String getToStoresSK()
    {
        return toStoresSK;
    }

    /**
     * @param toStoresSK the toStoresSK to set
     */
    public void setToStoresSK(String toStoresSK)
    {
        this.toStoresSK = toStoresSK;
    }

    /**
     * Returns the productUomSK.
     * 
     * @return String
     */
    public String getProductUomSK()
    {
        return productUomSK;
    }

    /**
     * Sets the productUomSK.
     * 
     * @param newProductUomSK The productUomSK to set
     */
    public void setProductUomSK(String newProductUomSK)
    {
        this.productUomSK = newProductUomSK;
    }

    /**
     * Returns the documentNumber.
     * 
     * @return String
     */
    public String getDocumentNumber()
    {
        return documentNumber;
    }

    /**
     * Sets the documentNumber.
     * 
     * @param newDocumentNumber The documentNumber to set
     */
    public void setDocumentNumber(String newDocumentNumber)
    {
        this.documentNumber = newDocumentNumber;
    }

    /**
     * Returns the documentDate.
     * 
     * @return String
     */
    public String getDocumentDate()
    {
        return documentDate;
    }

    /**
     * Sets the documentDate.
     * 
     * @param newDocumentDate The documentDate to set
     */
    public void setDocumentDate(String newDocumentDate)
    {
        this.documentDate = newDocumentDate;
    }

    /**
     * Returns the departmentId.
     * 
     * @return String
     */
    public String getDepartmentId()
    {
        return departmentId;
    }

    /**
     * Sets the departmentId.
     * 
     * @param newDepartmentId The departmentId to set
     */
    public void setDepartmentId(String newDepartmentId)
    {
        this.departmentId = newDepartmentId;
    }

    /**
     * Returns the projectId.
     * 
     * @return String
     */
    public String getProjectId()
    {
        return projectId;
    }

    /**
     * Sets the projectId.
     * 
     * @param newProjectId The projectId to set
     */
    public void setProjectId(String newProjectId)
    {
        this.projectId = newProjectId;
    }

    /**
     * Returns the employeeName.
     * 
     * @return String
     */
    public String getEmployeeName()
    {
        return employeeName;
    }

    /**
     * @return the indentorName
     */
    public String getIndentorName()
    {
        return indentorName;
    }

    /**
     * @param indentorName the indentorName to set
     */
    public void setIndentorName(String indentorName)
    {
        this.indentorName = indentorName;
    }

    /**
     * Sets the employeeName.
     * 
     * @param newEmployeeName The employeeName to set
     */
    public void setEmployeeName(String newEmployeeName)
    {
        this.employeeName = newEmployeeName;
    }

    /**
     * Returns the storeCode.
     * 
     * @return String
     */
    public String getStoreCode()
    {
        return storeCode;
    }

    /**
     * Sets the storeCode.
     * 
     * @param newStoreCode The storeCode to set
     */
    public void setStoreCode(String newStoreCode)
    {
        this.storeCode = newStoreCode;
    }

    /**
     * @return the toStoreCode
     */
    public String getToStoreCode()
    {
        return toStoreCode;
    }

    /**
     * @param toStoreCode the toStoreCode to set
     */
    public void setToStoreCode(String toStoreCode)
    {
        this.toStoreCode = toStoreCode;
    }

    /**
     * Returns the status.
     * 
     * @return String
     */
    public String getStatus()
    {
        return status;
    }

    /**
     * Sets the status.
     * 
     * @param newStatus The status to set
     */
    public void setStatus(String newStatus)
    {
        this.status = newStatus;
    }

    /**
     * Returns the remarks.
     * 
     * @return String
     */
    public String getRemarks()
    {
        return remarks;
    }

    /**
     * Sets the remarks.
     * 
     * @param newRemarks The remarks to set
     */
    public void setRemarks(String newRemarks)
    {
        this.remarks = newRemarks;
    }

    /**
     * Returns the referenceDocumentDate.
     * 
     * @return String
     */
    public String getReferenceDocumentDate()
    {
        return referenceDocumentDate;
    }

    /**
     * Sets the referenceDocumentDate.
     * 
     * @param newReferenceDocumentDate The referenceDocumentDate to set
     */
    public void setReferenceDocumentDate(String newReferenceDocumentDate)
    {
        this.referenceDocumentDate = newReferenceDocumentDate;
    }

    /**
     * Returns the referenceDocumentNumber.
     * 
     * @return String
     */
    public String getReferenceDocumentNumber()
    {
        return referenceDocumentNumber;
    }

    /**
     * Sets the referenceDocumentNumber.
     * 
     * @param newReferenceDocumentNumber The referenceDocumentNumber to set
     */
    public void setReferenceDocumentNumber(String newReferenceDocumentNumber)
    {
        this.referenceDocumentNumber = newReferenceDocumentNumber;
    }

    /**
     * Returns the documentDetail.
     * 
     * @return ArrayList
     */
    public ArrayList<InventoryDetailVO> getDocumentDetail()
    {
        // Returns the stored list itself, not a copy, so adding or removing lines through it
        // changes this header.
        return documentDetail;
    }

    /**
     * Sets the documentDetail.
     * 
     * @param newDocumentDetail The documentDetail to set
     */
    public void setDocumentDetail(ArrayList<InventoryDetailVO> newDocumentDetail)
    {
        // Stores the caller's list reference without copying and accepts null. Later changes to
        // that list show up in this header.
        this.documentDetail = newDocumentDetail;
    }

    /**
     * @return the documentTypeSK
     */
    public String getDocumentTypeSK()
    {
        return documentTypeSK;
    }

    /**
     * @param newDocumentTypeSK the documentTypeSK to set
     */
    public void setDocumentTypeSK(String newDocumentTypeSK)
    {
        this.documentTypeSK = newDocumentTypeSK;
    }

    /**
     * @return the title
     */
    public String getTitle()
    {
        return title;
    }

    /**
     * @param newTitle the title to set
     */
    public void setTitle(String newTitle)
    {
        this.title = newTitle;
    }

    /**
     * @return the refDocumentNumber
     */
    public String getRefDocumentNumber()
    {
        return refDocumentNumber;
    }

    /**
     * @param newRefDocumentNumber the refDocumentNumber to set
     */
    public void setRefDocumentNumber(String newRefDocumentNumber)
    {
        this.refDocumentNumber = newRefDocumentNumber;
    }

    /**
     * @return the supplierCode
     */
    public String getSupplierCode()
    {
        return supplierCode;
    }

    /**
     * @param supplierCode the supplierCode to set
     */
    public void setSupplierCode(String supplierCode)
    {
        this.supplierCode = supplierCode;
    }

    /**
     * @return the supplierName
     */
    public String getSupplierName()
    {
        return supplierName;
    }

    /**
     * @param newSupplierName the supplierName to set
     */
    public void setSupplierName(String newSupplierName)
    {
        this.supplierName = newSupplierName;
    }

    /**
     * @return the supplierAddress
     */
    public String getSupplierAddress()
    {
        return supplierAddress;
    }

    /**
     * @param newSupplierAddress the supplierAddress to set
     */
    public void setSupplierAddress(String newSupplierAddress)
    {
        this.supplierAddress = newSupplierAddress;
    }

    /**
     * @return the supplierCity
     */
    public String getSupplierCity()
    {
        return supplierCity;
    }

    /**
     * @param newSupplierCity the supplierCity to set
     */
    public void setSupplierCity(String newSupplierCity)
    {
        this.supplierCity = newSupplierCity;
    }

    /**
     * @return the supplierState
     */
    public String getSupplierState()
    {
        return supplierState;
    }

    /**
     * @param newSupplierState the supplierState to set
     */
    public void setSupplierState(String newSupplierState)
    {
        this.supplierState = newSupplierState;
    }

    /**
     * @return the supplierCountry
     */
    public String getSupplierCountry()
    {
        return supplierCountry;
    }

    /**
     * @param newSupplierCountry the supplierCountry to set
     */
    public void setSupplierCountry(String newSupplierCountry)
    {
        this.supplierCountry = newSupplierCountry;
    }

    /**
     * @return the supplierPhone
     */
    public String getSupplierPhone()
    {
        return supplierPhone;
    }

    /**
     * @param newSupplierPhone the supplierPhone to set
     */
    public void setSupplierPhone(String newSupplierPhone)
    {
        this.supplierPhone = newSupplierPhone;
    }

    /**
     * @return the fieldStationSK
     */
    public String getFieldStationSK()
    {
        return fieldStationSK;
    }

    /**
     * @param newFieldStationSK the fieldStationSK to set
     */
    public void setFieldStationSK(String newFieldStationSK)
    {
        this.fieldStationSK = newFieldStationSK;
    }

    /**
     * @return the toFieldStationSK
     */
    public String getToFieldStationSK()
    {
        return toFieldStationSK;
    }

    /**
     * @param toFieldStationSK the toFieldStationSK to set
     */
    public void setToFieldStationSK(String toFieldStationSK)
    {
        this.toFieldStationSK = toFieldStationSK;
    }

    public String getReceivedBySK()
    {
        return receivedBySK;
    }

    public void setReceivedBySK(String receivedBySK)
    {
        this.receivedBySK = receivedBySK;
    }

    /**
     * @return the indentFor
     */
    public String getIndentFor()
    {
        return indentFor;
    }

    /**
     * @param indentFor the indentFor to set
     */
    public void setIndentFor(String indentFor)
    {
        this.indentFor = indentFor;
    }

    /**
     * @return the fieldStationId
     */
    public String getFieldStationId()
    {
        return fieldStationId;
    }

    /**
     * @param newFieldStationId the fieldStationId to set
     */
    public void setFieldStationId(String newFieldStationId)
    {
        this.fieldStationId = newFieldStationId;
    }

    /**
     * @return the referenceDocumentSK
     */
    public String getReferenceDocumentSK()
    {
        return referenceDocumentSK;
    }

    /**
     * @param newReferenceDocumentSK the referenceDocumentSK to set
     */
    public void setReferenceDocumentSK(String newReferenceDocumentSK)
    {
        this.referenceDocumentSK = newReferenceDocumentSK;
    }

    /**
     * @return the approvalHistory
     */
    public String getApprovalHistory()
    {
        return approvalHistory;
    }

    /**
     * @param approvalHistory the approvalHistory to set
     */
    public void setApprovalHistory(String approvalHistory)
    {
        this.approvalHistory = approvalHistory;
    }

    /**
     * @return the documentDependencyTypeSK
     */
    public String getDocumentDependencyTypeSK()
    {
        return documentDependencyTypeSK;
    }

    /**
     * @param documentDependencyTypeSK the documentDependencyTypeSK to set
     */
    public void setDocumentDependencyTypeSK(String documentDependencyTypeSK)
    {
        this.documentDependencyTypeSK = documentDependencyTypeSK;
    }

    /**
     * @return the documentDependencySK
     */
    public String getDocumentDependencySK()
    {
        return documentDependencySK;
    }

    /**
     * @param documentDependencySK the documentDependencySK to set
     */
    public void setDocumentDependencySK(String documentDependencySK)
    {
        this.documentDependencySK = documentDependencySK;
    }

    /**
     * @return the processStatus
     */
    public String getProcessStatus()
    {
        return processStatus;
    }

    /**
     * @param processStatus the processStatus to set
     */
    public void setProcessStatus(String processStatus)
    {
        this.processStatus = processStatus;
    }
}
