/*
 * Carries one document's header data between layers as a serializable bean: identifiers and
 * descriptions, a list of persisted detail rows, stock figures, flags for justifications and
 * attachments, and an error message. Every member is a plain field with a getter and setter that
 * store and return the value as given, with no validation, copying or defaulting. An instance can
 * also hold a list of further instances of the same class, so one object can act as a container
 * for many rows. Because all fields are reference types, anything never set reads back as null.
 */
package com.htc.iia.stores.vo;

import com.htc.iia.purchase.stores.co.db.InventoryDocumentDetail;

import java.io.Serializable;
import java.util.ArrayList;

public class AuditStoresVO implements Serializable
{

    /**
     * Java serialization compares this value on read, so keeping it unchanged lets streams written
     * before a compatible field change still deserialize, while changing it makes older streams
     * fail with InvalidClassException.
     */
    private static final long serialVersionUID = -519629915573231227L;

    /**
     * Keys such as this one are held as String, unlike productUOMSK, storageLocationSK and the
     * other Long keys below, so callers must parse or format when moving between them, and an
     * unset key is null rather than zero.
     */
    private String employeeSK;

    private String employeeName;

    private String documentHeaderSK;

    private String documentTypeSK;

    private String locationCodeSK;

    private String locationCode;

    private String locationDescription;

    /**
     * Dates are kept as text; nothing here parses or checks a format, so whatever string the
     * caller sets is returned unchanged.
     */
    private String documentDate;

    private String status;

    private String siteSK;

    private String documentNumber;

    private String title;

    private String remarks;

    private String userCreated;

    private String dateCreated;

    private String approvalHistory;

    /**
     * Holds persistence-package rows rather than value objects; serializing this object succeeds
     * only if each element is itself serializable.
     */
    private ArrayList<InventoryDocumentDetail> documentDetail;

    private Long productUOMSK;

    private String productUOMDesc;

    private String uomDesc;

    private Long storageLocationSK;

    private String storageLocationDesc;

    private Long projectSK;

    private String projectDesc;

    private Long organizationUnitSK;

    private String organizationUnitDesc;

    /**
     * Boxed Double, so an unset stock reads as null, and auto-unboxing it into a double throws
     * NullPointerException.
     */
    private Double stockInStore;

    private Long storageTransactionSK;

    /**
     * A list of the same class, letting one instance carry several rows, each with its own header
     * fields.
     */
    private ArrayList<AuditStoresVO> listAuditSoresVO;

    private String errorMessage;

    /**
     * Boxed Boolean with three states: null when never set, otherwise true or false; a check like
     * if (getIsAnyJustificationsFound()) throws NullPointerException on null.
     */
    private Boolean isAnyJustificationsFound;

    private Boolean isAnyAttachementsFound;

    /**
     * The get prefix, not is, is what the JavaBeans rules expect for a boxed Boolean, so bean
     * tools see a property named isAnyJustificationsFound.
     */
    public Boolean getIsAnyJustificationsFound()
    {
        return isAnyJustificationsFound;
    }

    public void setIsAnyJustificationsFound(Boolean isAnyJustificationsFound)
    {
        this.isAnyJustificationsFound = isAnyJustificationsFound;
    }

    public Boolean getIsAnyAttachementsFound()
    {
        return isAnyAttachementsFound;
    }

    public void setIsAnyAttachementsFound(Boolean isAnyAttachementsFound)
    {
        this.isAnyAttachementsFound = isAnyAttachementsFound;
    }

    public Long getProductUOMSK()
    {
        return productUOMSK;
    }

    public void setProductUOMSK(Long productUOMSK)
    {
        this.productUOMSK = productUOMSK;
    }

    public Long getStorageLocationSK()
    {
        return storageLocationSK;
    }

    /**
     * The parameter name differs from the field, but the value goes into storageLocationSK;
     * setStorageLocationDesc below does the same with its own field.
     */
    public void setStorageLocationSK(Long storageSK)
    {
        this.storageLocationSK = storageSK;
    }

    public Long getProjectSK()
    {
        return projectSK;
    }

    public void setProjectSK(Long ProjectSK)
    {
        this.projectSK = ProjectSK;
    }

    public Long getOrganizationUnitSK()
    {
        return organizationUnitSK;
    }

    public void setOrganizationUnitSK(Long organizationUnitSK)
    {
        this.organizationUnitSK = organizationUnitSK;
    }

    public Double getStockInStore()
    {
        return stockInStore;
    }

    public void setStockInStore(Double stockInStore)
    {
        this.stockInStore = stockInStore;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing rows through the result
     * changes this object.
     */
    public ArrayList<InventoryDocumentDetail> getDocumentDetail()
    {
        return documentDetail;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show up
     * here.
     */
    public void setDocumentDetail(ArrayList<InventoryDocumentDetail> documentDetail)
    {
        this.documentDetail = documentDetail;
    }

    public String getEmployeeSK()
    {
        return employeeSK;
    }

    public void setEmployeeSK(String employeeSK)
    {
        this.employeeSK = employeeSK;
    }

    public String getEmployeeName()
    {
        return employeeName;
    }

    public void setEmployeeName(String employeeName)
    {
        this.employeeName = employeeName;
    }

    public String getDocumentHeaderSK()
    {
        return documentHeaderSK;
    }

    public void setDocumentHeaderSK(String documentHeaderSK)
    {
        this.documentHeaderSK = documentHeaderSK;
    }

    public String getDocumentTypeSK()
    {
        return documentTypeSK;
    }

    public void setDocumentTypeSK(String documentTypeSK)
    {
        this.documentTypeSK = documentTypeSK;
    }

    public String getLocationCodeSK()
    {
        return locationCodeSK;
    }

    public void setLocationCodeSK(String locationCodeSK)
    {
        this.locationCodeSK = locationCodeSK;
    }

    public String getLocationCode()
    {
        return locationCode;
    }

    public void setLocationCode(String locationCode)
    {
        this.locationCode = locationCode;
    }

    public String getLocationDescription()
    {
        return locationDescription;
    }

    public void setLocationDescription(String locationDescription)
    {
        this.locationDescription = locationDescription;
    }

    public String getDocumentDate()
    {
        return documentDate;
    }

    public void setDocumentDate(String documentDate)
    {
        this.documentDate = documentDate;
    }

    public String getStatus()
    {
        return status;
    }

    public void setStatus(String status)
    {
        this.status = status;
    }

    public String getTitle()
    {
        return title;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }

    public String getRemarks()
    {
        return remarks;
    }

    public void setRemarks(String remarks)
    {
        this.remarks = remarks;
    }

    public String getSiteSK()
    {
        return siteSK;
    }

    public void setSiteSK(String siteSK)
    {
        this.siteSK = siteSK;
    }

    public String getDocumentNumber()
    {
        return documentNumber;
    }

    public void setDocumentNumber(String documentNumber)
    {
        this.documentNumber = documentNumber;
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

    public String getApprovalHistory()
    {
        return approvalHistory;
    }

    public void setApprovalHistory(String approvalHistory)
    {
        this.approvalHistory = approvalHistory;
    }

    public String getProductUOMDesc()
    {
        return productUOMDesc;
    }

    public void setProductUOMDesc(String productUOMDesc)
    {
        this.productUOMDesc = productUOMDesc;
    }

    public String getUomDesc()
    {
        return uomDesc;
    }

    public void setUomDesc(String uomDesc)
    {
        this.uomDesc = uomDesc;
    }

    public String getStorageLocationDesc()
    {
        return storageLocationDesc;
    }

    public void setStorageLocationDesc(String storageSKDesc)
    {
        this.storageLocationDesc = storageSKDesc;
    }

    public String getProjectDesc()
    {
        return projectDesc;
    }

    public void setProjectDesc(String ProjectSKDesc)
    {
        this.projectDesc = ProjectSKDesc;
    }

    public String getOrganizationUnitDesc()
    {
        return organizationUnitDesc;
    }

    public void setOrganizationUnitDesc(String organizationUnitDesc)
    {
        this.organizationUnitDesc = organizationUnitDesc;
    }

    public ArrayList<AuditStoresVO> getListAuditSoresVO()
    {
        return listAuditSoresVO;
    }

    public void setListAuditSoresVO(ArrayList<AuditStoresVO> listAuditSoresVO)
    {
        this.listAuditSoresVO = listAuditSoresVO;
    }

    public Long getStorageTransactionSK()
    {
        return storageTransactionSK;
    }

    public void setStorageTransactionSK(Long StorageTransactionSK)
    {
        this.storageTransactionSK = StorageTransactionSK;
    }

    public String getErrorMessage()
    {
        return errorMessage;
    }

    /**
     * Only stores the text; nothing in this class reads it.
     */
    public void setErrorMessage(String errorMessage)
    {
        this.errorMessage = errorMessage;
    }
}
