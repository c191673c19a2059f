/*
 * Serves the data access for purchase order and tender response amendments. Reads run named SQL
 * queries through QueryManager and map positional String columns into AmendmentIB and
 * DeliverySchedule beans or return raw row lists. Writes go through the caller's EntityManager:
 * each save looks the temp entity up, persists or merges it, and flushes at once. Lookups for
 * other cost and additional info fall back step by step from under-amendment rows to current rows
 * to defaults, and other cost lists end with a marker string naming the level that answered. The
 * approval checks read one count from a query and turn it into a boolean. Every caller shares one
 * instance from getInstance.
 */
package com.htc.iia.purchase.dao.impl;

import com.htc.iia.components.numbergenerator.co.StringPadder;
import com.htc.iia.efin.db.GLBudgetAssignment;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.util.XMLGenerationException;
import com.htc.iia.framework.util.XMLGenerationUtil;
import com.htc.iia.purchase.constants.PurchaseOrderAmendmentConstants;
import com.htc.iia.purchase.dao.PurchaseOrderAmendmentDAO;
import com.htc.iia.purchase.dao.SalesDocumentDAO;
import com.htc.iia.purchase.db.DocumentAttributeValueTemp;
import com.htc.iia.purchase.stores.co.db.DeliverySchedule;
import com.htc.iia.purchase.stores.co.db.DeliveryScheduleTemp;
import com.htc.iia.purchase.stores.co.db.DocumentDetail;
import com.htc.iia.purchase.stores.co.db.DocumentDetailTemp;
import com.htc.iia.purchase.stores.co.db.DocumentHeader;
import com.htc.iia.purchase.stores.co.db.DocumentHeaderTemp;
import com.htc.iia.purchase.stores.co.db.DocumentPrice;
import com.htc.iia.purchase.stores.co.db.DocumentPriceTemp;
import com.htc.iia.purchase.stores.co.db.DocumentType;
import com.htc.iia.purchase.stores.co.db.StorageLocation;
import com.htc.iia.purchase.stores.co.enums.PurchaseProcessStatusEnum;
import com.htc.iia.purchase.vo.AmendmentIB;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;
import javax.persistence.NoResultException;
import javax.persistence.Query;

/**
 * 
 * The PurchaseOrderAmendmentDAOImpl class provides method implementation to
 * access database for purchase order amendment.
 */
public class PurchaseOrderAmendmentDAOImpl implements PurchaseOrderAmendmentDAO
{
    /**
     * Shared by every method of the class for trace output, including XML dumps of beans and
     * result lists before saves and after fetches.
     */
    static final Logger log = Logger.getInstance(PurchaseOrderAmendmentDAOImpl.class);

    /**
     * The single shared instance of this class.
     */
    private static PurchaseOrderAmendmentDAOImpl instance;

    /**
     * Private so that getInstance is the only way to obtain the object; the class holds no
     * per-call state beyond the static logger and instance.
     */
    private PurchaseOrderAmendmentDAOImpl()
    {
    }

    /**
     * @return PurchaseOrderAmendmentDAOImpl
     */
    public static PurchaseOrderAmendmentDAOImpl getInstance() {
        // Creates the single instance on first call and hands the same object back on every later
        // call.
        if (instance == null)
            instance = new PurchaseOrderAmendmentDAOImpl();
        return instance;
    }


    /**
     * Gives access to the shared SalesDocumentDAOImpl instance through its own getInstance rather
     * than creating a new one.
     */
    private static SalesDocumentDAO getSalesDocumentDAO()
    {
        return SalesDocumentDAOImpl.getInstance();
    }

    /*
     * (non-Javadoc)
     * @see
     * com.htc.iia.purchase.dao.PurchaseOrderAmendmentDAO#getDeliverySchedule
     * (javax.persistence.EntityManager, java.lang.Long)
     */
    @Override
    public ArrayList<DeliverySchedule> getDeliverySchedule(EntityManager entityManager, Long detailSK)
                    throws Exception {
        // Maps the current delivery schedule rows of one detail through setDeliverySchedule, then
        // swaps the storage location keys for their descriptions; returns an empty list, never
        // null, when the query yields nothing.
        ArrayList<DeliverySchedule> deliveryScheduleList = new ArrayList<DeliverySchedule>();
        HashMap queryParameters = new HashMap();
        queryParameters.put("detailSK", detailSK);
        ArrayList fetchedDeliveryScheduleLists =
                        QueryManager.executeQuery("PurchaseOrderDeliveryScheduleSQL", queryParameters);
        // A null query result skips both the mapping and the storage lookups, so the caller still
        // gets the empty list created above.
        if (fetchedDeliveryScheduleLists != null) {
            setDeliverySchedule(deliveryScheduleList, fetchedDeliveryScheduleLists);
            // Runs after the mapping because the storage keys only exist once setDeliverySchedule
            // has parsed them; each non-null key costs one EntityManager.find, and a null key
            // leaves the matching stores code unset.
            for (DeliverySchedule deliverySchedule : deliveryScheduleList) {
                if (deliverySchedule.getStorageLocationSK() != null) {
                    String storageCode =
                                    getStorageCode(entityManager, deliverySchedule.getStorageLocationSK());
                    deliverySchedule.setStoresCode(storageCode);
                }
                if (deliverySchedule.getStorageLocationToSK() != null) {
                    String storageCode =
                                    getStorageCode(entityManager, deliverySchedule.getStorageLocationToSK());
                    deliverySchedule.setStoresCodeTo(storageCode);
                }
            }
        }
        return deliveryScheduleList;
    }

    /*
     * (non-Javadoc)
     * @see
     * com.htc.iia.purchase.dao.PurchaseOrderAmendmentDAO#getAmendedDeliverySchedule
     * (javax.persistence.EntityManager, java.lang.Long)
     */
    @Override
    public ArrayList<DeliverySchedule> getAmendedDeliverySchedule(EntityManager entityManager,
                    Long detailSK) throws Exception {
        // Same flow as getDeliverySchedule but reads the amended schedule query and maps rows with
        // setAmendedDeliverySchedule, which always fills both the current and the "to" fields.
        ArrayList<DeliverySchedule> deliveryScheduleList = new ArrayList<DeliverySchedule>();
        HashMap queryParameters = new HashMap();
        queryParameters.put("detailSK", detailSK);
        ArrayList fetchedDeliveryScheduleLists =
                        QueryManager.executeQuery("PurchaseOrderAmendedDeliveryScheduleSQL", queryParameters);
        if (fetchedDeliveryScheduleLists != null) {
            setAmendedDeliverySchedule(deliveryScheduleList, fetchedDeliveryScheduleLists);
            for (DeliverySchedule deliverySchedule : deliveryScheduleList) {
                if (deliverySchedule.getStorageLocationSK() != null) {
                    String storageCode =
                                    getStorageCode(entityManager, deliverySchedule.getStorageLocationSK());
                    deliverySchedule.setStoresCode(storageCode);
                }
                if (deliverySchedule.getStorageLocationToSK() != null) {
                    String storageCode =
                                    getStorageCode(entityManager, deliverySchedule.getStorageLocationToSK());
                    deliverySchedule.setStoresCodeTo(storageCode);
                }
            }
        }
        return deliveryScheduleList;
    }

    /**
     * Returns the description of the storage location with the given key.
     */
    public String getStorageCode(EntityManager manager, Long storageLocationSK) {
        // The key must match an existing StorageLocation: find returns null for an unknown key,
        // and the description is read from the result without a check.
        StorageLocation storageLocation =
                        manager.find(StorageLocation.class, storageLocationSK);
        String storesCode = storageLocation.getDescription();
        return storesCode;
    }

    /**
     * 
     * Builds the amendment bean from the first row of the purchase order
     * header query result. Returns null when no rows were found.
     */
    private AmendmentIB setAmendmentIB(ArrayList headerDetails) {
        // Reads the header by fixed column positions, so the order of columns in the header query
        // and these indexes must change together. Only the first row is used; any further rows are
        // ignored.
        StringPadder stringPadder = new StringPadder();
        // An empty result logs a message and returns null, so callers of
        // fetchPurchaseOrderHeaderDetails and the link variant can receive null.
        if (headerDetails.size() > 0) {
            ArrayList documentHeaderDetails = (ArrayList) headerDetails.get(0);
            AmendmentIB amendmentIB = new AmendmentIB();
            // Columns are cast straight to String; a column that holds another type fails with
            // ClassCastException rather than being converted.
            amendmentIB.setDocumentHeaderNumberSK((String) documentHeaderDetails.get(0));
            amendmentIB.setDocumentNumber((String) documentHeaderDetails.get(1));
            amendmentIB.setDocumentDate((String) documentHeaderDetails.get(2));
            amendmentIB.setProjectCode((String) documentHeaderDetails.get(7));
            amendmentIB.setProjectDescription((String) documentHeaderDetails.get(8));
            amendmentIB.setDepartmentCode((String) documentHeaderDetails.get(9));
            amendmentIB.setDepartmentDescription((String) documentHeaderDetails.get(10));
            amendmentIB.setPurchaseOrderRaisedBy((String) documentHeaderDetails.get(12));
            amendmentIB.setSupplierCode((String) documentHeaderDetails.get(14));
            amendmentIB.setSupplierName((String) documentHeaderDetails.get(15));
            amendmentIB.setSupplierAddress((String) documentHeaderDetails.get(16));
            amendmentIB.setSupplierCity((String) documentHeaderDetails.get(17));
            amendmentIB.setSupplierState((String) documentHeaderDetails.get(18));
            amendmentIB.setSupplierCountry((String) documentHeaderDetails.get(19));
            amendmentIB.setSupplierPhone((String) documentHeaderDetails.get(20));
            amendmentIB.setPostalCode((String) documentHeaderDetails.get(23));
            amendmentIB.setProjectSK((String) documentHeaderDetails.get(24));
            amendmentIB.setAmendmentStatus((String) documentHeaderDetails.get(26));
            amendmentIB.setAmendmentRemarks((String) documentHeaderDetails.get(27));
            amendmentIB.setNetValue((String) documentHeaderDetails.get(28));
            amendmentIB.setAmendmentDate((String) documentHeaderDetails.get(37));
            // The bean carries the number of the amendment about to be made, not the stored one:
            // column 29 holding "4" gives amendment number 5. The column must hold a parseable
            // long, or parseLong throws.
            amendmentIB.setAmendmentNumber(Long.parseLong((String) documentHeaderDetails.get(29))
                            + new Long(1));
            String strAmendmentNo = String.valueOf(amendmentIB.getAmendmentNumber());
            // Builds the amended order number from the document number, a slash, and the
            // incremented amendment number passed to StringPadder.leftPad with the fill "0" and
            // width 3.
            amendmentIB.setAmendedPONbr(amendmentIB.getDocumentNumber() + "/"
                            + stringPadder.leftPad(strAmendmentNo, "0", 3));
            amendmentIB.setCurrencySK((String) documentHeaderDetails.get(30));
            amendmentIB.setCurrencyDescription((String) documentHeaderDetails.get(31));
            amendmentIB.setExchangeRate((String) documentHeaderDetails.get(32));
            amendmentIB.setDocumentStatus((String) documentHeaderDetails.get(33));
            amendmentIB.setDocumentType((String) documentHeaderDetails.get(5));
            amendmentIB.setDocumentClassification((String) documentHeaderDetails.get(34));
            amendmentIB.setDocumentTypeSK((String) documentHeaderDetails.get(4));
            amendmentIB.setOrderBase((String) documentHeaderDetails.get(35));
            amendmentIB.setAmendmentType((String) documentHeaderDetails.get(36));
            amendmentIB.setApprovedDate((String) documentHeaderDetails.get(38));
            amendmentIB.setBaseCurrency((String) documentHeaderDetails.get(39));
            amendmentIB.setAmendedBySK((String) documentHeaderDetails.get(40));
            amendmentIB.setAmendedByName((String) documentHeaderDetails.get(41));
            // Prints the bean as XML to standard output; a failure of the XML generation is
            // printed and swallowed, so the bean is still returned.
            try {
                System.out.println("inside set amendment ib"
                                + XMLGenerationUtil.toXML(amendmentIB));
            } catch (XMLGenerationException e) {
                e.printStackTrace();
            }
            return amendmentIB;
        } else {
            log.info("No record(s) found");
        }
        return null;
    }

    /**
     * 
     * Builds the amendment bean from the first row of the tender response
     * header query result. Returns null when no rows were found.
     */
    private AmendmentIB setTenderResponseAmendmentVO(ArrayList headerDetails)
    {
        // Tender response headers use a different column layout from setAmendmentIB; the supplier
        // name comes from column 8 and the code from column 10, for example.
        if (headerDetails.size() > 0) {
            ArrayList documentHeaderDetails = (ArrayList) headerDetails.get(0);
            AmendmentIB amendmentIB = new AmendmentIB();
            amendmentIB.setDocumentHeaderNumberSK((String) documentHeaderDetails.get(0));
            amendmentIB.setDocumentNumber((String) documentHeaderDetails.get(1));
            amendmentIB.setDocumentDate((String) documentHeaderDetails.get(2));
            amendmentIB.setSupplierCode((String) documentHeaderDetails.get(10));
            amendmentIB.setSupplierName((String) documentHeaderDetails.get(8));
            amendmentIB.setSupplierAddress((String) documentHeaderDetails.get(12));
            amendmentIB.setSupplierCity((String) documentHeaderDetails.get(13));
            amendmentIB.setSupplierState((String) documentHeaderDetails.get(14));
            amendmentIB.setSupplierCountry((String) documentHeaderDetails.get(15));
            amendmentIB.setSupplierPhone((String) documentHeaderDetails.get(16));
            amendmentIB.setPostalCode((String) documentHeaderDetails.get(19));
            amendmentIB.setAmendmentStatus((String) documentHeaderDetails.get(20));
            amendmentIB.setAmendmentRemarks((String) documentHeaderDetails.get(21));
            amendmentIB.setAmendmentDate((String) documentHeaderDetails.get(22));
            // As in setAmendmentIB, the stored amendment number in column 23 is raised by one, so
            // "0" becomes 1; the column must hold a parseable long.
            amendmentIB.setAmendmentNumber(Long.parseLong((String) documentHeaderDetails.get(23))
                            + new Long(1));
            amendmentIB.setCurrencySK((String) documentHeaderDetails.get(24));
            amendmentIB.setCurrencyDescription((String) documentHeaderDetails.get(25));
            amendmentIB.setExchangeRate((String) documentHeaderDetails.get(26));
            amendmentIB.setDocumentStatus((String) documentHeaderDetails.get(27));
            amendmentIB.setDocumentType((String) documentHeaderDetails.get(5));
            amendmentIB.setDocumentTypeSK((String) documentHeaderDetails.get(4));
            amendmentIB.setTenderRequestSK((String) documentHeaderDetails.get(28));
            amendmentIB.setTenderRequestNumber((String) documentHeaderDetails.get(29));
            // Title, net value, valid dates and amended-by fields are optional here: a null column
            // leaves whatever default the new bean has instead of setting null explicitly.
            if (documentHeaderDetails.get(3) != null) {
                amendmentIB.setTenderTitle((String) documentHeaderDetails.get(3));
            }
            if (documentHeaderDetails.get(30) != null) {
                amendmentIB.setNetValue((String) documentHeaderDetails.get(30));
            }
            if (documentHeaderDetails.get(31) != null) {
                amendmentIB.setValidToDate((String) documentHeaderDetails.get(31));
            }
            if (documentHeaderDetails.get(32) != null) {
                amendmentIB.setAmendedValidToDate((String) documentHeaderDetails.get(32));
            }
            // Order base is cleared for tender responses, so code reading the bean sees null for
            // it whatever the query returned.
            amendmentIB.setOrderBase(null);
            if (documentHeaderDetails.get(33) != null) {
                amendmentIB.setAmendedBy((String) documentHeaderDetails.get(33));
            }
            if (documentHeaderDetails.get(34) != null) {
                amendmentIB.setAmendedBySK((String) documentHeaderDetails.get(34));
            }
            amendmentIB.setOrderBase(null);
            return amendmentIB;
        }
        else {
            log.info("No record(s) found");
        }
        return null;
    }

    private void setDeliverySchedule(ArrayList<DeliverySchedule> deliveryScheduleList,
                    ArrayList fetchedDeliveryScheduleList) {
        // Turns each raw row into a new DeliverySchedule and appends it to the caller's list,
        // which is filled in place; rows are read as lists of String columns by position.
        for (int i = 0; i < fetchedDeliveryScheduleList.size(); i++) {
            DeliverySchedule amendedDeliverySchedule = new DeliverySchedule();
            ArrayList deliverySchedule = (ArrayList) fetchedDeliveryScheduleList.get(i);
            // Column 17 decides where the location key and the "to" values come from: when it
            // holds a value, columns 18 and 19 give the location reference and storage key, 21 the
            // "to" quantity and 20 the "to" date.
            if (deliverySchedule.get(17) != null) {
                if (!Utilities.isNull((String) deliverySchedule.get(18))) {
                    amendedDeliverySchedule.setLocationSKReference(new Long((String) deliverySchedule.get(18)));
                }
                if (!Utilities.isNull((String) deliverySchedule.get(19))) {
                    amendedDeliverySchedule.setStorageLocationSK(new Long((String) deliverySchedule.get(19)));
                }
                if (!Utilities.isNull((String) deliverySchedule.get(21))) {
                    amendedDeliverySchedule.setScheduledQuantityTo(new BigDecimal((String) deliverySchedule.get(21)));
                }
                if (!Utilities.isNull((String) deliverySchedule.get(20))) {
                    amendedDeliverySchedule.setScheduleDateTo(Utilities.getTimeStamp((String) deliverySchedule.get(20)));
                }

            } else  {                
                // Without column 17 the current date (11) and quantity (2) are copied into the
                // "to" fields, so the "to" values start equal to the current ones, while 16/15
                // give the current location keys and 18/19 the "to" keys.
                if (!Utilities.isNull((String) deliverySchedule.get(16))) {
                    amendedDeliverySchedule.setLocationSKReference(new Long((String) deliverySchedule.get(16)));
                }
                if (!Utilities.isNull((String) deliverySchedule.get(18))) {
                    amendedDeliverySchedule.setLocationSKReferenceTo(new Long((String) deliverySchedule.get(18)));
                }
                if (!Utilities.isNull((String) deliverySchedule.get(19))) {
                    amendedDeliverySchedule.setStorageLocationToSK(new Long((String) deliverySchedule.get(19)));
                }
                if (!Utilities.isNull((String) deliverySchedule.get(15))) {
                    amendedDeliverySchedule.setStorageLocationSK(new Long((String) deliverySchedule.get(15)));
                }
                if (!Utilities.isNull((String) deliverySchedule.get(11))) {
                    amendedDeliverySchedule.setScheduleDateTo(Utilities.getTimeStamp((String) deliverySchedule.get(11)));
                }
                if (!Utilities.isNull((String) deliverySchedule.get(2))) {
                    amendedDeliverySchedule.setScheduledQuantityTo(new BigDecimal((String) deliverySchedule.get(2)));
                }
            }
            // Fields from here on are filled the same way in both branches. Each numeric or date
            // column is parsed only when Utilities.isNull does not reject it; a value that fails
            // to parse throws NumberFormatException.
            if (!Utilities.isNull((String) deliverySchedule.get(22))) {
                amendedDeliverySchedule.setDeliveryScheduleTempSK(new Long((String) deliverySchedule.get(22)));
            }
            if (!Utilities.isNull((String) deliverySchedule.get(1))) {
                amendedDeliverySchedule.setDeliveryScheduleSK(Long.valueOf((String) deliverySchedule.get(1)));
            }
            if (!Utilities.isNull((String) deliverySchedule.get(7))) {
                amendedDeliverySchedule.setDeliveryQuantity(Long.valueOf((String) deliverySchedule.get(7)));
            }
            if (!Utilities.isNull((String) deliverySchedule.get(4))) {
                amendedDeliverySchedule.setDocumentDetailSK(Long.valueOf((String) deliverySchedule.get(4)));
            }
            if (!Utilities.isNull((String) deliverySchedule.get(6))) {
                amendedDeliverySchedule.setDeliveryDate(Utilities.getTimeStamp((String) deliverySchedule.get(6)));
            }
            // Status and user columns are copied without the Utilities.isNull test, so a null
            // column sets the field to null.
            amendedDeliverySchedule.setDeliveryStatus((String) deliverySchedule.get(8));
            amendedDeliverySchedule.setBillingStatus((String) deliverySchedule.get(9));
            amendedDeliverySchedule.setUserCreated((String) deliverySchedule.get(3));
            amendedDeliverySchedule.setUserModified((String) deliverySchedule.get(5));
            if (!Utilities.isNull((String) deliverySchedule.get(13))) {
                amendedDeliverySchedule.setDateCreated(Utilities.getTimeStamp((String) deliverySchedule.get(13)));
            }
            if (!Utilities.isNull((String) deliverySchedule.get(14))) {
                amendedDeliverySchedule.setDateCreated(Utilities.getTimeStamp((String) deliverySchedule.get(14)));
            }
            if (!Utilities.isNull((String) deliverySchedule.get(11))) {
                amendedDeliverySchedule.setScheduleDate(Utilities.getTimeStamp((String) deliverySchedule.get(11)));
            }
            if (!Utilities.isNull((String) deliverySchedule.get(2))) {
                amendedDeliverySchedule.setScheduledQuantity(new BigDecimal((String) deliverySchedule.get(2)));
            }
            if (!Utilities.isNull((String) deliverySchedule.get(10))) {
                amendedDeliverySchedule.setScheduleStatus((String) deliverySchedule.get(10));
            }
            if (!Utilities.isNull((String) deliverySchedule.get(0))) {
                amendedDeliverySchedule.setProductUOM(Long.valueOf((String) deliverySchedule.get(0)));
            }
            if (!Utilities.isNull((String) deliverySchedule.get(12))) {
                amendedDeliverySchedule.setCompanyID(Long.valueOf((String) deliverySchedule.get(12)));
            }
            deliveryScheduleList.add(amendedDeliverySchedule);
        }
    }

    private void setAmendedDeliverySchedule(ArrayList<DeliverySchedule> deliveryScheduleList,
                    ArrayList fetchedDeliveryScheduleList) {
        // Unlike setDeliverySchedule there is no branch: current fields and the "to" fields are
        // both read from their own columns on every row.
        for (int i = 0; i < fetchedDeliveryScheduleList.size(); i++) {
            DeliverySchedule amendedDeliverySchedule = new DeliverySchedule();
            ArrayList deliverySchedule = (ArrayList) fetchedDeliveryScheduleList.get(i);
            if (!Utilities.isNull((String) deliverySchedule.get(16))) {
                amendedDeliverySchedule.setLocationSKReference(new Long((String) deliverySchedule.get(16)));
            }
            if (!Utilities.isNull((String) deliverySchedule.get(15))) {
                amendedDeliverySchedule.setStorageLocationSK(new Long((String) deliverySchedule.get(15)));
            }
            if (!Utilities.isNull((String) deliverySchedule.get(2))) {
                amendedDeliverySchedule.setScheduledQuantity(new BigDecimal((String) deliverySchedule.get(2)));
            }
            // Column 11 sets the "to" date first and column 20 overwrites it when present, so an
            // amended date in column 20 wins and column 11 is only the fallback.
            if (!Utilities.isNull((String) deliverySchedule.get(11))) {
                amendedDeliverySchedule.setScheduleDateTo(Utilities.getTimeStamp((String) deliverySchedule.get(11)));
            }
            if (!Utilities.isNull((String) deliverySchedule.get(21))) {
                amendedDeliverySchedule.setScheduledQuantityTo(new BigDecimal((String) deliverySchedule.get(21)));
            }
            if (!Utilities.isNull((String) deliverySchedule.get(20))) {
                amendedDeliverySchedule.setScheduleDateTo(Utilities.getTimeStamp((String) deliverySchedule.get(20)));
            }
            if (!Utilities.isNull((String) deliverySchedule.get(19))) {
                amendedDeliverySchedule.setStorageLocationToSK(new Long((String) deliverySchedule.get(19)));
            }
            if (!Utilities.isNull((String) deliverySchedule.get(18))) {
                amendedDeliverySchedule.setLocationSKReferenceTo(new Long((String) deliverySchedule.get(18)));
            }
            if (!Utilities.isNull((String) deliverySchedule.get(22))) {
                amendedDeliverySchedule.setDeliveryScheduleTempSK(new Long((String) deliverySchedule.get(22)));
            }
            if (!Utilities.isNull((String) deliverySchedule.get(1))) {
                amendedDeliverySchedule.setDeliveryScheduleSK(Long.valueOf((String) deliverySchedule.get(1)));
            }
            if (!Utilities.isNull((String) deliverySchedule.get(7))) {
                amendedDeliverySchedule.setDeliveryQuantity(Long.valueOf((String) deliverySchedule.get(7)));
            }
            if (!Utilities.isNull((String) deliverySchedule.get(4))) {
                amendedDeliverySchedule.setDocumentDetailSK(Long.valueOf((String) deliverySchedule.get(4)));
            }
            if (!Utilities.isNull((String) deliverySchedule.get(6))) {
                amendedDeliverySchedule.setDeliveryDate(Utilities.getTimeStamp((String) deliverySchedule.get(6)));
            }
            amendedDeliverySchedule.setDeliveryStatus((String) deliverySchedule.get(8));
            amendedDeliverySchedule.setBillingStatus((String) deliverySchedule.get(9));
            amendedDeliverySchedule.setUserCreated((String) deliverySchedule.get(3));
            amendedDeliverySchedule.setUserModified((String) deliverySchedule.get(5));
            if (!Utilities.isNull((String) deliverySchedule.get(13))) {
                amendedDeliverySchedule.setDateCreated(Utilities.getTimeStamp((String) deliverySchedule.get(13)));
            }
            if (!Utilities.isNull((String) deliverySchedule.get(14))) {
                amendedDeliverySchedule.setDateCreated(Utilities.getTimeStamp((String) deliverySchedule.get(14)));
            }
            if (!Utilities.isNull((String) deliverySchedule.get(11))) {
                amendedDeliverySchedule.setScheduleDate(Utilities.getTimeStamp((String) deliverySchedule.get(11)));
            }
            if (!Utilities.isNull((String) deliverySchedule.get(2))) {
                amendedDeliverySchedule.setScheduledQuantity(new BigDecimal((String) deliverySchedule.get(2)));
            }
            if (!Utilities.isNull((String) deliverySchedule.get(10))) {
                amendedDeliverySchedule.setScheduleStatus((String) deliverySchedule.get(10));
            }
            if (!Utilities.isNull((String) deliverySchedule.get(0))) {
                amendedDeliverySchedule.setProductUOM(Long.valueOf((String) deliverySchedule.get(0)));
            }
            if (!Utilities.isNull((String) deliverySchedule.get(12))) {
                amendedDeliverySchedule.setCompanyID(Long.valueOf((String) deliverySchedule.get(12)));
            }
            // Each mapped row is appended in query order, so the list order is whatever the
            // amended schedule query returns.
            deliveryScheduleList.add(amendedDeliverySchedule);
        }
    }

    /**  
    * (non-Javadoc)  
    * @see com.htc.iia.purchase.dao.PurchaseOrderAmendmentDAO#findDocumentHeaderTemp(javax.persistence.EntityManager, java.lang.Long)  
    */
    @Override
    public DocumentHeaderTemp findDocumentHeaderTemp(EntityManager manager, Long headerSK)
    {
        // Plain primary key lookup; EntityManager.find returns null when no temp header has that
        // key.
        return manager.find(DocumentHeaderTemp.class, headerSK);
    }

    /**  
    * (non-Javadoc)  
    * @see com.htc.iia.purchase.dao.PurchaseOrderAmendmentDAO#findDocumentHeader(javax.persistence.EntityManager, java.lang.Long)  
    */
    @Override
    public DocumentHeader findDocumentHeader(EntityManager manager, Long headerSK)
    {
        log.info("--------------" + headerSK);
        // Logs the key before the lookup; returns null when no header has that key.
        return manager.find(DocumentHeader.class, headerSK);
    }

    /**  
    * (non-Javadoc)  
    * @see com.htc.iia.purchase.dao.PurchaseOrderAmendmentDAO#findDocumentDetail(javax.persistence.EntityManager, java.lang.Long)  
    */
    @Override
    public DocumentDetail findDocumentDetail(EntityManager manager, Long headerSK)
    {
        // Looks up a DocumentDetail by its primary key; the result is null when no row has that
        // key.
        return manager.find(DocumentDetail.class, headerSK);
    }

    /*
     * (non-Javadoc)
     * @see
     * com.htc.iia.purchase.dao.PurchaseOrderAmendmentDAO#findDeliverySchedule
     * (javax.persistence.EntityManager, java.lang.Long)
     */
    @Override
    public DeliverySchedule findDeliverySchedule(EntityManager entityManager, Long deliveryScheduleSK)
    {
        // Returns the current, not the temp, delivery schedule for the key, or null when none
        // exists.
        return entityManager.find(DeliverySchedule.class, deliveryScheduleSK);
    }


    /**  
    * (non-Javadoc)  
    * @see com.htc.iia.purchase.dao.PurchaseOrderAmendmentDAO#findOtherCost(javax.persistence.EntityManager, java.lang.Long)  
    */
    @Override
    public DocumentPriceTemp findOtherCost(EntityManager entityManager, Long documentPriceSK)
    {
        try {
            // Exactly one temp price row is expected: none gives null through the
            // NoResultException catch, while more than one lets NonUniqueResultException
            // propagate.
            Query query = entityManager.createNamedQuery("findDocumentPriceAmendedTemp");
            query.setParameter("paramDocumentPriceSK", documentPriceSK);
            return (DocumentPriceTemp) query.getSingleResult();
        } catch (NoResultException exception) {
            return null;
        }
    }
    
    /**
     * 
     * This method is used to find the amended delivery schedule object.
     */
    private DeliveryScheduleTemp findDeliveryScheduleTemp(EntityManager entityManager,
                    Long deliveryScheduleSK)
    {
        try {
            // Same single-result rule as findOtherCost: no amended schedule gives null, several
            // throw NonUniqueResultException.
            Query query = entityManager.createNamedQuery("findAmendedDeliverySchedule");
            query.setParameter("paramDeliveryScheduleSK", deliveryScheduleSK);
            return (DeliveryScheduleTemp) query.getSingleResult();
        } catch (NoResultException exception) {
            return null;
        }
    }

    /*
     * (non-Javadoc)
     * @see
     * com.htc.iia.purchase.dao.PurchaseOrderAmendmentDAO#findOtherCost(javax
     * .persistence.EntityManager, java.lang.Long, java.lang.Long)
     */
    @Override
    public DocumentPriceTemp findOtherCost(EntityManager entityManager, Long documentPriceSK,
                    Long documentPriceTempSK) {
        try {
            // Narrows the temp price lookup by both the price key and the temp key; no match gives
            // null.
            Query query = entityManager.createNamedQuery("findDocumentPriceTemp");
            query.setParameter("paramDocumentPriceSK", documentPriceSK);
            query.setParameter("paramDocumentPriceTempSK", documentPriceTempSK);
            return (DocumentPriceTemp) query.getSingleResult();
        } catch (NoResultException exception) {
            return null;
        }
    }

    /**  
    * (non-Javadoc)  
    * @see com.htc.iia.purchase.dao.PurchaseOrderAmendmentDAO#saveAmendedDocumentHeader(javax.persistence.EntityManager, com.htc.iia.purchase.stores.co.db.DocumentHeaderTemp)  
    */
    @Override
    public DocumentHeaderTemp saveAmendedDocumentHeader(EntityManager entityManager,
                    DocumentHeaderTemp amendedDocumentHeader)
    {
        // Saves as an upsert keyed on the header number: a missing row is persisted, an existing
        // one merged.
        DocumentHeaderTemp documentHeaderTemp =
                        entityManager.find(DocumentHeaderTemp.class,
                                        amendedDocumentHeader.getDocumentHeaderNumberSK());
        if (documentHeaderTemp == null) {
            entityManager.persist(amendedDocumentHeader);
        } else {
            entityManager.merge(amendedDocumentHeader);
        }
        // Flushing here sends the insert or update to the database at once, so constraint errors
        // surface inside this call instead of at commit.
        entityManager.flush();
        // After a merge the argument stays detached and this lookup returns the managed copy, so
        // callers should keep using the returned object.
        return entityManager.find(DocumentHeaderTemp.class,
                        amendedDocumentHeader.getDocumentHeaderNumberSK());
    }


    /**  
    * (non-Javadoc)  
    * @see com.htc.iia.purchase.dao.PurchaseOrderAmendmentDAO#saveAmendedDocumentDetail(javax.persistence.EntityManager, com.htc.iia.purchase.stores.co.db.DocumentDetailTemp)  
    */
    @Override
    public DocumentDetailTemp saveAmendedDocumentDetail(EntityManager entityManager,
                    DocumentDetailTemp amendedDocumentDetail)
    {
        // Same find, persist-or-merge, flush and re-find sequence as saveAmendedDocumentHeader,
        // keyed on the detail number.
        DocumentDetailTemp documentDetailTemp =
                        entityManager.find(DocumentDetailTemp.class,
                                        amendedDocumentDetail.getDocumentDetailNumberSK());
        if (documentDetailTemp == null) {
            entityManager.persist(amendedDocumentDetail);
        } else {
            entityManager.merge(amendedDocumentDetail);
        }
        entityManager.flush();
        return entityManager.find(DocumentDetailTemp.class,
                        amendedDocumentDetail.getDocumentDetailNumberSK());
    }

    /*
     * (non-Javadoc)
     * @see
     * com.htc.iia.purchase.dao.PurchaseOrderAmendmentDAO#saveDeliverySchedule
     * (javax.persistence.EntityManager,
     * com.htc.iia.purchase.stores.co.db.DeliveryScheduleTemp)
     */
    @Override
    public void saveDeliverySchedule(EntityManager entityManager,
                    DeliveryScheduleTemp deliverySchedule) throws Exception
    {
        log.info("inside old");
        DeliveryScheduleTemp deliveryScheduleToBeAmended = null;
        // Looks for an existing temp schedule only when a temp key is supplied; otherwise the row
        // is treated as new.
        if (deliverySchedule.getDeliveryScheduleTempSK() != null) {
            deliveryScheduleToBeAmended =
                            entityManager.find(DeliveryScheduleTemp.class,
                                            deliverySchedule.getDeliveryScheduleTempSK());
        }
        if (deliveryScheduleToBeAmended == null) {
            log.info("inside perist");
            log.info("******* ds xml to save............"
                            + XMLGenerationUtil.toXML(deliverySchedule));
            // A new row is persisted only when the key is null or above zero, and the key is
            // cleared first so persist does not carry the caller's key. A key of 0 or below with
            // no matching row is neither persisted nor merged; only the flush runs.
            if ((deliverySchedule.getDeliveryScheduleTempSK() == null)
                || (deliverySchedule.getDeliveryScheduleTempSK() > new Long(0))) {
                deliverySchedule.setDeliveryScheduleTempSK(null);
                entityManager.persist(deliverySchedule);
            }
            log.info("perist done");
        } else {
            log.info("inside merge");
            log.info("******* ds xml to save............"
                            + XMLGenerationUtil.toXML(deliverySchedule));
            // An existing temp row is replaced by the passed object's state through merge.
            entityManager.merge(deliverySchedule);
        }
        entityManager.flush();
    }

    /**  
    * (non-Javadoc)  
    * @see com.htc.iia.purchase.dao.PurchaseOrderAmendmentDAO#saveOtherCostDetails(javax.persistence.EntityManager, com.htc.iia.purchase.stores.co.db.DocumentPriceTemp)  
    */
    @Override
    public void saveOtherCostDetails(EntityManager entityManager, 
                    DocumentPriceTemp documentPriceTemp) throws Exception
    {
        log.info("inside old");
        DocumentPriceTemp documentPriceToBeAmended = null;
        // The lookup runs only for a positive temp key, so 0 goes straight to the insert path.
        if (documentPriceTemp.getDocumentPriceTempSK() != null
                        && documentPriceTemp.getDocumentPriceTempSK() > 0) {
            documentPriceToBeAmended =
                            entityManager.find(DocumentPriceTemp.class,
                                            documentPriceTemp.getDocumentPriceTempSK());
        }
        if (documentPriceToBeAmended == null) {
            log.info("inside perist");
            log.info("*******Other Cost xml to save............"
                            + XMLGenerationUtil.toXML(documentPriceTemp));
            // Only the key 0 leads to an insert, after clearing it to null. A positive key with no
            // matching row, say 57, is neither persisted nor merged.
            if (documentPriceTemp.getDocumentPriceTempSK() == 0) {
                documentPriceTemp.setDocumentPriceTempSK(null);
                log.info("................. Foreign amount is " + documentPriceTemp.getForeignAmount());
                entityManager.persist(documentPriceTemp);
            }        
        } else {
            log.info("inside merge");
            log.info("*******Other Cost xml to save............"
                            + XMLGenerationUtil.toXML(documentPriceTemp));
            log.info("................. Foreign amount is " + documentPriceTemp.getForeignAmount());
            entityManager.merge(documentPriceTemp);
        }
        entityManager.flush();
    }

    /*
     * (non-Javadoc)
     * @see
     * com.htc.iia.purchase.dao.PurchaseOrderAmendmentDAO#saveOtherCostDetails
     * (javax.persistence.EntityManager,
     * com.htc.iia.purchase.stores.co.db.DocumentPrice)
     */
    @Override
    public DocumentPrice saveOtherCostDetails(EntityManager entityManager,
                    DocumentPrice documentPrice) throws Exception
    {
        log.info("inside new");
        // A null price key means a new row to persist; any other key merges into the existing row.
        if (documentPrice.getDocumentPriceSK() == null) {
            log.info("inside new merge");
            entityManager.persist(documentPrice);
        } else {
            log.info("inside new persist");
            entityManager.merge(documentPrice);
        }
        log.info("inside new done");
        entityManager.flush();
        // The key is read after flush, so any key the provider assigned on persist is the one used
        // for the lookup; the managed entity is returned.
        return entityManager.find(DocumentPrice.class,
                        documentPrice.getDocumentPriceSK());
    }

    /*
     * (non-Javadoc)
     * @see
     * com.htc.iia.purchase.dao.PurchaseOrderAmendmentDAO#saveAdditionalInfo(
     * javax.persistence.EntityManager,
     * com.htc.iia.purchase.db.DocumentAttributeValueTemp)
     */
    @Override
    public void saveAdditionalInfo(EntityManager entityManager,
                    DocumentAttributeValueTemp documentAttributeValueTemp) throws Exception
    {
        log.info("inside old");
        DocumentAttributeValueTemp documentAttributeValueToBeAmended = null;
        // Follows the same rules as the temp price save: lookup only for a positive key, insert
        // only for a key of 0, merge when a row was found.
        if (documentAttributeValueTemp.getDocumentAttributeValueTempSK() != null
                        && documentAttributeValueTemp.getDocumentAttributeValueTempSK() > 0) {
            documentAttributeValueToBeAmended =
                            entityManager.find(
                                            DocumentAttributeValueTemp.class,
                                            documentAttributeValueTemp
                                                            .getDocumentAttributeValueTempSK());
        }
        if (documentAttributeValueToBeAmended == null) {
            log.info("inside perist");
            log.info("*******add info xml to save............"
                            + XMLGenerationUtil.toXML(documentAttributeValueTemp));
            // A positive key without a matching row is skipped, so nothing is written for it.
            if (documentAttributeValueTemp.getDocumentAttributeValueTempSK() == 0) {
                documentAttributeValueTemp.setDocumentAttributeValueTempSK(null);
                entityManager.persist(documentAttributeValueTemp);
            }
        } else {
            log.info("inside merge");
            log.info("*******Other Cost xml to save............"
                            + XMLGenerationUtil.toXML(documentAttributeValueTemp));
            entityManager.merge(documentAttributeValueTemp);
        }
        entityManager.flush();
    }

    /**  
    * (non-Javadoc)  
    * @see com.htc.iia.purchase.dao.PurchaseOrderAmendmentDAO#fetchPurchaseOrderHeaderDetailsForLink(java.lang.Long, java.lang.String, java.lang.String)  
    */
    @Override
    public AmendmentIB fetchPurchaseOrderHeaderDetailsForLink(Long documentHeaderSK,
                    String amendmentNumber, String documentType) throws Exception
    {
        ArrayList headerDetails = null;
        AmendmentIB amendmentIB = new AmendmentIB();
        HashMap<Object, Object> params = new HashMap<Object, Object>();
        params.put("DocumentHeaderNumberSK", documentHeaderSK);
        params.put("amendmentNumber", amendmentNumber);
        // The document type must be non-null; "TDR_RES" picks the tender response query and
        // mapper, any other value the purchase order ones.
        if (documentType.equals("TDR_RES")) {
            headerDetails = QueryManager.executeQuery("TenderResponseAmendmentHeaderDetailsSQLForLink", params);
            amendmentIB = setTenderResponseAmendmentVO(headerDetails);
        }
        else {
            headerDetails =
                QueryManager.executeQuery(PurchaseOrderAmendmentConstants.QUERY_DOCUMENT_HEADER_DETAILS_FOR_LINK,
                                params);
            amendmentIB = setAmendmentIB(headerDetails);
        }
        // The bean created at the start is always replaced, so the result is null when the chosen
        // query returns no rows.
        return amendmentIB;
    }

    /**  
    * (non-Javadoc)  
    * @see com.htc.iia.purchase.dao.PurchaseOrderAmendmentDAO#fetchDeliveryScheduleDetailsForLink(java.lang.Long)  
    */
    @Override
    public ArrayList fetchDeliveryScheduleDetailsForLink(Long documentDetailNumberSK)
                    throws Exception
    {
        HashMap<Object, Object> params = new HashMap<Object, Object>();
        params.put("DocumentDetailNumberSK", documentDetailNumberSK);
        // Returns the raw rows of the link query with no mapping; the caller reads columns by
        // position.
        ArrayList deliverySchedule =
                        QueryManager.executeQuery("PurchaseOrderAmendedDeliveryScheduleSQLForLink", params);
        return deliverySchedule;
    }

    /* 
     * (non-Javadoc)
     * @see com.htc.iia.purchase.dao.PurchaseOrderAmendmentDAO#fetchOtherCostDetailsForLink(java.lang.Long, java.lang.Long)
     */
    @Override
    public ArrayList fetchOtherCostDetailsForLink(Long documentHeaderNumberSK, Long amendmentNumber) throws Exception
    {
        HashMap<Object, Object> params = new HashMap<Object, Object>();
        params.put("DocumentHeaderNumberSK", documentHeaderNumberSK);
        params.put("amendmentNumber", amendmentNumber);
    	// An answer at the requested amendment is tagged by appending "header" as the last
    	// element, after the rows.
    	ArrayList otherCost = QueryManager.executeQuery("PurchaseOrderAmendmentOtherCostSQLForLink", params);
    	if (otherCost.size() > 0) {
            otherCost.add("header");
            return otherCost;
        } else {
            // With no rows, earlier amendments are tried from the newest down, each call applying
            // the same rules. For amendment 2 with rows only at amendment 0, the call for 1
            // reaches 0 and returns those rows tagged "header". At amendment 0 the defaults tagged
            // "default" are used, so the result is never empty.
            if (amendmentNumber.compareTo(new Long(1)) >= 0) {
                for (int i = amendmentNumber.intValue() - 1; i >= 0; i--) {
                    otherCost = fetchOtherCostDetailsForLink(documentHeaderNumberSK, new Long(i));
                    if (otherCost.size() > 0) {
                        return otherCost;
                    } else {
                        otherCost = fetchDefaultOtherCostDetails(documentHeaderNumberSK);
                    }
                }
            } else {
                otherCost = fetchDefaultOtherCostDetails(documentHeaderNumberSK);
            }
        }
        return otherCost;
    }

    /**  
    * (non-Javadoc)  
    * @see com.htc.iia.purchase.dao.PurchaseOrderAmendmentDAO#fetchAdditionalInfoForLink(java.lang.Long, java.lang.Long, java.lang.Long, java.lang.String)  
    */
    @Override
    public ArrayList fetchAdditionalInfoForLink(Long headerSK, Long amendmentNumber, Long documentTypeSK,
                    String documentClassificationCode) throws Exception
    {
        HashMap<Object, Object> params = new HashMap<Object, Object>();
        ArrayList additionalInfo = null;
        params.put("DocumentHeaderNumberSK", headerSK);
        params.put("amendmentNumber", amendmentNumber);
        params.put("documentTypeSK", documentTypeSK);
        // A classification code rejected by Utilities.isNull selects the tender response query;
        // otherwise the code joins the parameters and the purchase order query runs.
        if (Utilities.isNull(documentClassificationCode)) {
            additionalInfo = QueryManager.executeQuery("TenderResponseAdditionalInfoDetailsSQLForLink", params);
        }
        else {
            params.put("documentClassificationCode", documentClassificationCode);
            additionalInfo = QueryManager.executeQuery("PurchaseOrderAdditionalInfoDetailsSQLForLink", params);
        }
        // A non-empty list is returned untagged; unlike the other cost lookups, additional info
        // lists carry no marker element.
        if (additionalInfo.size() > 0) {
            return additionalInfo;
        } else {
            if (amendmentNumber.compareTo(new Long(1)) >= 0) {
                for (int i = amendmentNumber.intValue() - 1; i >= 0; i--) {
                    additionalInfo = fetchAdditionalInfoForLink(headerSK, new Long(i), documentTypeSK, documentClassificationCode);
                    if (additionalInfo.size() > 0) {
                        return additionalInfo;
                    } else {
                        // With a String second argument this call reaches the private default
                        // lookup by document type and classification, not the public header-based
                        // overload, and that lookup returns null when no defaults exist.
                        additionalInfo = fetchAdditionalInfo(documentTypeSK, documentClassificationCode);
                    }
                }
            }
            else {
                additionalInfo = fetchAdditionalInfo(documentTypeSK, documentClassificationCode);
            }    
        }
        return additionalInfo;
    }

    /**  
    * (non-Javadoc)  
    * @see com.htc.iia.purchase.dao.PurchaseOrderAmendmentDAO#fetchDocumentHeaderDetail(javax.persistence.EntityManager, java.lang.Long, java.lang.String)  
    */
    @Override
    public AmendmentIB fetchDocumentHeaderDetail( EntityManager entityManager, Long documentHeaderSK, String documentType)
                    throws Exception
    {
        // The header must exist, since its own key and company ID are read from the result of find
        // without a check.
        DocumentHeader documentHeader = entityManager.find(DocumentHeader.class, documentHeaderSK);
        AmendmentIB amendmentIB =
                        fetchPurchaseOrderHeaderDetails( documentHeader.getDocumentHeaderNumberSK(), documentType, documentHeader.getCompanyID());
        log.info("********DAO............" + Utilities.convertToEscapes(XMLGenerationUtil.toXML(amendmentIB)));
        return amendmentIB;
    }

    /**
     * 
     * This method is used to fetch purchase order header details for purchase order amendment.
     */
    private AmendmentIB fetchPurchaseOrderHeaderDetails( Long documentHeaderSK, 
                    String documentType, Long companyID) throws Exception
    {
        ArrayList headerDetails = null;
        AmendmentIB amendmentIB = new AmendmentIB();
        HashMap<Object, Object> params = new HashMap<Object, Object>();
        params.put("DocumentHeaderNumberSK", documentHeaderSK);
        params.put("documentType", documentType);
        params.put("CompanyID", companyID);
        // The document type must be non-null; "TDR_RES" selects the tender response header query
        // and mapper, and the company ID is passed along only as a query parameter.
        if (documentType.equals("TDR_RES")) {
            headerDetails = QueryManager.executeQuery("TenderResponseAmendmentHeaderDetailsSQL", params);
            amendmentIB = setTenderResponseAmendmentVO(headerDetails);
        }
        else {
            headerDetails =
                QueryManager.executeQuery(PurchaseOrderAmendmentConstants.QUERY_DOCUMENT_HEADER_DETAILS,
                                params);
            amendmentIB = setAmendmentIB(headerDetails);
        }
        return amendmentIB;
    }

    /**  
    * (non-Javadoc)  
    * @see com.htc.iia.purchase.dao.PurchaseOrderAmendmentDAO#fetchOtherCostDetails(java.lang.Long)  
    */
    @Override
    public ArrayList fetchOtherCostDetails(Long documentHeaderNumberSK)
                    throws Exception
    {
        HashMap<Object, Object> params = new HashMap<Object, Object>();
        params.put("DocumentHeaderNumberSK", documentHeaderNumberSK);
        ArrayList otherCost =
                        QueryManager.executeQuery("PurchaseOrderAmendmentOtherCostSQL", params);
        // Current other cost rows are tagged "header"; with none, the default rows tagged
        // "default" are returned.
        if (otherCost.size() > 0) {
            otherCost.add("header");
            return otherCost;
        }
        return fetchDefaultOtherCostDetails(documentHeaderNumberSK);
    }

    /*
     * (non-Javadoc)
     * @see com.htc.iia.purchase.dao.PurchaseOrderAmendmentDAO#
     * fetchUnderAmendmentOtherCostDetails(java.lang.Long)
     */
    @Override
    public ArrayList fetchUnderAmendmentOtherCostDetails(Long documentHeaderNumberSK)
                    throws Exception {
        HashMap<Object, Object> params = new HashMap<Object, Object>();
        params.put("DocumentHeaderNumberSK", documentHeaderNumberSK);
        ArrayList otherCost =
                        QueryManager.executeQuery("PurchaseOrderUnderAmendmentOtherCostSQL", params);
        // Completes a three-step chain: rows under amendment tagged "underAmendment", else current
        // rows tagged "header", else defaults tagged "default". The last element tells the caller
        // which level answered.
        if (otherCost.size() > 0) {
            otherCost.add("underAmendment");
            return otherCost;
        }
        return fetchOtherCostDetails(documentHeaderNumberSK);
    }

    /**  
    * (non-Javadoc)  
    * @see com.htc.iia.purchase.dao.PurchaseOrderAmendmentDAO#fetchDefaultOtherCostDetails(java.lang.Long)  
    */
    @Override
    public ArrayList fetchDefaultOtherCostDetails(Long documentHeaderNumberSK)
                    throws Exception
    {
        HashMap<Object, Object> params = new HashMap<Object, Object>();
        // Runs the default query with an empty parameter map.
        ArrayList otherCost =
                        QueryManager.executeQuery("PurchaseOrderDefaultAmendmentOtherCostSQL", params);
        // The marker is added even when the query returns no rows, so the result always has at
        // least one element.
        otherCost.add("default");
        return otherCost;
    }

    /**  
    * (non-Javadoc)  
    * @see com.htc.iia.purchase.dao.PurchaseOrderAmendmentDAO#fetchDeliveryScheduleDetails(java.lang.Long)  
    */
    @Override
    public ArrayList fetchDeliveryScheduleDetails(Long documentDetailNumberSK)
                    throws Exception
    {
        HashMap<Object, Object> params = new HashMap<Object, Object>();
        params.put("DocumentDetailNumberSK", documentDetailNumberSK);
        // Returns the raw schedule rows for one detail without mapping them into beans.
        ArrayList deliverySchedule =
                        QueryManager.executeQuery("PurchaseOrderAmendmentDeliveryScheduleSQL", params);
        return deliverySchedule;
    }

    /*
     * (non-Javadoc)
     * @see
     * com.htc.iia.purchase.dao.PurchaseOrderAmendmentDAO#fetchUnderAmendmentAdditionalInfo
     * (java.lang.Long, java.lang.Long, java.lang.String)
     */
    @Override
    public ArrayList fetchUnderAmendmentAdditionalInfo(Long headerSK, Long documentTypeSK,
                    String documentClassificationCode) throws Exception {
        HashMap<Object, Object> params = new HashMap<Object, Object>();
        params.put("DocumentHeaderNumberSK", headerSK);
        params.put("documentTypeSK", documentTypeSK);
        ArrayList additionalInfo = null;
        // Classification decides the query family as in the link lookup; the tender response query
        // gets only the header and type keys.
        if (Utilities.isNull(documentClassificationCode)) {
            additionalInfo =
                            QueryManager.executeQuery(
                                            "TenderResponseUnderAmendmentAdditionalInfoDetailsSQL",
                                            params);
        } else {
            params.put("documentClassificationCode", documentClassificationCode);
            additionalInfo =
                            QueryManager.executeQuery("POUnderAmendmentAdditionalInfoDetailsSQL", params);
        }
        if (additionalInfo.size() > 0) {
            return additionalInfo;
        }
        // Falls back to the current additional info, which itself falls back to the type defaults,
        // so the result can end up null.
        return fetchAdditionalInfo(headerSK, documentTypeSK, documentClassificationCode);
    }

    /*
     * (non-Javadoc)
     * @see
     * com.htc.iia.purchase.dao.PurchaseOrderAmendmentDAO#fetchUnderAmendmentAdditionalInfo
     * (java.lang.Long, java.lang.Long)
     */
    @Override
    public ArrayList fetchUnderAmendmentAdditionalInfo(Long headerSK, Long documentTypeSK)
                    throws Exception {
        HashMap<Object, Object> params = new HashMap<Object, Object>();
        params.put("DocumentHeaderNumberSK", headerSK);
        params.put("documentTypeSK", documentTypeSK);
        // Always uses the tender response query; the fallback chain is the same as the
        // three-argument overload, but without a classification code.
        ArrayList additionalInfo =
                        QueryManager.executeQuery("TenderResponseUnderAmendmentAdditionalInfoDetailsSQL",
                                        params);
        if (additionalInfo.size() > 0) {
            return additionalInfo;
        }
        return fetchAdditionalInfo(headerSK, documentTypeSK);
    }

    /*
     * (non-Javadoc)
     * @see
     * com.htc.iia.purchase.dao.PurchaseOrderAmendmentDAO#fetchAdditionalInfo
     * (java.lang.Long, java.lang.Long, java.lang.String)
     */
    @Override
    public ArrayList fetchAdditionalInfo(Long headerSK, Long documentTypeSK,
                    String documentClassificationCode) throws Exception
    {
        HashMap<Object, Object> params = new HashMap<Object, Object>();
        params.put("DocumentHeaderNumberSK", headerSK);
        params.put("documentTypeSK", documentTypeSK);
        ArrayList additionalInfo = null;
        // A blank or null classification selects the tender response query, otherwise the purchase
        // order query with the code added.
        if (Utilities.isNull(documentClassificationCode)) {
            additionalInfo =
                            QueryManager.executeQuery("TenderResponseAmendmentAdditionalInfoDetailsSQL",
                                            params);
        } else {
            params.put("documentClassificationCode", documentClassificationCode);
            additionalInfo =
                            QueryManager.executeQuery("PurchaseOrderAdditionalInfoDetailsSQL", params);
        }
        if (additionalInfo.size() > 0) {
            return additionalInfo;
        }
        // Called with a String second argument, so it resolves to the private default lookup by
        // type and classification, which yields null when no defaults exist.
        return fetchAdditionalInfo(documentTypeSK, documentClassificationCode);
    }

    /*
     * (non-Javadoc)
     * @see
     * com.htc.iia.purchase.dao.PurchaseOrderAmendmentDAO#fetchAdditionalInfo
     * (java.lang.Long, java.lang.Long)
     */
    @Override
    public ArrayList fetchAdditionalInfo(Long headerSK, Long documentTypeSK)
                    throws Exception
    {
        HashMap<Object, Object> params = new HashMap<Object, Object>();
        params.put("DocumentHeaderNumberSK", headerSK);
        params.put("documentTypeSK", documentTypeSK);
        ArrayList additionalInfo =
                        QueryManager.executeQuery("TenderResponseAmendmentAdditionalInfoDetailsSQL",
                                        params);
        if (additionalInfo.size() > 0) {
            return additionalInfo;
        }
        return fetchAdditionalInfo(documentTypeSK);
    }

    /**
     * 
     * This method is used to fetch the default additional information details
     * for the document type and classification. Returns null when none exist.
     */
    private ArrayList fetchAdditionalInfo(Long documentTypeSK, 
                    String documentClassificationCode) throws Exception
    {
        HashMap<Object, Object> params = new HashMap<Object, Object>();
        params.put("documentTypeSK", documentTypeSK);
        ArrayList additionalInfo = null;
        // Defaults depend only on the document type and, for purchase orders, the classification
        // code; no header key is passed.
        if (Utilities.isNull(documentClassificationCode)) {
            additionalInfo =
                  QueryManager.executeQuery("TenderResponseAmendmentDefaultAdditionalInfoDetailsSQL",
                                    params);
        } else {
            params.put("documentClassificationCode", documentClassificationCode);
            additionalInfo =
                            QueryManager.executeQuery("PurchaseOrderDefaultAdditionalInfoDetailsSQL", params);
        }
        if (additionalInfo.size() > 0) {
            return additionalInfo;
        }
        // An empty default result becomes null rather than an empty list.
        return null;
    }

    /**
     * 
     * This method is used to fetch the default tender response additional
     * information details for the document type. Returns null when none exist.
     */
    private ArrayList fetchAdditionalInfo(Long documentTypeSK) throws Exception
    {
        HashMap<Object, Object> params = new HashMap<Object, Object>();
        params.put("documentTypeSK", documentTypeSK);
        // Tender response defaults are chosen by document type alone; an empty result becomes
        // null.
        ArrayList additionalInfo =
                        QueryManager.executeQuery("TenderResponseAmendmentDefaultAdditionalInfoDetailsSQL",
                                        params);
        if (additionalInfo.size() > 0) {
            return additionalInfo;
        }
        return null;
    }

    /**  
    * (non-Javadoc)  
    * @see com.htc.iia.purchase.dao.PurchaseOrderAmendmentDAO#fetchGoodsReceiptAndPurchaseReturnQuantity(javax.persistence.EntityManager, java.lang.Long, java.lang.Long)  
    */
    @Override
    public ArrayList fetchGoodsReceiptAndPurchaseReturnQuantity(EntityManager entityManager,
                    Long headerSK, Long companyID) throws Exception
    {
        HashMap queryParameters = new HashMap();
        queryParameters.put("headerSK", headerSK);
        queryParameters.put("companyID", companyID);
        ArrayList resultList =
                        QueryManager.executeQuery("fetchGoodsReceiptAndPurchaseReturnQuantityForPurchaseOrderAmendment",
                                        queryParameters);
        // A non-empty result gives back only its first row; otherwise the result itself is
        // returned, which is an empty list or null.
        if (resultList != null && resultList.size() > 0) {
            log.info("goods receipt........................"
                            + XMLGenerationUtil.toXML((ArrayList) resultList.get(0)));
            return (ArrayList) resultList.get(0);
        }
        return resultList;
    }

    /**  
    * Fetches the next delivery schedule sequence value, or null if the query
    * does not return exactly one row.
    */
    public Long fetchDeliveryScheduleSequence() throws Exception
    {
        HashMap queryParameters = new HashMap();
        ArrayList resultList = QueryManager.executeQuery("FetchDeliveryScheduleSequence", queryParameters);
        log.info("goods receipt........................" + XMLGenerationUtil.toXML(resultList));
        // The sequence value is taken from the first column of the only row; anything other than
        // exactly one row, or a null result, gives null.
        if(resultList != null && resultList.size() == 1) {
            ArrayList sequenceList=(ArrayList)resultList.get(0);
            return new Long((String) sequenceList.get(0));
        }
        return null;
    }
    
    /**  
    * Fetches the next additional information sequence value, or null if the
    * query does not return exactly one row.
    */
    public Long fetchDocumentAttributeValueSequence() throws Exception
    {
        HashMap queryParameters = new HashMap();
        ArrayList resultList = QueryManager.executeQuery("FetchAdditionalInfoSequence", queryParameters);
        log.info("goods receipt........................" + XMLGenerationUtil.toXML(resultList));
        // Same single-row rule as fetchDeliveryScheduleSequence, applied to the additional info
        // sequence query.
        if(resultList != null && resultList.size() == 1) {
            ArrayList sequenceList=(ArrayList)resultList.get(0);
            return new Long((String) sequenceList.get(0));
        }
        return null;
    }

    /**  
    * Fetches the next other cost sequence value, or null if the query does
    * not return exactly one row.
    */
    public Long fetchDocumentPriceSequence() throws Exception
    {
        HashMap queryParameters = new HashMap();
        ArrayList resultList = QueryManager.executeQuery("FetchOtherCostSequence", queryParameters);
        log.info("goods receipt........................" + XMLGenerationUtil.toXML(resultList));
        // Same single-row rule as the other sequence fetchers, applied to the other cost sequence
        // query.
        if(resultList != null && resultList.size() == 1) {
            ArrayList sequenceList=(ArrayList)resultList.get(0);
            return new Long((String) sequenceList.get(0));
        }
        return null;
    }

    /**  
    * (non-Javadoc)  
    * @see com.htc.iia.purchase.dao.PurchaseOrderAmendmentDAO#fetchDocumentType(javax.persistence.EntityManager, java.lang.Long)  
    */
    @Override
    public DocumentType fetchDocumentType(EntityManager entityManager, Long documentTypeSK)
    {
        DocumentType documentType=null;
        // A null key returns null without calling find, which would reject a null primary key with
        // IllegalArgumentException.
        if(documentTypeSK !=null)
            documentType = entityManager.find(DocumentType.class, documentTypeSK);
        return documentType;
    }

    /**  
    * (non-Javadoc)  
    * @see com.htc.iia.purchase.dao.PurchaseOrderAmendmentDAO#fetchGLBudgetAssignment(javax.persistence.EntityManager, java.lang.Long)  
    */
    @Override
    public GLBudgetAssignment fetchGLBudgetAssignment(EntityManager entityManager, Long budgetAssignSK)
    {
        GLBudgetAssignment glBudgetAssignment = null;
        // Same null guard as fetchDocumentType, so a header without a budget assignment key yields
        // null.
        if(budgetAssignSK !=null)
            glBudgetAssignment = entityManager.find(GLBudgetAssignment.class, budgetAssignSK);
        return glBudgetAssignment;
    }

    /**  
    * (non-Javadoc)  
    * @see com.htc.iia.purchase.dao.PurchaseOrderAmendmentDAO#updateDocumentStatus(javax.persistence.EntityManager, java.lang.Long, java.lang.String)  
    */
    @Override
    public void updateDocumentStatus(EntityManager entityManager, Long headerSK, String documentStatus)
    {
        // The header must exist; the new status string is always stored, whatever value it has.
        DocumentHeader documentHeader = entityManager.find(DocumentHeader.class, headerSK);
        documentHeader.setDocumentStatus(documentStatus);
        // Only the CANCELLED code also moves the status and process status enums to CANCELLED;
        // other codes leave both enums as they were.
        if(PurchaseProcessStatusEnum.CANCELLED.getCode().equals(documentStatus)){
            documentHeader.setStatus(PurchaseProcessStatusEnum.CANCELLED);
            documentHeader.setProcessStatus(PurchaseProcessStatusEnum.CANCELLED);
        }
        entityManager.merge(documentHeader);
    }

    /**  
    * (non-Javadoc)  
    * @see com.htc.iia.purchase.dao.PurchaseOrderAmendmentDAO#incrementAmendmentNumber(javax.persistence.EntityManager, java.lang.Long)  
    */
    @Override
    public void incrementAmendmentNumber(EntityManager entityManager, Long headerSK)
    {
        try{
            // Adds one to the stored amendment number, so 3 becomes 4; the change reaches the
            // database when the context is flushed or committed.
            DocumentHeader documentHeader = entityManager.find(DocumentHeader.class, headerSK);
            documentHeader.setAmendmentNumber(documentHeader.getAmendmentNumber() + new Long(1));
            entityManager.merge(documentHeader);
        }catch (Exception exception) {
            // Any failure, such as a missing header, is printed and swallowed, so the caller gets
            // no signal that the number was not raised.
            exception.printStackTrace();
        }
    }

    /**  
    * (non-Javadoc)  
    * @see com.htc.iia.purchase.dao.PurchaseOrderAmendmentDAO#isAllGRNApproved(javax.persistence.EntityManager, java.lang.Long, java.lang.Long)  
    */
    @Override
    public boolean isAllGRNApproved(EntityManager entityManager, Long headerSK, Long companyID)
                    throws Exception
    {
        HashMap queryParameters = new HashMap();
        queryParameters.put("headerSK", headerSK);
        queryParameters.put("companyID", companyID);
        ArrayList resultList =
                        QueryManager.executeQuery("fetchPendingGRNForPurchaseOrder", queryParameters);
        // Reads the pending count from the first column of the first row: "3" returns false, "0"
        // returns true. A null result throws instead of answering.
        if (resultList != null) {
            ArrayList result = (ArrayList) resultList.get(0);
            String count = (String) result.get(0);
            if (Integer.parseInt(count) > 0) {
                return false;
            } 
            return true;            
        } else {
            throw new Exception("No Proper definitions found in the database for GRN");
        }
    }

    /*
     * (non-Javadoc)
     * @see com.htc.iia.purchase.dao.PurchaseOrderAmendmentDAO#
     * isAllPurchaseReturnApproved(javax.persistence.EntityManager,
     * java.lang.Long, java.lang.Long)
     */
    @Override
    public boolean isAllPurchaseReturnApproved(EntityManager entityManager, Long headerSK, Long companyID)
                    throws Exception {
        HashMap queryParameters = new HashMap();
        queryParameters.put("headerSK", headerSK);
        queryParameters.put("companyID", companyID);
        // Uses the same count rule as isAllGRNApproved but counts pending purchase returns; a null
        // result throws.
        ArrayList resultList = QueryManager.executeQuery("fetchPendingPurchaseReturnForPurchaseOrder", queryParameters);
        if (resultList != null) {
            ArrayList result = (ArrayList) resultList.get(0);
            String count = (String) result.get(0);
            if (Integer.parseInt(count) > 0) {
                return false;
            } 
            return true;            
        } else {
            throw new Exception("No Proper definitions found in the database for GRN");
        }
    }

    /**  
    * (non-Javadoc)  
    * @see com.htc.iia.purchase.dao.PurchaseOrderAmendmentDAO#isAllInvoicesApproved(javax.persistence.EntityManager, java.lang.Long)  
    */
    @Override
    public boolean isAllInvoicesApproved(EntityManager entityManager, Long headerSK)
                    throws Exception
    {
        HashMap queryParameters = new HashMap();
        queryParameters.put("headerSK", headerSK);
        ArrayList resultList =
                        QueryManager.executeQuery("fetchPendingInvoiceForPurchaseOrder", queryParameters);
        // A pending invoice count above zero returns false and zero returns true; this query takes
        // only the header key.
        if (resultList != null) {
            ArrayList result = (ArrayList) resultList.get(0);
            String count = (String) result.get(0);
            if (Integer.parseInt(count) > 0) {
                return false;
            } 
            return true;            
        } else {
            throw new Exception("No Proper definitions found in the database for GRN");
        }
    }
    
    /*
     * (non-Javadoc)
     * @see
     * com.htc.iia.purchase.dao.PurchaseOrderAmendmentDAO#isAllInvoicesRejected(
     * javax.persistence.EntityManager, java.lang.Long)
     */
    @Override
    public boolean isAllInvoicesRejected(EntityManager entityManager, Long headerSK) throws Exception {
        HashMap queryParameters = new HashMap();
        queryParameters.put("headerSK", headerSK);
        ArrayList resultList = QueryManager.executeQuery("fetchAllInvoicesForPurchaseOrder", queryParameters);
        ArrayList invoiceListRow = null;
        String status = null;
        int rejectedInvoicesCount = 0;
        // Counts rows from the start whose status is REJECTED or CANCELLED and stops at the first
        // other status. For REJECTED, APPROVED, CANCELLED the count stops at 1.
        if (resultList != null && resultList.size() > 0) {
            for (int i = 0; i < resultList.size(); i++) {
                invoiceListRow = (ArrayList) resultList.get(i);
                status = (String) invoiceListRow.get(0);
                if (status.equals("REJECTED") || status.equals("CANCELLED")) {
                    rejectedInvoicesCount++;
                } else {
                    break;
                }
            }
        }
        log.info("rejectedInvoicesCount" + rejectedInvoicesCount);
        // True only when every row was counted; with no rows both numbers are 0, so an order with
        // no invoices returns true.
        if (rejectedInvoicesCount != resultList.size()) {
            return false;
        }
        return true;
    }

    /**  
    * (non-Javadoc)  
    * @see com.htc.iia.purchase.dao.PurchaseOrderAmendmentDAO#isSatisfactoryCertificateProcessCompleted(javax.persistence.EntityManager, java.lang.Long, java.lang.Long)  
    */
    @Override
    public boolean isSatisfactoryCertificateProcessCompleted(EntityManager entityManager,
                    Long headerSK, Long companyID) throws Exception {
        HashMap queryParameters = new HashMap();
        queryParameters.put("headerSK", headerSK);
        queryParameters.put("companyID", companyID);
        // Same count rule as the other approval checks, applied to pending satisfactory
        // certificates; a null result throws.
        ArrayList resultList =
                        QueryManager.executeQuery("fetchPendingSatisfactoryCertificateForPurchaseOrder", queryParameters);
        if (resultList != null) {
            ArrayList result = (ArrayList) resultList.get(0);
            String count = (String) result.get(0);
            if (Integer.parseInt(count) > 0) {
                return false;
            } 
            return true;            
        } else {
            throw new Exception("No Proper definitions found in the database for satisfactory certificate");
        }
    }

    /**
     * Checks whether any terms and conditions exist for the given entity code and header.
     */
    @Override
    public boolean isTermsAndConditionsInserted(String entityCode, Long headerSK) throws Exception
    {
        HashMap queryParameters = new HashMap();
        queryParameters.put("paramEntityCode", entityCode);
        queryParameters.put("headerSK", headerSK);
        ArrayList resultList =
                        QueryManager.executeQuery("FetchTermsAndConditionsCount", queryParameters);
        // A null result returns false without reading a count; otherwise a count of zero means
        // none inserted and any other count means some exist.
        if (resultList != null) {
            ArrayList result = (ArrayList) resultList.get(0);
            String count = (String) result.get(0);
            if (Integer.parseInt(count) == 0) {
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    /**  
    * (non-Javadoc)  
    * @see com.htc.iia.purchase.dao.PurchaseOrderAmendmentDAO#fetchProductDescription(java.lang.Long)  
    */
    @Override
    public ArrayList fetchProductDescription(Long productUOMSk) throws Exception
    {
        HashMap queryParameters = new HashMap();         
        queryParameters.put("productUOMSk", productUOMSk);  
        // Returns the first row of the material code query for the product unit; the query must
        // yield at least one row, or get(0) throws.
        ArrayList materialDescriptions = QueryManager.executeQuery("FetchMaterialCode", queryParameters);
        return (ArrayList) materialDescriptions.get(0);
    }
}
