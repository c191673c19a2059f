/*
 * Handles the asset transfer screen: the command parameter selects finding, saving, editing or
 * clearing a transfer, and processCommand returns the name of the forward to use. A save is
 * refused when its transfer date sorts before the date in the first row of the stored,
 * date-ordered transfers for that asset, and the previous source location is handed back for
 * display; otherwise it is saved and the Find forward is used. When an error occurs it becomes
 * request messages and the forward stays success.
 */
package com.htc.iia.assets.action;

import com.htc.iia.assets.constants.AssetMasterConstants;
import com.htc.iia.assets.db.AssetTransfer;
import com.htc.iia.assets.form.AssetTransferForm;
import com.htc.iia.assets.helper.AssetMasterHelper;
import com.htc.iia.assets.service.AssetMasterService;
import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.list.StringList;
import com.htc.iia.framework.util.Utilities;

import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class AssetTransferAction extends BaseAction {

	private static final Logger log = Logger.getInstance(AssetTransferAction.class);
	
	@Override
	public ActionForward execute( ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response ) throws ServletException, Exception {
		
		String forwardString = "success";
		AssetTransferForm assetTransferForm = (AssetTransferForm )form;
		
		HttpSession session = request.getSession();
		
		String command = request.getParameter( AssetMasterConstants.FORM_PARAM_NAME_CMD );
		UserProfile profile =  (UserProfile)session.getAttribute( "userProfile" );
		
		try {
			// With no command nothing runs and the success forward is used.
			if(!Utilities.isNull(command)){
				forwardString = processCommand(request, assetTransferForm, command, profile);
			}
			
		} catch (Exception e) {
			e.printStackTrace();
			log.error(e);
			request.setAttribute("Message","Label.TransactionError");
			request.setAttribute("MessageValue", e.getLocalizedMessage());
		}
		
		return mapping.findForward(forwardString);
		
	}
	
	
	private String processCommand(HttpServletRequest request, AssetTransferForm assetTransferForm, String command, UserProfile profile) throws Exception{
		
		String forwardCommand = "success";
		AssetTransfer assetTransfer=new AssetTransfer();
		AssetMasterService service = getAssetMasterService();
		
		// The entity is filled from the form for every command; Find and Edit replace it, Save
		// uses it directly and ClearAll passes it to the service.
		AssetMasterHelper.toAssetTransferEntity(assetTransfer, assetTransferForm, profile);
		
		if("Find".equals(command)){
			assetTransfer = fetchAssetTransfer( request, command );
			request.setAttribute( AssetMasterConstants.ASSET_TRANSFER_DETAILS, assetTransfer);
		}else if("Save".equals(command)){
			HashMap<String,Object> queryParams = new HashMap<String,Object>();
			queryParams.put("CompanyID", profile.getCompanyID());
			queryParams.put("AssetSk", assetTransfer.getAssetSK());
			// The first row of the date-ordered list is compared against; its columns 2, 3 and 4
			// give the source location key, its name and the transfer date.
			ArrayList<?> previousDateList = service.fetchAssetTransferOrderByDate(queryParams);
			
			if(previousDateList.size()>0){
				ArrayList<?> col = (ArrayList<?>)previousDateList.get(0);
				
				String prevDate = col.get(4).toString();
				String curDate = assetTransfer.getDateOfTransfer().toString();
				
				Long sourceLocationSk = new Long((String)col.get(2));
				String sourceLocation = col.get(3).toString();
				
				if(prevDate!=null){
					// The dates are compared as their toString texts, so lexical order decides; an
					// earlier new date leaves the record unsaved and returns the previous location
					// to the page.
					if(curDate.compareTo(prevDate)<0){
						request.setAttribute("SrcLocSk", sourceLocationSk);
						request.setAttribute("SrcLoc", sourceLocation);
						request.setAttribute("Message","Label.CompareDates");
					}else{
						saveAssetRecord(request, assetTransfer, profile);
						forwardCommand = "Find";
						request.setAttribute("Message","Label.TransactionCompleted");
					}
				}
				
			}else{
				saveAssetRecord(request, assetTransfer, profile);
				forwardCommand = "Find";
				request.setAttribute("Message","Label.TransactionCompleted");
			}
			
		}else if("Edit".equals(command)){
			// The helper builds the entity from request data rather than from the form.
			assetTransfer = AssetMasterHelper.setVoForEditMode(request);
			request.setAttribute(AssetMasterConstants.ASSET_TRANSFER_DETAILS, assetTransfer);
		}else if("ClearAll".equals(command)){
			
			HashMap<String,Object> hashMap=new HashMap<String,Object>();
			// ClearAll needs a numeric AssetSk request parameter; the command is echoed back on
			// the request with the cleared details and source location.
			Long assetSk = new Long(request.getParameter("AssetSk"));
			hashMap.put("CompanyID", profile.getCompanyID());
			hashMap.put("AssetSk", assetSk);
			
			assetTransfer = clearAssetTransferDetails(hashMap, assetTransfer);
			
			request.setAttribute(AssetMasterConstants.ASSET_TRANSFER_DETAILS, assetTransfer);
			request.setAttribute(AssetMasterConstants.ASSET_TRANSFER_SOURCELOCATION, assetTransfer.getSourceLocation());
			request.setAttribute(AssetMasterConstants.FORM_PARAM_NAME_CMD,command);
		}
		
		return forwardCommand;
	}
	
	
	/**
	 * The company ID is always taken from the user profile, overriding what the form supplied, and
	 * the user name goes to the service with the entity.
	 */
	private void saveAssetRecord(HttpServletRequest request, AssetTransfer assetTransfer, UserProfile userProfile)throws Exception{
		AssetMasterService service = getAssetMasterService();
		assetTransfer.setCompanyID(userProfile.getCompanyID());
		service.saveAssetTransfer( assetTransfer, userProfile.getUserName());
	}
	
	
	/**
	 * Reads a StringList from the Data request attribute, which must already be set, and fills a
	 * new entity only when the list has entries; otherwise an empty entity is returned.
	 */
	private AssetTransfer fetchAssetTransfer(HttpServletRequest request, String command) throws Exception{
		
		AssetTransfer assetTransfer=new AssetTransfer();
		try {
			if("Find".equals(command)){
				StringList lookupList = (StringList)request.getAttribute("Data");
				if (lookupList.getListSize()>0){
					AssetMasterHelper.getAssetTransferFromStringList( lookupList, assetTransfer);
				}
			}
		} catch (Exception e) {
			throw new Exception("Unable to fetch the record"); 
		}
		return assetTransfer;
	}
	
	
	/**
	 * Returns whatever entity the service gives back for the company and asset key in the map.
	 */
	private AssetTransfer clearAssetTransferDetails(HashMap<String,Object> queryParams, AssetTransfer assetTransfer) throws Exception {

		AssetMasterService service = AssetTransferAction.getAssetMasterService();
		
		return service.clearAssetTransferDetails(queryParams, assetTransfer);
		
	} 
	
	private static AssetMasterService getAssetMasterService() {
		return AssetMasterService.getInstance();
	}
	
}
