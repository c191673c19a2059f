/*
 * Gives callers one shared entry point to the purchase order amendment operations held by a remote
 * session bean. These operations fetch amended headers, other costs, delivery schedules and
 * additional information, and save amended headers, costs and attribute values. Every method looks
 * the session up again and passes its arguments and result straight through, so the class keeps no
 * state beyond its single instance. The static delivery schedule methods need no instance, because
 * they call the static lookup directly. Lookup and remote failures reach the caller unchanged.
 */
package com.htc.iia.purchase.service;

import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.naming.ContextWrapper;
import com.htc.iia.purchase.bo.PurchaseOrderAmendmentSession;
import com.htc.iia.purchase.db.DocumentAttributeValueTemp;
import com.htc.iia.purchase.stores.co.db.DocumentHeaderTemp;
import com.htc.iia.purchase.stores.co.db.DocumentPriceTemp;
import com.htc.iia.purchase.vo.AmendmentIB;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

public class PurchaseOrderAmendmentService {

    /**
     * Holds the object created by the first getInstance call, which every later call returns.
     */
    private static PurchaseOrderAmendmentService instance;

    /**
     * Private, so getInstance is the only way to obtain an object.
     */
    private PurchaseOrderAmendmentService() {}

    /**
     * Creates the instance on the first call and returns that same object on every call after it.
     */
    public static PurchaseOrderAmendmentService getInstance() {
        if (instance == null) {
            instance = new PurchaseOrderAmendmentService();
        }
        return instance;
    }

    /**
     * Looks the remote session up by its naming path on every call; nothing is cached here. A
     * failed lookup surfaces as LookupException, and an object of another type fails the cast with
     * ClassCastException.
     */
    public static PurchaseOrderAmendmentSession getPurchaseOrderAmendmentSession() throws LookupException {
        PurchaseOrderAmendmentSession session = (PurchaseOrderAmendmentSession) ContextWrapper
                .lookup("ebap/PurchaseOrderAmendmentSessionBean/remote");

        return session;
    }

    /**
     * Fetches the header with the given key, for the given document type and company, and returns
     * it as an AmendmentIB.
     */
    public AmendmentIB fetchDocumentHeaderDetail(Long documentHeaderSK, String documentType, Long companyID)
            throws Exception {
        return getPurchaseOrderAmendmentSession().fetchDocumentHeaderDetail(documentHeaderSK, documentType, companyID);
    }

    public ArrayList fetchOtherCostDetails(Long documentHeaderNumberSK) throws Exception {
        return getPurchaseOrderAmendmentSession().fetchOtherCostDetails(documentHeaderNumberSK);
    }

    /**
     * Same remote fetch as fetchOtherCostDetails, but also passes an amendment number along with
     * the header key.
     */
    public ArrayList fetchOtherCostDetailsForLink(Long documentHeaderNumberSK, Long amendmentNumber) throws Exception {
        return getPurchaseOrderAmendmentSession().fetchOtherCostDetailsForLink(documentHeaderNumberSK, amendmentNumber);
    }

    public ArrayList fetchDeliveryScheduleDetails(Long documentDetailNumberSK) throws Exception {
        return getPurchaseOrderAmendmentSession().fetchDeliveryScheduleDetails(documentDetailNumberSK);
    }

    /**
     * The additional-information fetches differ only in what reaches the remote session. This
     * ForLink form adds an amendment number, and the three-argument overload below drops the
     * classification code.
     */
    public ArrayList fetchAdditionalInformationForLink(Long headerSK, Long amendmentNumber, Long documentTypeSK,
            String documentStatus, String documentClassificationCode) throws Exception {
        return getPurchaseOrderAmendmentSession().fetchAdditionalInformationForLink(headerSK, amendmentNumber,
                documentTypeSK, documentStatus, documentClassificationCode);
    }

    public ArrayList fetchAdditionalInformation(Long headerSK, Long documentTypeSK, String documentStatus,
            String documentClassificationCode) throws Exception {
        return getPurchaseOrderAmendmentSession().fetchAdditionalInformation(headerSK, documentTypeSK, documentStatus,
                documentClassificationCode);
    }

    public ArrayList fetchAdditionalInformation(Long headerSK, Long documentTypeSK, String documentStatus)
            throws Exception {
        return getPurchaseOrderAmendmentSession().fetchAdditionalInformation(headerSK, documentTypeSK, documentStatus);
    }

    /**
     * Saves the amended header for the given document type and returns the AmendmentIB built by
     * the remote side.
     */
    public AmendmentIB save(DocumentHeaderTemp amendedDocumentHeader, String documentType) throws Exception {
        return getPurchaseOrderAmendmentSession().save(amendedDocumentHeader, documentType);
    }

    public ArrayList saveOtherCostDetails(ArrayList<DocumentPriceTemp> documentPriceTempList, Long documentTypeSK)
            throws Exception {
        return getPurchaseOrderAmendmentSession().saveOtherCostDetails(documentPriceTempList, documentTypeSK);
    }

    /**
     * Sends the attribute value list, the document type key and the classification type to the
     * remote session in a single call.
     */
    public ArrayList<Object> saveAdditionalInfo(
            ArrayList<DocumentAttributeValueTemp> documentAttributeValueTemp,
            Long documentTypeSK, String documentClassificationType) throws Exception {
        return getPurchaseOrderAmendmentSession().saveAdditionalInfo(documentAttributeValueTemp, documentTypeSK,
                documentClassificationType);

    }

    /**
     * Static like the other delivery schedule helpers below, so it can be called without
     * getInstance.
     */
    public static String getDeliverySchedule(Long detailSK) throws Exception {
        return getPurchaseOrderAmendmentSession().getDeliverySchedule(detailSK);
    }

    public static String getAmendedDeliverySchedule(Long detailSK) throws Exception {
        return getPurchaseOrderAmendmentSession().getAmendedDeliverySchedule(detailSK);
    }

    /**
     * The total quantity comes back as BigDecimal, exactly as the remote session computes it for
     * the detail key.
     */
    public static BigDecimal getDeliveryScheduleTotalQuantity(Long detailSK) throws Exception {
        return getPurchaseOrderAmendmentSession().getDeliveryScheduleTotalQuantity(detailSK);
    }

    public static BigDecimal getAmendedDeliveryScheduleTotalQuantity(Long detailSK) throws Exception {
        return getPurchaseOrderAmendmentSession().getAmendedDeliveryScheduleTotalQuantity(detailSK);
    }

    /**
     * Here the amendment number is a String, unlike the Long used by the other ForLink fetches.
     */
    public AmendmentIB fetchAmendmentDetailsForLink(Long headerSK, String amendmentNumber, String documentType,
            Long companyID) throws Exception {
        return getPurchaseOrderAmendmentSession().fetchAmendmentDetailsForLink(headerSK, amendmentNumber, documentType,
                companyID);
    }

    public static String fetchDeliveryScheduleHistory(Long detailSK) throws Exception {
        return getPurchaseOrderAmendmentSession().fetchDeliveryScheduleHistory(detailSK);
    }

    /**
     * Passes the parameter map through and returns the map that the remote session builds.
     */
    public HashMap<String, Object> fetchAmendments(HashMap<String, Object> params) throws Exception {
        return getPurchaseOrderAmendmentSession().fetchAmendments(params);
    }
}
