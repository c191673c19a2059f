package com.htc.iia.accommodation.helper;

import com.htc.iia.accommodation.constants.AccommodationConstants;
import com.htc.iia.accommodation.db.AccommodationDocumentAttributeValue;
import com.htc.iia.accommodation.db.IndentDocumentDetail;
import com.htc.iia.accommodation.db.IndentDocumentHeader;
import com.htc.iia.accommodation.db.IndentDocumentParty;
import com.htc.iia.accommodation.enums.AccommodationProcessStatusEnum;
import com.htc.iia.accommodation.form.WorkOrderRequestForm;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.DOMToVO;
import com.htc.iia.framework.util.Utilities;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Title        : Helper class of Work order request VO
 */



public class  WorkOrderRequestHelper {
	
	/**
	 * Shared class-wide logger used for the debug and info traces below.
	 */
	static Logger log = Logger.getInstance(WorkOrderRequestHelper.class);

	
	
	
	/** Method   : toDomainObjectForDocumentHeader
	   * Comments : Getting values from forms to domain objects
	   *
	   * @param 	  : form WorkOrderRequestForm, userprofile
	   * @return    : document header domain object to be saved in the db
	   * @throws    : Exception */


	    public static com.htc.iia.accommodation.db.IndentDocumentHeader toDomainObjectForDocumentHeader(WorkOrderRequestForm form, UserProfile userprofile) throws Exception {
	        // A new header is built on every call, so it holds only what the form carries plus the
	        // defaults applied below.
	        IndentDocumentHeader workOrderDocumentHeader = new IndentDocumentHeader();

	       
	               // Each field is copied only when Utilities.isNull reports the form value as
	               // present, so an absent value leaves that header field unset.
	               if(!Utilities.isNull(form.getRaisedDate()))
	            	   workOrderDocumentHeader.setDocumentDate(Utilities.getTimeStamp(form.getRaisedDate()));
	               if(!Utilities.isNull(form.getIndentNumberSK()))
	               	workOrderDocumentHeader.setDocumentHeaderSkRef(Utilities.convertToLong(form.getIndentNumberSK()));
	               if(!Utilities.isNull(form.getDescription()))
	            	   workOrderDocumentHeader.setDescription(form.getDescription());
	               if(!Utilities.isNull(form.getPurpose())) {
	               }
	               // The requester's SK is stored as the sales person SK, and
	               // buildWorkflowRequestVO later reads this field to look up the person.
	               if (!Utilities.isNull(form.getRequestedBySK())) {
	            	   workOrderDocumentHeader.setSalesPersonSK(Utilities.convertToLong(form.getRequestedBySK()));
	               }
	               if(!Utilities.isNull(form.getDepartmentSK()))
	            	   workOrderDocumentHeader.setDepartmentSK(Utilities.convertToLong(form.getDepartmentSK()));
	               if(!Utilities.isNull(form.getSecurityDepositTypeSK()))
	            	  workOrderDocumentHeader.setSecurityDepositSK(Utilities.convertToLong(form.getSecurityDepositTypeSK()));
	               // The deposit amount goes straight to new BigDecimal(String), unlike the total
	               // amount below, so it must be plain decimal text or a NumberFormatException is
	               // thrown.
	               if(!Utilities.isNull(form.getSecurityDepositAmount()))
	            	  workOrderDocumentHeader.setSecurityDeposit(new BigDecimal(form.getSecurityDepositAmount()));
	               if(!Utilities.isNull(form.getSecurityDepositRemarks()))
	            	  workOrderDocumentHeader.setScurityDepositInfo(form.getSecurityDepositRemarks());
	               if(!Utilities.isNull(form.getCompletionDate())){
	            	   // The completion date becomes the required date, while the opening and
	            	   // closing dates below become the validity range.
	            	   workOrderDocumentHeader.setRequiredDate((Utilities.getTimeStamp(form.getCompletionDate())));
	               }
	               if(!Utilities.isNull(form.getOpeningDate())){
	            	   workOrderDocumentHeader.setValidFromDate(Utilities.getTimeStamp(form.getOpeningDate()));
	               }
	               if(!Utilities.isNull(form.getPurpose()))
	            	   workOrderDocumentHeader.setRemarks(form.getPurpose());
	               if(!Utilities.isNull(form.getClosingDate())){
	            	   workOrderDocumentHeader.setValidToDate(Utilities.getTimeStamp(form.getClosingDate()));
	               }
	               if(!Utilities.isNull(form.getCategorySK())){
	            	   workOrderDocumentHeader.setContractorCategorySK(Utilities.convertToLong(form.getCategorySK()));
	               }
	              

	               //setting status according to command
	               if(("save").equals(form.getCommand())){
	            	   // Only the exact commands "save" and "submit" set a status, to draft and
	            	   // submitted; any other command leaves no status on the header.
	            	   workOrderDocumentHeader.setStatus(AccommodationProcessStatusEnum.DRAFT);
					}else if(("submit").equals(form.getCommand())){
						workOrderDocumentHeader.setStatus(AccommodationProcessStatusEnum.SUBMITTED);
					}
					
					// The total is passed through unFormatMoney before parsing, so display
					// formatting is stripped first; an absent total gives a net value of zero.
					if(!Utilities.isNull(form.getTotalAmount()))
						workOrderDocumentHeader.setNetValue(new BigDecimal(Utilities.unFormatMoney(form.getTotalAmount(),"")));
				     else
				    	workOrderDocumentHeader.setNetValue(new BigDecimal(0.0));

	              
	               // These five values are fixed for every header built here: active, party type
	               // employee, not settled, combine PO flag "Y" and not approved.
	               workOrderDocumentHeader.setDocumentStatus("Active");

	               workOrderDocumentHeader.setPartyType("Employee");

	               workOrderDocumentHeader.setIsSettled("N");

	               workOrderDocumentHeader.setCombinePoFlag("Y");

	               workOrderDocumentHeader.setApprovedFlag("N"); 
                   // Runs last and fills the audit, company and identifier fields, none of which
                   // the copies above touch.
                   loadDefaultValuesForDocumentHeader(form,workOrderDocumentHeader,userprofile);
	              
	        return workOrderDocumentHeader;
	    }

	    /**
	     * Prefills the form with the logged-in user as requester and the department SK and
	     * description taken from the map; a missing key puts null on the form.
	     */
	    public static void toFormBeanForMap( HashMap<String, String> defaultValues,WorkOrderRequestForm workOrderRequestForm, UserProfile userprofile ) {
	    	   String deptSK = defaultValues.get("departmentSK");
	    	   String deptDesc= defaultValues.get("departmentDescription");
	    	   
	    	   
	    	   workOrderRequestForm.setRequestBy(userprofile.getPrsFullName());
	    	   workOrderRequestForm.setRequestedBySK(userprofile.getPartySK());
	    	   workOrderRequestForm.setDepartmentSK(deptSK);
	    	   workOrderRequestForm.setDepartment(deptDesc);
	      }
	    
	    
  	/** Method   : toDomainObjectForDocumentDetails
     * Comments : Getting values from forms to domain objects
     *
     * @param 	  : form WorkOrderRequestForm, userprofile
     * @return    : list of document detail domain objects
     * @throws    : Exception */

	    public static  ArrayList<IndentDocumentDetail> toDomainObjectForDocumentDetails(  WorkOrderRequestForm indentForm , UserProfile userprofile  )throws Exception{
	    	
			  // Audit values are built once and passed to the parser so that every detail row gets
			  // the same company, user and timestamp.
			  HashMap otherParameters = getOtherParameters(userprofile);
	    	  // This empty list is only a placeholder and is replaced by the parse result below.
	    	  ArrayList< IndentDocumentDetail > docDetailObjects  = new   ArrayList<IndentDocumentDetail>();
	          log.debug( "Generated XML ::::::::: " + indentForm.getJobXML() );
	          // Maps the job XML onto IndentDocumentDetail objects, with the class name looked up
	          // from className and field names from IndentDetailHashMap.
	          docDetailObjects = (ArrayList<IndentDocumentDetail> )DOMToVO.createValuable(indentForm.getJobXML() ,  AccommodationConstants.className.get("IndentDocumentDetail") , AccommodationConstants.IndentDetailHashMap, otherParameters );

	    	  for(IndentDocumentDetail model : docDetailObjects) {//details without a key are new and get mode create
	    			// The detail SK must be non-null here because longValue is called on it; for
	    			// example, a row parsed with SK 0 becomes "create", while a row with SK 57
	    			// keeps whatever mode the XML gave it.
	    			if(model.getDocumentDetailSK().longValue() == 0L)model.setMode("create");
	    			
	    		}
	         log.debug( "Setted DocumentDetail domain objects. "  );
	      
	          return docDetailObjects;

	    }

	    /**
	     * Collects the company ID, user name and current time as a string, which the parser
	     * receives alongside each XML mapping.
	     */
	    private static HashMap getOtherParameters(UserProfile userprofile) {
			HashMap otherParameters = new HashMap();
		    otherParameters.put("companyID",userprofile.getCompanyID());
		    otherParameters.put("userModified", userprofile.getUserName());
		    otherParameters.put("dateModified", Utilities.now().toString());
	        return otherParameters;
			
		}

		public static  ArrayList<IndentDocumentParty> populateSupplierDetail( WorkOrderRequestForm workOrderRequestForm , UserProfile userprofile  )throws Exception{
			  // Stays null, not an empty list, when the form has no supplier XML, so callers must
			  // handle null.
			  ArrayList<IndentDocumentParty> suppList= null;
			
			 if (!Utilities.isNull(workOrderRequestForm.getSupplierXML())) {
			 // The form holds only a fragment of rows, and wrapping it in a declaration and a ROOT
			 // element gives the single root that an XML document needs.
			 String xml = "<?xml version=\"1.0\"?><ROOT>" + workOrderRequestForm.getSupplierXML() + "</ROOT>";
			 log.info("------------------- In Helper Supplier xml is" + xml);
			 HashMap otherParameters = getOtherParameters(userprofile);
			 suppList = (ArrayList<IndentDocumentParty>)DOMToVO.createValuable(xml ,  AccommodationConstants.className.get("DocumentParty") , AccommodationConstants.documentPartyHashMap, otherParameters );
			 }
		    	  return suppList;
		    }
		
		/**
		 * Expects a header with a non-null sales person SK, net value and status, since each is
		 * dereferenced below.
		 */
		public static WorkflowRequestVO buildWorkflowRequestVO(IndentDocumentHeader documentHeader) throws Exception {
	        WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();
	        HashMap queryParams = new HashMap();
	        queryParams.put("businessPartnerSK",documentHeader.getSalesPersonSK().toString());
	        // Looks up the requester through the named query keyed on businessPartnerSK; each
	        // result row is a list whose columns 0 to 3 are read as strings.
	        ArrayList result = QueryManager.executeQuery(AccommodationConstants.SQL_NAME_PERSON_DETAILS_FOR_WORK_ORDER,queryParams);
	        if(result.size()>0){
	            ArrayList resultData = (ArrayList) result.get(0);//only the first person row is used
	            // Null owner, department or role columns are skipped and leave those VO fields
	            // unset, but column 3 is always passed to convertToLong.
	            if(resultData.get(0)!=null)
	                workflowRequestVO.setOwnerPartySK(Long.valueOf((String) resultData.get(0)));
	            if(resultData.get(1)!=null)
	                workflowRequestVO.setDepartmentSK(Long.valueOf((String) resultData.get(1)));
	            if(resultData.get(2)!=null)
	                workflowRequestVO.setRoleSK(Long.valueOf((String) resultData.get(2)));
	            workflowRequestVO.setPersonSK(Utilities.convertToLong((String) resultData.get(3)));
	        }
	        // When the query returns no rows, only the fields from here down are filled, all of
	        // them from the header.
	        workflowRequestVO.setCode("WORK_ORDER_REQUEST");
	        workflowRequestVO.setDocumentSubTypeCode(documentHeader.getDocumentClassificationCode());
	        workflowRequestVO.setDocumentSK(documentHeader.getDocumentHeaderSK());
	        // The amount is the net value as a double, which is zero when the form gave no total.
	        workflowRequestVO.setAmount(documentHeader.getNetValue().doubleValue());
	        workflowRequestVO.setCompanyID(String.valueOf(documentHeader.getCompanyId()));
	        workflowRequestVO.setDateCreated(documentHeader.getDateCreated());
	        workflowRequestVO.setStatus(documentHeader.getStatus().getCode());
	        workflowRequestVO.setUserCreated(documentHeader.getUserCreated());
	        // The header's creator is used both as the creating user and as the acting user of the
	        // workflow request.
	        workflowRequestVO.setUser(documentHeader.getUserCreated());
	        return workflowRequestVO;
	    }

	    /**
	     * Comments :  Sets the audit fields, company and document identifiers on the document header
	     *
	     * @param 	 :  Work order request form, document header and user profile
	     * @throws   :  Exception
	     */
	    public static void loadDefaultValuesForDocumentHeader(WorkOrderRequestForm form, IndentDocumentHeader domainObject, UserProfile userProfile)throws Exception{
	        // An absent request number SK means a new document, so the current user and time
	        // become the creator and the company comes from the profile, with the modifier fields
	        // cleared.
	        if (Utilities.isNull(form.getRequestNumberSK()) ){
	        	domainObject.setUserCreated(userProfile.getUserName());
	        	domainObject.setDateCreated(Utilities.now());
	        	// new Long(String) throws NumberFormatException if the profile's company ID is not
	        	// numeric.
	        	domainObject.setCompanyId(new Long(userProfile.getCompanyID()));
	        	domainObject.setUserModified(null);
	        	domainObject.setDateModified(null);
	        } else{
	            // For an existing document, the creation details come back from the form and the
	            // current user is stamped as modifier.
	            domainObject.setUserCreated(form.getUserCreated());
	            // The creation date is read back from its display format.
	            domainObject.setDateCreated(Utilities.getTimestampFromDispDate(form.getDateCreated()));
	        	domainObject.setDocumentNumber(form.getIndentNumber());
	            domainObject.setCompanyId(new Long(form.getCompanyID()));
	            // This second setDocumentNumber call replaces the indent number set above, so the
	            // header keeps the request number.
	            domainObject.setDocumentNumber(form.getRequestNumber());
	            domainObject.setUserModified(userProfile.getUserName());
	            domainObject.setDateModified(Utilities.now());
	            // The header SK comes from the request number SK, which ties this header to the
	            // stored document instead of a new one.
	            domainObject.setDocumentHeaderSK(Utilities.convertToLong(form.getRequestNumberSK()));
	            // The document type SK must be numeric text on the form for an existing document.
	            domainObject.setDocumentTypeSK(new Long(form.getDocumentTypeSK()));
	        }
	        log.debug("************ In Helper class set the command attributes in domain attributes of header");
	    }
	   
	    
	    /**
	     * Comments : Generates an XML string from the document attribute values, marking each one for update
	     *
	     * @param    : Collection of document attribute values
	     * @return   : Generated XML String, empty if the collection is empty
	     * @throws   : Exception
	     */
	    
	    public static String buildDocumentAttributeValueXMLString ( Collection< AccommodationDocumentAttributeValue > documentAttributeValueList ) throws Exception{
	    	StringBuffer xmlString  = new StringBuffer();
	    	Iterator<AccommodationDocumentAttributeValue>  itrDocumentAttributeValue;
	    	// An empty collection yields an empty string with no ROOT element at all.
	    	if( !documentAttributeValueList.isEmpty() ) {
	    		int index = 0;
	    		AccommodationDocumentAttributeValue  documentAttributeValue;
	    		itrDocumentAttributeValue  = documentAttributeValueList.iterator();
	    		xmlString.append( "<?xml version=\"1.0\"?><ROOT>" );

	    		while( itrDocumentAttributeValue.hasNext() ){
	    			documentAttributeValue = itrDocumentAttributeValue.next(); 
	    			// The mode is set on the caller's own objects, so they stay marked "update"
	    			// after this method returns.
	    			documentAttributeValue.setMode("update");
	    			// Row ids start at 1, so the third value is written as ROW id="3".
	    			xmlString.append( "<ROW id=\"" + ( index + 1 ) + "\">");

	    			// Null fields are written as empty elements, so every row has the same seven
	    			// child elements followed by mode.
	    			if( documentAttributeValue.getDocumentAttributeValueSK() != null )
	    				xmlString.append( "<documentAttributeValueSK>" + documentAttributeValue.getDocumentAttributeValueSK() + "</documentAttributeValueSK>");
	    			else
	    				xmlString.append( "<documentAttributeValueSK></documentAttributeValueSK>");

	    			if( documentAttributeValue.getDocumentAttributeSk() != null )
	    				xmlString.append( "<documentAttributeSk>" + documentAttributeValue.getDocumentAttributeSk() + "</documentAttributeSk>");
	    			else
	    				xmlString.append( "<documentAttributeSk></documentAttributeSk>");

	    			// Only the description and the value pass through convertEscapes; the keys,
	    			// user and date are written as their plain string forms.
	    			if( documentAttributeValue.getAttributeDescription() != null )
	    				xmlString.append( "<attributeDescription>" + Utilities.convertEscapes(String.valueOf(documentAttributeValue.getAttributeDescription())) + "</attributeDescription>");
	    			else
	    				xmlString.append( "<attributeDescription></attributeDescription>");

	    			if( documentAttributeValue.getValue() != null )
	    				xmlString.append( "<value>" + Utilities.convertEscapes(String.valueOf(documentAttributeValue.getValue())) + "</value>");
	    			else
	    				xmlString.append( "<value></value>" );

	    			if( documentAttributeValue.getDocumentHeaderSK() != null )
	    				xmlString.append( "<documentHeaderSK>" + documentAttributeValue.getDocumentHeaderSK() + "</documentHeaderSK>");
	    			else
	    				xmlString.append( "<documentHeaderSK></documentHeaderSK>");

	    			if( documentAttributeValue.getUserCreated() != null )
	    				xmlString.append( "<userCreated>" + documentAttributeValue.getUserCreated() + "</userCreated>");
	    			else
	    				xmlString.append( "<userCreated></userCreated>");


	    			// The date is written with its toString form.
	    			if( documentAttributeValue.getDateCreated() != null )
	    				xmlString.append( "<dateCreated>" + documentAttributeValue.getDateCreated() + "</dateCreated>");
	    			else
	    				xmlString.append( "<dateCreated></dateCreated>");

	    			// The mode is always "update" at this point because of the assignment at the
	    			// top of the loop.
	    			xmlString.append( "<mode>" + documentAttributeValue.getMode()+"</mode>");	
	    			xmlString.append( "</ROW>" );
	    			index++;
	    		}
	    		xmlString.append( "</ROOT>" );
	    	}
	    	          
	    	return xmlString.toString();
	    }
	    
	    /**
	     * Method   : getAdditionalInfoXML
	     * Comments : Maps the additional information XML of the form to AccommodationDocumentAttributeValue
	     *            objects and fills in their audit fields, company and document header
	     *  
	     * @param 	:  WorkOrderRequestForm form, UserProfile userprofile
	     * @return  :  ArrayList< AccommodationDocumentAttributeValue > documentAttributeValueList
	     * @throws  :  Exception 
	     */		
	    
	    public static ArrayList< AccommodationDocumentAttributeValue > getAdditionalInfoXML(WorkOrderRequestForm form ,
	            													UserProfile userprofile  )throws Exception {
	        ArrayList < AccommodationDocumentAttributeValue > documentAttributeValueList = new ArrayList< AccommodationDocumentAttributeValue  >();
	        // Used as given, without the ROOT wrapping applied to the supplier XML.
	        String xmlSource = form.getAdditionalInformationXML();
	        log.info("xmlSource=="+ xmlSource);
	        // This three-argument parse takes no audit parameters, which is why the loop below
	        // fills in the company and audit fields itself.
	        documentAttributeValueList = (ArrayList< AccommodationDocumentAttributeValue > )DOMToVO.
	        								createValuable(xmlSource,"com.htc.iia.accommodation.db.AccommodationDocumentAttributeValue" ,
	        								AccommodationConstants.getAdditionalInfoXMLMapping());
	        log.info("After domtoVO%%");
	        for(int i =0; i < documentAttributeValueList.size() ; i++){
	            AccommodationDocumentAttributeValue domainObject=documentAttributeValueList.get(i);
	            // Each parsed row must carry a mode because equals is called on it; new rows get
	            // the current user, time, company and header.
	            if(domainObject.getMode().equals("create")){
	                domainObject.setCompanyID(userprofile.getCompanyID());
	                domainObject.setUserCreated(userprofile.getUserName());
	                domainObject.setDateCreated(Utilities.now());
	                // new Long(String) needs a numeric request number SK, so attribute values can
	                // only be built for a request that already has one.
	                domainObject.setDocumentHeaderSK(new Long(form.getRequestNumberSK()));
	            } else {
	                // For any other mode, a row that already names a creator gets modifier stamps,
	                // while a row whose creator is null or empty, for example "", is given
	                // first-time creation stamps.
	                if (domainObject.getUserCreated()!=null && domainObject.getUserCreated().length() > 0){
	                	domainObject.setUserModified(userprofile.getUserName());
	                	domainObject.setDateModified(Utilities.now());
	                } else {
	                	domainObject.setUserCreated(userprofile.getUserName());
	                	domainObject.setDateCreated(Utilities.now());
	                }
	                // The header and company are reset on every non-create row as well, so rows
	                // always point at the current request.
	                domainObject.setDocumentHeaderSK(new Long(form.getRequestNumberSK()));
	                domainObject.setCompanyID(userprofile.getCompanyID());
	            }
	        }
	      
	        return documentAttributeValueList;
	    }
}
