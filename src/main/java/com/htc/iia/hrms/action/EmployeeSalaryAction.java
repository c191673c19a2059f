/*
 * Serves the employee salary screens by dispatching on the "Cmd" request parameter to one handler
 * per command. Most handlers build an EmployeeSalary or PayHeader from the form through
 * EmployeeSalaryHelper and call the EmployeeSalaryService singleton. They then write an XML reply
 * straight to the response, so no forward name is produced. Only the Open and
 * FetchSalaryForApproval commands return a forward name. Fetched salaries are merged with workflow
 * approval history for document code "HR_EMP_SALARY". Open records several admin flags in the HTTP
 * session. Most handlers catch their own failures and answer with a message XML instead of failing
 * the request.
 */
package com.htc.iia.hrms.action;

import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.db.EarningsAndDeductions;
import com.htc.iia.co.db.EmployeeSalary;
import com.htc.iia.co.db.PayHeader;
import com.htc.iia.co.enums.HRMSProcessStatusEnum;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.co.workflow.bo.logic.WorkflowManager;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.ExceptionHandler;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.util.XMLGenerationUtil;
import com.htc.iia.hrms.constants.EmployeeSalaryConstants;
import com.htc.iia.hrms.form.EmployeeSalaryForm;
import com.htc.iia.hrms.helper.EmployeeSalaryHelper;
import com.htc.iia.hrms.service.EmployeeSalaryService;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Uses the BaseAction helpers setResponseXML and prepareResponseXML for every XML reply; neither
 * is declared in this class.
 */
public class EmployeeSalaryAction extends BaseAction{

	static final Logger log = Logger.getInstance(EmployeeSalaryAction.class);

	/**
	 * Any exception escaping processCommand is turned into the forward built by
	 * ExceptionHandler.prepareException. For commands that wrote their own XML, processCommand
	 * returns null, so findForward is asked for a null name.
	 */
	public ActionForward execute(ActionMapping mapping, ActionForm form,HttpServletRequest request, HttpServletResponse response) throws Exception
    {

        String forwardPath						= null;
        EmployeeSalaryForm employeeSalaryForm	= (EmployeeSalaryForm)form;

        try{
        	forwardPath = processCommand(employeeSalaryForm,request,response);
        }catch(Exception exception){
            log.fatal("Exception occured in the execute method of EmployeeSalaryAction : "+exception);
            return ExceptionHandler.prepareException(request, mapping, exception);
        }
        return mapping.findForward(forwardPath);
    }

    /**
     * Method processCommand commands coming from the page
     * @param employeeSalaryForm EmployeeSalaryForm
     * @param request HttpServletRequest
     * @param response HttpServletResponse
     * @return String forwardPath
     * @throws Exception
     */
    private String processCommand(EmployeeSalaryForm employeeSalaryForm,HttpServletRequest request, HttpServletResponse response) throws Exception {

        String forwardPath		= null;
        // A missing Cmd parameter is replaced by an empty string before the isNull check below, so
        // it is logged rather than matched against any command.
        String command			= Utilities.isNull(request.getParameter("Cmd"))?"":request.getParameter("Cmd");
        UserProfile userProfile	= (UserProfile)request.getSession().getAttribute("userProfile");
        if(!Utilities.isNull(command)){
	        // Open is tested in its own if, outside the else-if chain. Because "Open" equals none
	        // of the later values, it then passes through the chain with no further action.
	        // Matching is case-sensitive: "recalculate" and "calculate" are lower case. An unknown
	        // command leaves forwardPath null.
	        if("Open".equals(command))
	        	forwardPath		= processOpen(request,userProfile);
	
	        // Save and Submit share one handler, which branches on the command again to choose the
	        // process status.
	        if("Save".equals(command) || "Submit".equals(command))
	        	processSave(employeeSalaryForm,userProfile,request,response,command);
	        else if("FetchSalary".equals(command))
	            processFetchSalary(employeeSalaryForm,response,userProfile);
	        else if("Find".equals(command))
	            processFind(employeeSalaryForm,response,userProfile);
	        else if("Delete".equals(command))
	            processDelete(employeeSalaryForm,response);
	        else if("Create".equals(command))
	            processCreate(employeeSalaryForm,response);
	        else if("FetchED".equals(command))
	            fetchEarningsAndDeductions(employeeSalaryForm,response,userProfile);
	        else if("recalculate".equals(command))
	            reCalculate(employeeSalaryForm,userProfile,response);
	        else if("FetchSalaryForApproval".equals(command))
	            forwardPath = processFetchSalaryForApproval(employeeSalaryForm,request,response,userProfile);
	        else if("calculate".equals(command))
	            CalculateTransportAllowance(employeeSalaryForm,userProfile,response,request);
	        else if(EmployeeSalaryConstants.CMD_RECALCULATE_ACTIVE_SALARIES.equals(command))
	        	recalculateAllActiveSalaries(employeeSalaryForm,request,response);
        }
        else
        	log.fatal("Missing command from request");

        return forwardPath;

    }

    private String processOpen(HttpServletRequest request,UserProfile userProfile) throws Exception{

	    // The personSK parameter is copied to a request attribute as given, possibly null, for the
	    // page to read.
	    String personSK	= request.getParameter("personSK");
	    request.setAttribute("personSK",personSK);
        // Both checks only write admin flags into the session. No handler in this class reads
        // those flags back.
        checkAccessbility(request,userProfile);
        checkForPayslipAdmin(request,userProfile);
	    return "success";
    }

    /**
     * Method to save the Employee Salary
     * @param employeeSalaryForm EmployeeSalaryForm
     * @param userProfile UserProfile
     * @param request HttpServletRequest
     * @param response HttpServletResponse
     * @param command String
     * @throws Exception
     */
    private void processSave(EmployeeSalaryForm employeeSalaryForm, UserProfile userProfile, HttpServletRequest request,HttpServletResponse response, String command) throws Exception {
      
    	String xmlContents = null;
        try{
            // processCommand calls this only with Save or Submit, so one of the branches below
            // always replaces this empty object.
            EmployeeSalary employeeSalary = new EmployeeSalary();
            if ("Save".equals(command)) {
                // Save keeps the status the form carries. APPROVED keeps APPROVED and takes its
                // admin flag from the role lookup. SUBMITTED stays SUBMITTED with no admin flag.
                // Anything else, including an empty status, is saved as DRAFT. For example, a form
                // whose status equals HRMSProcessStatusEnum.APPROVED.getCode() is the only case
                // where isAdministrator is consulted.
                if( !Utilities.isNull(employeeSalaryForm.getProcessStatus()) && 
                	HRMSProcessStatusEnum.APPROVED.getCode().equals(employeeSalaryForm.getProcessStatus())  ){
                        employeeSalary = EmployeeSalaryHelper.toDomainObject(employeeSalaryForm, userProfile, HRMSProcessStatusEnum.APPROVED);
                        Boolean isAdmin = EmployeeSalaryService.getInstance().isAdministrator(EmployeeSalaryConstants.FORM_PARAM_VALUE_SALARY_ADMIN, userProfile.getPmaRole());
                        employeeSalary.setIsAdmin(isAdmin);
                }else if(!Utilities.isNull(employeeSalaryForm.getProcessStatus()) && 
             		   HRMSProcessStatusEnum.SUBMITTED.getCode().equals(employeeSalaryForm.getProcessStatus())){
                        employeeSalary = EmployeeSalaryHelper.toDomainObject(employeeSalaryForm, userProfile, HRMSProcessStatusEnum.SUBMITTED);
                        employeeSalary.setIsAdmin(false);
                }else{
                        employeeSalary = EmployeeSalaryHelper.toDomainObject(employeeSalaryForm, userProfile, HRMSProcessStatusEnum.DRAFT);   
                        employeeSalary.setIsAdmin(false);
                }
            }else if ("Submit".equals(command)) {
                // Submit forces SUBMITTED whatever status the form holds, and never marks the save
                // as admin.
                employeeSalary = EmployeeSalaryHelper.toDomainObject(employeeSalaryForm, userProfile, HRMSProcessStatusEnum.SUBMITTED);
                employeeSalary.setIsAdmin(false);
            }
            // These context values are set after the status branch so they apply to Save and
            // Submit alike before the service save.
            employeeSalary.setIsPension(false);
            employeeSalary.setLoggedPersonSK(Utilities.convertToLong(userProfile.getPrsSK()));	
            employeeSalary.setSessionID(request.getSession().getId());
            employeeSalary.setContextPath(request.getContextPath());
           	// The object returned by the service, not the one built here, is used for the reply.
           	// Its key therefore drives the approval history lookup.
           	employeeSalary = EmployeeSalaryService.getInstance().save(employeeSalary);
           	employeeSalary.setLoggedPersonSK(Utilities.convertToLong(userProfile.getPrsSK()));
    		if(employeeSalary!=null){
    			String approvalXML = fetchApprovalHistory(employeeSalary,userProfile);
    			xmlContents = EmployeeSalaryHelper.prepareXML(employeeSalary,approvalXML);
    		}else{
    			xmlContents = prepareResponseXML("Unable to perform the transaction.");
    		}
    		setResponseXML(response, xmlContents);
        }catch(Exception exception){
        	// Five known workflow messages are echoed back word for word. Matching is exact string
        	// equality, so any other wording falls through to the generic message. The exception
        	// is not rethrown, so execute treats the request as handled.
        	if ("Workflow document type not defined.".equals(exception.getMessage())) {
				xmlContents = prepareResponseXML("Workflow document type not defined.");
				setResponseXML(response, xmlContents);
			} else if ("No approvers found for the given criteria.".equals(exception.getMessage())) {
				xmlContents = prepareResponseXML("No approvers found for the given criteria.");
				setResponseXML(response, xmlContents);
			} else if ("No final approver found for this transaction.".equals(exception.getMessage())) {
				xmlContents = prepareResponseXML("No final approver found for this transaction.");
				setResponseXML(response, xmlContents);
			} else if ("No reporting person found for approval.".equals(exception.getMessage())) {
				xmlContents = prepareResponseXML("No reporting person found for approval.");
				setResponseXML(response, xmlContents);
			} else if ("No role assigned for the approving persons.".equals(exception.getMessage())) {
				xmlContents = prepareResponseXML("No role assigned for the approving persons.");
				setResponseXML(response, xmlContents);
			}else{
				xmlContents = prepareResponseXML("Unable to perform the transaction.");
				setResponseXML(response, xmlContents);
			}
            log.fatal("Exception occured in processSave method of EmployeeSalaryAction : "+exception);
        }
    }

 
    /**
     * Method to fetch the Salary Details
     * @param employeeSalaryForm EmployeeSalaryForm
     * @param response HttpServletResponse
     * @param userProfile UserProfile
     */
    private void processFetchSalary(EmployeeSalaryForm employeeSalaryForm,HttpServletResponse response, UserProfile userProfile)
    {
    	try{
    		String xmlContents 					= null;   	
    		EmployeeSalary employeeSalary 		= new EmployeeSalary();   		
    		// A missing or non-numeric employeeSalarySK makes the Long constructor throw. The
    		// catch below then answers with the generic error message.
    		employeeSalary 						= EmployeeSalaryService.getInstance().fetchSalary(new Long(employeeSalaryForm.getEmployeeSalarySK()),false);
    		if(employeeSalary!=null){
    			String approvalXML = fetchApprovalHistory(employeeSalary,userProfile);
    			xmlContents = EmployeeSalaryHelper.prepareXML(employeeSalary,approvalXML);
    		}else{
    			// NORECORDFOUND is a status code returned in place of salary XML when the service
    			// finds nothing.
    			xmlContents = prepareResponseXML("NORECORDFOUND");
    		}
    		setResponseXML(response, xmlContents);
    	}catch(Exception exception){
    		log.fatal("Exception occured in processFetchSalary method of EmployeeSalaryAction : "+exception);
    		writeErrorResponse(response, "Unable to perform the transaction.");
    	}
    }
    
    /**
     * Method to fetch the Salary Details for approval
     * @param employeeSalaryForm EmployeeSalaryForm
     * @param request HttpServletRequest
     * @param response HttpServletResponse
     * @param userProfile UserProfile
     * @return String forwardPath
     * @throws Exception
     */
    private String processFetchSalaryForApproval(EmployeeSalaryForm employeeSalaryForm,HttpServletRequest request, HttpServletResponse response, UserProfile userProfile) throws Exception{

    	// Unlike the AJAX handlers, this one catches nothing. Failures go to execute and
    	// ExceptionHandler, and success returns the approval forward.
    	String forwardPath							= EmployeeSalaryConstants.FORWARD_PATH_SALARY_APPROVAL;
    	String xmlContents 							= null; 
		// The key is read from the request parameter, not from the form. Long.valueOf fails on a
		// missing value.
		String employeeSalarySK 					= request.getParameter("employeeSalarySK");
		EmployeeSalary employeeSalary 				= new EmployeeSalary();
		employeeSalary 								= EmployeeSalaryService.getInstance().fetchSalary(Long.valueOf(employeeSalarySK),false);
		if(employeeSalary!=null){
			String approvalXML = fetchApprovalHistory(employeeSalary,userProfile);
			xmlContents = EmployeeSalaryHelper.prepareXML(employeeSalary,approvalXML);
		}	       
    	// The XML is stored on the form for the forwarded page instead of being written to the
    	// response. It stays null when no salary is found.
    	employeeSalaryForm.setEmployeeSalaryXML(xmlContents);
    	return forwardPath;
    }
    
    
    private void processFind(EmployeeSalaryForm employeeSalaryForm, HttpServletResponse response,UserProfile userProfile){

    	// Parsed outside the try, so a bad personSK is not answered with XML. The
    	// NumberFormatException reaches execute's catch.
    	Long personSK = new Long(employeeSalaryForm.getPersonSK());
        try{
            String xmlContents = null;  
            EmployeeSalary employeeSalary = EmployeeSalaryService.getInstance().search(personSK,false);
            if(employeeSalary!=null){
            	String approvalXML = fetchApprovalHistory(employeeSalary,userProfile);
	            xmlContents = EmployeeSalaryHelper.prepareXML(employeeSalary,approvalXML);
            }
            else {
            	// With no saved salary, the employee's current details are used instead to prefill
            	// a new record. Only the first row is read, and its header fragment is wrapped in
            	// ROOT/employee elements.
            	ArrayList employeeDetails = EmployeeSalaryService.getInstance().fetchEmployeeActualDetails(userProfile.getCompanyID(),personSK);       
            	if(employeeDetails.size()>0){
            	   	EmployeeSalary empSalary = new EmployeeSalary();
            		empSalary.setEmployeeDetails((ArrayList)employeeDetails.get(0));
	            	StringBuffer sb = new StringBuffer("<?xml version='1.0' ?><ROOT><employee>");
		            xmlContents = EmployeeSalaryHelper.prepareXMLForEmployeeDetails(empSalary,"POPULATE_HEADER");
		            sb.append(xmlContents);
		            sb.append("</employee></ROOT>");
		            xmlContents = sb.toString();
		            
            	}else{
            		// Neither a salary nor employee details exist, so the page gets the
            		// NORECORDFOUND code.
            		xmlContents = prepareResponseXML("NORECORDFOUND");        		
            	}
            }
            setResponseXML(response, xmlContents);
        }catch(Exception exception){
            log.fatal("Exception occured in processFind method of EmployeeSalaryAction : "+exception);
            writeErrorResponse(response, "Unable to perform the transaction.");
        }
    }
    /**
     * Looks up the pay structure for a new salary from grade, designation, site and person, and
     * returns it as XML.
     */
    private void processCreate(EmployeeSalaryForm employeeSalaryForm, HttpServletResponse response) throws Exception{

    	String xmlContents 						= null;
    	EmployeeSalary employeeSalary 			= new EmployeeSalary();    	
        try{
    		Long gradeSK	=	0L;
    		// Grade is optional and is set only when present; the local 0L default is never
    		// stored. Role, site and person keys are required, and a parse failure ends in the
    		// generic error reply.
    		if(!Utilities.isNull(employeeSalaryForm.getGradeSK())){
    			gradeSK		= 	new Long(employeeSalaryForm.getGradeSK());
    			employeeSalary.setGradeReference(gradeSK);
    		}
    		employeeSalary.setDesignationReference(new Long(employeeSalaryForm.getRoleSK()));	
    		employeeSalary.setSiteReference(new Long(employeeSalaryForm.getSiteSK()));
            employeeSalary.setPersonSK(new Long(employeeSalaryForm.getPersonSK()));
        	PayHeader payHeader = EmployeeSalaryService.getInstance().getPayDetail(employeeSalary);
            if(payHeader != null){
                xmlContents	= EmployeeSalaryHelper.prepareXMLForPayDetail(payHeader);
                setResponseXML(response, xmlContents);
            }else{
                xmlContents	= prepareResponseXML("NORECORDFOUND");
                setResponseXML(response, xmlContents);
            }
        }catch(Exception exception){
        	exception.printStackTrace();
        	// Two service messages are passed through exactly. Every other failure gets the
        	// generic message.
        	if ("Reference EDType amount is not defined.".equals(exception.getMessage())) {
				xmlContents = prepareResponseXML("Reference EDType amount is not defined.");
				setResponseXML(response, xmlContents);			
			    }else if ("Pay detail is defined more than once for the given criteria. Please select a new pay band.".equals(exception.getMessage())) {
					xmlContents = prepareResponseXML("Pay detail is defined more than once for the given criteria. Please select a new pay band.");
					setResponseXML(response, xmlContents);				
				}else{
					xmlContents = prepareResponseXML("Unable to perform the transaction.");
					setResponseXML(response, xmlContents);
				}
            log.fatal("Exception occured in processCreate method of EmployeeSalaryAction : "+exception);
        }
    }

    
    /**
     * Method to fetch the predefined Earnings and Deductions for the Employees
     * @param employeeSalaryForm EmployeeSalaryForm
     * @param response HttpServletResponse
     * @param userProfile UserProfile
     */
    public void fetchEarningsAndDeductions(EmployeeSalaryForm employeeSalaryForm,HttpServletResponse response, UserProfile userProfile) throws Exception {

        String xmlContents		    = null;
        try{
            // The form's minimum amount serves as the basic amount handed to the service. It falls
            // back to the string "0.0" when empty.
            String basic =employeeSalaryForm.getMinimumAmount();
            if (Utilities.isNull(basic))
                basic = "0.0";
    		// A payscale period of 0 is sent when the form has none.
    		Long payscalePeriod	=	0L;
    		if(!Utilities.isNull(employeeSalaryForm.getPayscalePeriodSK())){
    			payscalePeriod = new Long(employeeSalaryForm.getPayscalePeriodSK());
    		}
       		EmployeeSalary employeeSalary = new EmployeeSalary();
       		employeeSalary = EmployeeSalaryHelper.toDomainObject(employeeSalaryForm, userProfile, HRMSProcessStatusEnum.DRAFT);
       		employeeSalary.setIsPension(false);
       		employeeSalary.setPayscalePeriodSK(payscalePeriod);
       		employeeSalary.setEarnings(new ArrayList<>());
       		employeeSalary.setDeductions(new ArrayList<>());
       		HashMap<String , ArrayList<EarningsAndDeductions>> hMap = EmployeeSalaryService.getInstance().fetchEarningsAndDeductions(employeeSalary, basic);
            // The map returned by the service is serialised directly. Any failure in this method
            // answers with the UNABLE_TO_FETCH code.
            xmlContents = XMLGenerationUtil.toXML(hMap);
            setResponseXML(response, xmlContents);
        }catch(Exception exception){
        	exception.printStackTrace();
            log.fatal("Exception occured in fetchEarningsAndDeductions method of EmployeeSalaryAction : "+exception);
            xmlContents = prepareResponseXML("UNABLE_TO_FETCH");
            setResponseXML(response, xmlContents);
        }

    }

    /**
     * Method to delete the Employee Record
     * @param employeeSalaryForm EmployeeSalaryForm
     * @param response HttpServletResponse
     */
    private void processDelete(EmployeeSalaryForm employeeSalaryForm, HttpServletResponse response){
        try{
             // Deletes by the salary key from the form. A missing or non-numeric key fails in
             // Long.valueOf and gets the generic error reply.
             EmployeeSalaryService.getInstance().delete(Long.valueOf(employeeSalaryForm.getEmployeeSalarySK()));
             setResponseXML(response,prepareResponseXML("EMPLOYEEDELETED"));
        }catch(Exception exception){
        	log.fatal("Exception occured in processDelete method of EmployeeSalaryAction : "+exception);
        	writeErrorResponse(response, "Unable to perform the transaction.");
        }
    }

    /**
     * Swallows and logs failures while writing, so handlers that declare no exceptions can still
     * report errors.
     */
    private void writeErrorResponse(HttpServletResponse response, String message){
        try{
            setResponseXML(response, prepareResponseXML(message));
        }catch(Exception exception){
            log.fatal("Exception occured while writing the response in EmployeeSalaryAction : "+exception);
        }
    }

   
	/**
	 * Runs three role checks against userProfile.getPmaRole() and stores each answer in the
	 * session as ADMIN_STATUS_TRUE or ADMIN_STATUS_FALSE. The first result goes under
	 * FORM_PARAM_VALUE_CHECK_ADMIN. The earnings and deductions results are stored under the same
	 * constants they query.
	 */
	private void checkAccessbility(HttpServletRequest request, UserProfile userProfile) throws Exception{
		String admin = null;
	    Boolean isAdmin = EmployeeSalaryService.getInstance().isAdministrator(EmployeeSalaryConstants.FORM_PARAM_VALUE_SALARY_ADMIN,userProfile.getPmaRole());
	    if (isAdmin){
			admin = EmployeeSalaryConstants.ADMIN_STATUS_TRUE;
		}else{
			admin = EmployeeSalaryConstants.ADMIN_STATUS_FALSE;
		}
	    request.getSession().setAttribute(EmployeeSalaryConstants.FORM_PARAM_VALUE_CHECK_ADMIN, admin);
	    isAdmin = EmployeeSalaryService.getInstance().isAdministrator(EmployeeSalaryConstants.FORM_PARAM_VALUE_SALARY_ADMIN_EARNINGS,userProfile.getPmaRole());
	    admin = null;
	    if (isAdmin){
			admin = EmployeeSalaryConstants.ADMIN_STATUS_TRUE;
		}else{
			admin = EmployeeSalaryConstants.ADMIN_STATUS_FALSE;
		}
	    request.getSession().setAttribute(EmployeeSalaryConstants.FORM_PARAM_VALUE_SALARY_ADMIN_EARNINGS, admin); 
	    isAdmin = EmployeeSalaryService.getInstance().isAdministrator(EmployeeSalaryConstants.FORM_PARAM_VALUE_SALARY_ADMIN_DEDUCTIONS,userProfile.getPmaRole());
	    admin = null;
	    if (isAdmin){
			admin = EmployeeSalaryConstants.ADMIN_STATUS_TRUE;
		}else{
			admin = EmployeeSalaryConstants.ADMIN_STATUS_FALSE;
		}
	    request.getSession().setAttribute(EmployeeSalaryConstants.FORM_PARAM_VALUE_SALARY_ADMIN_DEDUCTIONS, admin);   
	}
	
	
	/**
	 * Rebuilds a pay header from the form and asks the service to recompute it for the form's site
	 * and person. The pension flag is passed as the string "N", and the payscale period defaults
	 * to 0 when the form has none.
	 */
	private void reCalculate(EmployeeSalaryForm employeeSalaryForm,UserProfile userProfile, HttpServletResponse response) throws Exception{
		try{
			String xmlContents 			= null; 
			PayHeader payHeader			= EmployeeSalaryHelper.toDomainObjectForReCalculate(employeeSalaryForm,userProfile);
			String isPension			= "N";
			Long payscalePeriodSK		=	0L;
			if(!Utilities.isNull(employeeSalaryForm.getPayscalePeriodSK())){
				payscalePeriodSK = Long.valueOf(employeeSalaryForm.getPayscalePeriodSK());
			}
			payHeader.setPayscalePeriodSK(payscalePeriodSK);
			PayHeader header 			= EmployeeSalaryService.getInstance().fetchReCalculatePayDetail(payHeader,Long.valueOf(employeeSalaryForm.getSiteSK()),isPension,Long.valueOf(employeeSalaryForm.getPersonSK()));
			// The recomputed header is serialised whole for the page.
			xmlContents					= XMLGenerationUtil.toXML(header);
			setResponseXML(response, xmlContents);
		}catch(Exception exception){
			log.fatal("Exception in reCalculate : "+exception);
			exception.printStackTrace();
			// Only messages containing "No value defined for" are passed on in part. For example,
			// "Error: No value defined for HRA; retry" yields " No value defined for HRA", with
			// its leading space kept.
			if(exception.getMessage() != null && exception.getMessage().indexOf("No value defined for") != -1){
				// the text between ':' and ';' of the message is sent back as the error
				String message = exception.getMessage();
				String errorMessage = message.substring(message.indexOf(":") + 1	, message.indexOf(";"));
				// The regex renames any opening or closing message element to exception, so
				// "<message>x</message>" becomes "<exception>x</exception>". The lookahead needs a
				// space, slash or '>' after the name, so an element such as "messages" is left
				// alone.
				setResponseXML(response, prepareResponseXML(errorMessage).replaceAll("(</?)message(?=[\\s/>])", "$1exception"));
			}
			else
				setResponseXML(response, prepareResponseXML("Unable to perform recalculate."));
		}
	}
	
	
	/**
	 * Looks up approval history by the salary key under the fixed workflow code "HR_EMP_SALARY".
	 * Save, fetch, find and approval replies all rely on it.
	 */
	private String fetchApprovalHistory(EmployeeSalary employeeSalary,UserProfile profile) throws Exception{
		String approvalHistoryXML = null;
		WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();
	
		workflowRequestVO.setDocumentSK(employeeSalary.getEmployeeSalarySK());
		workflowRequestVO.setCode("HR_EMP_SALARY");
		approvalHistoryXML = WorkflowManager.getTransactionHistoryXML(workflowRequestVO);
		
		return approvalHistoryXML;
	}
	
	/**
	 * Computes one amount for the page. When the "id" parameter is "TA", the transport allowance
	 * path is used with a null PayHeader. Otherwise the pay detail for the earnings/deduction type
	 * key in the "sk" parameter is computed. The amount is formatted through displayMoney on its
	 * double value.
	 */
	private void CalculateTransportAllowance(EmployeeSalaryForm employeeSalaryForm,UserProfile userProfile, HttpServletResponse response, HttpServletRequest request) throws Exception{
		try {
			String edTypeSk=request.getParameter("sk");
			String id=request.getParameter("id");
			EmployeeSalary employeeSalary = EmployeeSalaryHelper.toDomainObject(employeeSalaryForm, userProfile, HRMSProcessStatusEnum.DRAFT);
		employeeSalary.setIsPension(false);	
		BigDecimal amount;
			if(!"TA".equals(id))
			amount = EmployeeSalaryService.getInstance().calculatePayDetail(employeeSalary, Utilities.convertToLong(edTypeSk));
		else
		{
			PayHeader payHeader = null;
			
			amount= EmployeeSalaryService.getInstance().calculateTransportAllowance(employeeSalary, payHeader, Long.valueOf(employeeSalaryForm.getPersonSK()));

		
		}
		setResponseXML(response, prepareResponseXML( Utilities.displayMoney(amount.doubleValue())));
	} catch (Exception e) {
		
		e.printStackTrace();
		String message = e.getMessage();
		// Same extraction as in reCalculate, but only when the first ';' comes after the first
		// ':'. For example, "a: No value defined for DA; b" yields " No value defined for DA".
		if(message != null && message.indexOf("No value defined for") != -1 && message.indexOf(";") > message.indexOf(":")){
			// the text between ':' and ';' of the message is sent back as the error
			String errorMessage = message.substring(message.indexOf(":") + 1	, message.indexOf(";"));
			setResponseXML(response, prepareResponseXML(errorMessage).replaceAll("(</?)message(?=[\\s/>])", "$1exception"));
		}
		else
			setResponseXML(response, prepareResponseXML(e.getLocalizedMessage()).replaceAll("(</?)message(?=[\\s/>])", "$1exception"));
	}
	}
	
	
	/**
	 * Unlike checkAccessbility, the payslip admin check goes by the user name, not the role. Its
	 * result is stored under the same constant that is queried.
	 */
	private void checkForPayslipAdmin(HttpServletRequest request, UserProfile userProfile) throws Exception{
		String admin = null;
	    Boolean isPayslipAdmin = EmployeeSalaryService.getInstance().isPayslipAdmin(EmployeeSalaryConstants.FORM_PARAM_VALUE_PAYSLIP_ADMIN,userProfile.getUserName());
	    if (isPayslipAdmin){
			admin = EmployeeSalaryConstants.ADMIN_STATUS_TRUE;
		}else{
			admin = EmployeeSalaryConstants.ADMIN_STATUS_FALSE;
		}
	    request.getSession().setAttribute(EmployeeSalaryConstants.FORM_PARAM_VALUE_PAYSLIP_ADMIN, admin);
	}

	/**
	 * Recalculates a batch of salaries built from the form. The service's boolean result maps to
	 * the RECALCULATED or RECALCULATION_ERROR codes, and any exception gets the generic message.
	 */
	private void recalculateAllActiveSalaries(EmployeeSalaryForm employeeSalaryForm, HttpServletRequest request, HttpServletResponse response) throws Exception{
		boolean status =true;
		try{
			ArrayList<EmployeeSalary> employeeSalaries = new ArrayList<EmployeeSalary>();
			// The empty list created above is replaced by the helper's list before use.
			employeeSalaries = EmployeeSalaryHelper.toDomainObjectForRecalculate(employeeSalaryForm);
			status = EmployeeSalaryService.getInstance().recalculateAllActiveSalaries(employeeSalaries);
			if(status)
				setResponseXML(response, prepareResponseXML("RECALCULATED"));
			else
				setResponseXML(response, prepareResponseXML("RECALCULATION_ERROR"));
		}catch(Exception e){
			e.printStackTrace();
			setResponseXML(response, prepareResponseXML("Unable to perform the transaction."));
		}
	}
}
