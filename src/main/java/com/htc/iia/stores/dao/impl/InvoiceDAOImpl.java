/*
 * Saves, loads, deletes and checks invoice documents through a caller-supplied JPA EntityManager
 * and through named SQL run by QueryManager, whose rows come back as lists of string columns read
 * by position. An invoice is a header plus child rows: material detail lines, service or
 * other-cost price lines, and dependency rows. save writes the header first so child rows can be
 * stamped with its key, then applies each child's mode ("delete", "create", "update"), running
 * deletes before creates. fetchInvoiceByID builds the header from one SQL row, applies rounding
 * settings from a project parameter, loads children according to invoiceIsFor, and flags whether a
 * closed payment exists. delete reloads the invoice so it knows every child key, removes the
 * children, the workflow and then the header.
 */
package com.htc.iia.stores.dao.impl;

import com.htc.iia.co.db.BapFinanceTransaction;
import com.htc.iia.co.exception.DuplicateRecordFoundException;
import com.htc.iia.co.workflow.bo.logic.WorkflowManager;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.components.bo.logic.ProjectParameterLogic;
import com.htc.iia.components.db.ProjectParameter;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.util.XMLGenerationUtil;
import com.htc.iia.purchase.stores.co.db.DocumentDependency;
import com.htc.iia.purchase.stores.co.db.DocumentPrice;
import com.htc.iia.purchase.stores.co.db.InventoryDocumentDetail;
import com.htc.iia.purchase.stores.co.db.InventoryDocumentHeader;
import com.htc.iia.purchase.stores.co.enums.DocumentTypesEnum;
import com.htc.iia.purchase.stores.co.enums.StoresProcessStatusEnum;
import com.htc.iia.stores.dao.InvoiceDAO;
import com.htc.iia.stores.db.InventoryDocumentType;
import com.htc.iia.stores.helper.AdhocBillsHelper;
import com.htc.iia.stores.helper.InvoiceHelper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;
import javax.persistence.NoResultException;
import javax.persistence.Query;

/**
 * Holds no per-call state apart from the shared instance; no method here begins or commits a
 * transaction, so that stays with whoever supplies the EntityManager.
 */
public class InvoiceDAOImpl
    implements InvoiceDAO
{

    /**
     * Private so that instances are obtained only through getInstance.
     */
    private InvoiceDAOImpl()
    {
    }

    /**
     * Creates the instance on the first call and hands back that same object on every later call.
     */
    public static InvoiceDAOImpl getInstance()
    {
        if(instance == null)
            instance = new InvoiceDAOImpl();
        return instance;
    }

    /**
     * Inserts or merges the header, then reconciles service lines, material lines and, for "PO_WO"
     * invoices, dependency rows, and flushes once at the end. The header object passed in is the
     * one returned, not the result of merge.
     */
    public InventoryDocumentHeader save(InventoryDocumentHeader documentHeader, EntityManager entityManager)
        throws DuplicateRecordFoundException, Exception
    {
        // A null, zero or negative key takes the insert branch. For example, key 0 is persisted as
        // a new header, while key 15 is merged as an existing row.
        if(documentHeader.getDocumentHeaderSK() != null && documentHeader.getDocumentHeaderSK().longValue() > 0L)
            entityManager.merge(documentHeader);
        else
        {
            // A non-empty projectName selects the ADHOC_BILLS type code, otherwise INVOICE.
            // getSingleResult throws if the named query finds no row or several rows for the code.
            Query query = entityManager.createNamedQuery("InventoryDocumentType");
            if(!Utilities.isNull(documentHeader.getProjectName()))
            {
                query.setParameter("documentType", DocumentTypesEnum.ADHOC_BILLS.getCode());
            } else
            {
                query.setParameter("documentType", DocumentTypesEnum.INVOICE.getCode());
            }
            InventoryDocumentType documentType = (InventoryDocumentType)query.getSingleResult();
            documentHeader.setDocumentTypeSK(documentType.getDocumentTypeSK());
            // projectName serves only to pick the type above, and it is cleared before persist, so
            // a newly stored header carries an empty project name.
            documentHeader.setProjectName("");
            // The child rows below read getDocumentHeaderSK after this call, so they rely on the
            // key being set on the header by this point.
            entityManager.persist(documentHeader);
        }
        // These casts need the getters to return ArrayList instances; any other List type throws
        // ClassCastException.
        ArrayList<InventoryDocumentDetail> documentDetailList = (ArrayList<InventoryDocumentDetail>)documentHeader.getDocumentDetails();
        ArrayList<DocumentPrice> servicesDetailList = (ArrayList<DocumentPrice>)documentHeader.getDocumentPrice();
        
		// Services are saved before materials. saveServiceDetails loops without a null check, so
		// the price list must be non-null even for invoices that have no service lines.
		saveServiceDetails(documentHeader, servicesDetailList, entityManager);
		saveMaterialDetails(documentHeader, documentDetailList, entityManager);
		// Dependency i is paired by position with material detail i. The dependency list must
		// therefore be no longer than the detail list and in the same order. Detail keys come from
		// the persists in saveMaterialDetails. For example, dependency 0 receives the key of
		// detail 0.
		if("PO_WO".equals(documentHeader.getInvoiceIsFor()))
        {
            ArrayList<DocumentDependency> documentDependencyList = documentHeader.getDocumentDependencyList();
            for(int i = 0; i < documentDependencyList.size(); i++)
            {
                documentDependencyList.get(i).setDocumentHeaderSK(documentHeader.getDocumentHeaderSK());
                documentDependencyList.get(i).setDocumentDetailSK(documentDetailList.get(i).getDocumentDetailSK());
            }

            saveDependencyDetails(documentDependencyList, entityManager);
        }
        // Sends every pending insert, update and remove now, so database errors appear in this
        // call rather than at commit.
        entityManager.flush();
        return documentHeader;
    }

    /**
     * Works in two passes over the same list. The first pass removes "delete" rows that have a
     * non-zero key and flushes after each removal. The second persists "create" rows that have no
     * key and merges "update" rows. A null or empty list does nothing. Rows with any other mode,
     * and "create" rows that already have a non-zero key, are skipped.
     */
    private void saveMaterialDetails(InventoryDocumentHeader documentHeader, ArrayList<InventoryDocumentDetail> documentDetailList, EntityManager entityManager)
    {
        if(documentDetailList != null && documentDetailList.size() > 0)
        {
            for(InventoryDocumentDetail documentDetail : documentDetailList)
                if("delete".equals(documentDetail.getMode()) && documentDetail.getDocumentDetailSK() != null && documentDetail.getDocumentDetailSK().longValue() != 0L)
                {
                    // remove needs a managed entity, so the row is loaded by key through find
                    // instead of removing the detached object the caller sent in.
                    InventoryDocumentDetail tempDetails = entityManager.find(com.htc.iia.purchase.stores.co.db.InventoryDocumentDetail.class, documentDetail.getDocumentDetailSK());
                    entityManager.remove(tempDetails);
                    entityManager.flush();
                }

            for(InventoryDocumentDetail documentDetail : documentDetailList)
                if("create".equals(documentDetail.getMode()) && (documentDetail.getDocumentDetailSK() == null || documentDetail.getDocumentDetailSK().longValue() == 0L))
                {
                    // Ties the new line to the header, nulls the key so persist treats the line as
                    // new, and moves the caller's modified user and date into the created fields,
                    // so a new row starts with creation audit only.
                    documentDetail.setDocumentHeaderSK(documentHeader.getDocumentHeaderSK());
                    documentDetail.setDocumentDetailSK(null);
                    documentDetail.setUserCreated(documentDetail.getUserModified());
                    documentDetail.setDateCreated(documentDetail.getDateModified());
                    documentDetail.setUserModified(null);
                    documentDetail.setDateModified(null);
                    entityManager.persist(documentDetail);
                } else
                if("update".equals(documentDetail.getMode()))
                    entityManager.merge(documentDetail);

        }
    }

    /**
     * Uses the same delete-then-create/update passes as the material lines. Here a delete needs
     * only a non-null key, zero included, and a create needs a null key. A "create" row whose key
     * is 0 falls through to the "update" test and is skipped.
     */
    private void saveDependencyDetails(ArrayList<DocumentDependency> documentDependencyList, EntityManager entityManager)
        throws Exception
    {
        for( DocumentDependency documentDependency : documentDependencyList)
            if("delete".equals(documentDependency.getMode()) && documentDependency.getDocumentDependencySK() != null)
            {
                DocumentDependency tempDependency = entityManager.find(DocumentDependency.class, documentDependency.getDocumentDependencySK());
                entityManager.remove(tempDependency);
                entityManager.flush();
            }

        for( DocumentDependency documentDependency : documentDependencyList)
            if("create".equals(documentDependency.getMode()) && documentDependency.getDocumentDependencySK() == null)
                entityManager.persist(documentDependency);
            else
            if("update".equals(documentDependency.getMode()))
                entityManager.merge(documentDependency);

    }

    /**
     * Loads one invoice for display or further work. If InvoiceHeaderSQL returns no rows,
     * populateHeaderDetails yields a blank header rather than null, and the steps below run on
     * that blank header.
     */
    public InventoryDocumentHeader fetchInvoiceByID(Long documentHeaderSK, EntityManager entityManager)
        throws Exception
    {
        InventoryDocumentHeader documentHeader = null;
        HashMap<String, Long> queryParameters = new HashMap<String, Long>();
        queryParameters.put("DocumentHeaderSK", documentHeaderSK);
        ArrayList headerList = QueryManager.executeQuery("InvoiceHeaderSQL", queryParameters);
        documentHeader = populateHeaderDetails(headerList);
        populateRoundingOffValues("INV_RD_TO", entityManager, documentHeader);
        // The flag set by populateRoundingOffValues picks the method. "RoundTo" sends goodsValue
        // through roundToForInvoice and "CeilTo" through ceilTo, both using the roundTo value read
        // from the project parameter.
        if(documentHeader.getRoundOffFlag())
            documentHeader.setGoodsValue(Utilities.roundToForInvoice(documentHeader.getGoodsValue(), documentHeader.getRoundTo()));
        else
            documentHeader.setGoodsValue(Utilities.ceilTo(documentHeader.getGoodsValue(), documentHeader.getRoundTo()));
        // Only "PO_WO" loads material lines and only "SERVICES" loads price lines. Any other value
        // leaves both child lists as the new header set them.
        if("PO_WO".equals(documentHeader.getInvoiceIsFor()))
            fetchDocumentDetailsForPO(documentHeader, entityManager);
        else
        if("SERVICES".equals(documentHeader.getInvoiceIsFor()))
            fetchServiceDetails(documentHeader, entityManager);
        String documentClassificationCode = InventoryDocumentHeaderDAOImpl.getInstance().fetchDocumentClassificationCode(documentHeader.getDocumentFor());
        documentHeader.setDocumentClassification(documentClassificationCode);
        // Payment counts as posted when a finance transaction with the CLOSED status code,
        // upper-cased here, exists for this document key.
        Query query = entityManager.createNamedQuery("fetchClosedInvoicePaymentRecord");
        query.setParameter("documentSK", documentHeader.getDocumentHeaderSK());
        query.setParameter("status", StoresProcessStatusEnum.CLOSED.getCode().toUpperCase());
        BapFinanceTransaction bapFinanceTransaction = null;
        try
        {
            // NoResultException, when no record matches, is caught below and treated as not
            // posted. More than one match raises NonUniqueResultException, which is not caught
            // here.
            bapFinanceTransaction = (BapFinanceTransaction)query.getSingleResult();
            
        }
        catch(NoResultException noResultException)
        {
            bapFinanceTransaction = null;
        }
        if(bapFinanceTransaction != null)
            documentHeader.setIsPaymentPosted(Boolean.valueOf(true));
        else
            documentHeader.setIsPaymentPosted(Boolean.valueOf(false));
        System.out.println("documentHeader.setIsPaymentPosted---------[" + documentHeader.getIsPaymentPosted());
        return documentHeader;
    }

    /**
     * Reads the project parameter for the given code. userDefined6 chooses the mode: "RoundTo"
     * sets the flag true, "CeilTo" sets it false, and any other value leaves the flag unchanged.
     * userDefined1 is parsed as the roundTo value, with null falling back to 1. For example,
     * userDefined1 "5" gives roundTo 5, and a non-numeric string makes the BigDecimal constructor
     * throw NumberFormatException.
     */
    public static void populateRoundingOffValues(String code, EntityManager entityManager, InventoryDocumentHeader inventoryDocumentHeader)
        throws Exception
    {
        ProjectParameter projectParameter = ProjectParameterLogic.getProjectParameter(code, entityManager);
        System.out.println("projectParameter--------------" + XMLGenerationUtil.toXML(projectParameter));
        String value = projectParameter.getUserDefined1();
        // equals is called on userDefined6, so the parameter must have a non-null value there.
        System.out.println("projectParameter" + projectParameter.getUserDefined6().equals("RoundTo"));
        if(projectParameter.getUserDefined6().equals("RoundTo"))
            inventoryDocumentHeader.setRoundOffFlag(Boolean.valueOf(true));
        else
        if(projectParameter.getUserDefined6().equals("CeilTo"))
            inventoryDocumentHeader.setRoundOffFlag(Boolean.valueOf(false));
        if(value != null)
            inventoryDocumentHeader.setRoundTo(new BigDecimal(value));
        else
            inventoryDocumentHeader.setRoundTo(new BigDecimal(1));
    }

    /**
     * Each row is a list of strings in the fixed column order of InvoiceHeaderSQL. A fresh header
     * is built for each non-empty row, so when several rows come back the last one wins. With no
     * rows, the plain header created first is returned.
     */
    private InventoryDocumentHeader populateHeaderDetails(ArrayList headerList)
        throws Exception
    {
        InventoryDocumentHeader documentHeader = new InventoryDocumentHeader();
        for(int i = 0; i < headerList.size(); i++)
        {
            ArrayList headerDetail = (ArrayList)headerList.get(i);
            if(headerDetail != null && headerDetail.size() > 0)
            {
                documentHeader = new InventoryDocumentHeader();
                // Columns 0 and 6 go through Long.valueOf, which throws NumberFormatException on
                // null or non-numeric text. Columns 18, 19 and 22 go through
                // Utilities.convertToLong instead.
                documentHeader.setDocumentHeaderSK(Long.valueOf((String)headerDetail.get(0)));
                documentHeader.setDocumentNumber((String)headerDetail.get(1));
                documentHeader.setDocumentDate(Utilities.getTimeStamp((String)headerDetail.get(2)));
                documentHeader.setReferenceDocumentNumber((String)headerDetail.get(3));
                documentHeader.setReferenceDocumentType((String)headerDetail.get(4));
                documentHeader.setSupplierInvoiceNumber((String)headerDetail.get(5));
                documentHeader.setBusinessPartnerSK(Long.valueOf((String)headerDetail.get(6)));
                documentHeader.setSupplierName((String)headerDetail.get(7));
                documentHeader.setSupplierAddress((String)headerDetail.get(8));
                documentHeader.setCity((String)headerDetail.get(9));
                documentHeader.setState((String)headerDetail.get(10));
                documentHeader.setCountry((String)headerDetail.get(11));
                documentHeader.setPhoneNumber((String)headerDetail.get(12));
                documentHeader.setRemarks((String)headerDetail.get(13));
                // new BigDecimal throws on a null or non-numeric string, so goods value (column
                // 14) and net PO amount (column 28) must always be filled by the query.
                documentHeader.setGoodsValue(new BigDecimal((String)headerDetail.get(14)));
                documentHeader.setUserCreated((String)headerDetail.get(15));
                documentHeader.setDateCreated(Utilities.getTimeStamp((String)headerDetail.get(16)));
                documentHeader.setProcessStatus(StoresProcessStatusEnum.fromCode((String)headerDetail.get(17)));
                documentHeader.setReferenceDocumentSK(Utilities.convertToLong((String)headerDetail.get(18)));
                documentHeader.setDocumentTypeSK(Utilities.convertToLong((String)headerDetail.get(19)));
                documentHeader.setSupplierNickName((String)headerDetail.get(20));
                documentHeader.setSupplierInvoiceDate(Utilities.getTimeStamp((String)headerDetail.get(21)));
                documentHeader.setDocumentFor(Utilities.convertToLong((String)headerDetail.get(22)));
                documentHeader.setInvoiceIsFor((String)headerDetail.get(23));
                documentHeader.setCurrencyType((String)headerDetail.get(24));
                // Exchange rate, currency key and the cost and advance amounts are optional: each
                // is set only when Utilities.isNull reports the column as not empty. Column 27 is
                // read before column 26, unlike the sequential order of the other columns.
                if(!Utilities.isNull((String)headerDetail.get(25))) {
                    documentHeader.setExchangeRate(Float.valueOf((String)headerDetail.get(25)));
                }
                if(!Utilities.isNull((String)headerDetail.get(27)))
                    documentHeader.setCurrencySK(Long.valueOf((String)headerDetail.get(27)));
                documentHeader.setBaseCurrency((String)headerDetail.get(26));
                documentHeader.setNetPoAmount(new BigDecimal((String)headerDetail.get(28)));
                if(!Utilities.isNull((String)headerDetail.get(29)))
                    documentHeader.setTotalOtherCost(new BigDecimal((String)headerDetail.get(29)));
                if(!Utilities.isNull((String)headerDetail.get(30)))
                    documentHeader.setPurchaseOrderAmount(new BigDecimal((String)headerDetail.get(30)));
                if(!Utilities.isNull((String)headerDetail.get(31)))
                    documentHeader.setAdvancePaid(new BigDecimal((String)headerDetail.get(31)));
                if(!Utilities.isNull((String)headerDetail.get(32)))
                    documentHeader.setAdvanceAmount(new BigDecimal((String)headerDetail.get(32)));
            }
        }

        return documentHeader;
    }

    /**
     * Does nothing when the header has no key. Otherwise it picks the ad hoc or the purchase-order
     * detail query by document type and maps columns 0 to 14 and 18 to 21 of each row; columns 15
     * to 17 are not read. Row order here is the index order that save later uses to pair
     * dependencies with details.
     */
    private void fetchDocumentDetailsForPO(InventoryDocumentHeader documentHeader, EntityManager entityManager)
        throws Exception
    {
        if(documentHeader.getDocumentHeaderSK() != null)
        {
            ArrayList<InventoryDocumentDetail> documentDetailsList = new ArrayList<InventoryDocumentDetail>();
            HashMap<String, Long> queryParameters = new HashMap<String, Long>();
            queryParameters.put("DocumentHeaderSK", documentHeader.getDocumentHeaderSK());
            ArrayList details = null;
            // isAdhocBills calls toString on the type key, so documentTypeSK must be set, which
            // populateHeaderDetails does from column 19.
            if(isAdhocBills(documentHeader.getDocumentTypeSK()))
                details = QueryManager.executeQuery("MaterialDetailsSQLForAdhocbills", queryParameters);
            else
                details = QueryManager.executeQuery("InvoicePurchaseOrderDetailsSQL", queryParameters);
            for(int i = 0; i < details.size(); i++)
            {
                ArrayList columns = (ArrayList)details.get(i);
                InventoryDocumentDetail documentDetail = new InventoryDocumentDetail();
                documentDetail.setDocumentDetailSK(Utilities.convertToLong((String)columns.get(0)));
                documentDetail.setDocumentDetailSKReference(Utilities.convertToLong((String)columns.get(1)));
                documentDetail.setDocumentHeaderSK(Utilities.convertToLong((String)columns.get(2)));
                documentDetail.setDocumentNumber((String)columns.get(3));
                documentDetail.setProductUomSK(Utilities.convertToLong((String)columns.get(4)));
                documentDetail.setMaterialCode((String)columns.get(5));
                documentDetail.setMaterialDescription((String)columns.get(6));
                documentDetail.setUomCode((String)columns.get(7));
                documentDetail.setUnitPrice(new BigDecimal((String)columns.get(8)));
                // Quantity columns 9, 10 and 13 and the numeric columns 12, 14, 20 and 21 must be
                // non-null numeric strings, because Double.valueOf, Long.valueOf and new
                // BigDecimal throw on anything else.
                documentDetail.setActualQuantity(Double.valueOf((String)columns.get(9)));
                documentDetail.setReservedQuantity(Double.valueOf((String)columns.get(10)));
                documentDetail.setAmount(new BigDecimal((String)columns.get(11)));
                documentDetail.setReferenceTypeNumberSK(Long.valueOf((String)columns.get(12)));
                documentDetail.setQuantity(Double.valueOf((String)columns.get(13)));
                documentDetail.setDocumentDependencySK(Long.valueOf((String)columns.get(14)));
                documentDetail.setUserCreated((String)columns.get(18));
                documentDetail.setDateCreated(Utilities.getTimeStamp((String)columns.get(19)));
                documentDetail.setBilledQuantity(new BigDecimal((String)columns.get(20)));
                documentDetail.setForeignUnitPrice(new BigDecimal((String)columns.get(21)));
                documentDetailsList.add(documentDetail);
            }

            documentHeader.setDocumentDetails(documentDetailsList);
        }
    }

    /**
     * Reloads the whole invoice through fetchInvoiceByID so that every child key is known. It then
     * removes the detail lines, their dependencies and the price rows chosen by invoiceIsFor,
     * deletes the workflow, removes the header and flushes.
     */
    public void delete(Long documentHeaderSK, EntityManager entityManager)
        throws Exception
    {
        ArrayList<DocumentPrice> documentPriceList = new ArrayList<DocumentPrice>();
        InventoryDocumentHeader documentHeader = fetchInvoiceByID(documentHeaderSK, entityManager);
        ArrayList<InventoryDocumentDetail> documentDetailList = (ArrayList<InventoryDocumentDetail>)documentHeader.getDocumentDetails();
        int count;
        if(documentDetailList != null)
        {
            // Every detail line is removed first. The second loop then removes each dependency
            // whose key, taken from column 14 of the detail query, is non-zero.
            for(count = 0; count < documentDetailList.size(); count++)
                entityManager.remove(entityManager.find(InventoryDocumentDetail.class, documentDetailList.get(count).getDocumentDetailSK()));

            for( count = 0; count < documentDetailList.size(); count++)
                if(documentDetailList.get(count).getDocumentDependencySK() != null && documentDetailList.get(count).getDocumentDependencySK().intValue() != 0)
                    entityManager.remove(entityManager.find(DocumentDependency.class, documentDetailList.get(count).getDocumentDependencySK()));

        }
        // "SERVICES" invoices hold their price rows on the header from fetchServiceDetails.
        // "PO_WO" invoices have other-cost rows found by OtherCostPriceSQL, and column 0 of each
        // row is the DocumentPrice key.
        if("SERVICES".equals(documentHeader.getInvoiceIsFor()))
        {
            documentPriceList = (ArrayList<DocumentPrice>)documentHeader.getDocumentPrice();
            if(documentPriceList != null)
            {
                for( count = 0; count < documentPriceList.size(); count++)
                    entityManager.remove(entityManager.find(DocumentPrice.class, documentPriceList.get(count).getDocumentPriceSK()));

            }
        } else
        if("PO_WO".equals(documentHeader.getInvoiceIsFor()))
        {
            HashMap<String, Long> queryParameters = new HashMap<String, Long>();
            queryParameters.put("DocumentHeaderSK", documentHeader.getDocumentHeaderSK());
            queryParameters.put("DocumentTypeSK", documentHeader.getDocumentTypeSK());
            ArrayList otherCostList = fetchOtherCost(documentHeader, entityManager);
            for( count = 0; count < otherCostList.size(); count++)
            {
                ArrayList columns = (ArrayList)otherCostList.get(count);
                DocumentPrice documentPrice = entityManager.find(DocumentPrice.class, Utilities.convertToLong((String)columns.get(0)));
                entityManager.remove(documentPrice);
            }

        }
        // The managed header is looked up here, before the workflow call. The classification is
        // set on the fetched copy before that copy is handed to the workflow builder.
        InventoryDocumentHeader inventoryDocumentHeader = entityManager.find(InventoryDocumentHeader.class, documentHeader.getDocumentHeaderSK());
        String documentClassificationCode = InventoryDocumentHeaderDAOImpl.getInstance().fetchDocumentClassificationCode(documentHeader.getDocumentFor());
        documentHeader.setDocumentClassification(documentClassificationCode);
        WorkflowRequestVO workflowRequestVO = null;
        // Ad hoc bill types build their request with AdhocBillsHelper and code "ADHOCBILLS"; every
        // other type uses InvoiceHelper and code "INVOICE".
        if(isAdhocBills(documentHeader.getDocumentTypeSK()))
        {
            workflowRequestVO = AdhocBillsHelper.buildWorkflowRequestVO(documentHeader);
            workflowRequestVO.setCode("ADHOCBILLS");
        } else
        {
            workflowRequestVO = InvoiceHelper.buildWorkflowRequestVO(documentHeader);
            workflowRequestVO.setCode("INVOICE");
        }
        // The workflow is deleted before the header is removed. If deleteWorkflow throws, the
        // header removal and the flush do not happen in this call.
        WorkflowManager.deleteWorkflow(workflowRequestVO);
        entityManager.remove(inventoryDocumentHeader);
        entityManager.flush();
    }

    /**
     * Returns the raw rows of OtherCostPriceSQL for this header and document type. Each element is
     * a list of string columns, not a DocumentPrice. Callers read column 0 as the price key and
     * column 1 as the add-or-deduct type. The list is never null, though it can be empty.
     */
    public ArrayList<DocumentPrice> fetchOtherCost(InventoryDocumentHeader documentHeader, EntityManager entityManager)
        throws Exception
    {
        HashMap<String, Long> queryParameters = new HashMap<String, Long>();
        ArrayList documentPriceList = new ArrayList();
        queryParameters.put("DocumentHeaderSK", documentHeader.getDocumentHeaderSK());
        queryParameters.put("DocumentTypeSK", documentHeader.getDocumentTypeSK());
        ArrayList otherCostList = QueryManager.executeQuery("OtherCostPriceSQL", queryParameters);
        for(int i = 0; i < otherCostList.size(); i++)
        {
            ArrayList documentPrice = (ArrayList)otherCostList.get(i);
            documentPriceList.add(documentPrice);
        }

        return documentPriceList;
    }

    /**
     * Removes "delete" rows, flushes once, then persists "create" rows and merges "update" rows.
     * Key 0 marks a new row. longValue is called on the key of every "delete" and "create" row, so
     * those rows need a non-null key.
     */
    private void saveServiceDetails(InventoryDocumentHeader documentHeader, ArrayList<DocumentPrice> servicesList, EntityManager entityManager)
        throws Exception
    {
        for (DocumentPrice documentPrice : servicesList) {
			if("delete".equals(documentPrice.getMode())
					&& documentPrice.getDocumentPriceSK().longValue() != 0L) {
				DocumentPrice tempDocumentPrice = entityManager
						.find(
								com.htc.iia.purchase.stores.co.db.DocumentPrice.class,
								documentPrice.getDocumentPriceSK());
				entityManager.remove(tempDocumentPrice);
			}
		}

        // One flush after all deletes sends the removals to the database before any of the inserts
        // below.
        entityManager.flush();
        for (DocumentPrice documentPrice : servicesList) {
			if("create".equals(documentPrice.getMode())
					&& documentPrice.getDocumentPriceSK().longValue() == 0L) {
				// Nulls the zero key so persist treats the line as new, links it to the header
				// through documentHeaderNumberSK, and moves the modified audit values into the
				// created fields, as done for material lines.
				documentPrice.setDocumentPriceSK(null);
				documentPrice.setDocumentHeaderNumberSK(documentHeader.getDocumentHeaderSK());
				documentPrice.setUserCreated(documentPrice.getUserModified());
				documentPrice.setDateCreated(documentPrice.getDateModified());
				documentPrice.setUserModified(null);
				documentPrice.setDateModified(null);
				entityManager.persist(documentPrice);
			} else if("update".equals(documentPrice.getMode())) {
				entityManager.merge(documentPrice);
			}
		}
    }

    /**
     * Builds the service price lines from InvoiceServicesDetailSQL columns 0 to 7 and replaces the
     * header's price list, which is empty when the query returns no rows. Amount and foreign
     * amount are set only when their column is not empty.
     */
    private void fetchServiceDetails(InventoryDocumentHeader documentHeader, EntityManager entityManager)
        throws Exception
    {
        ArrayList<DocumentPrice> documentPriceList = new ArrayList<DocumentPrice>();
        HashMap<String, Long> queryParameters = new HashMap<String, Long>();
        queryParameters.put("DocumentHeaderSK", documentHeader.getDocumentHeaderSK());
        ArrayList otherCostList = QueryManager.executeQuery("InvoiceServicesDetailSQL", queryParameters);
        for(int i = 0; i < otherCostList.size(); i++)
        {
            ArrayList columns = (ArrayList)otherCostList.get(i);
            DocumentPrice documentPrice = new DocumentPrice();
            documentPrice.setPriceTypeSK(Utilities.convertToLong((String)columns.get(0)));
            documentPrice.setDocumentPriceSK(Utilities.convertToLong((String)columns.get(1)));
            if(!Utilities.isNull((String)columns.get(2)))
                documentPrice.setAmount(new BigDecimal((String)columns.get(2)));
            if(!Utilities.isNull((String)columns.get(3)))
                documentPrice.setForeignAmount(new BigDecimal((String)columns.get(3)));
            documentPrice.setDocumentHeaderNumberSK(Utilities.convertToLong((String)columns.get(4)));
            documentPrice.setPriceTypeDescription((String)columns.get(5));
            documentPrice.setCategory((String)columns.get(6));
            documentPrice.setRemarks((String)columns.get(7));
            documentPriceList.add(documentPrice);
        }

        documentHeader.setDocumentPrice(documentPriceList);
    }

	/**
	 * Returns false only when the invoice status code is "Approved" and the first row of
	 * InvoiceTransactionReferenceSQL has a non-empty first column. It returns true in every other
	 * case, including unapproved invoices and queries with no rows. Nothing is changed. The key
	 * must exist, because find returns null for an unknown key.
	 */
	@SuppressWarnings("unchecked")
	public boolean cancelDocument(Long documentHeaderSK, EntityManager entityManager) throws Exception {
        InventoryDocumentHeader documentHeader = entityManager.find(InventoryDocumentHeader.class, documentHeaderSK);
        if("Approved".equals(documentHeader.getProcessStatus().getCode()))
        {
        	HashMap<String, Long> queryParameters = new HashMap<String, Long>();
        	queryParameters.put("DocumentHeaderSK", documentHeader.getDocumentHeaderSK());
            ArrayList trasactionList = QueryManager.executeQuery("InvoiceTransactionReferenceSQL", queryParameters);
            // Only the first transaction row is examined; any later rows do not affect the result.
            if(trasactionList.size() > 0)
            {
                ArrayList transaction = (ArrayList)trasactionList.get(0);
                if(!Utilities.isNull((String)transaction.get(0)))
                    return false;
            }
        }
        return true;
    }

	/**
	 * Binds the company and header key as strings and returns the column list of the first row, or
	 * null when the query returns nothing.
	 */
	@SuppressWarnings({ "unchecked", "unchecked" })
	public ArrayList<String> fetchInvoicedPurchaseOrderDetail(Long documentHeaderSK, String companyID)
            throws Exception {
		HashMap<String, String> hMapParams = new HashMap<String, String>();
		hMapParams.put("companyID", companyID);
		hMapParams.put("documentHeaderSK", String.valueOf(documentHeaderSK));
		ArrayList<Object> invoicedPurchaseOrderDetail = QueryManager.executeQuery("InvoicedPurchaseOrderDetailSQL", hMapParams);
		if (invoicedPurchaseOrderDetail != null && invoicedPurchaseOrderDetail.size()>0) {
			return (ArrayList)invoicedPurchaseOrderDetail.get(0);
		}
		return null;
	}

    /**
     * Recomputes and merges the amount of each other-cost row and returns their signed sum. When
     * the foreign amount is positive, amount = foreign amount × exchange rate; otherwise the
     * stored amount is kept. For example, foreign 100 at rate 1.5 gives 150.0 and is added for
     * type "A", and a row of another type with amount 40 is subtracted, giving a total of 110.0.
     */
    public BigDecimal saveOtherCost(InventoryDocumentHeader documentHeader, EntityManager entityManager)
        throws Exception
    {
        ArrayList documentPriceList = fetchOtherCost(documentHeader, entityManager);
        BigDecimal totalAmount = new BigDecimal(0);
        DocumentPrice documentPrice = null;
        if(documentPriceList != null)
        {
            // The Float rate is converted through its decimal string, so 1.1f becomes exactly 1.1
            // instead of its long binary expansion. The rate must be non-null whenever any row has
            // a positive foreign amount.
            Float exchangeRate = documentHeader.getExchangeRate();
            for(int count = 0; count < documentPriceList.size(); count++)
            {
                java.math.BigDecimal amount = null;
                ArrayList priceList = (ArrayList)documentPriceList.get(count);
                // Each row is reloaded as a managed entity by the key in column 0. The merged row
                // takes its modified user from the header and its modified date from
                // Utilities.now.
                documentPrice = entityManager.find(DocumentPrice.class, Utilities.convertToLong((String)priceList.get(0)));
                if(documentPrice.getForeignAmount() != null && documentPrice.getForeignAmount().doubleValue() > 0.0D)
                    amount = documentPrice.getForeignAmount().multiply(new BigDecimal(exchangeRate.toString()));
                else
                    amount = documentPrice.getAmount();
                documentPrice.setAmount(amount);
                documentPrice.setUserModified(documentHeader.getUserModified());
                documentPrice.setDateModified(Utilities.now());
                entityManager.merge(documentPrice);
                // "A" marks a cost that is added; any other type is deducted
                if(((String)priceList.get(1)).equals("A"))
                    totalAmount = totalAmount.add(amount);
                else
                    totalAmount = totalAmount.subtract(amount);
            }

            log.info((new StringBuilder("total other cost value = ")).append(totalAmount).toString());
        }
        return totalAmount;
    }

    /**
     * Treats the type as ad hoc when the count in the first column of the first row of
     * isAdhocTypeSQL is above zero. The query must return at least one row with a numeric first
     * column, and docTypeSk must be non-null.
     */
    @SuppressWarnings("unchecked")
	public boolean isAdhocBills(Long docTypeSk) throws Exception
    {
        HashMap<String, String> hMapParams = new HashMap<String, String>();
        hMapParams.put("docTypeSk", docTypeSk.toString());
        ArrayList<Object> row = QueryManager.executeQuery("isAdhocTypeSQL", hMapParams);
        if(Integer.parseInt((String)((ArrayList)row.get(0)).get(0)) > 0)
            return true;
        else
            return false;
    }

    /**
     * Used by saveOtherCost to log the computed total.
     */
    private static final Logger log = Logger.getInstance(com.htc.iia.stores.dao.impl.InvoiceDAOImpl.class);
    /**
     * Set on the first getInstance call and reused by every later call.
     */
    private static InvoiceDAOImpl instance = null;

}
