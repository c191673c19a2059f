/*
 * Saves, deletes, loads and cancels stores indent documents, each made of one
 * InventoryDocumentHeader and its InventoryDocumentDetail material rows. The save and delete
 * methods write through the entity manager held by the instance and do not flush, so database
 * errors may appear only at a later flush or commit. Loading takes a different path: two named SQL
 * queries run through QueryManager return rows of column values by position, which
 * populateSearchResults turns into one InventoryHeaderVO and populateInventoryDetailVO fills with
 * its material list. Deleting a header also removes its workflow through WorkflowManager, and
 * cancelling an approved indent first checks for dependent goods issues.
 */
package com.htc.iia.stores.dao.impl;

import com.htc.iia.co.security.login.Role;
import com.htc.iia.co.workflow.bo.logic.WorkflowManager;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.util.XMLGenerationUtil;
import com.htc.iia.purchase.stores.co.db.InventoryDocumentDetail;
import com.htc.iia.purchase.stores.co.db.InventoryDocumentHeader;
import com.htc.iia.purchase.stores.co.enums.DocumentTypesEnum;
import com.htc.iia.purchase.stores.co.enums.StoresProcessStatusEnum;
import com.htc.iia.purchase.stores.co.logic.PurchaseProjectParameterLogic;
import com.htc.iia.stores.dao.StoresIndentDAO;
import com.htc.iia.stores.db.InventoryDocumentType;
import com.htc.iia.stores.helper.StoresIndentHelper;
import com.htc.iia.stores.vo.InventoryDetailVO;
import com.htc.iia.stores.vo.InventoryHeaderVO;

import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;
import javax.persistence.Query;

/**
 * DAO for stores indent documents. Each call to getInstance returns a new instance bound to the
 * entity manager passed in, so every caller works through its own manager.
 */
public class StoresIndentDAOImpl implements StoresIndentDAO {

    private static StoresIndentDAOImpl _instance = null;

    /**
     * Set only by getInstance; save, saveMaterials, delete and deleteMaterials work through it,
     * while cancelDocument, getDocumentHeader and fetchDefaultValuesForLoginUser use the manager
     * passed to them instead.
     */
    private EntityManager entityManager = null;

    /**
     * Private so that instances come only from getInstance, which is where the entity manager gets
     * set.
     */
    private StoresIndentDAOImpl() {}

    /**
     * Each call returns a new instance holding the given entity manager. Callers
     * must call this with their own manager before using the returned object.
     */
    public static StoresIndentDAOImpl getInstance(EntityManager newEntityManager) {
        StoresIndentDAOImpl instance = new StoresIndentDAOImpl();
        instance.entityManager = newEntityManager;
        return instance;
    }

    /**
     * This method will be responsible for saving the header information of a StoresIndent.
     * @param documentHeader <code>InventoryDocumentHeader</code> containing the details of the
     * document to be saved
     * @throws Exception can be thrown while persisting.
     */
    @Override
    public void save(InventoryDocumentHeader documentHeader) throws Exception {
        // A positive key means the header already exists, so it is merged; a null, zero or
        // negative key is treated as a new header. For example a key of 0 takes the else branch
        // and is cleared to null before persist, so the caller's 0 never reaches the insert.
        if (documentHeader.getDocumentHeaderSK() != null &&
            documentHeader.getDocumentHeaderSK() > 0) {
            entityManager.merge(documentHeader);
        } else {
            documentHeader.setDocumentHeaderSK(null);
            // New headers get their document type key from the InventoryDocumentType named query
            // filtered on the indent code; getSingleResult throws when no row or more than one row
            // matches, and then nothing is persisted.
            Query documentTypeQuery = entityManager.createNamedQuery("InventoryDocumentType");
            documentTypeQuery.setParameter("documentType", DocumentTypesEnum.INDENT.getCode());
            InventoryDocumentType documentType =
                (InventoryDocumentType)documentTypeQuery.getSingleResult();
            documentHeader.setDocumentTypeSK(documentType.getDocumentTypeSK());
            entityManager.persist(documentHeader);
        }
    }

    /**
     * This method will be responsible for saving the materials information of a StoresIndent.
     * @param documentDetail <code>InventoryDocumentDetail</code> containing the details of the
     * document to be saved
     * @throws Exception can be thrown while persisting.
     */
    @Override
    public void saveMaterials(InventoryDocumentDetail documentDetail) throws Exception {
        // Same new-or-existing rule as save: only a positive detail key is merged, anything else
        // is inserted with a cleared key.
        if (documentDetail.getDocumentDetailSK() != null &&
            documentDetail.getDocumentDetailSK() > 0) {
            entityManager.merge(documentDetail);
        } else {
            documentDetail.setDocumentDetailSK(null);
            // Callers fill in the modified user and date; for a new row these move to the created
            // fields and the modified fields are cleared. For example userModified X with
            // dateModified D becomes userCreated X and dateCreated D, with both modified fields
            // null.
            documentDetail.setUserCreated(documentDetail.getUserModified());
            documentDetail.setDateCreated(documentDetail.getDateModified());
            documentDetail.setUserModified(null);
            documentDetail.setDateModified(null);
            entityManager.persist(documentDetail);
        }
    }

    @Override
    public void delete(InventoryDocumentHeader documentHeader) throws Exception {
        // The header is reloaded by key so that remove receives a managed entity, and so the
        // workflow request is built from the stored data rather than from the caller's object.
        InventoryDocumentHeader inventoryDocumentHeader =
            entityManager.find(InventoryDocumentHeader.class,
                                                        documentHeader.getDocumentHeaderSK());
        // Writes the loaded header as XML to standard output.
        System.out.println(XMLGenerationUtil.toXML(inventoryDocumentHeader));
        WorkflowRequestVO workflowRequestVO =
            StoresIndentHelper.buildWorkflowRequestVO(inventoryDocumentHeader);
        // The request is tagged with the STORESINDENT code before WorkflowManager deletes the
        // workflow; the workflow goes first, while the header is still loaded.
        workflowRequestVO.setCode("STORESINDENT");
        WorkflowManager.deleteWorkflow(workflowRequestVO);

        entityManager.remove(inventoryDocumentHeader);
    }

    @Override
    public void deleteMaterials(InventoryDocumentDetail documentDetail) throws Exception {

        // Only the key of the argument is used; the row is looked up again so that remove receives
        // a managed entity.
        InventoryDocumentDetail inventoryDocumentDetail =
            entityManager.find(InventoryDocumentDetail.class,
                                                        documentDetail.getDocumentDetailSK());
        entityManager.remove(inventoryDocumentDetail);
    }

    @Override
    public InventoryHeaderVO search(Long documentHeaderSK,
                                    Long companySK) throws Exception {
        // Both queries share this one parameter map, holding the header key and the company key
        // under the name companyID.
        HashMap<String, Long> queryParameters = new HashMap<String, Long>();
        queryParameters.put("documentHeaderSK", documentHeaderSK);
        queryParameters.put("companyID", companySK);

        ArrayList storesReturnHeaderList =
            QueryManager.executeQuery("StoresIndentHeaderSQL", queryParameters);
        ArrayList storesReturnDetailList =
            QueryManager.executeQuery("StoresIndentDetailSQL", queryParameters);
        // Header and detail rows are merged into a single view object; the result is null when the
        // header query yields no non-empty row.
        return populateSearchResults(storesReturnHeaderList, storesReturnDetailList);
    }

    /**
     * This method populates <code>InventoryHeaderVO</code> with the given details
     * @param headerList <code>ArrayList</code> consisting of the header details
     * of an indent document
     * @param detailList <code>ArrayList</code> consisting of the detail details
     * of an indent document
     * @return the <code>InventoryHeaderVO</code> populated with the results fetched from
     * database
     */
    private InventoryHeaderVO populateSearchResults(ArrayList headerList,
                                                    ArrayList detailList) {
        // Stays null unless a non-empty header row is found; each such row builds a fresh VO, so
        // when several rows come back the last one is the one returned.
        InventoryHeaderVO inventoryHeaderVO = null;
        for (int i = 0; i < headerList.size(); i++) {
            ArrayList rowList = (ArrayList)headerList.get(i);
            if (rowList != null && rowList.size() > 0) {
                inventoryHeaderVO = new InventoryHeaderVO();

                // Columns are read by fixed position, so this mapping must follow the select order
                // of StoresIndentHeaderSQL; every column is cast to String, and column 10 is
                // turned into a timestamp by Utilities.getTimeStamp.
                inventoryHeaderVO.setDocumentHeaderSK((String)rowList.get(0));
                inventoryHeaderVO.setDocumentDate((String)rowList.get(1));
                inventoryHeaderVO.setDocumentNumber((String)rowList.get(2));
                inventoryHeaderVO.setFieldStationSK((String)rowList.get(3));
                inventoryHeaderVO.setDepartmentSK((String)rowList.get(4));
                inventoryHeaderVO.setProjectSK((String)rowList.get(5));
                // The stores key and store code (columns 6 and 13) are copied only when
                // Utilities.isNull reports a value, leaving the VO's own default otherwise.
                if (!Utilities.isNull((String)rowList.get(6))) {
                    inventoryHeaderVO.setStoresSK((String)rowList.get(6));
                }
                inventoryHeaderVO.setPersonSK((String)rowList.get(7));
                inventoryHeaderVO.setRemarks((String)rowList.get(8));
                inventoryHeaderVO.setUserCreated((String)rowList.get(9));
                inventoryHeaderVO.setDateCreated(Utilities.getTimeStamp((String)rowList.get(10)));
                inventoryHeaderVO.setProcessStatus((String)rowList.get(11));
                inventoryHeaderVO.setFieldStationId((String)rowList.get(12));
                if (!Utilities.isNull((String)rowList.get(13))) {
                    inventoryHeaderVO.setStoreCode((String)rowList.get(13));
                }
                inventoryHeaderVO.setDepartmentId((String)rowList.get(14));
                inventoryHeaderVO.setProjectId((String)rowList.get(15));
                inventoryHeaderVO.setEmployeeName((String)rowList.get(16));
                inventoryHeaderVO.setDocumentTypeSK((String)rowList.get(17));
                // Columns 18 to 21 are optional; each is copied only when it is non-null and its
                // string form is non-empty, so an empty string from the query leaves the field
                // unset.
                if (rowList.get(18) != null && rowList.get(18).toString().length() > 0) {
                    inventoryHeaderVO.setToFieldStationSK((String)rowList.get(18));
                }
                if (rowList.get(19) != null && rowList.get(19).toString().length() > 0) {
                    inventoryHeaderVO.setToStoresSK((String)rowList.get(19));
                }
                if (rowList.get(20) != null && rowList.get(20).toString().length() > 0) {
                    inventoryHeaderVO.setIndentFor((String)rowList.get(20));
                }
                if (rowList.get(21) != null && rowList.get(21).toString().length() > 0) {
                    inventoryHeaderVO.setToStoreCode((String)rowList.get(21));
                }

            }
        }

        // Detail rows are attached last; with a null header they are still read but then dropped.
        populateInventoryDetailVO(inventoryHeaderVO, detailList);
        return inventoryHeaderVO;
    }

    /**
     * This method populates <code>InventoryDetailVO</code> with the given details-
     * <code>InventoryHeaderVO</code>
     * @param inventoryHeaderVO <code>InventoryHeaderVO</code>
     * @param detailList <code>ArrayList</code> consisting of records
     */
    private void populateInventoryDetailVO(InventoryHeaderVO inventoryHeaderVO,
                                           ArrayList detailList) {
        // One VO is filled per row and replaced by a new one right after it is added, so every
        // list entry is a distinct object; null or empty rows are skipped without using it up.
        InventoryDetailVO inventoryDetailVO = new InventoryDetailVO();
        ArrayList<InventoryDetailVO> materialList = new ArrayList<InventoryDetailVO>();
        for (int i = 0; i < detailList.size(); i++) {
            ArrayList rowList = (ArrayList)detailList.get(i);
            if (rowList != null && rowList.size() > 0) {
                // Positions must match the select order of StoresIndentDetailSQL; column 6 is
                // converted to a timestamp.
                inventoryDetailVO.setDocumentDetailSK((String)rowList.get(0));
                inventoryDetailVO.setDocumentHeaderSK((String)rowList.get(1));
                inventoryDetailVO.setProductUomSK((String)rowList.get(2));
                inventoryDetailVO.setRemarks((String)rowList.get(3));
                inventoryDetailVO.setQuantity((String)rowList.get(4));
                inventoryDetailVO.setUserCreated((String)rowList.get(5));
                inventoryDetailVO.setDateCreated(Utilities.getTimeStamp((String)rowList.get(6)));
                inventoryDetailVO.setProductId((String)rowList.get(7));
                inventoryDetailVO.setProductDescription((String)rowList.get(8));
                inventoryDetailVO.setUomCodeDesc((String)rowList.get(9));
                inventoryDetailVO.setDeliveryDate((String)rowList.get(10));
                materialList.add(inventoryDetailVO);
                inventoryDetailVO = new InventoryDetailVO();
            }
        }
        // Without a header the built list is discarded; an empty detail result still sets an empty
        // list on the header.
        if (inventoryHeaderVO != null) {
            inventoryHeaderVO.setDocumentDetail(materialList);
        }
    }

    @Override
    public HashMap<String, String> fetchDefaultValuesForLoginUser(Long employeeSK, ArrayList<Role> roles,EntityManager entityManager) {
           // Entries are added only when the employee query yields rows, so callers may find
           // fieldStationSk and the other keys missing; STORES_ADMIN is added after the try block
           // whenever the role check returns.
           HashMap<String, String> defaultValuesMap =
                   new HashMap<String, String>();

           try {
               HashMap<String, Long> params =
                   new HashMap<String, Long>();
               params.put("EmployeeSK", employeeSK);

               // Only the first employee row is read; each of columns 0 to 4 becomes its own map
               // entry, with an empty string standing in for a null column.
               ArrayList employeeList =
                   QueryManager.executeQuery("fetchEmployeeSQLForStores", params);
               if (employeeList != null && employeeList.size() > 0) {

                   ArrayList employeeArray = (ArrayList)employeeList.get(0);
                   if (employeeArray != null && employeeArray.size() > 0) {


                    if (employeeArray.get(0) != null && employeeArray.size() > 0) {
                        defaultValuesMap.put("fieldStationSk",
                                             (String)employeeArray.get(0));
                    } else {
                        defaultValuesMap.put("fieldStationSk", "");
                    }
                    if (employeeArray.get(1) != null &&
                        employeeArray.size() > 0) {
                        defaultValuesMap.put("departmentSK",
                                             (String)employeeArray.get(1));
                    } else
                    {
                        defaultValuesMap.put("departmentSK", "");
                    }
                    if (employeeArray.get(2) != null &&
                        employeeArray.size() > 0) {
                        defaultValuesMap.put("departmentCode",
                                             (String)employeeArray.get(2));
                    } else {
                        defaultValuesMap.put("departmentCode", "");
                    }
                    if (employeeArray.get(3) != null &&
                        employeeArray.size() > 0) {
                        defaultValuesMap.put("departmentDescription",
                                             (String)employeeArray.get(3));
                    } else {
                        defaultValuesMap.put("departmentDescription", "");
                    }
                    if (employeeArray.get(4) != null &&
                        employeeArray.size() > 0) {
                        defaultValuesMap.put("fieldStation",
                                             (String)employeeArray.get(4));
                    }else {
                        defaultValuesMap.put("fieldStation", "");
                    }

                }
                 
               
                // The store key and store name (columns 5 and 6) are filled only when the query
                // returned exactly one row; with two rows for the employee neither key is put.
                if (employeeList.size()==1 && employeeArray !=null && employeeArray.size()>0){
                    if (employeeArray.get(5) != null &&
                        employeeArray.size() > 0) {
                        defaultValuesMap.put("storesSk",
                                             (String)employeeArray.get(5));
                    }else{
                         defaultValuesMap.put("storesSk", "");
                    }
                    if (employeeArray.get(6) != null && employeeArray.size()>0){
                        defaultValuesMap.put("store", (String)employeeArray.get(6));
                    }else{
                        defaultValuesMap.put("store", "");
                    }
                   
                }
                

               }
            }catch (Exception e) {
               // Query and cast errors are printed and swallowed, keeping whatever entries were
               // added before the failure.
               e.printStackTrace();
           }
            Boolean isPurchaseAdmin = false;
          // Outside the try, so an exception from containsParameter reaches the caller; the flag
          // is stored as the string true or false.
          isPurchaseAdmin = PurchaseProjectParameterLogic.containsParameter("STORES_ADMIN", roles,entityManager);
          defaultValuesMap.put("STORES_ADMIN", isPurchaseAdmin.toString());
       return defaultValuesMap;
       }

    @Override
    public boolean cancelDocument(InventoryDocumentHeader inventoryDocumentHeader,
                                  EntityManager entityManager) {
        // The header is reloaded by key through the passed manager, so its stored process status,
        // not the caller's copy, decides the path.
        inventoryDocumentHeader =
        getDocumentHeader(inventoryDocumentHeader.getDocumentHeaderSK(), entityManager);
        ArrayList<InventoryDocumentHeader> documentHeaders =
            new ArrayList<InventoryDocumentHeader>();
        // An approved indent is cancelled only when the query finds no goods issue document linked
        // to it through the IND_GISS dependency; any such document makes the method return false
        // and leave the header unchanged.
        if ("Approved".equals(inventoryDocumentHeader.getProcessStatus().getDescription())) {
            Query documentheaderQuery =
                entityManager.createNamedQuery("getDependencyRecordsForStoresIndent");
            documentheaderQuery.setParameter("inventoryDocumentType",
                                             DocumentTypesEnum.GOODS_ISSUE.getCode());
            documentheaderQuery.setParameter("documentDependencyType",
                                             "IND_GISS");
            documentheaderQuery.setParameter("documentHeaderSK",
                                             inventoryDocumentHeader.getDocumentHeaderSK());
            documentHeaders =
                    (ArrayList<InventoryDocumentHeader>)documentheaderQuery.getResultList();
            if (documentHeaders.size() > 0) {
                return false;
            } else {
                // Both the status text and the process status enum are set before the merge, so
                // the two stay in step.
                inventoryDocumentHeader.setStatus("Cancelled");
                inventoryDocumentHeader.setProcessStatus(StoresProcessStatusEnum.CANCELLED);
                entityManager.merge(inventoryDocumentHeader);
            }
        } else {
            // Any status other than Approved, including one already cancelled, is cancelled
            // without the dependency check.
            inventoryDocumentHeader.setStatus("Cancelled");
            inventoryDocumentHeader.setProcessStatus(StoresProcessStatusEnum.CANCELLED);
            entityManager.merge(inventoryDocumentHeader);
            return true;
        }
        return true;

    }

    @Override
    public InventoryDocumentHeader getDocumentHeader(Long documentHeaderSK, EntityManager entityManager) {
        // find returns null when no header has this key.
        InventoryDocumentHeader inventoryDocumentHeader = entityManager.find(InventoryDocumentHeader.class, documentHeaderSK);
        return inventoryDocumentHeader;
    }
}
