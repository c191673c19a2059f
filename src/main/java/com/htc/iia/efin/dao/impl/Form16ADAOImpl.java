/*
 * Reads, saves and deletes a TDS remittance header together with its detail rows through a JPA
 * EntityManager that the caller supplies, so the caller controls the transaction. Fetching finds
 * one header by party key or party name plus pay period. It fills in the authorized person's ID
 * and name from a separate SQL lookup, then attaches the details with their transaction numbers.
 * Saving writes the header first so that its key can be stamped onto each detail, then refreshes
 * the authorized person fields. Deleting removes the details before the header.
 */
package com.htc.iia.efin.dao.impl;

import com.htc.iia.co.exception.ChildRecordFoundException;
import com.htc.iia.co.exception.DuplicateRecordFoundException;
import com.htc.iia.efin.dao.Form16ADAO;
import com.htc.iia.efin.db.TDSRemittanceDetail;
import com.htc.iia.efin.db.TDSRemittanceHeader;
import com.htc.iia.efin.db.Transaction;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;

import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.Query;

public class Form16ADAOImpl implements Form16ADAO {
    private static Logger log = Logger.getInstance(Form16ADAOImpl.class);
    /**
     * Holds the instance handed out by getInstance; it is null until the first call.
     */
    public static Form16ADAOImpl form16ADAOImpl = null;

    private Form16ADAOImpl() {
    }

    /**
     * Creates the instance when none exists yet and returns the stored one on later calls.
     */
    public static Form16ADAOImpl getInstance() {

        if (form16ADAOImpl == null) {
            synchronized (Form16ADAOImpl.class) {
                form16ADAOImpl = new Form16ADAOImpl();
            }
        }
        log.debug("Got EmployeeDAOImpl instance.");
        return form16ADAOImpl;
    }

    /**
     * Returns a header even when nothing matches. If no party key or name is given, or the query
     * finds no row, the result is a freshly built TDSRemittanceHeader rather than null.
     */
    public com.htc.iia.efin.db.TDSRemittanceHeader fetchForm16A(com.htc.iia.efin.db.TDSRemittanceHeader tdsRemittanceHeader, javax.persistence.EntityManager entityManager) throws java.lang.Exception {
        Long payPeriodSK = tdsRemittanceHeader.getPayPeriodSK();
        Long bpPartySK = tdsRemittanceHeader.getBusinessPartnerSK();
        String businessPartnerName = tdsRemittanceHeader.getPersonName();
        TDSRemittanceHeader remittanceHeader = new TDSRemittanceHeader();
        Query headerQuery = null;
        // A positive party key wins over the name, which is used only when the key is null, zero
        // or negative. For example, key 0 with name "abc" searches for "ABC" in the pay period.
        if (null != bpPartySK && bpPartySK > 0) {
            headerQuery = entityManager.createNamedQuery("findByPartyAndPayPeriod");
            headerQuery.setParameter("payPeriodSK", payPeriodSK);
            headerQuery.setParameter("businessPartnerSK", bpPartySK);
        } else if (!Utilities.isNull(businessPartnerName)) {
            headerQuery = entityManager.createNamedQuery("findByPartyNameAndPayPeriod");
            headerQuery.setParameter("payPeriodSK", payPeriodSK);
            headerQuery.setParameter("businessPartnerName", businessPartnerName.toUpperCase());
        }
        ArrayList<TDSRemittanceHeader> headerList = null;
        if (null != headerQuery) {
            headerList = (ArrayList<TDSRemittanceHeader>) headerQuery.getResultList();
        }
        // Only the first matching header is used; any further rows for the same party and period
        // are ignored.
        if (null != headerList && headerList.size() > 0) {
            remittanceHeader = headerList.get(0);
            HashMap<Object, Object> personParams = new HashMap<Object, Object>();
            personParams.put("PersonSK", remittanceHeader.getAuthorizedPersonSK());
            ArrayList personList = QueryManager.executeQuery("FetchAuthorizedPersonForForm16ASQL", personParams);
            if (null != personList && personList.size() > 0) {
                // Each result row is a list of columns: column 1 is read as the person ID and
                // column 2 as the person name.
                ArrayList personDetail = (ArrayList) personList.get(0);
                String personID = (String) personDetail.get(1);
                String personName = (String) personDetail.get(2);
                remittanceHeader.setAuthorizedPersonID(personID);
                remittanceHeader.setAuthorizedPersonName(personName);
            }
        }
        // The detail lookup runs only when the chosen header carries a key.
        Long headerSK = remittanceHeader.getRemittanceHeaderSK();
        if (null != headerSK) {
            Query detailQuery = entityManager.createNamedQuery("findByRemittanceHeader");
            detailQuery.setParameter("remittanceHeaderSK", headerSK);
            ArrayList<TDSRemittanceDetail> detailList = (ArrayList<TDSRemittanceDetail>) detailQuery.getResultList();
            if (null != detailList && detailList.size() > 0) {
                for (TDSRemittanceDetail tmpDetail : detailList) {
                    // A null or zero transaction key means no voucher is linked, so the number
                    // lookup is skipped. The same test guards the reference key below.
                    if (tmpDetail.getTransactionSK() != null && tmpDetail.getTransactionSK() > 0) {
                        Transaction voucherNumber = entityManager.find(Transaction.class, tmpDetail.getTransactionSK());
                        tmpDetail.setTransactionNumber(voucherNumber.getTransactionNumber());
                    }
                    if (tmpDetail.getTransactionSKReference() != null && tmpDetail.getTransactionSKReference() > 0) {
                        Transaction voucherNumberRef = entityManager.find(Transaction.class, tmpDetail.getTransactionSKReference());
                        tmpDetail.setTransactionReferenceNumber(voucherNumberRef.getTransactionNumber());
                    }
                }
                // Details are attached only when at least one row exists, so a header without
                // details keeps whatever detail list it was built with.
                remittanceHeader.setRemittanceDetail(detailList);
            }
        }
        return remittanceHeader;

    }

    public com.htc.iia.efin.db.TDSRemittanceHeader saveForm16A(com.htc.iia.efin.db.TDSRemittanceHeader tdsRemittanceHeader, javax.persistence.EntityManager entityManager) throws java.lang.Exception {
        try {
            // A positive key marks an existing header to merge. A null, zero or negative key means
            // a new header, and that key is cleared before persist.
            if (tdsRemittanceHeader.getRemittanceHeaderSK() != null && tdsRemittanceHeader.getRemittanceHeaderSK() > 0) {
                entityManager.merge(tdsRemittanceHeader);
                entityManager.flush();
            } else {
                tdsRemittanceHeader.setRemittanceHeaderSK(null);
                // On creation the caller's modified user and date become the created values and
                // the modified fields are blanked, so a new row carries only creation audit data.
                tdsRemittanceHeader.setUserCreated(tdsRemittanceHeader.getUserModified());
                tdsRemittanceHeader.setDateCreated(tdsRemittanceHeader.getDateModified());
                tdsRemittanceHeader.setUserModified(null);
                tdsRemittanceHeader.setDateModified(null);
                entityManager.persist(tdsRemittanceHeader);
                entityManager.flush();
            }
        } catch (Exception exception) {
            exception.printStackTrace();
            throw new DuplicateRecordFoundException();
        }
        // Runs after the header flush so that the header key is available to stamp onto each
        // detail.
        saveRemittanceDetails(tdsRemittanceHeader, entityManager);
        entityManager.flush();
        // Re-reads the authorized person's ID and name so the returned header carries display
        // values and not just the person key.
        if (null != tdsRemittanceHeader.getAuthorizedPersonSK()) {
            HashMap<Object, Object> personParams = new HashMap<Object, Object>();
            personParams.put("PersonSK", tdsRemittanceHeader.getAuthorizedPersonSK());
            ArrayList personList = QueryManager.executeQuery("FetchAuthorizedPersonForForm16ASQL", personParams);
            if (null != personList && personList.size() > 0) {
                ArrayList personDetail = (ArrayList) personList.get(0);
                String personID = (String) personDetail.get(1);
                String personName = (String) personDetail.get(2);
                tdsRemittanceHeader.setAuthorizedPersonID(personID);
                tdsRemittanceHeader.setAuthorizedPersonName(personName);
            }
        }
        return tdsRemittanceHeader;
    }

    /**
     * Applies each detail's mode, then replaces the header's detail list with the rows that
     * remain. Created and updated rows are kept; deleted rows and rows with any other mode are
     * dropped. Example: modes Create, Delete, Update leave a list of two.
     */
    private void saveRemittanceDetails(com.htc.iia.efin.db.TDSRemittanceHeader tdsRemittanceHeader, javax.persistence.EntityManager entityManager) throws java.lang.Exception {
        ArrayList<TDSRemittanceDetail> remittanceDetailList = tdsRemittanceHeader.getRemittanceDetail();
        ArrayList<TDSRemittanceDetail> tmpRemittanceDetailList = new ArrayList<TDSRemittanceDetail>();
        for (TDSRemittanceDetail remittanceDetail : remittanceDetailList) {
            String mode = remittanceDetail.getMode();
            remittanceDetail.setRemittanceHeaderSK(tdsRemittanceHeader.getRemittanceHeaderSK());
            // Create applies only to rows whose detail key is 0. A transaction key of 0 is turned
            // into null so that no transaction is linked.
            if ("Create".equals(mode) && remittanceDetail.getRemittanceDetailSK() == 0) {
                if (remittanceDetail.getTransactionSK() == 0) {
                    remittanceDetail.setTransactionSK(null);
                }
                remittanceDetail.setRemittanceDetailSK(null);
                remittanceDetail.setUserCreated(remittanceDetail.getUserModified());
                remittanceDetail.setDateCreated(remittanceDetail.getDateModified());
                remittanceDetail.setUserModified(null);
                remittanceDetail.setDateModified(null);
                entityManager.persist(remittanceDetail);
                entityManager.flush();
                tmpRemittanceDetailList.add(remittanceDetail);
                log.debug("Saved TDSRemittanceDetail.");
            } else if ("Delete".equals(mode) && remittanceDetail.getRemittanceDetailSK() > 0) {
                TDSRemittanceDetail tempTDSRemittanceDetail = entityManager.find(TDSRemittanceDetail.class, remittanceDetail.getRemittanceDetailSK());
                entityManager.remove(tempTDSRemittanceDetail);
                entityManager.flush();
                log.debug("TDSRemittanceDetail removed.");
            } else if ("Update".equals(mode)) {
                // Update clears a zero transaction key the same way Create does, but it also
                // accepts a null key here.
                if (remittanceDetail.getTransactionSK() != null && remittanceDetail.getTransactionSK() == 0) {
                    remittanceDetail.setTransactionSK(null);
                }
                entityManager.merge(remittanceDetail);
                entityManager.flush();
                tmpRemittanceDetailList.add(remittanceDetail);
                log.debug("Updated TDSRemittanceDetail.");
            }
        }
        tdsRemittanceHeader.setRemittanceDetail(tmpRemittanceDetailList);
    }

    /**
     * Details are removed one by one before the header, so no detail still refers to the header
     * when it goes. A null header key does nothing.
     */
    public void deleteForm16A(com.htc.iia.efin.db.TDSRemittanceHeader tdsRemittanceHeader, javax.persistence.EntityManager entityManager) throws java.lang.Exception {
        Long headerSK = tdsRemittanceHeader.getRemittanceHeaderSK();
        try {
            if (null != headerSK) {
                Query detailQuery = entityManager.createNamedQuery("findByRemittanceHeader");
                detailQuery.setParameter("remittanceHeaderSK", headerSK);
                ArrayList<TDSRemittanceDetail> detailList = (ArrayList<TDSRemittanceDetail>) detailQuery.getResultList();
                if (null != detailList && detailList.size() > 0) {
                    for (TDSRemittanceDetail tmpDetail : detailList) {
                        entityManager.remove(tmpDetail);
                        entityManager.flush();
                        log.debug("Remittance Detail deleted successfully.");
                    }
                }
                TDSRemittanceHeader remittanceHeader = entityManager.find(TDSRemittanceHeader.class, headerSK);
                entityManager.remove(remittanceHeader);
                entityManager.flush();
                log.debug("Remittance Header deleted successfully.");
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw new ChildRecordFoundException();
        }
    }
}
