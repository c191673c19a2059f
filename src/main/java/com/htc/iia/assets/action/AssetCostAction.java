package com.htc.iia.assets.action;

import com.htc.iia.assets.constants.AssetMasterConstants;
import com.htc.iia.assets.db.AssetCostChange;
import com.htc.iia.assets.helper.AssetMasterHelper;
import com.htc.iia.assets.service.AssetMasterService;
import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.list.StringList;
import com.htc.iia.framework.util.Utilities;

import java.util.HashMap;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * AssetCostAction. This class contains the method, whose responsibility are to get the
 * details of Asset Cost Change transaction. 
 */

public class AssetCostAction extends BaseAction {

	
	/** Static field to hold reference to object of log. */
	private static final Logger log = Logger.getInstance(AssetCostAction.class);

	/**
	 * This method accepts the user request and fetches Asset Cost Change Details,
	 * based on which it returns an ActionForward(success, failure, exception)
	 * which in turn may redirect to another action or jsp.
	 * 
	 * @param mapping -
	 *            The ActionMapping used to select this instance
	 * @param form -
	 *            The ActionForm bean for this request (if any)
	 * @param request -
	 *            The HTTP request we are processing
	 * @param response -
	 *            The HTTP response we are creating
	 * @return ActionForward - action.
	 * @throws ServletException -
	 *             exception
	 * @throws Exception -
	 *             Exception
	 */

	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws ServletException, Exception {
		String forwardPath = "success";		
		HttpSession session = request.getSession();	
		String command = request.getParameter(AssetMasterConstants.FORM_PARAM_NAME_CMD);

		UserProfile profile = (UserProfile) session.getAttribute("userProfile");
		
		log.info("Command inside asset cost change action --- > " + command);
		
		try {

			if (!Utilities.isNull(command)) {
				forwardPath = processCommand(request, command, profile);
			}
						
			if ("Find".equals(forwardPath) && request.getAttribute("Message") == null) {
				request.setAttribute("Message","Label.TransactionCompleted");
			}

		} catch (Exception exception) {
			exception.printStackTrace();
			request.setAttribute("Message","Label.TransactionError");
			request.setAttribute("MessageValue", exception.getLocalizedMessage() );
		}

		return mapping.findForward(forwardPath);
	}

	/**
	 * This method is use to identify the actions from the jsp
	 * 
	 * @param request
	 *            - HttpServletRequest
	 * @param command
	 *            - Command
	 * @param profile
	 *            - UserProfile
	 * @return - String
	 * @throws Exception
	 */
	private String processCommand(HttpServletRequest request, String command, UserProfile profile) throws Exception {

		HttpSession session = request.getSession();
		AssetCostChange assetCostChange = new AssetCostChange();
		String forwardCommand = "success";
		HashMap<String, String> assetCostMappings = AssetMasterConstants
				.getAssetCostChangeMapping();

		AssetMasterService service = getAssetMasterService();
		try {

			if (!("Add".equals(command))
					&& !("Delete".equals(command))
					&& !("Save".equals(command))) {
				assetCostChange = fetchAssetCostChange(service, request,
						command);
				request.setAttribute(AssetMasterConstants.ASSET_TRANSFER_DETAILS, assetCostChange);

			}

			if ("Add".equals(command)) {
				request.removeAttribute(AssetMasterConstants.ASSET_TRANSFER_DETAILS);
			}

			else if ("Delete".equals(command)) {
				Long assetCostSK = AssetMasterHelper.getAssetCostSK(session);
				assetCostChange.setAssetCostChangeSK(assetCostSK);
				assetCostChange.setCompanyID(profile.getCompanyID());
				service.deleteAssetCostChange(assetCostChange);
				forwardCommand = "Find";
				request.setAttribute("Message","Label.DeletedSuccessfully");
			}

			else if ("Save".equals(command)) {
				AssetMasterHelper.toAssetCostEntity(request, assetCostChange,
						assetCostMappings);

				saveAssetRecord(request, service, assetCostChange, profile);
				forwardCommand = "Find";
				request.setAttribute("Message","Label.TransactionCompleted");
			}
			if (!("Edit".equals(command))) {
				request.setAttribute("Preselect", new Integer("1"));
			}

		} catch (Exception exception) {
			exception.printStackTrace();
			if ("Delete".equals(command)) {
				throw new Exception(" Unable to delete the record as child record exists. ");
			}
			throw new Exception(" Unable to save the record as duplicate record exists. ");
		}
		log.info("forwardCommand --- > " + forwardCommand);
		return forwardCommand;
	}

	/**
	 * @param request -
	 *            HttpServletRequest
	 * @param service -
	 *            AssetMasterService
	 * @param assetCostChange -
	 *            AssetCostChange Entity class
	 * @param userProfile -
	 *            UserProfile
	 * @throws Exception -
	 *             Exception
	 */
	private void saveAssetRecord(HttpServletRequest request, AssetMasterService service,
			AssetCostChange assetCostChange, UserProfile userProfile) throws Exception {

		assetCostChange.setCompanyID(userProfile.getCompanyID());
		assetCostChange = service.saveAssetCostChange(assetCostChange, userProfile.getUserName());
		assetCostChange = service.fetchAssetCostChange(assetCostChange.getAssetCostChangeSK());
		request.setAttribute(AssetMasterConstants.ASSET_TRANSFER_DETAILS, assetCostChange);
	}

	/**
	 * This method is use fetch Asset Cost change for update or Delete 
	 * @param service - AssetMasterService
	 * @param request - HttpServletRequest
	 * @param command - Command
	 * @return - AssetCostChange
	 * @throws Exception -
	 *             Exception
	 */
	private AssetCostChange fetchAssetCostChange(AssetMasterService service, HttpServletRequest request,
			String command) throws Exception {

		AssetCostChange assetCostChange = new AssetCostChange();
		HttpSession session = request.getSession();
		try {
			
			if (!("Edit".equals(command))) {

				StringList lookupList = (StringList)request.getAttribute("Data");
				
				if (lookupList.getListSize() > 0) {
					AssetMasterHelper.getAssetCostEnityFromStringList(lookupList, assetCostChange);
				}
				
			} else {

				Long assetCostChangeSK = AssetMasterHelper.getAssetCostSK(session);
				assetCostChange = service.fetchAssetCostChange(assetCostChangeSK);
			}

			return assetCostChange;

		} catch (Exception e) {
			e.printStackTrace();
			throw new Exception(" Record Does not Exists. ");
			
		}
	}

	/**
	 * @return AssetMasterService - AssetMasterService
	 */
	private static AssetMasterService getAssetMasterService() {

		return AssetMasterService.getInstance();
	}
}
