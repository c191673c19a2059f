/*
 * Saves, loads, deletes and builds the tax file header and its detail rows used for Form 16 TDS
 * filing. Saving writes the header first so that its key exists. It then applies each detail row's
 * CREATE, DELETE or UPDATE mode against that key and finally looks up the authorized person's ID
 * and name for display. Loading takes the first header for a tax year and quarter and attaches its
 * details, and deleting removes the details before the header. Generation builds a fresh header
 * from TDSFormSixteenHelper figures, and each write is flushed at once so that persistence errors
 * surface inside these methods.
 */
package com.htc.iia.payroll.dao.impl;

import com.htc.iia.co.exception.ChildRecordFoundException;
import com.htc.iia.co.exception.DuplicateRecordFoundException;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.payroll.dao.FormSixteenTDSDAO;
import com.htc.iia.payroll.db.TaxFileDetail;
import com.htc.iia.payroll.db.TaxFileHeader;
import com.htc.iia.payroll.helper.TDSFormSixteenHelper;

import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;
import javax.persistence.Query;

/**
 * This class is singleton and used to form 16 details.
 */

public class FormSixteenTDSDAOImpl implements FormSixteenTDSDAO {

    private static Logger log = Logger.getInstance(FormSixteenTDSDAOImpl.class);

    /**
     * Public and volatile; getInstance creates it lazily with double-checked locking.
     */
    public static volatile FormSixteenTDSDAOImpl formSixteenTDSDAOImpl = null;

    /**
     * Constructor declared as private.
     */
    private FormSixteenTDSDAOImpl() {
        super();
    }

    /**
     * This method returns instance of FormSixteenTDSDAOImpl class.
     *
     * @return FormSixteenTDSDAOImpl instance
     */
    public static FormSixteenTDSDAOImpl getInstance() {
        // The second null test inside the lock stops two racing threads from each creating an
        // instance.
        if (formSixteenTDSDAOImpl == null) {
            synchronized (FormSixteenTDSDAOImpl.class) {
                if (formSixteenTDSDAOImpl == null) {
                    formSixteenTDSDAOImpl = new FormSixteenTDSDAOImpl();
                }
            }
        }
        log.debug("Got Form Sixteen DAO IMPL instance.");
        return formSixteenTDSDAOImpl;
    }

    /**
     * This method saves the Form 16 details.
     */
    @Override
    public TaxFileHeader saveFormSixteenTDS(TaxFileHeader taxFileHeader, EntityManager entityManager) throws Exception {

        // Save TaxFileHeader record.
        try {
            // A positive key means an existing header, which is merged; a null, zero or negative
            // key means a new one.
            if (taxFileHeader.getTaxFileHeaderSK() != null && taxFileHeader.getTaxFileHeaderSK() > 0) {

                entityManager.merge(taxFileHeader);
                // Flushing inside the try makes update errors surface here, where they are
                // reported as a duplicate record.
                entityManager.flush();
            } else {

                // Clears the key so persist assigns one, and moves the caller's modified user and
                // date into the created fields, leaving the modified fields empty for a new
                // record.
                taxFileHeader.setTaxFileHeaderSK(null);
                taxFileHeader.setUserCreated(taxFileHeader.getUserModified());
                taxFileHeader.setDateCreated(taxFileHeader.getDateModified());
                taxFileHeader.setUserModified(null);
                taxFileHeader.setDateModified(null);
                entityManager.persist(taxFileHeader);
                entityManager.flush();
            }
        } catch (Exception exception) {
            // Any failure while saving the header becomes DuplicateRecordFoundException, and the
            // details are then not saved.
            exception.printStackTrace();
            throw new DuplicateRecordFoundException();
        }

        // Runs after the header flush, so a newly persisted header already has the key that is
        // copied into each detail.
        saveTaxFileDetails(taxFileHeader, entityManager);
        entityManager.flush();

        // After saving, the authorized person's ID and name are filled from columns 1 and 2 of the
        // first row found.
        if (taxFileHeader.getAuthorizedPrsSK() != null) {
            HashMap<Object, Object> personParams = new HashMap<Object, Object>();
            personParams.put("PersonSK", taxFileHeader.getAuthorizedPrsSK());
            ArrayList personList = QueryManager.executeQuery("FetchAuthorizedPersonForForm16ASQL", personParams);

            if (personList != null && personList.size() > 0) {
                ArrayList personDetail = (ArrayList) personList.get(0);
                String personID = (String) personDetail.get(1);
                String personName = (String) personDetail.get(2);

                taxFileHeader.setAuthorizedPersonID(personID);
                taxFileHeader.setAuthorizedPersonName(personName);
            }
        }

        return taxFileHeader;
    }

    /**
     * This method saves Tax File Detail records.
     *
     * @param taxFileHeader TaxFileHeader
     * @param entityManager EntityManager
     * @throws Exception
     */
    private void saveTaxFileDetails(TaxFileHeader taxFileHeader, EntityManager entityManager) throws Exception {
        // Detail rows are written in list order. The header's list is then replaced with only the
        // created and updated rows, so deleted rows and rows in any other mode drop out of the
        // returned header.
        ArrayList<TaxFileDetail> taxFileDetailList = taxFileHeader.getTaxFileDetail();
        ArrayList<TaxFileDetail> tmpTaxFileDetailList = new ArrayList<TaxFileDetail>();

        for (TaxFileDetail taxFileDetail : taxFileDetailList) {

            String mode = taxFileDetail.getMode();
            // Every row gets the header key, including rows that are about to be removed.
            taxFileDetail.setTaxFileHeaderSK(taxFileHeader.getTaxFileHeaderSK());
            // A CREATE row must carry key 0; a CREATE row with any other key matches no branch and
            // is dropped from the list.
            if ("CREATE".equalsIgnoreCase(mode) && taxFileDetail.getTaxFileDetailSK() == 0) {

                taxFileDetail.setTaxFileDetailSK(null);
                taxFileDetail.setUserCreated(taxFileDetail.getUserModified());
                taxFileDetail.setDateCreated(taxFileDetail.getDateModified());
                taxFileDetail.setUserModified(null);
                taxFileDetail.setDateModified(null);
                entityManager.persist(taxFileDetail);
                entityManager.flush();
                tmpTaxFileDetailList.add(taxFileDetail);
                log.debug("Saved TDSRemittanceDetail.");
            } else if ("DELETE".equalsIgnoreCase(mode) && (taxFileDetail.getTaxFileDetailSK()) > 0) {
                // The row is reloaded by key before removal, because remove needs a managed
                // entity.
                TaxFileDetail tempTaxFileDetail = entityManager.find(TaxFileDetail.class, taxFileDetail.getTaxFileDetailSK());
                entityManager.remove(tempTaxFileDetail);
                entityManager.flush();
                log.debug("TDSRemittanceDetail removed.");

            } else if ("UPDATE".equalsIgnoreCase(mode)) {
                // UPDATE rows are merged whatever their key, and the list keeps the passed object,
                // not the managed copy that merge returns.
                entityManager.merge(taxFileDetail);
                entityManager.flush();
                tmpTaxFileDetailList.add(taxFileDetail);
                log.debug("Updated TDSRemittanceDetail.");
            }
        }
        taxFileHeader.setTaxFileDetail(tmpTaxFileDetailList);
    }

    /**
     * This method returns the details of selected header including details on tax file detail.
     * @param taxFileHeader TaxFileHeader
     * @param entityManager EntityManager
     *
     * @return TaxFileHeader
     */
    @Override
    @SuppressWarnings("unchecked")
    public TaxFileHeader fetchFormSixteenTDS(TaxFileHeader taxFileHeader, EntityManager entityManager) throws Exception {

        // Only the tax year key and quarter of the argument are used; the argument is then
        // replaced by a blank header.
        Long taxYearSK = taxFileHeader.getTaxYearSK();
        String quarter = taxFileHeader.getQuarter();
        taxFileHeader = new TaxFileHeader();

        // fetch file header
        Query headerQuery = null;

        // Without a positive tax year key no query runs, and the method ends by throwing No
        // Records Found.
        if (taxYearSK != null && taxYearSK > 0) {
            headerQuery = entityManager.createNamedQuery("fetchTaxFileHeaderQuery");
            headerQuery.setParameter("taxYearSK", taxYearSK);
            headerQuery.setParameter("quarter", quarter);
        }

        ArrayList<TaxFileHeader> headerList = null;

        if (headerQuery != null) {
            headerList = (ArrayList<TaxFileHeader>) headerQuery.getResultList();
        }

        if (headerList != null && headerList.size() > 0) {
            // If several headers share the tax year and quarter, only the first one is used.
            taxFileHeader = headerList.get(0);

            HashMap<Object, Object> personParams = new HashMap<Object, Object>();
            personParams.put("PersonSK", taxFileHeader.getAuthorizedPrsSK());
            ArrayList personList = QueryManager.executeQuery("FetchAuthorizedPersonForForm16ASQL", personParams);

            if (personList != null && personList.size() > 0) {
                ArrayList personDetail = (ArrayList) personList.get(0);
                String personID = (String) personDetail.get(1);
                String personName = (String) personDetail.get(2);

                taxFileHeader.setAuthorizedPersonID(personID);
                taxFileHeader.setAuthorizedPersonName(personName);
            }

            Long headerSK = taxFileHeader.getTaxFileHeaderSK();

            if (headerSK != null) {
                Query detailQuery = entityManager.createNamedQuery("fetchTaxFileDetailsQuery");
                detailQuery.setParameter("taxFileHeaderSk", headerSK);

                ArrayList<TaxFileDetail> detailList = (ArrayList<TaxFileDetail>) detailQuery.getResultList();

                // An empty detail result leaves the fetched header's detail list as loaded.
                if (detailList != null && detailList.size() > 0) {
                    taxFileHeader.setTaxFileDetail(detailList);
                }
            }
        } else {
            throw new Exception("No Records Found");
        }

        return taxFileHeader;
    }

    /**
     * This method deletes the details of selected header including details on tax file detail.
     *
     * @param taxFileHeader TaxFileHeader
     * @param entityManager EntityManager
     *
     * @throws Exception Throws Exception
     */
    @Override
    @SuppressWarnings("unchecked")
    public void deleteFormSixteenTDS(TaxFileHeader taxFileHeader, EntityManager entityManager) throws Exception {
        // Details are removed before the header so that removing the header does not meet child
        // rows. A null key deletes nothing.
        Long headerSK = taxFileHeader.getTaxFileHeaderSK();
        try {

            if (headerSK != null) {
                Query detailQuery = entityManager.createNamedQuery("fetchTaxFileDetailsQuery");
                detailQuery.setParameter("taxFileHeaderSk", headerSK);
                ArrayList<TaxFileDetail> detailList = (ArrayList<TaxFileDetail>) detailQuery.getResultList();
                if (detailList != null && detailList.size() > 0) {
                    for (TaxFileDetail tmpDetail : detailList) {
                        entityManager.remove(tmpDetail);
                        entityManager.flush();
                        log.debug("Tax File Detail deleted successfully.");
                    }
                }
                TaxFileHeader taxFileHeader1 = entityManager.find(TaxFileHeader.class, headerSK);
                entityManager.remove(taxFileHeader1);
                entityManager.flush();
                log.debug("Remittance Header deleted successfully.");
            }

        } catch (Exception e) {

            // A failure in either removal is rethrown as ChildRecordFoundException.
            e.printStackTrace();
            throw new ChildRecordFoundException();
        }

    }

    /**
     * This method generates file details for file generation mechanism.
     *
     * @param header TaxFileHeader
     * @param entityManager EntityManager
     *
     * @return TaxFileHeader
     */
    @Override
    public TaxFileHeader generateFormSixteenTDS(TaxFileHeader header, EntityManager entityManager) throws Exception {

        Long taxYearSK = header.getTaxYearSK();
        String quarter = header.getQuarter();
        TaxFileHeader taxFileHeader = new TaxFileHeader();

        // The tax year key becomes a year string, deduction details are fetched for that year and
        // the quarter, and PAN counts are then added to the returned header.
        String taxYear = TDSFormSixteenHelper.getTaxYear(taxYearSK);
        taxFileHeader = TDSFormSixteenHelper.fetchDeductionDetails(taxYear, quarter);
        taxFileHeader = TDSFormSixteenHelper.getPANCount(taxFileHeader, taxYear, quarter);

        // Missing counts read as 0. The applied-PAN count is deductees minus valid PANs, floored
        // at 0, so 120 and 115 give 5 while 100 and 110 give 0.
        Long deducteeCount = taxFileHeader.getNoOfDeducteeRecords() != null ? taxFileHeader.getNoOfDeducteeRecords() : new Long(0);
        Long validPanCount = taxFileHeader.getValidPANCount() != null ? taxFileHeader.getValidPANCount() : new Long(0);
        Long appliedPANCount = new Long(deducteeCount.longValue() - validPanCount.longValue());
        if (appliedPANCount < 0) {
            taxFileHeader.setAppliedPANCount(new Long(0));
        } else {
            taxFileHeader.setAppliedPANCount(appliedPANCount);
        }

        // Set Tax year, Quarter and Company ID to tax file header.
        taxFileHeader.setTaxYearSK(taxYearSK);
        taxFileHeader.setQuarter(quarter);
        // Company ID and declaration number come from the caller's header, because the
        // helper-built header replaces everything else.
        taxFileHeader.setCompanyID(header.getCompanyID());
        taxFileHeader.setTaxDeclarationNumber(header.getTaxDeclarationNumber());
        return taxFileHeader;
    }

}
