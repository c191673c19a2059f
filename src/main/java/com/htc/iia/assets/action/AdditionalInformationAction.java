/*
 * Struts action that saves the values of extended attributes posted as XML. "saveValue" parses the
 * "hdnXML" parameter into ExatExtendedAttribute entries and updates the stored row of each one
 * through AssetMasterService. The row is first fetched by its key and merged with the posted
 * entry, and the action then forwards to "Find". "find", any other command, or no command at all
 * forwards to "success". Errors are never rethrown: message attributes are set on the request and
 * the forward falls back to "success".
 */
package com.htc.iia.assets.action;

import com.htc.iia.assets.db.ExatExtendedAttribute;
import com.htc.iia.assets.helper.AssetMasterHelper;
import com.htc.iia.assets.service.AssetMasterService;
import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.Utilities;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * 
 *  This class contains the method, whose responsibility is to save the 
 *  Additional attributes.
 */

public class AdditionalInformationAction extends BaseAction {

	/** Static field to hold reference to object of log. */
	private static final Logger log = Logger.getInstance(AdditionalInformationAction.class);
	
	public ActionForward execute(ActionMapping actionMapping, ActionForm actionForm, HttpServletRequest request,
			HttpServletResponse response) throws Exception {

		log.info("******Inside AdditionalInformationAction action*********");
		String forwardString = "success";
		try {
			ExatExtendedAttribute extendedAttribute = new ExatExtendedAttribute();
			UserProfile userProfile = (UserProfile) request.getSession().getAttribute("userProfile");
			
			String command = request.getParameter("Cmd");
			
			log.info("Command ---- > " + command);
			
			// When Utilities.isNull reports no command, processCommand is skipped and the default
			// "success" forward is used.
			if(!Utilities.isNull(command)){
				forwardString = processCommand(request, extendedAttribute, command, userProfile);
			}
			
		} catch (Exception exp) {
			exp.printStackTrace();
			// Message carries a resource key and MessageValue the exception's localized text;
			// forwardString is still "success" because processCommand did not return.
			request.setAttribute("Message","Label.TransactionError");
			request.setAttribute("MessageValue", exp.getLocalizedMessage() );
		}

		return actionMapping.findForward(forwardString);
	}

	/**
	 * This method is use to identify the actions from the jsp
	 * 
	 * @param request
	 *            - HttpServletRequest
	 * @param extendedAttribute
	 *            - extendedAttribute Entity 
	 * @param command
	 *            - Command
	 * @param profile
	 *            - UserProfile
	 * @return - String
	 * @throws Exception
	 */
	private String processCommand(HttpServletRequest request, ExatExtendedAttribute extendedAttribute, String command,
			UserProfile profile)throws Exception {

		String forwardCommand = "success";
		// Commands are matched case-sensitively here, so only the exact string "saveValue" saves.
		if ("saveValue".equals(command)) {
			saveAddInfo(extendedAttribute, profile, request);
			// "Find" must exist as a forward name in the action mapping for the page reached after
			// a save.
			forwardCommand = "Find";

		}else if("find".equals(command)){
			forwardCommand = "success";
		}
		return forwardCommand;
	}

	/** 
	 * This method is use to save the Additional Information
	 * @param entity
	 * @param profile
	 * @param request
	 * @throws Exception
	 */
	private void saveAddInfo(ExatExtendedAttribute entity, UserProfile profile, HttpServletRequest request)
			throws Exception {
		
		AssetMasterService service = getAssetMasterService();
		
		ExatExtendedAttribute extAttributeDest = new ExatExtendedAttribute();
		
		String XMLString = request.getParameter("hdnXML");
		log.info("Ext attribute XML ---- > " + XMLString);
		
		ArrayList<ExatExtendedAttribute> extAttributes = AssetMasterHelper.getXMLToEntity(XMLString);
		
		for (ExatExtendedAttribute extAttributeSrc : extAttributes) {
			
			// Each posted entry is looked up by its extended attribute key, so an unknown key
			// fails inside the service and stops the loop.
			extAttributeDest = service.fetchExatExtendedAttribute(extAttributeSrc
					.getExtendedAttributeSK());
			
			// The creator and creation date of the stored row are copied onto the posted entry
			// before the helper merges it into the stored row with the profile.
			extAttributeSrc.setUserCreated( extAttributeDest.getUserCreated());
			extAttributeSrc.setDateCreated( extAttributeDest.getDateCreated());
			
			AssetMasterHelper.toExtendedAttributeValueEntity(extAttributeDest, extAttributeSrc,
					profile);
			
			// The stored row, not the parsed entry, is updated, one call per entry; an exception
			// here ends the loop before the completion message is set.
			service.updateExtAttributeValue(extAttributeDest);
		}

		// Set only after every entry has been updated.
		request.setAttribute("Message","Label.TransactionCompleted");
	}

	/**
	 * @return AssetMasterService - AssetMasterService
	 */
	private static AssetMasterService getAssetMasterService() {
		return AssetMasterService.getInstance();
	}

}
