package com.htc.iia.hrms.action;

import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.ExceptionHandler;
import com.htc.iia.framework.util.XMLGenerationUtil;
import com.htc.iia.hrms.db.LoanEDType;
import com.htc.iia.hrms.db.LoanTypeGeneralLedger;
import com.htc.iia.hrms.form.LoanDefinitionGLAssignmentForm;
import com.htc.iia.hrms.helper.LoandefinitionHelper;
import com.htc.iia.hrms.service.LoandefinitionGlassignmentService;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * 
 * This class is used to process the GL Assignment search and saving operations
 *
 * @see BaseAction
 * 
 */
public class GLAssignmentAction extends BaseAction {

  static final Logger log = Logger.getInstance(GLAssignmentAction.class);

  /**
   * 
   * This method is used to carry WEB interface event to the processing
   * 
   * @param mapping - ActionMapping
   * @param form - ActionForm
   * @param request - HttpServletRequest
   * @param response - HttpServletResponse
   * 
   * @return ActionForward
   * 
   * @throws Exception
   * 
   */
  public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request,
      HttpServletResponse response) throws Exception {

    String forwardPath = null;
    LoanDefinitionGLAssignmentForm glAssignmentForm = (LoanDefinitionGLAssignmentForm) form;
    log.debug("inside action class");

    try {
      // Process the command
      forwardPath = processCommand(glAssignmentForm, request, response);
    } catch (Exception exception) {
      log.fatal("Exception occured in the execute method of Action: GlAssignmentAction", exception);
      return ExceptionHandler.prepareException(request, mapping, exception);
    }

    return mapping.findForward(forwardPath);
  }

  /**
   * 
   * This method is used to process the GL Assignment save and search commands
   * 
   * @param form - LoanDefinitionGLAssignmentForm
   * @param request - HttpServletRequest
   * @param response - HttpServletResponse
   * 
   * @throws Exception
   * 
   */
  private String processCommand(LoanDefinitionGLAssignmentForm form,
      HttpServletRequest request, HttpServletResponse response) throws Exception {

    String forwardPath = null;
    // Get value from url
    String loanTypeSK = request.getParameter("loanTypeSK");

    // Get user profile of logged-in user
    UserProfile userProfile =
        (UserProfile) request.getSession().getAttribute("userProfile");

    if (userProfile == null) {
      throw new Exception("User profile is null");
    }

    // to check wheather command is from form or from request
    String command = (form.getCommand() != null) ? form.getCommand()
        : request.getParameter("Cmd");
    if ("save".equals(command)) {
      // saving operation performed
      saveGLAssignmentDetails(form, request, response, userProfile);
    } else if (command.equalsIgnoreCase("search")) {
      searchLoanDefinitionInfo(request, response, loanTypeSK, userProfile);
      forwardPath = "success";
    }

    return forwardPath;

  }

  /**
   * This method is used to search for the GL assignment and ED type details of a loan type
   * 
   * @param request - HttpServletRequest
   * @param response - HttpServletResponse
   * @param loanTypeSK - loan type key
   * @param userProfile - UserProfile
   * 
   * @throws Exception
   */
  private void searchLoanDefinitionInfo(HttpServletRequest request, HttpServletResponse response,
      String loanTypeSK, UserProfile userProfile) throws Exception {
    // get value from url
    String loanTypeDescription = request.getParameter("LoanTypeDescription");

    ArrayList loanTypeGLassignmentList =
        LoandefinitionGlassignmentService.getInstance().search(loanTypeSK);
    if (loanTypeGLassignmentList != null && loanTypeGLassignmentList.size() > 0) {
      // set the arraylist as a formbean to show details from request using arraylist tag in user
      // interface
      request.setAttribute("LoanDefinition", loanTypeGLassignmentList);
    }

    // search for ED type details for the loan type and company
    ArrayList edTypeList = LoandefinitionGlassignmentService.getInstance()
        .searchEdTypeDetail(loanTypeSK, userProfile.getCompanyID());
    if (edTypeList != null && edTypeList.size() > 0) {
      request.setAttribute("edTypeDetail", edTypeList);
    }

    log.debug("edType size" + edTypeList.size());
    request.setAttribute("loanType", loanTypeDescription);
  }

  /**
   * This method persists the EDType details and other general ledger into database through other
   * service class
   * 
   * @param form form bean for GL Assignment details
   * @param request request Object
   * @param response response object
   * @param userProfile logged-in userprofile
   * 
   * @throws Exception
   */
  public void saveGLAssignmentDetails(LoanDefinitionGLAssignmentForm form,
      HttpServletRequest request, HttpServletResponse response, UserProfile userProfile)
      throws Exception {

    // get value from url
    String loanTypeSK = request.getParameter("loanTypeSK");

    // initialization
    String responseXML = "";
    String edTypeSK = request.getParameter("hdnEdTypeSK");

    // domain declaration
    LoanTypeGeneralLedger loanTypeGeneralLedger = null;
    ArrayList<LoanTypeGeneralLedger> loanTypeGLassignmentList =
        new ArrayList<LoanTypeGeneralLedger>();


    LoanEDType loanEDType = new LoanEDType();

    // set values to form bean
    form.setLoanTypeSK(loanTypeSK);

    // EDType selected
    if (edTypeSK != null) {
      if (loanTypeSK != null) {
        // convert the loan ed type to domain object
        loanEDType = LoandefinitionHelper.toDomainObjectForEdTypeDetails(form, userProfile, request,
            loanEDType, loanTypeSK, edTypeSK);

        // convert General Ledger details to arraylist bean
        loanTypeGLassignmentList =
            LoandefinitionHelper.toDomainObjectForLoanTypeGeneralLedgerDetails(form, userProfile,
                request, loanTypeGeneralLedger);
        XMLGenerationUtil.toXML(loanTypeGLassignmentList);

        // persist the form data into database
        loanTypeGLassignmentList =
            LoandefinitionGlassignmentService.getInstance().save(loanTypeGLassignmentList,
                loanEDType);

        // generate the xml
        responseXML = XMLGenerationUtil.toXML(loanTypeGLassignmentList);

        log.debug("responseXMLresponseXML=======>" + responseXML);
        // set to user interface using response
        setResponseXML(response, responseXML);
      }
    }
  }

}
