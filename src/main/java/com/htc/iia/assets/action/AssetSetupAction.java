/*
 * Handles the asset setup screen, which records a cut-off date, a current book value and the
 * depreciation at the cut-off for one asset. The assetSetupCommand parameter either saves the
 * setup or, for any other non-empty value, is used directly as the asset key to load. After a save
 * the setup is reloaded so the form shows the stored values. Errors are turned into request
 * messages, and the forward is always success.
 */
package com.htc.iia.assets.action;

import com.htc.iia.assets.db.AssetSetup;
import com.htc.iia.assets.form.AssetMasterForm;
import com.htc.iia.assets.service.AssetMasterService;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.Utilities;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class AssetSetupAction extends Action{

	
	
	private static final Logger log = Logger.getInstance(AssetSetupAction.class);
	
	@Override
	public ActionForward execute( ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response ) throws Exception {
		AssetMasterForm assetSetupForm = (AssetMasterForm )form;
		
		String assetSetupCommand = request.getParameter( "assetSetupCommand" );
		
		log.info("Inside asset set up action command---- > "+assetSetupCommand);
		
		try {
			UserProfile userProfile =  ( UserProfile ) request.getSession().getAttribute( "userProfile" );
			// An empty command does nothing; any value other than saveAssetSetup is passed on as
			// an asset key.
			if(!Utilities.isNull(assetSetupCommand)){
				if("saveAssetSetup".equals(assetSetupCommand))
					processAssetSetup(request, assetSetupForm, userProfile, assetSetupCommand);
				else
					fetchAssetSetupDetail(request, assetSetupForm, assetSetupCommand);
			}
		} catch (Exception e) {
			e.printStackTrace();
			request.setAttribute("Message","Label.TransactionError");
			request.setAttribute("MessageValue",e.getLocalizedMessage());
		}
		
		return mapping.findForward("success");
	}
	
	
	/**
	 * Reads the first row's columns 0 to 3 as key, cut-off date, book value and depreciation. With
	 * no row the form gets the given key, today's date and zero amounts, so the key must then
	 * parse as a Long.
	 */
	private void fetchAssetSetupDetail(HttpServletRequest request, AssetMasterForm assetSetupForm, String assetSK) throws Exception{
		
		HashMap<String,Object> queryParams = new HashMap<String,Object>();
		queryParams.put("assetSK", assetSK);
		
		ArrayList<?> rows = getAssetMasterService().fetchAssetSetupDetail( queryParams );
		if(rows.size() > 0){
			ArrayList<?> row = (ArrayList<?>) rows.get(0);
			
			assetSetupForm.setAssetSk(new Long((String) row.get(0)));
			assetSetupForm.setTxtCutOffDate( Utilities.getDisplayDate( (String) row.get(1) ) );
			assetSetupForm.setTxtCurrentBookValue(new Double( (String)row.get(2) ));
			assetSetupForm.setTxtCutOffDateDepreciation(new Double((String) row.get(3)));
			
		}else{
			assetSetupForm.setAssetSk(new Long(assetSK));
			assetSetupForm.setTxtCutOffDate( Utilities.getDisplayDate( Utilities.now() ) );
			assetSetupForm.setTxtCurrentBookValue(new Double("0.00"));
			assetSetupForm.setTxtCutOffDateDepreciation(new Double("0.00"));
		}
	}
	
	
	private void processAssetSetup(HttpServletRequest request, AssetMasterForm assetSetupForm, UserProfile userProfile, String assetSetupCommand) throws Exception{
		String assetSk = "";
		String checkingSK = "";
		
		HashMap<String,Object> queryParams = new HashMap<String,Object>();
		AssetMasterService service = getAssetMasterService();
		
		// The request's assetSk, or "" when absent, is only used to reload after saving; the
		// entity takes its key from the form.
		if(request.getParameter("assetSk") != null)
			assetSk = request.getParameter("assetSk");
		
		AssetSetup assetSetup = new AssetSetup();
		assetSetup.setAssetSK( assetSetupForm.getAssetSk());
		assetSetup.setCompanyID( assetSetupForm.getCompanyID() );
		
		assetSetup.setCurrentBookValue( BigDecimal.valueOf( assetSetupForm.getTxtCurrentBookValue().doubleValue() ) );
		assetSetup.setCutOffDate( Utilities.getTimeStamp( assetSetupForm.getTxtCutOffDate() ) );
		assetSetup.setCutOffDateDepreciation( BigDecimal.valueOf( assetSetupForm.getTxtCutOffDateDepreciation().doubleValue() ) );
		
		// Queried with an empty parameter map; if the first column of any row equals the form's
		// asset key, compared as int, checkingSK becomes Exist, otherwise it stays "", and the
		// service receives that flag with the entity and the user name.
		ArrayList<?> assetSKs = service.fetchAssetSKs(queryParams);
		
		
		Iterator<?> iter = assetSKs.iterator();
		while(iter.hasNext()){
			
			ArrayList<?> arrIdenticalSk = (ArrayList<?>)iter.next();
			if(arrIdenticalSk.size() > 0)
			{
				if(Integer.parseInt(arrIdenticalSk.get(0).toString()) == assetSetupForm.getAssetSk().intValue()){
					checkingSK = "Exist";
				}
			}
		}
		
		service.saveAssetSetup(assetSetup, userProfile.getUserName(), checkingSK);
		// Reloading after the save puts the stored values back into the form.
		fetchAssetSetupDetail(request, assetSetupForm, assetSk );
		
		request.setAttribute("Message","Label.TransactionCompleted");
		
	}
	
	
	private static AssetMasterService getAssetMasterService() {
		return AssetMasterService.getInstance();
	}

}
