package com.htc.elcot.lpo.action;

import com.htc.elcot.lpo.constants.DispatchConstants;
import com.htc.elcot.lpo.form.DispatchForm;
import com.htc.elcot.lpo.helper.DispatchHelper;
import com.htc.elcot.lpo.service.DispatchService;
import com.htc.elcot.lpo.service.SendForDispatchService;
import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.components.db.CoordinationItem;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.list.StringList;
import com.htc.iia.framework.util.ExceptionHandler;
import com.htc.iia.framework.util.Utilities;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * DispatchAction handles the operations of the Dispatch activity.
 * It extends the BaseAction. On success of the business operation,
 * the request is forwarded to the jsp for display.
 *
 */
public class DispatchAction extends BaseAction {

	/** Logger */
	static final Logger log = Logger.getInstance(DispatchAction.class);

	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) throws Exception {
		String forwardPath = null;
		DispatchForm dipatchForm = (DispatchForm) form;
		HttpSession session = request.getSession(true);

		try {

			forwardPath = processCommand(dipatchForm, request, response, session);

		} catch (Exception e) {
			// Exceptions from processCommand are logged and turned into the framework's error
			// forward. The save methods catch their own exceptions, so only failures outside them
			// reach this point.
			log.fatal("Exception occured in the processCommand of DispatchAction : ", e);
			return ExceptionHandler.prepareException(request, mapping, e);
		}

		// A null forward means no command was given or none matched, and Struts then renders
		// nothing further.
		if(forwardPath == null)
			return null;
		else
			return mapping.findForward(forwardPath);
	}

	/**
	 * processCommand method does the actual business operation (like persisting the data,
	 * search etc). The operation is identified by the Cmd request parameter, or by the
	 * form's command when the parameter is absent.
	 *
	 */
	private String processCommand(DispatchForm form,
			HttpServletRequest request,	HttpServletResponse response,
			HttpSession session) throws Exception {

		String forwardPath = null;
		// The Cmd request parameter takes precedence over the command held in the form.
		String command = Utilities.isNull(request.getParameter("Cmd")) ? form.getCommand()
				                           : request.getParameter("Cmd");
		UserProfile userProfile = (UserProfile) session.getAttribute("userProfile");
		String companyID = userProfile.getCompanyID();
		CoordinationItem coordinationItem = null;
		String responseXML = "";

		if(!Utilities.isNull(command)) {

			// Navigation and selection commands are matched here regardless of case.
			if (command.equalsIgnoreCase("Last")||command.equalsIgnoreCase("PgUp")
					||command.equalsIgnoreCase("PgDown") || command.equalsIgnoreCase("First")||command.equalsIgnoreCase("Find") ||command.equalsIgnoreCase("Edit")) {

				coordinationItem = fetchDispatchListDetails(coordinationItem,
						request,command,companyID);
				if(coordinationItem != null) {
					DispatchHelper.toFormBean(form,coordinationItem,userProfile);
				} else {
					// When nothing was fetched, a fresh form replaces the submitted one, so the
					// page shows empty fields rather than values from the previous request.
					form = new DispatchForm();
				}
				request.setAttribute(DispatchConstants.DISPATCH_FORM, form);
				forwardPath = "success";
			} else if("sendForDispatch".equals(command)){
				// An empty "from" value selects the save path without a "to" value, and any other
				// value selects the full dispatch path.
				if(Utilities.isNull(form.getFrom())){
					processDispatchWithoutTo(form, request,
							response, userProfile);
				}else{
					processDispatch(form, request,
							response, userProfile);
				}
				
				// Both save paths set their own Message and never throw, so the list is always
				// reloaded.
				forwardPath = "Find";
			} else if("notForDispatch".equals(command)){
				processNotForDispatch(form, request,
						response, userProfile);
				forwardPath = "Find";
			}


			// Every command other than exactly "Edit" resets Preselect to 1. Edit keeps a
			// Preselect already present on the request and falls back to 1 otherwise.
			if (!"Edit".equals(command)){
				request.setAttribute("Preselect", new Integer("1"));
			}

			if ("Edit".equals(command)){
				request.setAttribute("Preselect", (request.getAttribute("Preselect") != null)?((Integer) request.getAttribute("Preselect")):new Integer(1));
			}
		}
		return forwardPath;
	}


	/**
	 * Fetching details of coordinationItem based on selection in list screen and
	 * store them in corresponding domain object
	 *
	 * @param coordinationItem
	 * @param request
	 * @param command
	 * @param companyID
	 * @return the fetched coordination item, or the given one when nothing is selected
	 * @throws Exception
	 */
	private CoordinationItem fetchDispatchListDetails(
			CoordinationItem coordinationItem, HttpServletRequest request,
			String command,String companyID) throws Exception {

		HttpSession session = request.getSession();
		request.getParameter("instrumentStatus");
		int count =0;
		// Nothing is fetched unless the list framework reports a Count above zero. In that case
		// the item passed in is returned unchanged, and the caller passes null.
		if(request.getAttribute("Count")!=null){
			count = (Integer) request.getAttribute("Count");
			if(count>0){
				if (command.equalsIgnoreCase("Last")||command.equalsIgnoreCase("PgUp")
						||command.equalsIgnoreCase("PgDown") || command.equalsIgnoreCase("First")) {
					coordinationItem = setData(coordinationItem,request);
				}
				else {
					// In this screen's selection row, field 2 holds the coordination item key.
					String selectedSK = this.getSelectedData(session,2);
					Long coordinationItemsSK = Utilities.isNull(selectedSK) ? null : new Long(selectedSK);

					if (coordinationItemsSK != null && coordinationItemsSK > 0) {
						CoordinationItem coordinationItemFileRef  = new CoordinationItem();
						// This takes two lookups. The second fetches the item named by getCiSK of
						// the first and copies its ID as the file reference. For example, if item
						// 500 has ciSK 120, item 500's file reference becomes the ID of item 120.
						coordinationItem = DispatchService.getInstance().fetchCoordinationItem(coordinationItemsSK);
						coordinationItemFileRef = DispatchService.getInstance().fetchCoordinationItem(coordinationItem.getCiSK());
						coordinationItem.setFileReference(coordinationItemFileRef.getCoordinationItemID());
					}
				}
			}
		}
		return coordinationItem;
	}

	/**
	 * This method will be used to get the data from the session is selected from
	 * grid in list screen
	 * @param session
	 * @param value index of the value in the selected data
	 * @return the selected value, or an empty string
	 */
	private String getSelectedData(HttpSession session, int value){

		String selectedData=(String)session.getAttribute("SelectedName");
		String selectedValue="" ;
		// A selection of "0" counts as no selection. Otherwise the row needs at least value + 1
		// comma-separated fields.
		if(!Utilities.isNull(selectedData)&& !selectedData.trim().equals("0"))
		{
			String[] data=selectedData.split(",");
			if(!Utilities.isNull(data[value]))
			{
				selectedValue= data[value];
			}
		}
		return selectedValue;
	}

	/**
	 * Fetching required data for coordinatoinItem when page navigation(first,last,pgup,pgdo)
	 * is used.
	 * @param coordinationItem
	 * @param request
	 * @return the fetched coordination item, or the given one when no data is present
	 * @throws Exception
	 */
	private CoordinationItem setData(CoordinationItem coordinationItem,HttpServletRequest request) throws Exception {
		StringList lookupList = (StringList)request.getAttribute("Data");
		if( lookupList != null && lookupList.getList().size()>0){
			// Column 2 of the first row of "Data" holds the coordination item key, matching field
			// 2 of the selection row.
			String coordinationItemSK = lookupList.getRowValue(0,2);
			if(!Utilities.isNull(coordinationItemSK)){
				CoordinationItem coordinationItemFileRef  = new CoordinationItem();
				coordinationItem = DispatchService.getInstance().fetchCoordinationItem(Long.valueOf(coordinationItemSK));
				coordinationItemFileRef = DispatchService.getInstance().fetchCoordinationItem(coordinationItem.getCiSK());
				coordinationItem.setFileReference(coordinationItemFileRef.getCoordinationItemID());
			}
		}
		return coordinationItem;
	}

	/**
	 * This method updates coordination item details when operation is Dispatch
	 * @param form
	 * @param request
	 * @param response
	 * @param userProfile
	 * @throws Exception
	 */
	private void processDispatch(DispatchForm form,
			HttpServletRequest request,	HttpServletResponse response,
			UserProfile userProfile) throws Exception{

		try{
            CoordinationItem coordinationItem = new CoordinationItem();
			DispatchHelper.toDomainObjectForDispatch(request,form, coordinationItem, userProfile);
			SendForDispatchService.getInstance().saveCoordinationItem(coordinationItem,userProfile.getPrsSK());
			request.setAttribute("Message", "Dispatched successfully.");
		}catch(Exception e){
			// The exception is swallowed and only reported through Message, so the caller goes on
			// to the "Find" forward.
			request.setAttribute("Message", "Unable to perform the transaction.");
		}

	}

	/**
	 * This method updates coordination item details when operation is Not To Dispatch
	 * @param form
	 * @param request
	 * @param response
	 * @param userProfile
	 * @throws Exception
	 */
	private void processNotForDispatch(DispatchForm form,
			HttpServletRequest request,	HttpServletResponse response,
			UserProfile userProfile) throws Exception{

		try{
			CoordinationItem coordinationItem = new CoordinationItem();
			DispatchHelper.toDomainObjectForNotToDispatch(form, coordinationItem, userProfile);
			
			SendForDispatchService.getInstance().saveForNotToDispatch(coordinationItem,userProfile.getPrsSK());

			request.setAttribute("Message", "Transaction completed successfully.");
		}catch(Exception e){
			request.setAttribute("Message", "Unable to perform the transaction.");
		}

	}
	
	/**
	 * This method updates coordination item details when operation is Dispatch and no
	 * "from" value is given on the form
	 * @param form
	 * @param request
	 * @param response
	 * @param userProfile
	 * @throws Exception
	 */
	private void processDispatchWithoutTo(DispatchForm form,
			HttpServletRequest request,	HttpServletResponse response,
			UserProfile userProfile) throws Exception{

		try{
            CoordinationItem coordinationItem = new CoordinationItem();
			DispatchHelper.toDomainObjectForDispatchWithoutTo(request,form, coordinationItem, userProfile);
			SendForDispatchService.getInstance().saveForDispatchWithoutTo(coordinationItem,userProfile.getPrsSK());
			
			request.setAttribute("Message", "Dispatched successfully.");
		}catch(Exception e){
			e.printStackTrace();
			request.setAttribute("Message", "Unable to perform the transaction.");
		}

	}

}
