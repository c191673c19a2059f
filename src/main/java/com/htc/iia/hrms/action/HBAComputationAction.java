package com.htc.iia.hrms.action;

import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.util.XMLGenerationUtil;
import com.htc.iia.hrms.db.HBAComputation;
import com.htc.iia.hrms.form.HBAComputationForm;
import com.htc.iia.hrms.helper.LoansandAdvancesHelper;
import com.htc.iia.hrms.service.LoansandAdvancesService;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class HBAComputationAction extends BaseAction {

  static final Logger log = Logger.getInstance(HBAComputationAction.class);

  /**
   * This method will be invoked from dispatcher servlet to process the saveHBAcomputation
   * 
   * 
   */
  public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request,
      HttpServletResponse response) throws Exception {

	  System.out.println("*********** HBA ACTION **************");
    String forwardPath = null;
    HBAComputation hbaComputation = null;
    String command = request.getParameter("command");
    UserProfile userProfile =
        (UserProfile) request.getSession().getAttribute("userProfile");
    HBAComputationForm hbaComputationForm = (HBAComputationForm) form;

    try {
      if (!Utilities.isNull(command)) {
        hbaComputation = new HBAComputation();

        if ("save".equals(command)) {
          log.debug("command -------->" + command);
          return saveHbaComputation(hbaComputationForm, hbaComputation, userProfile, request,
              response);
        }
      }
    } catch (Exception exception) {
      exception.printStackTrace();

    }
    
    return mapping.findForward(forwardPath);
  }

  /**
	 * 
	 * This method persists the HBA Computaion form details to database
	 * through other service classes
	 * 
	 * @param hbaComputationForm
	 *        		form bean for HBAComputation details
	 * @param hbaComputation
	 * 			domain object
	 * @param userProfile
	 * 			logged-in userprofile
	 * @param request
	 * 			receive request from application layer
	 * @param response
	 * 			send response to application
	 * 
	 * @throws Exception
	 * 
	 */
  private ActionForward saveHbaComputation(HBAComputationForm hbaComputationForm,
      HBAComputation hbaComputation, UserProfile userProfile, HttpServletRequest request,
      HttpServletResponse response) throws Exception {

    String responseXML = null;
    try {

      log.debug("Saving the Record");
      // set the User Profile to form bean
      setUserProfile(hbaComputationForm, userProfile);

      // convert the form data to domain object
      LoansandAdvancesHelper.toDomainObjectForHBAComputation(hbaComputationForm, hbaComputation);
      log.info("----HBA SK ------>" + hbaComputationForm.getHbaComputationSk());

      // persist the Domain object through service class
      hbaComputation = LoansandAdvancesService.getInstance().saveHBAComputation(hbaComputation);

      // Convert the domain object data to formbean
      LoansandAdvancesHelper.toFormBeanForHBAComputation(hbaComputationForm, hbaComputation);

      hbaComputationForm.setMessage("Transaction completed successfully");
      // X M L generation
      responseXML = XMLGenerationUtil.toXML(hbaComputationForm);
      setResponseXML(response, responseXML);
      request.setAttribute("Message", "Transaction completed successfully");
    } catch (Exception exception) {
      exception.printStackTrace();
      HBAComputationForm hbaForm = new HBAComputationForm();
      hbaForm.setMessage("Unable to complete the transaction.");
      responseXML = XMLGenerationUtil.toXML(hbaForm);
      setResponseXML(response, responseXML);
      request.setAttribute("Message", "Unable to complete the transaction.");
    }

    return null;
  }

  /**
	 * 
	 * This method will set user profile details into the form bean
	 * 
	 * @param hbaComputationForm
	 * 				form bean for HbaComputation
	 * @param userProfile
	 * 			  logged-in userprofile
	 * 
	 * @throws Exception
	 * 
	 */
  private void setUserProfile(HBAComputationForm hbaComputationForm, UserProfile userProfile)
      throws Exception {

    log.debug("Setting user profile");
    if (userProfile == null) {
      log.debug("user profile is null");
      throw new Exception("User profile is null");
    }

    if (Utilities.isNull(hbaComputationForm.getHbaComputationSk())) {
      hbaComputationForm.setUserCreated(userProfile.getUserName());
      hbaComputationForm.setCompanyID(userProfile.getCompanyID());
      hbaComputationForm.setDateCreated(Utilities.getDateFromTimestamp(Utilities.now()));

    } else {

      if (!Utilities.isNull(hbaComputationForm.getHbaComputationSk())) {
        hbaComputationForm.setUserModified(userProfile.getUserName());
      }
    }
    log.debug("user profile set");
  }
  
}
