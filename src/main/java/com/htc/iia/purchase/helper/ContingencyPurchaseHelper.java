package com.htc.iia.purchase.helper;

import com.htc.iia.co.db.BapFinanceTransaction;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.DOMToVO;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.util.XMLGenerationUtil;
import com.htc.iia.purchase.constants.PurchaseApprovalConstants;
import com.htc.iia.purchase.form.ContingencyPurchaseForm;
import com.htc.iia.purchase.stores.co.db.DocumentDetail;
import com.htc.iia.purchase.stores.co.db.DocumentHeader;
import com.htc.iia.purchase.stores.co.enums.PurchaseProcessStatusEnum;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

public class ContingencyPurchaseHelper
{
  private static final Logger log = Logger.getInstance(ContingencyPurchaseHelper.class);
  
  /**
   * Fills the caller's DocumentHeader in place. A non-null documentHeaderSK marks an existing
   * record: its key and creation user and date are carried over from the form, and the
   * modification fields are stamped from the profile. Otherwise the creation fields are stamped
   * from the profile. Form values are converted with new Long and new BigDecimal, so non-numeric
   * text in any filled field throws NumberFormatException.
   */
  public static void toDomainObject(ContingencyPurchaseForm contingencyPurchaseForm , DocumentHeader documentHeader , UserProfile userprofile ,String command) throws Exception
  {
    log.info("inside domain 88888888888888");
    
    if(Utilities.isNull(contingencyPurchaseForm.getDocumentHeaderSK()) == false)
    {
      if(Utilities.isNull(contingencyPurchaseForm.getDocumentHeaderSK()) == false)
      {
        documentHeader.setDocumentHeaderNumberSK(new Long(contingencyPurchaseForm.getDocumentHeaderSK()));
      }
      documentHeader.setUserCreated(contingencyPurchaseForm.getUserCreated());
      documentHeader.setDateCreated(Utilities.getTimeStamp(contingencyPurchaseForm.getDateCreated()));
      
      
      documentHeader.setCompanyID(new Long(userprofile.getCompanyID()));
      documentHeader.setUserModified(userprofile.getUserName());
      documentHeader.setDateModified(Utilities.getCurrentDateWithoutTime());
      documentHeader.setDocumentStatus("Active");
      documentHeader.setDocumentDate(Utilities.getTimeStamp(contingencyPurchaseForm.getDocumentDate()));
    }
    else
    {
      
      documentHeader.setCompanyID(new Long(userprofile.getCompanyID()));
      documentHeader.setUserCreated(userprofile.getUserName());
      documentHeader.setDateCreated(Utilities.getCurrentDateWithoutTime());
      documentHeader.setDocumentStatus("Active");
      documentHeader.setDocumentDate(Utilities.getTimeStamp(contingencyPurchaseForm.getDocumentDate()));
    }
    
    // The match is exact and case-sensitive. "save" gives DRAFT, "submit" gives SUBMITTED, and
    // "Cancel" with a capital C gives CANCELLED. Any other command, including "cancel", leaves the
    // header's status as it was, and buildWorkflowRequestVO later dereferences that status.
    if("save".equals(command))
    {
      documentHeader.setStatus(PurchaseProcessStatusEnum.DRAFT);
    }
    else if("submit".equals(command))
    {
      
      documentHeader.setStatus(PurchaseProcessStatusEnum.SUBMITTED);
    }
    else if("Cancel".equals(command))
    {
      
      documentHeader.setStatus(PurchaseProcessStatusEnum.CANCELLED);
    }
    
    // Only the text before the first "~" is used as the classification key, so "12~Local" gives 12
    // and plain "12" also gives 12. A null value throws NullPointerException at split, and an
    // empty first part fails the Long conversion.
    String classification = contingencyPurchaseForm.getContingencyPurchaseFor();
    String[] documentClassification = classification.split("~");
    
    documentHeader.setDocumentClassificationSK(new Long(documentClassification[0]));
    
    log.info("contingencyPurchaseForm.getNetValue()=" + contingencyPurchaseForm.getNetValue());
    if(Utilities.isNull(contingencyPurchaseForm.getNetValue()) == false)
    {
      documentHeader.setNetValue(new BigDecimal(contingencyPurchaseForm.getTotal()));
    }
    
    documentHeader.setTitle(contingencyPurchaseForm.getTitle());
    
    documentHeader.setRemarks(contingencyPurchaseForm.getRemarks());
    
    documentHeader.setSettled(false);
    
    documentHeader.setDocumentNumber(contingencyPurchaseForm.getContingencyPurchaseNumber());
    
    log.info("contingencyPurchaseForm.getDocumentTypeSK()=" + contingencyPurchaseForm.getDocumentTypeSK());
    if(Utilities.isNull(contingencyPurchaseForm.getDocumentTypeSK()) == false)
    {
      documentHeader.setDocumentTypeSK(new Long(contingencyPurchaseForm.getDocumentTypeSK()));
    }
    if(Utilities.isNull(contingencyPurchaseForm.getPartySK()) == false)
    {
      documentHeader.setPartySK(new Long(contingencyPurchaseForm.getPartySK()));
    }
    // This runs after the document date was set from getDocumentDate above, so a non-null getDate
    // overrides that value.
    if(Utilities.isNull(contingencyPurchaseForm.getDate()) == false)
    {
      documentHeader.setDocumentDate(Utilities.getTimeStamp(contingencyPurchaseForm.getDate()));
    }
    if(Utilities.isNull(contingencyPurchaseForm.getFieldStationSK()) == false)
    {
      documentHeader.setLocationSK(new Long(contingencyPurchaseForm.getFieldStationSK()));
    }
    if(Utilities.isNull(contingencyPurchaseForm.getBudgetSK()) == false)
    {
      documentHeader.setBudgetCodeSK(new Long(contingencyPurchaseForm.getBudgetSK()));
    }
    if(Utilities.isNull(contingencyPurchaseForm.getDepartmentSK()) == false)
    {
      documentHeader.setDepartmentSK(new Long(contingencyPurchaseForm.getDepartmentSK()));
    }
    if(Utilities.isNull(contingencyPurchaseForm.getProjectSK()) == false)
    {
      documentHeader.setProjectSK(new Long(contingencyPurchaseForm.getProjectSK()));
    }
    if(Utilities.isNull(contingencyPurchaseForm.getStoreCodeSK()) == false)
    {
      documentHeader.setStorageLocationSK(new Long(contingencyPurchaseForm.getStoreCodeSK()));
    }
    if(Utilities.isNull(userprofile.getCompanyID()) == false)
    {
      documentHeader.setCompanyID(new Long(userprofile.getCompanyID()));
    }
    if(Utilities.isNull(contingencyPurchaseForm.getAdvanceVoucherNumberSK()) == false)
    {
      documentHeader.setVoucherReference(new Long(contingencyPurchaseForm.getAdvanceVoucherNumberSK()));
    }
    if(Utilities.isNull(contingencyPurchaseForm.getAdvanceVoucherAmount()) == false)
    {
      
      documentHeader.setAdvanceAmount(new BigDecimal(contingencyPurchaseForm.getAdvanceVoucherAmount()));
    }
    if(Utilities.isNull(contingencyPurchaseForm.getBudgetAssignSK()) == false)
    {
      
      documentHeader.setBudgetAssignSK(new Long(contingencyPurchaseForm.getBudgetAssignSK()));
    }
    log.info("contingencyPurchaseForm.getFinancialYear() =" + contingencyPurchaseForm.getFinancialYear());
    if(Utilities.isNull(contingencyPurchaseForm.getFinancialYear()) == false)
    {
      
      documentHeader.setFinancialYear(contingencyPurchaseForm.getFinancialYear());
    }
    
    // The XML rendering feeds only the log line below and is not returned.
    String xml = XMLGenerationUtil.toXML(documentHeader);
    
    log.info("Helper ContingencyPurchase :" + xml);
  }

  
  /**
   * Escapes the item XML, adds the user context to otherParameters, then has DOMToVO build the
   * DocumentDetail list from the XML using XMLMapping and those parameters. The cast is unchecked,
   * so a list of another element type would fail only when an element is read.
   */
  public static ArrayList<DocumentDetail> toDomainObjectForMaterialDetails(HashMap<String,String> otherParameters , UserProfile userProfile , HashMap<String,String> XMLMapping , String XMLString) throws Exception
  {
    
    // DOMToVO parses the escaped string, not the text the caller passed in.
    XMLString = Utilities.convertToEscapes(XMLString);

    // This call mutates the caller's map, so companyID, userModified and dateModified are visible
    // to the caller afterwards and overwrite any existing entries with those keys.
    getOtherParameters(otherParameters, userProfile);

    ArrayList<DocumentDetail> documentDetailsList = (ArrayList<DocumentDetail>)DOMToVO.createValuable(XMLString, "com.htc.iia.purchase.stores.co.db.DocumentDetail", XMLMapping, otherParameters);
    
    String detail = XMLGenerationUtil.toXML(documentDetailsList);
    log.info("detail :" + detail);
    
    return documentDetailsList;
 }

  /**
   * Returns the same map it receives. dateModified is stored as the string form of the current
   * date without time.
   */
  private static HashMap<String,String> getOtherParameters(HashMap<String,String> otherParameters,UserProfile userprofile)
  {
    otherParameters.put("companyID" , userprofile.getCompanyID());
    otherParameters.put("userModified" , userprofile.getUserName());
    otherParameters.put("dateModified" , Utilities.getCurrentDateWithoutTime().toString());
    
    return otherParameters;
  }
  
  /**
   * Copies defaults into the form: the purchaser name and person key come from the profile, and
   * the party and field station come from the map. A missing key yields null from HashMap.get, and
   * that null is set on the form. The department values read here are only logged, not copied.
   */
  public static void toFormBeanForMap(HashMap<String,String> defaultValuesMap , ContingencyPurchaseForm form , UserProfile userProfile)
  {
    String departmentSK = defaultValuesMap.get("departmentSK");
    String departmentCode = defaultValuesMap.get("departmentCode");
    String departmentDescription = defaultValuesMap.get("departmentDescription");
    // Key spelling matters here. This key is "fieldStationSk" with a lower-case k, while the
    // partner key is "businessPartnerSK".
    String fieldStationSk = defaultValuesMap.get("fieldStationSk");
    String bussinessPartnerSK = defaultValuesMap.get("businessPartnerSK");
    
    form.setPurchasedBy(userProfile.getPrsFullName());
    log.info("userProfile.getPrsFullName()==" + userProfile.getPrsFullName());
    
    log.info("userProfile.getPrsSK()==" + userProfile.getPrsSK());
    form.setPersonSK(userProfile.getPrsSK());
    form.setPartySK(bussinessPartnerSK);
    log.info("bussinessPartnerSK==" + bussinessPartnerSK);
    
    form.setFieldStation(fieldStationSk);
    
    log.info("fieldStationSk==" + fieldStationSk);
    
    log.info("departmentSK==" + departmentSK);
    
    log.info("departmentCode=" + departmentCode);
    
    log.info("departmentDescription=" + departmentDescription);

    
  }

  
  /**
   * Fills the given transaction in place and returns the same instance. Fields linked to the form
   * are set only when the form has a value for them: document key, amount, department, site,
   * instrument, GL accounts and person. The remaining fields are fixed: object "CP", a zero
   * transaction amount, today's date, usage "PAYMENT" and status "OPEN".
   */
  public static BapFinanceTransaction toDomainObjectPaymentDetails(ContingencyPurchaseForm contingencyPurchaseForm , BapFinanceTransaction bapFinanceTransaction , UserProfile userProfile) throws Exception
  {
    bapFinanceTransaction.setTranObject("CP");
    if(Utilities.isNull(contingencyPurchaseForm.getDocumentHeaderSK()) == false)
    {
      // When the form has no header key, the object reference is left unset on the transaction.
      bapFinanceTransaction.setObjectRef(Long.valueOf(contingencyPurchaseForm.getDocumentHeaderSK()));
    }
    if(Utilities.isNull(contingencyPurchaseForm.getAdvanceVoucherAmount()) == false)
    {
      // The advance voucher amount becomes the transaction's amount, while transactionAmount below
      // is fixed at zero.
      bapFinanceTransaction.setAmount(new BigDecimal(contingencyPurchaseForm.getAdvanceVoucherAmount()));
    }
    if(Utilities.isNull(contingencyPurchaseForm.getDepartmentSK()) == false)
    {
      bapFinanceTransaction.setOrganisationSK(Long.valueOf(contingencyPurchaseForm.getDepartmentSK()));
    }
    if(Utilities.isNull(contingencyPurchaseForm.getFieldStationSK()) == false)
    {
      bapFinanceTransaction.setSiteSK(Long.valueOf(contingencyPurchaseForm.getFieldStationSK()));
    }
    
    log.info("contingencyPurchaseForm.getInstrumentTypeSK()==" + contingencyPurchaseForm.getInstrumentTypeSK());
    if(Utilities.isNull(contingencyPurchaseForm.getInstrumentTypeSK()) == false)
    {
      
      bapFinanceTransaction.setInstrumentTypeSK(new Long(contingencyPurchaseForm.getInstrumentTypeSK()));
    }
    log.info("contingencyPurchaseForm.getInstrumentType()==" + contingencyPurchaseForm.getInstrumentType());
    if(Utilities.isNull(contingencyPurchaseForm.getInstrumentType()) == false)
    {
      
      bapFinanceTransaction.setPaymentMode(contingencyPurchaseForm.getInstrumentType());
    }
    log.info("contingencyPurchaseForm.getPurposeGLAccountSK()=" + contingencyPurchaseForm.getPurposeGLAccountSK());
    if(Utilities.isNull(contingencyPurchaseForm.getPurposeGLAccountSK()) == false)
    {
      bapFinanceTransaction.setGlRef(new Long(contingencyPurchaseForm.getPurposeGLAccountSK()));
    }
    
    log.info("contingencyPurchaseForm.getPaymentGLAccountSK()=" + contingencyPurchaseForm.getPaymentGLAccountSK());
    if(Utilities.isNull(contingencyPurchaseForm.getPaymentGLAccountSK()) == false)
    {
      bapFinanceTransaction.setPaymentGLRefSK(new Long(contingencyPurchaseForm.getPaymentGLAccountSK()));
    }
    
    log.info("contingencyPurchaseForm.getPersonSK()=" + contingencyPurchaseForm.getPersonSK());
    if(Utilities.isNull(contingencyPurchaseForm.getPersonSK()) == false)
    {
      
      bapFinanceTransaction.setPersonSK(new Long(contingencyPurchaseForm.getPersonSK()));
    }
    bapFinanceTransaction.setCompanyId(userProfile.getCompanyID());
    bapFinanceTransaction.setTransactionAmount(new BigDecimal(0));
    bapFinanceTransaction.setTransactionDate(Utilities.getCurrentDateWithoutTime());
    bapFinanceTransaction.setUsageType("PAYMENT");
    log.info("bapFinanceTransaction.setUsageType=" + bapFinanceTransaction.getUsageType());
    bapFinanceTransaction.setUserCreated(userProfile.getUserName());
    bapFinanceTransaction.setDateCreated(Utilities.getCurrentDateWithoutTime());
    bapFinanceTransaction.setStatus("OPEN");
    return bapFinanceTransaction;
  }
  
  /**
   * Builds a workflow request for the header. It looks up the person behind the header's party
   * with a named query and uses only the first row returned; if there are no rows, owner,
   * department, role and person stay unset. The party key and status are dereferenced without
   * checks, so a header missing either throws NullPointerException.
   */
  public static WorkflowRequestVO buildWorkflowRequestVO(DocumentHeader documentHeader) throws Exception
  {
    log.info("buildWorkflowRequestVO called in contingency helper");
    
    WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();
    
    HashMap<String,String> paramMap = new HashMap<String,String>();
    
    paramMap.put("bpPartySK", documentHeader.getPartySK().toString());
    
    ArrayList personalDetailArray = QueryManager.executeQuery(PurchaseApprovalConstants.SQL_NAME_PERSON_DETAILS_BY_BUSINESS_PARTNER_SK, paramMap);
    
    if(personalDetailArray.size() > 0)
    {
      // columns: owner party, department, role, person
      ArrayList innerArray = (ArrayList)personalDetailArray.get(0);
      
      // Each of the first three columns is converted only when it is non-null, while the person
      // column goes to Utilities.convertToLong without a null check. Values are cast to String, so
      // a column returned as another type throws ClassCastException.
      if(innerArray.get(0)!=null)
      {workflowRequestVO.setOwnerPartySK(Long.valueOf((String) innerArray.get(0)));}
      if(innerArray.get(1)!=null)
      {workflowRequestVO.setDepartmentSK(Long.valueOf((String) innerArray.get(1)));}
      if(innerArray.get(2)!=null)
      {workflowRequestVO.setRoleSK(Long.valueOf((String) innerArray.get(2)));}
      workflowRequestVO.setPersonSK(Utilities.convertToLong((String) innerArray.get(3)));
    }
  
    workflowRequestVO.setCode("CONTINGENCYPURCHASE");
    workflowRequestVO.setDocumentSK(documentHeader.getDocumentHeaderNumberSK());
    workflowRequestVO.setDocumentNumber(documentHeader.getDocumentNumber());
    // The net value is passed as a double, so digits beyond double precision are rounded. A
    // missing net value leaves the amount unset.
    if(documentHeader.getNetValue() != null)
    {
      workflowRequestVO.setAmount(documentHeader.getNetValue().doubleValue());
    }
    
    workflowRequestVO.setCompanyID(String.valueOf(documentHeader.getCompanyID()));
    workflowRequestVO.setDateCreated(documentHeader.getDateCreated());
    workflowRequestVO.setStatus((documentHeader.getStatus().getCode()));
    workflowRequestVO.setUserCreated(documentHeader.getUserCreated());
    // Both the creator and the acting user are taken from the creator stored in the header, not
    // from the current profile.
    workflowRequestVO.setUser(documentHeader.getUserCreated());
    
    return workflowRequestVO;
  }
  
}
