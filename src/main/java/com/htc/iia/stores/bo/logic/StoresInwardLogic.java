/*
 * Saves, reloads and deletes stores inward documents, each a header with material lines. Every
 * line is linked to its source line by a document dependency record, and the document has a
 * workflow entry. save numbers a new header and writes it, then applies each line's mode, checks
 * received quantities on submit, syncs the workflow and reloads the result.
 * fetchStoresInwardDetails turns the DAO's positional string rows into a StoresInwardIB with its
 * detail list. delete removes dependencies and lines first, then the workflow, then the header.
 * Every method is static, and all DAO and query work goes through the EntityManager the caller
 * passes in.
 */
package com.htc.iia.stores.bo.logic;

import com.htc.iia.co.security.login.Role;
import com.htc.iia.co.workflow.bo.logic.WorkflowManager;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.components.numbergenerator.dao.impl.NumberGeneratorDAOImpl;
import com.htc.iia.components.numbergenerator.vo.NumberGeneratorIB;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.util.XMLGenerationUtil;
import com.htc.iia.purchase.stores.co.db.DocumentDependency;
import com.htc.iia.purchase.stores.co.db.DocumentDependencyType;
import com.htc.iia.purchase.stores.co.db.InventoryDocumentDetail;
import com.htc.iia.purchase.stores.co.db.InventoryDocumentHeader;
import com.htc.iia.purchase.stores.co.db.StorageTransaction;
import com.htc.iia.purchase.stores.co.enums.StoresProcessStatusEnum;
import com.htc.iia.stores.bo.approval.logic.StoresInwardApprovalLogic;
import com.htc.iia.stores.dao.StoresInwardDAO;
import com.htc.iia.stores.dao.impl.InventoryDocumentHeaderDAOImpl;
import com.htc.iia.stores.dao.impl.StoresInwardDAOImpl;
import com.htc.iia.stores.dao.impl.StoresReceiptDAOImpl;
import com.htc.iia.stores.helper.StoresInwardHelper;
import com.htc.iia.stores.ib.StoresInwardDetailIB;
import com.htc.iia.stores.ib.StoresInwardIB;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;
import javax.persistence.Query;

/**
 * Holds no state besides the logger; each call works only from its arguments.
 */
public class StoresInwardLogic {

  private static Logger log = Logger.getInstance(StoresInwardLogic.class);

  /**
   * The DAO is looked up on each call rather than kept in a field, because the EntityManager only
   * arrives as a method argument.
   */
  private static StoresInwardDAO getStoresInwardDAO(EntityManager entityManager) {
    return StoresInwardDAOImpl.getInstance(entityManager);
  }

  /**
   * Needs a non-null detail list and process status. Line modes are matched case-sensitively as
   * "delete", "create" and "Update"; a line with any other mode is skipped. Returns null if the
   * reload finds no header row, and throws when the submit check fails.
   */
  public static StoresInwardIB save(EntityManager entityManager, InventoryDocumentHeader documentHeader) throws Exception {
    StoresInwardDAO storesInwardDAO = getStoresInwardDAO(entityManager);
    ArrayList<InventoryDocumentDetail> storesMaterialList = documentHeader.getInventoryDocumentDetails();
    // Document Number Generation
    if(documentHeader.getDocumentHeaderSK() == null) {
      documentHeader.setDocumentNumber(generateDocumentNumber(entityManager, documentHeader.getDocumentDate(),  documentHeader.getCompanyID()));
    }

    // Read before the header is saved and reloaded, then handed to createWorkflow, which builds
    // its request from a fresh copy of the header.
    String loginPersonSK = documentHeader.getUserModifiedSK();
    log.info("loginPersonSK in logic-------------- before save" + loginPersonSK);
    // The received-quantity check runs only when the status is SUBMITTED. Drafts are saved without
    // it. The check runs after the header and every line are written, so it reads the stored
    // quantities. When it fails, the exception is thrown before the workflow step.
    storesInwardDAO.save(documentHeader);
    // The header is written before this loop because the create and Update branches copy its SK
    // onto each line.
    for(InventoryDocumentDetail documentDetail : storesMaterialList) {
      if("delete".equals(documentDetail.getMode())) {
        // A line marked delete that was never stored, with a null or non-positive SK, is simply
        // dropped; there is no row to remove.
        if((documentDetail.getDocumentDetailSK() != null) && documentDetail.getDocumentDetailSK() > 0) {
          // The line's dependency is removed before the line itself.
          saveDocumentDependencyDetails(entityManager, storesInwardDAO, documentHeader, documentDetail, "Delete");
          storesInwardDAO.deleteMaterials(documentDetail);
        }
      }
      else if("create".equals(documentDetail.getMode())) {
        // create and Update save the line the same way and differ only in the dependency mode. The
        // dependency is written after the line so it can take the line's SK.
        documentDetail.setDocumentHeaderSK(documentHeader.getDocumentHeaderSK());
        storesInwardDAO.saveMaterials(documentDetail);
        saveDocumentDependencyDetails(entityManager, storesInwardDAO, documentHeader, documentDetail, "create");
      }
      else if("Update".equals(documentDetail.getMode())) {
        // Same line save as create; the "Update" mode makes the dependency step load the existing
        // dependency instead of building a new one.
        documentDetail.setDocumentHeaderSK(documentHeader.getDocumentHeaderSK());
        storesInwardDAO.saveMaterials(documentDetail);
       saveDocumentDependencyDetails(entityManager, storesInwardDAO, documentHeader, documentDetail, "Update");
      }
    }
    // Compares status codes, so a header whose status is anything other than SUBMITTED goes
    // straight to the workflow step.
    if (StoresProcessStatusEnum.SUBMITTED.getCode().equals(documentHeader.getProcessStatus().getCode())) {
      // Flushing sends the pending header and line writes to the database so the validation query
      // reads them, not the earlier values.
      entityManager.flush();
      if (!StoresInwardApprovalLogic.validateReceivedQuantity(entityManager, documentHeader.getDocumentHeaderSK(), StoresProcessStatusEnum.SUBMITTED.getCode())) {
        throw new Exception("Sorry unable to submit the record. Please make sure that received quantity does not exceed goods issued quantity");
      }
    }
    // Called for every status; createWorkflow decides whether anything is started.
    createWorkflow(entityManager, documentHeader, loginPersonSK);
    // Reloading returns what is now stored, including descriptions the query joins in, rather than
    // echoing the input.
    return fetchStoresInwardDetails(entityManager, documentHeader.getDocumentHeaderSK());
  }


  /**
   * Its modes are "create", "Update" and "Delete"; any other value does nothing. The dependency
   * type fetched here is used only for the Update lookup, and setDependencyDetails fetches it
   * again.
   */
  private static void saveDocumentDependencyDetails(EntityManager entityManager, StoresInwardDAO storesInwardDAO, InventoryDocumentHeader header,
      InventoryDocumentDetail detail, String mode) {

    DocumentDependency dependency = new DocumentDependency();
    DocumentDependencyType dependencyType = getStoresInwardDAO(entityManager).fetchDocumentDependencyType(entityManager);
    if("create".equals(mode)) {
      setDependencyDetails(entityManager, storesInwardDAO, dependency, detail, header);
      getStoresInwardDAO(entityManager).saveDocumentDependency(entityManager, dependency);
    }
    else if("Update".equals(mode)) {
      // If no dependency row exists for this line and type, the lookup returns the fresh empty
      // object, which is then filled and saved as a new row.
      dependency = fetchDocumentDependencyInformation(entityManager, dependency, dependencyType.getDocumentDependencyTypeSK(), detail.getDocumentDetailSK());
      setDependencyDetails(entityManager, storesInwardDAO, dependency, detail, header);
      getStoresInwardDAO(entityManager).saveDocumentDependency(entityManager, dependency);
    }
    else if("Delete".equals(mode)) {
      // The stored dependency is found and removed by the line's SK.
      deleteDependency(entityManager, detail.getDocumentDetailSK());
      getStoresInwardDAO(entityManager).delete(entityManager, dependency);
    }
  }

  /**
   * Both create and Update build a brand-new transaction and save it, so each call adds a row;
   * "Delete" and any other mode do nothing.
   */
  private static void saveStorageTransaction(EntityManager entityManager, InventoryDocumentHeader inventoryDocumentHeader,
      InventoryDocumentDetail inventoryDocumentDetail, String mode) {

    StorageTransaction transaction = new StorageTransaction();
    if("create".equals(mode)) {
      setStorageTransactionDetails(transaction, inventoryDocumentHeader, inventoryDocumentDetail);
      getStoresInwardDAO(entityManager).saveStorageTransaction(entityManager, transaction);
    }
    else if("Update".equals(mode)) {
      setStorageTransactionDetails(transaction, inventoryDocumentHeader, inventoryDocumentDetail);
      getStoresInwardDAO(entityManager).saveStorageTransaction(entityManager, transaction);
    }
    else if("Delete".equals(mode)) {
    }
  }

  /**
   * Returns null when the header query gives no rows. Lines are loaded only when the header, gate
   * pass and goods issue SKs are all present; otherwise the IB comes back without a detail list.
   */
  public static StoresInwardIB fetchStoresInwardDetails(EntityManager entityManager, Long headerSK) throws Exception {
    StoresInwardIB storesInwardIB = null;
    ArrayList headerInformation = getStoresInwardDAO(entityManager).fetchHeaderDetails(entityManager, headerSK);
    ArrayList materialInformation = null;
    if((headerInformation != null) && (headerInformation.size() > 0)) {
      storesInwardIB = new StoresInwardIB();
      setHeaderDetails(headerInformation, storesInwardIB);
      if((storesInwardIB.getStoresInwardHeaderSK() != null) && (storesInwardIB.getGatePassHeaderSK() != null)
          && (storesInwardIB.getGoodsIssueHeaderSK() != null)) {
        // The material query is keyed on the gate pass and goods issue headers as well as this
        // header, which is why all three SKs must be set.
        materialInformation = getStoresInwardDAO(entityManager).fetchMaterialDetails(entityManager, headerSK, storesInwardIB.getGatePassHeaderSK(),
            storesInwardIB.getGoodsIssueHeaderSK());
        if((materialInformation != null) && materialInformation.size() > 0) {
          setMaterialDetails(materialInformation, storesInwardIB);
        }
      }
      // The whole IB is logged as XML on each successful fetch.
      log.info("stores inward details" + XMLGenerationUtil.toXML(storesInwardIB));
    }
    else {
      return null;
    }
    return storesInwardIB;
  }

  /**
   * Returns the first row from the named query for this line and dependency type, or the passed-in
   * object unchanged when none match. Callers pass a new DocumentDependency, so a null SK on the
   * result means nothing was found. With several matches only the first is used, in the order the
   * query returns.
   */
  public static DocumentDependency fetchDocumentDependencyInformation(EntityManager eManager, DocumentDependency dependency, Long documentDependencyTypeSK,
      Long detailSK) {
    Query documentDependencyQuery = eManager.createNamedQuery("DocDependencyByDetailSKAndDependencyType");
    documentDependencyQuery.setParameter("documentDetailSK", detailSK);
    documentDependencyQuery.setParameter("documentDependencyTypeSK", documentDependencyTypeSK);

    ArrayList<DocumentDependency> dependencyDetail = (ArrayList<DocumentDependency>) documentDependencyQuery.getResultList();
    if(!dependencyDetail.isEmpty() && (dependencyDetail.size() > 0)) {
      dependency = dependencyDetail.get(0);
    }
    return dependency;
  }

  /**
   * Passes straight through to the DAO; the defaults come from the employee and the given roles.
   */
  public static HashMap<String, String> fetchDefaultValuesForLoginUser(Long employeeSK, ArrayList<Role> roles, EntityManager entityManager) {
    StoresInwardDAO storesInwardDAO = getStoresInwardDAO(entityManager);
    return storesInwardDAO.fetchDefaultValuesForLoginUser(employeeSK, roles, entityManager);

  }

  /**
   * The header must still exist here, because find returns null for an unknown SK and its modifier
   * is read next. Deletes go through StoresReceiptDAOImpl, not the inward DAO.
   */
  public static void delete(EntityManager entityManager, InventoryDocumentHeader documentHeader) throws Exception {
    ArrayList<InventoryDocumentDetail> storesInwardMaterialList = documentHeader.getInventoryDocumentDetails();
    for(InventoryDocumentDetail documentDetail : storesInwardMaterialList) {
      // Each line's dependency goes before the line it points at.
      deleteDependency(entityManager, documentDetail.getDocumentDetailSK());
      StoresReceiptDAOImpl.getInstance(entityManager).deleteMaterials(documentDetail);
    }
    // The header is read back from the database so the workflow request uses its stored modifying
    // user.
    InventoryDocumentHeader inventoryDocumentHeader = entityManager.find(InventoryDocumentHeader.class, documentHeader.getDocumentHeaderSK());
    WorkflowRequestVO workflowRequestVO = StoresInwardHelper.buildWorkflowRequestVO(inventoryDocumentHeader, inventoryDocumentHeader.getUserModifiedSK());
    // The code STORESINWARD selects the workflow being deleted.
    workflowRequestVO.setCode("STORESINWARD");
    WorkflowManager.deleteWorkflow(workflowRequestVO);
    StoresReceiptDAOImpl.getInstance(entityManager).delete(documentHeader);

  }

  /**
   * Deletes only when the lookup found a stored row with a positive SK; a line without a
   * dependency is left as it is.
   */
  private static void deleteDependency(EntityManager entityManager, Long detailSK) {
    DocumentDependencyType dependencyType = getStoresInwardDAO(entityManager).fetchDocumentDependencyType(entityManager);
    DocumentDependency dependency = new DocumentDependency();
    DocumentDependency dependencyDetail = fetchDocumentDependencyInformation(entityManager, dependency, dependencyType.getDocumentDependencyTypeSK(),
        detailSK);
    if((dependencyDetail.getDocumentDependencySK() != null) && (dependencyDetail.getDocumentDependencySK() > 0)) {
      StoresReceiptDAOImpl.getInstance(entityManager).delete(entityManager, dependencyDetail);
    }
  }

  /**
   * Copies audit fields and company from the line, the header SK and its reference from the
   * header, and the detail SK and its reference from the line, so the record links this document's
   * line to the source line. On a loaded dependency these fields are overwritten and its own SK is
   * kept.
   */
  public static void setDependencyDetails(EntityManager eManager, StoresInwardDAO storesInwardDAO, DocumentDependency dependency, InventoryDocumentDetail detail,
      InventoryDocumentHeader header) {

    dependency.setDateCreated(detail.getDateCreated());
    dependency.setUserCreated(detail.getUserCreated());
    dependency.setDateModified(detail.getDateModified());
    dependency.setUserModified(detail.getUserModified());
    dependency.setCompanyID(detail.getCompanyID());
    dependency.setDocumentHeaderSK(header.getDocumentHeaderSK());
    dependency.setDocumentHeaderSKReference(header.getDocumentHeaderSKReference());
    dependency.setDocumentDetailSK(detail.getDocumentDetailSK());
    dependency.setDocumentDetailSKReference(detail.getDocumentDetailSKReference());
    // The type is fetched again on each call instead of being passed in by the caller.
    DocumentDependencyType dependencyType = storesInwardDAO.fetchDocumentDependencyType(eManager);
    dependency.setDocumentDependencyTypeSK(dependencyType.getDocumentDependencyTypeSK());
  }

  /**
   * Fills a transaction from the header's location, storage location, project and organization
   * unit, and from the line's quantity and unit of measure.
   */
  private static void setStorageTransactionDetails(StorageTransaction transaction, InventoryDocumentHeader inventoryDocumentHeader,
      InventoryDocumentDetail inventoryDocumentDetail) {
    transaction.setCompanyID(inventoryDocumentHeader.getCompanyID().longValue());
    // The creation time is the current clock, not the document date.
    transaction.setDateCreated(Utilities.now());
    transaction.setUserCreated(inventoryDocumentHeader.getUserModified());
    // The quantity goes through doubleValue first, so the BigDecimal holds the double's exact
    // binary expansion; 0.1 becomes 0.1000000000000000055511151231257827…
    transaction.setQuantity(new BigDecimal(inventoryDocumentDetail.getQuantity().doubleValue()));
    transaction.setStorageLocationCodeSK(inventoryDocumentHeader.getStorageLocationCodeSK());
    transaction.setProductUOMSK(inventoryDocumentDetail.getProductUOM().getProductUOMSK());
    transaction.setLocationSK(inventoryDocumentHeader.getLocationSK());
    transaction.setProjectSK(inventoryDocumentHeader.getProjectSK());
    transaction.setOrganizationUnitSK(inventoryDocumentHeader.getOrganizationUnitSK());
  }

  /**
   * Reads the first row as 27 string columns, indexes 0 to 26, whose order must match the DAO's
   * header query. A column is copied only when Utilities.isNull rejects it; SK columns are parsed
   * with convertToLong, so "125" in column 3 gives gate pass SK 125. A non-String column throws
   * ClassCastException.
   */
  private static StoresInwardIB setHeaderDetails(ArrayList headerInformation, StoresInwardIB storesInwardIB) throws Exception {

    if(headerInformation.size() > 0) {
      ArrayList documentHeaderDetails = (ArrayList) headerInformation.get(0);
      if(!Utilities.isNull((String) documentHeaderDetails.get(0))) {
        storesInwardIB.setStoresInwardHeaderSK(Utilities.convertToLong((String) documentHeaderDetails.get(0)));
      }
      if(!Utilities.isNull((String) documentHeaderDetails.get(1))) {
        storesInwardIB.setStoresInwardNumber((String) documentHeaderDetails.get(1));
      }
      if(!Utilities.isNull((String) documentHeaderDetails.get(2))) {
        storesInwardIB.setStoresInwardDocumentDate((String) documentHeaderDetails.get(2));
      }
      if(!Utilities.isNull((String) documentHeaderDetails.get(3))) {
        storesInwardIB.setGatePassHeaderSK(Utilities.convertToLong((String) documentHeaderDetails.get(3)));
      }
      if(!Utilities.isNull((String) documentHeaderDetails.get(4))) {
        storesInwardIB.setGatePassNumber((String) documentHeaderDetails.get(4));
      }
      if(!Utilities.isNull((String) documentHeaderDetails.get(5))) {
        storesInwardIB.setGatePassDocumentDate((String) documentHeaderDetails.get(5));
      }
      if(!Utilities.isNull((String) documentHeaderDetails.get(6))) {
        storesInwardIB.setGoodsIssueHeaderSK(Utilities.convertToLong((String) documentHeaderDetails.get(6)));
      }
      if(!Utilities.isNull((String) documentHeaderDetails.get(7))) {
        storesInwardIB.setGoodsIssueNumber((String) documentHeaderDetails.get(7));
      }
      if(!Utilities.isNull((String) documentHeaderDetails.get(8))) {
        storesInwardIB.setDocumentFor(Utilities.convertToLong((String) documentHeaderDetails.get(8)));
      }
      if(!Utilities.isNull((String) documentHeaderDetails.get(9))) {
        storesInwardIB.setDocumentClassification((String) documentHeaderDetails.get(9));
      }
      if(!Utilities.isNull((String) documentHeaderDetails.get(10))) {
        storesInwardIB.setEmpVendorSK(Utilities.convertToLong((String) documentHeaderDetails.get(10)));
      }
      if(!Utilities.isNull((String) documentHeaderDetails.get(11))) {
        storesInwardIB.setEmpVendorName((String) documentHeaderDetails.get(11));
      }
      if(!Utilities.isNull((String) documentHeaderDetails.get(12))) {
        storesInwardIB.setIndentorSK(Utilities.convertToLong((String) documentHeaderDetails.get(12)));
      }
      if(!Utilities.isNull((String) documentHeaderDetails.get(13))) {
        storesInwardIB.setIndentorName((String) documentHeaderDetails.get(13));
      }
      if(!Utilities.isNull((String) documentHeaderDetails.get(14))) {
        storesInwardIB.setLocationSK(Utilities.convertToLong((String) documentHeaderDetails.get(14)));
      }
      if(!Utilities.isNull((String) documentHeaderDetails.get(15))) {
        storesInwardIB.setLocationDescription((String) documentHeaderDetails.get(15));
      }
      if(!Utilities.isNull((String) documentHeaderDetails.get(16))) {
        storesInwardIB.setStorageLocationSK(Utilities.convertToLong((String) documentHeaderDetails.get(16)));
      }
      if(!Utilities.isNull((String) documentHeaderDetails.get(17))) {
        storesInwardIB.setStorageLocationDescription((String) documentHeaderDetails.get(17));
      }
      if(!Utilities.isNull((String) documentHeaderDetails.get(18))) {
        storesInwardIB.setDepartmentSK(Utilities.convertToLong((String) documentHeaderDetails.get(18)));
      }
      if(!Utilities.isNull((String) documentHeaderDetails.get(19))) {
        storesInwardIB.setDepartmentDescription((String) documentHeaderDetails.get(19));
      }
      if(!Utilities.isNull((String) documentHeaderDetails.get(20))) {
        storesInwardIB.setProjectSK(Utilities.convertToLong((String) documentHeaderDetails.get(20)));
      }
      if(!Utilities.isNull((String) documentHeaderDetails.get(21))) {
        storesInwardIB.setProjectDescription((String) documentHeaderDetails.get(21));
      }
      if(!Utilities.isNull((String) documentHeaderDetails.get(22))) {
        storesInwardIB.setRemarks((String) documentHeaderDetails.get(22));
      }
      if(!Utilities.isNull((String) documentHeaderDetails.get(23))) {
        storesInwardIB.setStatus((String) documentHeaderDetails.get(23));
      }
      if(!Utilities.isNull((String) documentHeaderDetails.get(24))) {
        storesInwardIB.setDocumentTypeSK(Utilities.convertToLong((String) documentHeaderDetails.get(24)));
      }
      if(!Utilities.isNull((String) documentHeaderDetails.get(25))) {
        storesInwardIB.setUserCreated((String) documentHeaderDetails.get(25));
      }
      if(!Utilities.isNull((String) documentHeaderDetails.get(26))) {
        storesInwardIB.setDateCreated((String) documentHeaderDetails.get(26));
      }
    }
    else {
      // Returns null when given an empty list; fetchStoresInwardDetails only calls with rows and
      // ignores the result.
      log.info("No record(s) found");
      return null;
    }

    return storesInwardIB;
  }

  /**
   * Each row has 13 string columns, indexes 0 to 12, in the order of the DAO's material query. The
   * built list replaces any detail list already on the IB.
   */
  private static StoresInwardIB setMaterialDetails(ArrayList materialInformation, StoresInwardIB storesInwardIB) throws Exception {
    ArrayList<StoresInwardDetailIB> materialDetails = null;
    if(materialInformation.size() > 0) {

      materialDetails = new ArrayList(materialInformation.size());
      for(int i = 0; i < materialInformation.size(); i++) {
        ArrayList materialDetail = (ArrayList) materialInformation.get(i);
        StoresInwardDetailIB storesInwardDetailIB = new StoresInwardDetailIB();
        if(!Utilities.isNull((String) materialDetail.get(0))) {
          storesInwardDetailIB.setDocumentDetailSK(Utilities.convertToLong((String) materialDetail.get(0)));
        }
        if(!Utilities.isNull((String) materialDetail.get(1))) {
          storesInwardDetailIB.setProductUOMSK(Utilities.convertToLong((String) materialDetail.get(1)));
        }
        if(!Utilities.isNull((String) materialDetail.get(2))) {
          storesInwardDetailIB.setProductSK(Utilities.convertToLong((String) materialDetail.get(2)));
        }
        if(!Utilities.isNull((String) materialDetail.get(3))) {
          storesInwardDetailIB.setProductID((String) materialDetail.get(3));
        }
        if(!Utilities.isNull((String) materialDetail.get(4))) {
          storesInwardDetailIB.setProductDescription((String) materialDetail.get(4));
        }
        if(!Utilities.isNull((String) materialDetail.get(5))) {
          // Issued, already receipted and this receipt's quantities are kept apart. They are
          // parsed with new BigDecimal(String), so text that is not numeric throws
          // NumberFormatException.
          storesInwardDetailIB.setIssuedQuantity(new BigDecimal((String) materialDetail.get(5)));
        }
        if(!Utilities.isNull((String) materialDetail.get(6))) {
          storesInwardDetailIB.setAlreadyReceiptedQuantity(new BigDecimal((String) materialDetail.get(6)));
        }
        if(!Utilities.isNull((String) materialDetail.get(7))) {
          storesInwardDetailIB.setReceiptQuantity(new BigDecimal((String) materialDetail.get(7)));
        }
        if(!Utilities.isNull((String) materialDetail.get(8))) {
          storesInwardDetailIB.setRemarks((String) materialDetail.get(8));
        }
        if(!Utilities.isNull((String) materialDetail.get(9))) {
          storesInwardDetailIB.setDocumentHeaderSK(Utilities.convertToLong((String) materialDetail.get(9)));
        }
        if(!Utilities.isNull((String) materialDetail.get(10))) {
          storesInwardDetailIB.setUserCreated((String) materialDetail.get(10));
        }
        if(!Utilities.isNull((String) materialDetail.get(11))) {
          storesInwardDetailIB.setDateCreated((String) materialDetail.get(11));
        }
        if(!Utilities.isNull((String) materialDetail.get(12))) {
          storesInwardDetailIB.setUomCode((String) materialDetail.get(12));
        }
        materialDetails.add(storesInwardDetailIB);
      }

      storesInwardIB.setStoresInwardDetailIB(materialDetails);
    }
    else {
      log.info("No record(s) found");
      return null;
    }
    return storesInwardIB;
  }

  /**
   * The year field comes from the current clock via Utilities.now, while documentDate is passed on
   * as a separate field. The generator is asked for a number under the code storesReceipt for the
   * given company.
   */
  private static String generateDocumentNumber(EntityManager entityManager, Timestamp documentDate, Long companyID) throws Exception {
    NumberGeneratorIB numbervo = new NumberGeneratorIB();
    numbervo.setYear(new BigDecimal(Utilities.getYear(Utilities.now())));
    numbervo.setNumberGenCode("storesReceipt");
    numbervo.setDocumentDate(documentDate);
    numbervo.setCompanyID(companyID);
    return NumberGeneratorDAOImpl.getInstance().generateNumber(entityManager, numbervo);
  }

  private static void createWorkflow(EntityManager entityManager, InventoryDocumentHeader documentHeader, String loginPersonSK) throws Exception {
    // Reloaded by SK so the status and next assigned role checked below are the stored ones.
    documentHeader = InventoryDocumentHeaderDAOImpl.getInstance().fetchInventoryDocumentHeader(entityManager, documentHeader.getDocumentHeaderSK());
    WorkflowRequestVO workflowRequestVO = StoresInwardHelper.buildWorkflowRequestVO(documentHeader, loginPersonSK);
    // After the request is built from loginPersonSK, its login person is set to the header's
    // creator.
    workflowRequestVO.setLoginPerson(documentHeader.getUserCreated());
    // A workflow is started only when the header has no next assigned role: SUBMITTED starts a
    // real workflow, DRAFT an anonymous transaction. Any other status, or a header that already
    // has a role, makes no workflow call.
    if((StoresProcessStatusEnum.SUBMITTED.equals(documentHeader.getProcessStatus())) && ((Utilities.isNull(documentHeader.getNextAssignedRole())))) {
      HashMap<String, String> workflowDetails = WorkflowManager.createWorkflow(workflowRequestVO);
      // The returned ROLE_ID becomes the next assigned role, so a later save that reads this role
      // back starts no second workflow.
      documentHeader.setNextAssignedRole(workflowDetails.get("ROLE_ID"));
    }
    else if (StoresProcessStatusEnum.DRAFT.equals(documentHeader.getProcessStatus()) && ((Utilities.isNull(documentHeader.getNextAssignedRole())))) {
      // A draft gets an anonymous transaction with the flag true and the value "-1"; no role is
      // stored, so the SUBMITTED branch can still run on a later submit.
      WorkflowManager.createAnonymousTransaction(workflowRequestVO, true, "-1");
    }
  }
}
