package com.htc.iia.accommodation.helper;

import com.htc.iia.accommodation.constants.AccommodationConstants;
import com.htc.iia.accommodation.db.IndentDocumentDetail;
import com.htc.iia.accommodation.db.IndentDocumentHeader;
import com.htc.iia.accommodation.db.IndentDocumentParty;
import com.htc.iia.accommodation.enums.AccommodationProcessStatusEnum;
import com.htc.iia.accommodation.form.WorkOrderIndentForm;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.DOMToVO;
import com.htc.iia.framework.util.Utilities;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

/**
 * This WorkOrderIndentHelper class holds various helper methods required for WorkOrderIndent Module
 * 
 */
public class WorkOrderIndentHelper{
	/**
	 * variable for logging purpose
	 */
	static final Logger log = Logger.getInstance(WorkOrderIndentHelper.class);

	
	/**
	 * @param defaultValuesMap
	 * @param  indentForm
	 * @param  userProfile
	 */
	public static void toFormBeanForMap(HashMap<String,String> defaultValuesMap, WorkOrderIndentForm indentForm, UserProfile userProfile){
		// A missing key gives null, which is copied to the form unchanged, so the field just stays
		// empty.
		String departmentSK 		  	= defaultValuesMap.get("departmentSK");
		String departmentCode  			= defaultValuesMap.get("departmentCode");
		String departmentDescription 	= defaultValuesMap.get("departmentDescription");
		String fieldStationSk 			= defaultValuesMap.get("fieldStationSk");
		
		// The requester always comes from the logged-in profile, never from the map; the header
		// converter later parses this requester SK as a Long.
		indentForm.setRequestedBy(userProfile.getPrsFullName());
		indentForm.setRequesterSK(userProfile.getPartySK());
		indentForm.setFieldStation(fieldStationSk);
		indentForm.setDepartmentSK(departmentSK);
        indentForm.setDepartment(departmentCode);
        indentForm.setDepartmentDescription(departmentDescription);
	}
	
    /**
     * This method converts the WorkOrderIndentForm to a IndentDocumentHeader bean
     * 
     * @param indentForm
     * @param userProfile
     * @return IndentDocumentHeader
     * @throws Exception
     */
    public static IndentDocumentHeader toDomainObjectForDocumentHeader(WorkOrderIndentForm indentForm,
                                                                       HttpServletRequest httpServletRequest,
                                                                       UserProfile userProfile) throws Exception {

        IndentDocumentHeader documentHeader = new IndentDocumentHeader();

        // Utilities.isNull only guards the null or empty case; a non-numeric value still throws
        // NumberFormatException from new Long.
        if (!Utilities.isNull(indentForm.getDepartmentSK())) {
            documentHeader.setDepartmentSK(new Long(indentForm.getDepartmentSK()));
        }
        log.debug("....................... The department SK is" + indentForm.getDepartmentSK());

        if (!Utilities.isNull(indentForm.getPurpose())) {
            documentHeader.setRemarks(indentForm.getPurpose());
        }

        if (!Utilities.isNull(indentForm.getDescription())) {
            documentHeader.setDescription(indentForm.getDescription());
        }

        // The raised date is converted with no null guard, unlike the optional fields around it.
        documentHeader.setDocumentDate(Utilities.getTimestampFromDispDate(indentForm.getIndentRaisedDate()));

        // The comparison ignores case, so "SAVE" also gives DRAFT; any command other than save or
        // submit leaves the status unset.
        if ("save".equalsIgnoreCase(indentForm.getCommand())) {
            documentHeader.setStatus(AccommodationProcessStatusEnum.DRAFT);
        }else if("submit".equalsIgnoreCase(indentForm.getCommand())){
            documentHeader.setStatus(AccommodationProcessStatusEnum.SUBMITTED);
        }

        if ("N".equals(indentForm.getBaseCurrency()) && !Utilities.isNull(indentForm.getTotalAmount())){
            new BigDecimal(Utilities.unFormatMoney(indentForm.getTotalAmount(), ""));
        }

        // Fixed values set on every header this method builds, whether new or existing.
        documentHeader.setDocumentStatus("Active");
        documentHeader.setPartyType("Employee");
        documentHeader.setIsSettled("N");
        documentHeader.setCombinePoFlag("Y");
        documentHeader.setApprovedFlag("N");
        documentHeader.setDocumentHeaderSkRef(null);

        log.debug("............Before  setPartySK...................." + indentForm.getRequesterSK());
        // The requester SK is parsed with no guard, so a null or non-numeric value throws here and
        // the header is never built.
        documentHeader.setSalesPersonSK(new Long(indentForm.getRequesterSK()));

        if (!Utilities.isNull(indentForm.getFieldStation())) {
            documentHeader.setLocationSK(new Long(indentForm.getFieldStation()));
        }
        
        if (!Utilities.isNull(indentForm.getCategory())) {
            documentHeader.setContractorCategorySK(new Long(indentForm.getCategory()));
        }

        if(!Utilities.isNull(indentForm.getEstimatedDate())){
            documentHeader.setRequiredDate(Utilities.getTimeStamp(indentForm.getEstimatedDate()));
        }

        // The formatted amount is stripped by unFormatMoney before parsing; with no amount the net
        // value is zero rather than null, so buildWorkflowRequestVO can read it.
        if(!Utilities.isNull(indentForm.getTotalAmount())){
            documentHeader.setNetValue(new BigDecimal(Utilities.unFormatMoney(indentForm.getTotalAmount(), "")));
        }else{
            documentHeader.setNetValue(new BigDecimal(0));
        }

        documentHeader.setLoginPersonSK(Long.valueOf(userProfile.getPrsSK()));

        // Called last because it fills the audit and identity fields that the code above does not
        // set.
        loadDefaultValuesForDocumentHeader(indentForm, documentHeader, userProfile);

        return documentHeader;
    }

    /**
     * This method loads the default values for documentHeader
     * 
     * @param indentForm
     * @param documentHeader
     * @param userProfile
     * @throws Exception
     */
    public static void loadDefaultValuesForDocumentHeader(WorkOrderIndentForm indentForm,
                                                          IndentDocumentHeader documentHeader,
                                                          UserProfile userProfile) throws Exception {

        // An empty header SK marks a new document: creation is stamped with the current user and
        // time, and the modified fields are cleared.
        if (Utilities.isNull(indentForm.getDocumentHeaderNumberSK())){
            documentHeader.setUserCreated(userProfile.getUserName());
            documentHeader.setDateCreated(Utilities.now());
            documentHeader.setCompanyId(new Long(userProfile.getCompanyID()));
            documentHeader.setUserModified(null);
            documentHeader.setDateModified(null);
        }else{
            // For an existing document the original creator and creation date carried on the form
            // are kept, and only the modified fields get the current user and time.
            documentHeader.setUserCreated(indentForm.getDocumentHeaderUserCreated());
            documentHeader.setDateCreated(Utilities.getTimestampFromDispDate(indentForm.getDocumentHeaderDateCreated()));
            documentHeader.setDocumentNumber(indentForm.getIndentNumber());
            documentHeader.setCompanyId(new Long(indentForm.getCompanyID()));
            documentHeader.setUserModified(userProfile.getUserName());
            documentHeader.setDateModified(Utilities.now());
            // The header SK, document number and document type SK are set only on this branch, so
            // a new header leaves them for the persistence layer.
            documentHeader.setDocumentHeaderSK(Utilities.convertToLong(indentForm.getDocumentHeaderNumberSK()));
            documentHeader.setDocumentTypeSK(new Long(indentForm.getDocumentTypeSK()));
        }
        log.debug("************ In Helper class set the command attributes in domain attributes of header");
    }

    /**
     * Builds the extra column values that DOMToVO adds to each generated row: company and user
     * come from the profile and the modified time is the current time as a string; the form
     * argument is not read.
     */
    private static HashMap<String,String> getOtherParametersForDynamicTable(WorkOrderIndentForm indentForm,UserProfile userprofile){

        HashMap<String, String> otherParameters = new HashMap<String, String>();

        otherParameters.put("companyID", userprofile.getCompanyID());
        otherParameters.put("userModified",userprofile.getUserName());
        otherParameters.put("dateModified",Utilities.now().toString());
        log.debug("Setted Other parameters for dynamic table. ");
        return otherParameters;
    }
    /**
     * This method converts the WorkOrderIndentForm to a IndentDocumentDetail bean.
     * 
     * @param indentForm
     * @param userProfile
     * @return ArrayList
     * @throws Exception
     */
    public static ArrayList<IndentDocumentDetail> toDomainObjectForDocumentDetails(WorkOrderIndentForm indentForm,
                                                                                   UserProfile userProfile) throws Exception {

        HashMap<String, String>otherParameters = getOtherParametersForDynamicTable(indentForm,userProfile);

        // The empty list is replaced by the DOMToVO result on the next line.
        ArrayList<IndentDocumentDetail> documentDetails = new ArrayList<IndentDocumentDetail>();

        log.debug("Generated XML ::::::::: " + indentForm.getJobXML());
        // The target class is looked up in AccommodationConstants.className under the simple name
        // of IndentDocumentDetail, and IndentDetailHashMap is the field mapping handed to DOMToVO
        // with the shared extra values.
        documentDetails = DOMToVO.createValuable(indentForm.getJobXML(), AccommodationConstants.className.get(IndentDocumentDetail.class.getSimpleName()),AccommodationConstants.IndentDetailHashMap,otherParameters);
        log.debug("Setted DocumentDetail domain objects. ");
        return documentDetails;
    }
    /**
     * This method sets the values to WorkflowVO Object
     * @param documentHeader
     * @return
     * @throws Exception
     */
    public static WorkflowRequestVO buildWorkflowRequestVO(IndentDocumentHeader documentHeader) throws Exception{
        WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();
        HashMap<String,String> hashMap = new HashMap<String,String>();
        // The header's sales person SK, which holds the requester, is the query key; it must be
        // non-null or toString throws.
        hashMap.put("businessPartnerSK", documentHeader.getSalesPersonSK().toString());

        ArrayList personDetails = QueryManager.executeQuery(AccommodationConstants.SQL_NAME_PERSON_DETAILS_FOR_WORK_ORDER, hashMap);
        // Only the first result row is used; with no rows the owner, department, role and person
        // SKs stay unset on the request.
        if(personDetails.size() > 0){

            // The columns are read by position in the order owner party, department, role, person,
            // and each one is cast to String before parsing.
            ArrayList columns = (ArrayList) personDetails.get(0);

            // Each of the first three columns is parsed only when present, so a null column leaves
            // that SK unset instead of failing.
            if(columns.get(0) != null ){
                workflowRequestVO.setOwnerPartySK(Long.valueOf((String)columns.get(0)));
            }
            if(columns.get(1) != null){
                workflowRequestVO.setDepartmentSK(Long.valueOf((String)columns.get(1)));

            }
            if(columns.get(2) != null){
                workflowRequestVO.setRoleSK(Long.valueOf((String)columns.get(2)));

            }
            // The person SK has no null check here and relies on Utilities.convertToLong to deal
            // with the value.
            workflowRequestVO.setPersonSK(Utilities.convertToLong((String)columns.get(3)));
        }
        // Fixed code under which this request is submitted to the workflow.
        workflowRequestVO.setCode("WOINDENT");
        workflowRequestVO.setDocumentSubTypeCode(documentHeader.getDocumentClassificationCode());
        workflowRequestVO.setDocumentSK(documentHeader.getDocumentHeaderSK());
        workflowRequestVO.setAmount(documentHeader.getNetValue().doubleValue());
        workflowRequestVO.setCompanyID(String.valueOf(documentHeader.getCompanyId()));
        workflowRequestVO.setDateCreated(documentHeader.getDateCreated());
        // The status must be set, which happens only when the form command was save or submit;
        // otherwise getCode fails on null.
        workflowRequestVO.setStatus(documentHeader.getStatus().getCode());
        workflowRequestVO.setUserCreated(documentHeader.getUserCreated());
        // Both the request user and the creator are the header's creating user, not the user who
        // is logged in now.
        workflowRequestVO.setUser(documentHeader.getUserCreated());
        return workflowRequestVO;

    }
    /**
     * This method sets the Supplier information to ArrayList
     * @param indentForm
     * @param userProfile
     * @throws Exception 
     * @return ArrayList<IndentDocumentParty>
     */
    public static ArrayList<IndentDocumentParty> populateSupplierDetail(WorkOrderIndentForm indentForm, UserProfile userProfile )throws Exception{
        // Stays null, not an empty list, when the form has no supplier XML, so callers must check
        // for null.
        ArrayList<IndentDocumentParty> documentPartyList = null;
        if(!Utilities.isNull(indentForm.getSupplierXML()))
        {
            // The form holds only a fragment of rows, so it is wrapped in an XML declaration and a
            // ROOT element to make it one parsable document.
            String SupplierXML = "<?xml version=\"1.0\"?><ROOT>"+ indentForm.getSupplierXML()+"</ROOT>";

            log.info("------------------- In Helper Supplier xml is" + SupplierXML);

            HashMap<String, String> otherParameters = getOtherParametersForDynamicTable( indentForm, userProfile);
            
            // The target class is looked up under the key "DocumentParty", and
            // documentPartyHashMap is the field mapping passed to DOMToVO.
            documentPartyList = DOMToVO.createValuable(SupplierXML,AccommodationConstants.className.get("DocumentParty"),
            										                                                   AccommodationConstants.documentPartyHashMap,otherParameters);
        }
        return documentPartyList;
    }
}
