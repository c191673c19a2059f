/*
 * Copies a stores return form onto an InventoryDocumentHeader for the receipt side, filling it in
 * place. Each optional value is copied only when Utilities.isNull says it is present, so absent
 * values leave whatever the header already held. The reference type is always STR_RTN and the
 * status always Active.
 */
package com.htc.iia.stores.helper;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.purchase.stores.co.db.InventoryDocumentHeader;
import com.htc.iia.stores.form.StoresReturnForm;

public class StoresReceptHelper {

    private static Logger log = Logger.getInstance(StoresReceptHelper.class);

    /**
     * Unlike the guarded fields, the edit branch parses the document type key with new Long
     * unguarded, so an edit needs a numeric type key as well as a header key.
     */
    public static void toDomainObject(StoresReturnForm storesForm, InventoryDocumentHeader documentHeader,
            UserProfile userProfile) throws Exception

    {
        if (!Utilities.isNull(storesForm.getDocumentDate()))
            documentHeader.setDocumentDate(Utilities.getTimeStamp(storesForm.getDocumentDate()));
        if (!Utilities.isNull(storesForm.getDepartmentSK()))
            documentHeader.setOrganizationUnitSK(new Long(storesForm.getDepartmentSK()));
        if (!Utilities.isNull(storesForm.getStoresReturnDate()))
            documentHeader.setReferenceDocumentDate(Utilities.getTimeStamp(storesForm.getStoresReturnDate()));
        documentHeader.setReferenceDocumentType("STR_RTN");
        if (!Utilities.isNull(storesForm.getStoresReturnNumber()))
            documentHeader.setReferenceDocumentNumber(storesForm.getStoresReturnNumber());
        if (!Utilities.isNull(storesForm.getDocumentHeaderReferSK()))
            documentHeader.setReferenceDocumentSK(new Long(storesForm.getDocumentHeaderReferSK()));
        if (!Utilities.isNull(storesForm.getProjectSK()))
            documentHeader.setProjectSK(new Long(storesForm.getProjectSK()));
        // Here received-by becomes the business partner and the form's person becomes the
        // indentor; StoresReturnHelper assigns these two the other way round.
        if (!Utilities.isNull(storesForm.getReceivedBySK()))
            documentHeader.setBusinessPartnerSK(new Long(storesForm.getReceivedBySK()));
        if (!Utilities.isNull(storesForm.getPersonSK()))
            documentHeader.setIndentorSK(new Long(storesForm.getPersonSK()));
        if (!Utilities.isNull(storesForm.getStoresSK()))
            documentHeader.setStorageLocationCodeSK(new Long(storesForm.getStoresSK()));
        if (!Utilities.isNull(storesForm.getFieldStationSK()))
            documentHeader.setLocationSK(new Long(storesForm.getFieldStationSK()));
        if (!Utilities.isNull(storesForm.getRemarks()))
            documentHeader.setRemarks(storesForm.getRemarks());

        documentHeader.setStatus("Active");

        // A present header key means an edit: creator and creation date come back from the form,
        // and the current user and time become the modifier. Otherwise the current user and time
        // become creator and creation time. Company comes from the profile in both branches.
        if (!Utilities.isNull(storesForm.getDocumentHeaderSK())) {
            documentHeader.setDocumentNumber(storesForm.getDocumentNumber());
            documentHeader.setDocumentHeaderSK(new Long(storesForm.getDocumentHeaderSK()));
            documentHeader.setDocumentTypeSK(new Long(storesForm.getDocumentTypeSK()));
            documentHeader.setUserModified(userProfile.getUserName());
            documentHeader.setDateModified(Utilities.now());
            documentHeader.setUserCreated(storesForm.getUserCreated());
            documentHeader.setDateCreated(Utilities.getTimeStamp(storesForm.getDateCreated()));
            documentHeader.setCompanyID(Long.valueOf(userProfile.getCompanyID()));
        } else {
            documentHeader.setCompanyID(Long.valueOf(userProfile.getCompanyID()));
            documentHeader.setUserCreated(userProfile.getUserName());
            documentHeader.setDateCreated(Utilities.now());
        }

    }

}
