/*
 * Handles the Form 5A screen by dispatching on the lowercase cmd request parameter. Save and
 * update build a header from the form plus a list of detail rows, save them through the service
 * and return the saved header as XML. Search returns a site's pay periods as XML, searchsave
 * fetches the header for a field station and pay period, and Find just forwards to the list page.
 * Only Find yields a forward path; the others write their reply straight into the response. Any
 * exception is logged in execute and written back as exception XML.
 */
package com.htc.iia.payroll.action;

import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.util.XMLGenerationUtil;
import com.htc.iia.payroll.db.Form5ADetail;
import com.htc.iia.payroll.db.Form5AHeader;
import com.htc.iia.payroll.form.Form5AForm;
import com.htc.iia.payroll.helper.Form5AHelper;
import com.htc.iia.payroll.service.Form5AService;

import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class Form5AAction extends BaseAction {
	private static final Logger log = Logger.getInstance(Form5AAction.class);
	
	public ActionForward execute(ActionMapping mapping,ActionForm form, HttpServletRequest request, 
									HttpServletResponse response) throws Exception {
		
		String forwardPath = null;		
		Form5AForm form5AForm = (Form5AForm)form;
		
		try {
			forwardPath = processCommand(form5AForm, request, response);
		} catch (Exception e) {
			log.fatal("Exception accoured in the execute method of Form5A Action" + e.getMessage());
			e.printStackTrace();
			// Message tags in the error XML become exception tags, and forwardPath stays null.
			setResponseXML(response, prepareResponseXML(e.getLocalizedMessage()).replaceAll("(</?)message(?=[\\s/>])", "$1exception"));
		
		}

		// forwardPath is null for every command but Find, and after an error, because the reply is
		// already in the response.
		return mapping.findForward(forwardPath);
	}
	
	/*
	 * Method for processing the Form 5AAction
	 */
	private String processCommand (Form5AForm form5AForm, HttpServletRequest request, HttpServletResponse response)throws Exception{	
		String forwardPath = null; 
		String command = request.getParameter("cmd");
		UserProfile userProfile = (UserProfile)request.getSession().getAttribute("userProfile");
		System.out.println("---------------->>>>>"+command);
		if(!Utilities.isNull(command) && "save".equals(command)){
				
			Form5AHeader form5AHeaderDomain = new Form5AHeader();	
			System.out.println("inside save");
			// The helper fills the header from the form, and the detail rows are built with the
			// command passed through. The service returns the header that is then marked success
			// and serialised.
			Form5AHelper.toDomainObject(form5AForm, form5AHeaderDomain, userProfile);

			ArrayList<Form5ADetail> form5ADetail = Form5AHelper.setForm5ATaxDetails(form5AForm, userProfile, command);
			form5AHeaderDomain = Form5AService.getInstance().saveForm5ADetail(form5ADetail, form5AHeaderDomain);
						
			form5AHeaderDomain.setMessage("success");
			String responseXML = null;
			responseXML = XMLGenerationUtil.toXML(form5AHeaderDomain);
			System.out.println(responseXML);
			setResponseXML(response, responseXML);
			
		} else if (!Utilities.isNull(command) && "Find".equals(command)){
			System.out.println("inside find");
			forwardPath = "list";
		} else if (!Utilities.isNull(command) && "search".equals(command)){
			System.out.println("inside search");
			// The site key arrives as steSK and is passed to the pay period query under the key
			// siteSK.
			String param = request.getParameter("steSK");
			HashMap hmap = new HashMap();
			hmap.put("siteSK", param);
			ArrayList payPeriodList = Form5AService.getInstance().fetchPayPeriod(hmap);

			String responseXML = null;
			responseXML = XMLGenerationUtil.toXML(payPeriodList);

			setResponseXML(response, responseXML);

		} else if (!Utilities.isNull(command) && "update".equals(command)) {								
				System.out.println("inside update");
				Form5AHeader form5AHeaderDomain = new Form5AHeader();
				Form5AHelper.toDomainObject(form5AForm, form5AHeaderDomain, userProfile);

				ArrayList<Form5ADetail> form5ADetail = Form5AHelper.setForm5ATaxDetails(form5AForm, userProfile, command);
				// Update differs from save by attaching the detail rows to the returned header
				// instead of setting a success message, so the XML carries the rows.
				form5AHeaderDomain = Form5AService.getInstance().saveForm5ADetail(form5ADetail, form5AHeaderDomain);
											
				form5AHeaderDomain.setForm5ADetail(form5ADetail);
				String responseXML = null;
				responseXML = XMLGenerationUtil.toXML(form5AHeaderDomain);
				setResponseXML(response, responseXML);

		} else if (!Utilities.isNull(command) && "searchsave".equals(command))
		{
			System.out.println("inside search save"+form5AForm.getFieldStationSK()+"--"+form5AForm.getPayPeriodSK());
			Form5AHeader form5AHeaderDomain=null;
			HashMap hmap = new HashMap();
			// The header lookup is keyed by the form's field station and pay period.
			hmap.put("fieldStationSK", form5AForm.getFieldStationSK());
			hmap.put("payPeriodSK", form5AForm.getPayPeriodSK());
			
			form5AHeaderDomain = Form5AService.getInstance().fetchForm5AHeader(hmap);
			System.out.println("@@@@@@@@@22"+form5AHeaderDomain.getChallanChequeDate());
			String responseXML = null;
			responseXML = XMLGenerationUtil.toXML(form5AHeaderDomain);
			System.out.println(responseXML);
			setResponseXML(response, responseXML);
			
		}
		return forwardPath;
	}
}
