package com.htc.iia.stores.vo;

import com.htc.iia.framework.AbstractVO;

import java.io.Serializable;

/**
 * Serializable line item of an inventory document. Every value, including keys, quantities, prices
 * and dates, is held as a String, so parsing and null checks fall to whoever reads them.
 */
public class InventoryDetailVO extends AbstractVO implements Serializable
{

    /**
     * Explicit serial version 1L. Keep it unchanged while instances serialized earlier must still
     * load, or reading them fails with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Keys here are Strings, unlike the Long keys in AuditStoresVO, so moving a key between the
     * two needs conversion. As text, "010" and "10" are different keys.
     */
    private String documentDetailSK;

    private String documentHeaderSK;

    private String productUomSK;

    private String documentDetailReferSK;

    /**
     * Quantity fields accept any text unchanged, including null, an empty string or non-numeric
     * values.
     */
    private String quantity;

    private String remarks;

    private String productId;

    private String productDescription;

    private String documentNumber;

    private String uomCodeDesc;

    /**
     * unitPrice and amount are independent. Nothing here derives amount from quantity and
     * unitPrice, so setting one never updates the other.
     */
    private String unitPrice;

    private String amount;

    private String assetNumber;

    /**
     * Delivery date is text and no format is enforced.
     */
    private String deliveryDate;

    /**
     * actualQuantity and systemQuantity are stored separately, and no difference between them is
     * kept. Comparing them needs numeric parsing: as Strings, "8" sorts after "10", but as numbers
     * 8 minus 10 gives -2.
     */
    private String actualQuantity;

    private String refTypeSK;

    private String systemQuantity;

    private String referenceTypeNumberSK;

    private String uomCode;

    /**
     * reservedQuantity, rejectedQuantity, returnedQuantity and totalQuantity are not kept in step.
     * Each setter touches only its own field, so totalQuantity is never recomputed here.
     */
    private String reservedQuantity;

    private String rejectedQuantity;

    private String returnedQuantity;

    private String totalQuantity;

    /**
     * Returns the documentDetailSK.
     * 
     * @return String
     */
    public String getDocumentDetailSK()
    {
        // Every getter returns the field as stored. A field that was never set returns null.
        return documentDetailSK;
    }

    /**
     * Sets the documentDetailSK.
     * 
     * @param newDocumentDetailSK The documentDetailSK to set
     */
    public void setDocumentDetailSK(String newDocumentDetailSK)
    {
        this.documentDetailSK = newDocumentDetailSK;
    }

    /**
     * Returns the documentHeaderSK.
     * 
     * @return String
     */
    public String getDocumentHeaderSK()
    {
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
     * Returns the documentDetailReferSK.
     * 
     * @return String
     */
    public String getDocumentDetailReferSK()
    {
        return documentDetailReferSK;
    }

    /**
     * Sets the documentDetailReferSK.
     * 
     * @param newDocumentDetailReferSK The documentDetailReferSK to set
     */
    public void setDocumentDetailReferSK(String newDocumentDetailReferSK)
    {
        this.documentDetailReferSK = newDocumentDetailReferSK;
    }

    /**
     * Returns the quantity.
     * 
     * @return String
     */
    public String getQuantity()
    {
        return quantity;
    }

    /**
     * Sets the quantity.
     * 
     * @param newQuantity The quantity to set
     */
    public void setQuantity(String newQuantity)
    {
        this.quantity = newQuantity;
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
     * Returns the productId.
     * 
     * @return String
     */
    public String getProductId()
    {
        return productId;
    }

    /**
     * Sets the productId.
     * 
     * @param newProductId The productId to set
     */
    public void setProductId(String newProductId)
    {
        this.productId = newProductId;
    }

    /**
     * Returns the productDescription.
     * 
     * @return String
     */
    public String getProductDescription()
    {
        return productDescription;
    }

    /**
     * Sets the productDescription.
     * 
     * @param newProductDescription The productDescription to set
     */
    public void setProductDescription(String newProductDescription)
    {
        this.productDescription = newProductDescription;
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
     * Returns the uomCodeDesc.
     * 
     * @return String
     */
    public String getUomCodeDesc()
    {
        return uomCodeDesc;
    }

    /**
     * Sets the uomCodeDesc.
     * 
     * @param newUomCodeDesc The uomCodeDesc to set
     */
    public void setUomCodeDesc(String newUomCodeDesc)
    {
        this.uomCodeDesc = newUomCodeDesc;
    }

    /**
     * Returns the unitPrice.
     * 
     * @return String
     */
    public String getUnitPrice()
    {
        return unitPrice;
    }

    /**
     * Sets the unitPrice.
     * 
     * @param newUnitPrice The unitPrice to set
     */
    public void setUnitPrice(String newUnitPrice)
    {
        this.unitPrice = newUnitPrice;
    }

    /**
     * Returns the amount.
     * 
     * @return String
     */
    public String getAmount()
    {
        return amount;
    }

    /**
     * Sets the amount.
     * 
     * @param newAmount The amount to set
     */
    public void setAmount(String newAmount)
    {
        this.amount = newAmount;
    }

    /**
     * Returns the assetNumber.
     * 
     * @return String
     */
    public String getAssetNumber()
    {
        return assetNumber;
    }

    /**
     * Sets the assetNumber.
     * 
     * @param newAssetNumber The assetNumber to set
     */
    public void setAssetNumber(String newAssetNumber)
    {
        this.assetNumber = newAssetNumber;
    }

    /**
     * Returns the deliveryDate.
     * 
     * @return String
     */
    public String getDeliveryDate()
    {
        return deliveryDate;
    }

    /**
     * Sets the deliveryDate.
     * 
     * @param newDeliveryDate The deliveryDate to set
     */
    public void setDeliveryDate(String newDeliveryDate)
    {
        this.deliveryDate = newDeliveryDate;
    }

    /**
     * Returns the actualQuantity.
     * 
     * @return String
     */
    public String getActualQuantity()
    {
        return actualQuantity;
    }

    /**
     * Sets the actualQuantity.
     * 
     * @param newActualQuantity The actualQuantity to set
     */
    public void setActualQuantity(String newActualQuantity)
    {
        this.actualQuantity = newActualQuantity;
    }

    /**
     * Returns the refTypeSK.
     * 
     * @return String
     */
    public String getRefTypeSK()
    {
        return refTypeSK;
    }

    /**
     * Sets the refTypeSK.
     * 
     * @param newRefTypeSK The refTypeSK to set
     */
    public void setRefTypeSK(String newRefTypeSK)
    {
        this.refTypeSK = newRefTypeSK;
    }

    /**
     * Returns the systemQuantity.
     * 
     * @return String
     */
    public String getSystemQuantity()
    {
        return systemQuantity;
    }

    /**
     * Sets the systemQuantity.
     * 
     * @param newSystemQuantity The systemQuantity to set
     */
    public void setSystemQuantity(String newSystemQuantity)
    {
        this.systemQuantity = newSystemQuantity;
    }

    /**
     * Returns the referenceTypeNumberSK.
     * 
     * @return String
     */
    public String getReferenceTypeNumberSK()
    {
        return referenceTypeNumberSK;
    }

    /**
     * Sets the referenceTypeNumberSK.
     * 
     * @param newReferenceTypeNumberSK The referenceTypeNumberSK to set
     */
    public void setReferenceTypeNumberSK(String newReferenceTypeNumberSK)
    {
        this.referenceTypeNumberSK = newReferenceTypeNumberSK;
    }

    /**
     * @return the uomCode
     */
    public String getUomCode()
    {
        return uomCode;
    }

    /**
     * @param uomCode the uomCode to set
     */
    public void setUomCode(String uomCode)
    {
        this.uomCode = uomCode;
    }

    /**
     * @return the reservedQuantity
     */
    public String getReservedQuantity()
    {
        return reservedQuantity;
    }

    /**
     * @param reservedQuantity the reservedQuantity to set
     */
    public void setReservedQuantity(String reservedQuantity)
    {
        this.reservedQuantity = reservedQuantity;
    }

    /**
     * @return the rejectedQuantity
     */
    public String getRejectedQuantity()
    {
        return rejectedQuantity;
    }

    /**
     * @param rejectedQuantity the rejectedQuantity to set
     */
    public void setRejectedQuantity(String rejectedQuantity)
    {
        this.rejectedQuantity = rejectedQuantity;
    }

    /**
     * @return the returnedQuantity
     */
    public String getReturnedQuantity()
    {
        return returnedQuantity;
    }

    /**
     * @param returnedQuantity the returnedQuantity to set
     */
    public void setReturnedQuantity(String returnedQuantity)
    {
        this.returnedQuantity = returnedQuantity;
    }

    /**
     * @return the totalQuantity
     */
    public String getTotalQuantity()
    {
        return totalQuantity;
    }

    /**
     * @param totalQuantity the totalQuantity to set
     */
    public void setTotalQuantity(String totalQuantity)
    {
        this.totalQuantity = totalQuantity;
    }
}
