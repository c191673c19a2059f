/*
 * Converts a single-payslip screen form into the objects the payslip builder and the persistence
 * layer use. toPayslipCriteria fills a caller-supplied PayslipCriteria with employee, period, day
 * counts and organisational keys. toActualpayHeader fills a caller-supplied ActualPayHeader and
 * attaches the ActualPayslip lines that getActualPayslips parses from the form's detail XML.
 * toRemittanceInfoDom writes loan-deduction rows as XML into a buffer, using escapeXml for cell
 * text. buildWorkflowRequestVO looks up the modifier's party, department, role and person with a
 * query and combines them with the header's document fields.
 */
package com.htc.iia.payroll.helper;

import com.htc.iia.co.db.PayPeriod;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.util.XMLGenerationUtil;
import com.htc.iia.payroll.constants.PayrollConstants;
import com.htc.iia.payroll.db.ActualPayHeader;
import com.htc.iia.payroll.db.ActualPayslip;
import com.htc.iia.payroll.enums.PayrollProcessStatusEnum;
import com.htc.iia.payroll.form.PayslipSingleForm;
import com.htc.iia.payroll.parser.PayslipParser;
import com.htc.iia.payroll.payslipgeneration.builder.PayslipCriteria;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * This helping class contains the methods to build PayslipCriteria and ActualPayHeader VO 
 * objects from the Form object.
 * 
 */
public class PayslipSingleHelper {
	
	  /**
	   * Shared by all static methods for debug and info output.
	   */
	  private static final Logger log = Logger.getInstance( PayslipSingleHelper.class );

	/**
	 * Converts form to PayslipCriteria object.
	 * @param paySlipSingleForm
	 * @param criteria
	 * @throws Exception
	 */
    public static void toPayslipCriteria(PayslipSingleForm paySlipSingleForm, PayslipCriteria criteria) throws Exception{
    	criteria.setEmployeeSK(paySlipSingleForm.getEmployeeSK());
 	    criteria.setDateFrom(Utilities.getTimeStamp(paySlipSingleForm.getStartDate()));
 	    criteria.setDateTo(Utilities.getTimeStamp(paySlipSingleForm.getEndDate()));
 	    criteria.setPayPeriodSK(Utilities.convertToLong(paySlipSingleForm.getPayPeriodSK()));
 	    criteria.setPayPeriodDays(Utilities.convertToDouble(paySlipSingleForm.getPayPeriodDays()));
 	    criteria.setDateOfJoining(Utilities.getTimeStamp(paySlipSingleForm.getDateOfJoining()));
 	    // A null pension flag throws NullPointerException on unboxing, so the form must always
 	    // supply it.
 	    criteria.setForPension(paySlipSingleForm.getForPension().booleanValue());
 	    // A blank loss-of-pay value counts as 0 days. Any other value must parse as a double, for
 	    // example "2.5" gives 2.5.
 	    criteria.setLopDays(Utilities.isNull(paySlipSingleForm.getLopDays())?new Double(0):new Double(paySlipSingleForm.getLopDays()));
 	    // Single payslips built here are never arrears runs.
 	    criteria.setForArrears(false);
 	   /**
		 * We will Set the further payroll detail values here 
		 */
		criteria.setBusinessPartenerSk(Utilities.convertToLong(paySlipSingleForm.getBusinessPartenerSk()));
		criteria.setEmploymentStatusSk(Utilities.convertToLong(paySlipSingleForm.getEmploymentStatusSk()));
		criteria.setGradeSk(Utilities.convertToLong(paySlipSingleForm.getGradeSk()));
		criteria.setOrganisationSk(Utilities.convertToLong(paySlipSingleForm.getOrganisationSk()));
		criteria.setRoleSk(Utilities.convertToLong(paySlipSingleForm.getRoleSk()));
		criteria.setServiceTypeSk(Utilities.convertToLong(paySlipSingleForm.getServiceTypeSk()));
		criteria.setEligibleDays(Utilities.convertToDouble(paySlipSingleForm.getEligibleDays()));
		
	 /**
 	  * Setting further payroll details ends here.
 	  */
 	    log.debug(XMLGenerationUtil.toXML(criteria));
    }    
    /**
     * Fills the ActualPayHeader with the values of the form and the user profile.
     * @param paySlipSingleForm
     * @param actualPayHeader
     * @param userProfile
     * @throws Exception
     */
     public static void toActualpayHeader(PayslipSingleForm paySlipSingleForm, ActualPayHeader actualPayHeader, UserProfile userProfile) throws Exception{
    	 // The key must be set before the branch further down, which tests it to decide between an
    	 // update and a new header.
    	 actualPayHeader.setActualPayHeaderSK(Utilities.convertToLong(paySlipSingleForm.getActualPayHeaderSK()));
    	 actualPayHeader.setApproved(paySlipSingleForm.getApproved());
    	 // Headers from this screen are always non-arrear, and the print flag is always set
    	 // further down.
    	 actualPayHeader.setArrear(false);
		 actualPayHeader.setEligibleDays(Utilities.convertToDouble(paySlipSingleForm.getEligibleDays()));
		 actualPayHeader.setGrossPay(new BigDecimal(paySlipSingleForm.getGrossPay()));
		 actualPayHeader.setLOPDays(Utilities.convertToDouble(paySlipSingleForm.getLopDays()));
		 actualPayHeader.setTotalDeductions(new BigDecimal(paySlipSingleForm.getTotalDeductions()));
		 actualPayHeader.setLossOfPayAmount(new BigDecimal(paySlipSingleForm.getLossOfPayAmount()));
		 actualPayHeader.setManuallyUpdated(paySlipSingleForm.getManuallyUpdated());
    	 actualPayHeader.setNetPay(new BigDecimal(paySlipSingleForm.getNetPay()));
    	 PayPeriod payPeriod = new PayPeriod();
    	 payPeriod.setPayPeriodSK(Utilities.convertToLong(paySlipSingleForm.getPayPeriodSK()));
    	 actualPayHeader.setPayPeriod(payPeriod);
    	 actualPayHeader.setPension(paySlipSingleForm.getForPension());
    	 actualPayHeader.setPayPeriodDays(Utilities.convertToDouble(paySlipSingleForm.getPayPeriodDays()));
    	 actualPayHeader.setPaySalaryApproved(paySlipSingleForm.getPaySalaryApproved());
    	 actualPayHeader.setPersonSK(paySlipSingleForm.getEmployeeSK());
    	 actualPayHeader.setSalaryStop(paySlipSingleForm.getSalaryStop());
    	 actualPayHeader.setStopSalaryApproved(paySlipSingleForm.getStopSalaryApproved());
    	 // The status code from the form is mapped to the enum, and the result is logged just
    	 // after.
    	 actualPayHeader.setTransactionStatus(PayrollProcessStatusEnum.fromCode(paySlipSingleForm.getTransactionStatus()));
    	 log.info("--------------------"+actualPayHeader.getTransactionStatus());
    	 actualPayHeader.setManuallyUpdated(paySlipSingleForm.getManuallyUpdated());
      actualPayHeader.setCompanyID(userProfile.getCompanyID());
  
      actualPayHeader.setSlipNumber(paySlipSingleForm.getSlipNumber());
      actualPayHeader.setPrint(true);
      actualPayHeader.setUserModifiedSK(new Long(userProfile.getPrsSK()));
      // An existing header keeps its original creator and its creation and generation dates from
      // the form, and records this user as the modifier. A new header is created and generated now
      // by this user.
      if (actualPayHeader.getActualPayHeaderSK()!=null){
    	  actualPayHeader.setDateModified(Utilities.now());
    	  actualPayHeader.setUserModified(userProfile.getPrsID());
    	  actualPayHeader.setUserCreated(paySlipSingleForm.getUserCreated() );
    	  actualPayHeader.setDateCreated(Utilities.getTimeStamp(paySlipSingleForm.getDateCreated()));
    	  actualPayHeader.setDateGeneration(Utilities.getTimeStamp(paySlipSingleForm.getDateGeneration()));
    	  
      }else{
      
      actualPayHeader.setDateCreated(Utilities.now());
      actualPayHeader.setUserCreated(userProfile.getPrsID());
      actualPayHeader.setDateGeneration(Utilities.now());
      }
      // Lines are parsed after the creator is settled so the loop below can copy it into lines
      // that lack one.
      ArrayList<ActualPayslip> actualPayslips = getActualPayslips(paySlipSingleForm.getPaySlipDetails(), userProfile);
      // a line the screen posts without its creator (a new line) is created by the header's creator
      for (ActualPayslip actualPayslip : actualPayslips) {
    	  // Only lines without a creator get the header's creator and a fresh creation time. Lines
    	  // that already carry one keep it.
    	  if (Utilities.isNull(actualPayslip.getUserCreated())) {
    		  actualPayslip.setUserCreated(actualPayHeader.getUserCreated());
    		  actualPayslip.setDateCreated(Utilities.now());
    	  }
      }
      // The lines are moved into a HashSet, so any list order is lost and lines that
      // ActualPayslip.equals treats as equal are kept only once.
      actualPayHeader.setActualPayslips (new HashSet<ActualPayslip>(actualPayslips));
    	 
     }
     
     /**
      * Parses the free XML and returns the values as a array list.
      * @param XMLData
      * @param userProfile
      * @return
      * @throws Exception
      */
     public static ArrayList<ActualPayslip> getActualPayslips(String XMLData, UserProfile userProfile) throws Exception{
         // Every parsed line receives the company, the modifier id and the current time as text.
         // Here the modifier is the profile's PrsID, not its user name.
         HashMap<String, String> otherParams = new HashMap<String, String>();
         otherParams.put("companyID", userProfile.getCompanyID());
         otherParams.put("userModified", userProfile.getPrsID());
         otherParams.put("dateModified", Utilities.now().toString());
         
    	 // The string XMLData and this map are passed to PayslipParser.parse, and its list is
    	 // returned as it is.
    	 return PayslipParser.parse(XMLData,otherParams);
    	 
     }

     /**
      * Appends the loan deduction rows as XML to the given buffer.
      * @param recordsList
      * @param value
      */
     public static void toRemittanceInfoDom(ArrayList recordsList,StringBuffer value){
    	
      	 // Cells map to these names by position, so a row holds at most four cells and a fifth
      	 // would throw ArrayIndexOutOfBoundsException.
      	 String[] elements={"DUEAMOUNT","DESCRIPTION","AMOUNT","ACCOUNT"};
      	 // The method appends and never clears the buffer. With an empty recordsList the result is
      	 // just the declaration and an empty ROOT element.
      	 value.append("<?xml version=\"1.0\"?> <ROOT>");
      	 for(int j=0;j<recordsList.size();j++){
      	   ArrayList records=(ArrayList)recordsList.get(j);
			// Each row of every inner list becomes one LOANDEDUCTION element. For example, the row
			// "100","Loan","50","A1" gives DUEAMOUNT 100, DESCRIPTION Loan, AMOUNT 50 and ACCOUNT
			// A1.
			for(int i=0;i<records.size();i++){
			value.append("<LOANDEDUCTION>");
			ArrayList row=(ArrayList)records.get(i);
			for(int cnt=0;cnt<row.size();cnt++){
			  value.append("<"+elements[cnt]+">");
			  // Each cell is cast to String, goes through Utilities.getDefaultvalue with an empty
			  // default, and is escaped so that markup characters cannot break the document.
			  value.append(escapeXml(Utilities.getDefaultvalue((String)row.get(cnt),"")));
			  value.append("</"+elements[cnt]+">");
			   
			 }
			value.append("</LOANDEDUCTION>");
		
		}
	}
	     value.append("</ROOT>");
		log.info(value);
	}

     /**
      * Escapes the XML special characters of a text value.
      */
     private static String escapeXml(String text){
    	 // Null goes back unchanged.
    	 if(text==null)
    		 return null;
    	 // The ampersand is replaced first so the entities added by the later replacements are not
    	 // escaped again. For example, "a<b&c" becomes "a&lt;b&amp;c".
    	 return text.replace("&","&amp;").replace("<","&lt;").replace(">","&gt;")
    			 .replace("\"","&quot;").replace("'","&apos;");
     }
     
     /**
      * Builds the workflow request for the given pay header, taking the owner details
      * from the person who last modified it.
      */
     public static WorkflowRequestVO  buildWorkflowRequestVO(ActualPayHeader actualPayHeader) throws Exception{
    	 WorkflowRequestVO workflowRequestVO= new WorkflowRequestVO();
    	 java.util.HashMap<String, String> hashMap = new java.util.HashMap<String, String>();
    	 // The header must already have a modifier key, since calling toString on a null key
    	 // throws.
    	 hashMap.put("personSK",actualPayHeader.getUserModifiedSK().toString());
    	 ArrayList personDetails = QueryManager.executeQuery(PayrollConstants.SQL_NAME_PERSON_DETAILS, hashMap);
    	 // Only the first row is used, with columns 0 to 3 read as party, department, role and
    	 // person. If no row comes back, those four fields stay unset.
    	 if(personDetails.size()>0){
    		 ArrayList columns=(ArrayList)personDetails.get(0);    	
    		 // Null columns among the first three are skipped, while the person column is always
    		 // passed to convertToLong.
    		 if(columns.get(0)!=null)
    		 workflowRequestVO.setOwnerPartySK(Long.valueOf((String)columns.get(0)));
    		 if(columns.get(1)!=null)
    		 workflowRequestVO.setDepartmentSK(Long.valueOf((String)columns.get(1)));
    		 if(columns.get(2)!=null)
    		 workflowRequestVO.setRoleSK(Long.valueOf((String)columns.get(2)));
    		 workflowRequestVO.setPersonSK(Utilities.convertToLong((String)columns.get(3)));
    	 }
    	  workflowRequestVO.setDocumentSK(actualPayHeader.getActualPayHeaderSK());
    	  workflowRequestVO.setCompanyID(actualPayHeader.getCompanyID());
    	  workflowRequestVO.setDateCreated(actualPayHeader.getDateCreated());
    	  // The rest comes straight from the header, and both the user and the creator of the
    	  // request are the header's creator.
    	  workflowRequestVO.setStatus(actualPayHeader.getStatus());
    	  workflowRequestVO.setUserCreated(actualPayHeader.getUserCreated());
    	  workflowRequestVO.setUser(actualPayHeader.getUserCreated());
    	 return workflowRequestVO;
    }
    
}
