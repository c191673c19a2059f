/*
 * Holds one tender response for transfer between layers. It carries header and amendment header
 * lists, line details, prices and attribute values, an other-cost figure, the response number key,
 * approval history text, and flags for justifications and attachments. Every accessor only reads
 * or replaces its field. All fields start null, so a getter returns null until its setter is
 * called.
 */
package com.htc.iia.purchase.vo;

import com.htc.iia.purchase.db.DocumentAttributeValue;
import com.htc.iia.purchase.stores.co.db.DocumentDetail;
import com.htc.iia.purchase.stores.co.db.DocumentPrice;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;

public class TenderResponseVO implements Serializable {
    /**
     * This is fixed at 1L; changing it makes earlier serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 1L;
    /**
     * This and the next field are raw lists with unchecked element types. Readers must cast
     * entries, and a mismatch fails only at runtime with ClassCastException.
     */
    private ArrayList documentHeader;
    private ArrayList documentAmendmentHeader;
    /**
     * Typed as ArrayList, while the price and attribute value fields below accept any Collection.
     */
    private ArrayList<DocumentDetail> documentDetails;
    private Collection<DocumentPrice> documentPriceList;
    private Collection<DocumentAttributeValue> documentAttributeValueList;
    /**
     * Kept as a String, so no numeric check or rounding happens here; callers parse it themselves.
     */
    private String otherCostNetvalue;
    private String tenderResponseNumberSk;
    private String approvalHistory;
    /**
     * This and isAnyAttachementsFound may be null when never set. Unboxing either in a condition
     * then throws NullPointerException.
     */
    private Boolean isAnyJustificationsFound;
    private Boolean isAnyAttachementsFound;

    public ArrayList getDocumentHeader() {
        return documentHeader;
    }

    public void setDocumentHeader(ArrayList documentHeader) {
        this.documentHeader = documentHeader;
    }

    public ArrayList<DocumentDetail> getDocumentDetails() {
        return documentDetails;
    }

    public void setDocumentDetails(ArrayList<DocumentDetail> documentDetails) {
        this.documentDetails = documentDetails;
    }

    public Collection<DocumentPrice> getDocumentPriceList() {
        return documentPriceList;
    }

    public void setDocumentPriceList(
            Collection<DocumentPrice> documentPriceList) {
        this.documentPriceList = documentPriceList;
    }

    public Collection<DocumentAttributeValue> getDocumentAttributeValueList() {
        return documentAttributeValueList;
    }

    public void setDocumentAttributeValueList(
            Collection<DocumentAttributeValue> documentAttributeValueList) {
        this.documentAttributeValueList = documentAttributeValueList;
    }

    /**
     * @return the approvalHistory
     */
    public String getApprovalHistory() {
        return approvalHistory;
    }

    /**
     * @param approvalHistory the approvalHistory to set
     */
    public void setApprovalHistory(String approvalHistory) {
        this.approvalHistory = approvalHistory;
    }

    public String getOtherCostNetvalue() {
        return otherCostNetvalue;
    }

    public void setOtherCostNetvalue(String otherCostNetvalue) {
        this.otherCostNetvalue = otherCostNetvalue;
    }

    public String getTenderResponseNumberSk() {
        return tenderResponseNumberSk;
    }

    public void setTenderResponseNumberSk(String tenderResponseNumberSk) {
        this.tenderResponseNumberSk = tenderResponseNumberSk;
    }

    public ArrayList getDocumentAmendmentHeader() {
        return documentAmendmentHeader;
    }

    public void setDocumentAmendmentHeader(ArrayList documentAmendmentHeader) {
        this.documentAmendmentHeader = documentAmendmentHeader;
    }

    /**
     * @return the isAnyJustificationsFound
     */
    public Boolean getIsAnyJustificationsFound() {
        return isAnyJustificationsFound;
    }

    /**
     * @param isAnyJustificationsFound the isAnyJustificationsFound to set
     */
    public void setIsAnyJustificationsFound(Boolean isAnyJustificationsFound) {
        this.isAnyJustificationsFound = isAnyJustificationsFound;
    }

    /**
     * @return the isAnyAttachementsFound
     */
    public Boolean getIsAnyAttachementsFound() {
        return isAnyAttachementsFound;
    }

    /**
     * @param isAnyAttachementsFound the isAnyAttachementsFound to set
     */
    public void setIsAnyAttachementsFound(Boolean isAnyAttachementsFound) {
        this.isAnyAttachementsFound = isAnyAttachementsFound;
    }

}
