/*
 * Serves the asset master screen, where the request parameter command selects loading accounts for
 * an asset class, saving, searching, resetting or deleting an asset. Saving copies the form into
 * an asset, a document reference and an extended attribute, stores them through the service in one
 * call, then reloads the asset for display. When the form has no asset code, getAssetCode derives
 * the next one from the last generated code, or from the class's prefix and suffix with 001.
 * Failures become Message and MessageValue request attributes, and the forward is always success.
 */
package com.htc.iia.assets.action;

import com.htc.iia.assets.constants.AssetMasterConstants;
import com.htc.iia.assets.db.AssetDocumentReference;
import com.htc.iia.assets.db.AssetMaster;
import com.htc.iia.assets.db.ExatExtendedAttribute;
import com.htc.iia.assets.form.AssetMasterForm;
import com.htc.iia.assets.helper.AssetMasterHelper;
import com.htc.iia.assets.service.AssetMasterService;
import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.StringListToValueObjectCollection;
import com.htc.iia.framework.util.Utilities;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class AssetMasterAction extends BaseAction {
	private static final Logger log = Logger.getInstance(AssetMasterAction.class);
	
	/**
	 * The command tests are separate ifs, so only the block whose string equals the parameter
	 * runs, and a missing or unknown command runs none. No exception leaves this method.
	 */
	@Override
	public ActionForward execute( ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response ) {
		
		AssetMasterForm assetMasterForm = (AssetMasterForm )form;
		AssetMaster assetMaster 		= new AssetMaster();
		AssetDocumentReference assetDocRef = new AssetDocumentReference();
		ExatExtendedAttribute extendedAttribute = new ExatExtendedAttribute();
		
		UserProfile userProfile =  ( UserProfile ) request.getSession().getAttribute( "userProfile" );
		String command=request.getParameter("command");
		log.info("asset master action command-------------- > "+command);
		try {
			if("LOAD_ASSETCLASS_ACCOUNTS".equals(command)){
				// Refreshes only the account list for the chosen asset class, leaving stored data
				// untouched.
				assetMasterForm.setAccountDetails(searchAccountInfo(assetMasterForm.getAssetClassSK()));
				request.setAttribute("assetMasterForm", assetMasterForm);
			}
			
			if("Save".equals(command)){
				setAssetMaster(assetMasterForm, assetMaster, userProfile);
				setAssetDocRef(assetMasterForm, assetDocRef, userProfile);
				setExtendedAttribute(assetMasterForm, extendedAttribute, userProfile);
				assetMaster=saveAssetMaster(request, assetMaster, assetMasterForm, assetDocRef, extendedAttribute, userProfile);
				// Reloads with the saved asset's key, though searchAssetMaster prefers the form's
				// key whenever that is non-empty.
				searchAssetMaster(request, assetMasterForm,assetMaster.getAssetSK());
				request.setAttribute("Message","Label.TransactionCompleted");
				
			}
			
			if("Search".equals(command))
			{
				// Zero means no key from the caller, so the search falls back to the form's key or
				// the assetSK request parameter.
				searchAssetMaster(request, assetMasterForm,new Long(0));
				
				
			}
			
			if("New".equals(command))
			{
				request.removeAttribute("assetMasterForm");
				request.removeAttribute("AccountDetails");
			}
			
			if("Delete".equals(command))
			{
				// deleteAssetMaster rethrows every failure with a message containing " child
				// records ", so a failed delete always ends in the second branch of the catch
				// below.
				deleteAssetMaster(assetMasterForm,request);
				request.setAttribute("Message","Label.DeletedSuccessfully");
				request.removeAttribute("assetMasterForm");
			}
			if("Clear".equals(command))
			{
				request.removeAttribute("assetMasterForm");
			}
		} catch (Exception e) {
			e.printStackTrace();
			log.info("Inside action catch---- > "+e.getMessage());
			// Both tests are substring matches on the message and give the same fixed text; any
			// other failure, including the fixed save message, shows its raw message.
			if(e.getMessage()!=null && e.getMessage().indexOf("asdf_asst_fk")!=-1){
				request.setAttribute("Message","Label.TransactionError");
				request.setAttribute("MessageValue","Unable to delete the asset as child records found.");
			}
			else if(e.getMessage()!=null && e.getMessage().indexOf(" child records ")!=-1){
				request.setAttribute("Message","Label.TransactionError");
				request.setAttribute("MessageValue", "Unable to delete the asset as child records found.");
			}
			else {
				request.setAttribute("Message","Label.TransactionError");
				request.setAttribute("MessageValue", e.getMessage());
			}
			
		}
		return mapping.findForward("success");
	}
	
		
	
	
	/**
	 * Picks the key in order: the form's assetSK when non-empty, then the argument when above
	 * zero, then the assetSK request parameter; with none of these the query runs without a key.
	 * Returns the chosen key, or 0. For example an empty form key and argument 42 give 42.
	 */
	public Long searchAssetMaster(HttpServletRequest request,AssetMasterForm assetMasterForm,Long assetSK) throws Exception
	{
		String asstSK="";
		
		HashMap<String,Object> queryParams = new HashMap<String,Object>();
		Long retAssetSK=new Long(0);
		if(assetMasterForm.getAssetSK()!=null && assetMasterForm.getAssetSK().length()>0){
			asstSK = assetMasterForm.getAssetSK();
			retAssetSK = new Long(asstSK);
			queryParams.put("AssetSK", asstSK);
		}
		else if(assetSK.intValue()>0){
			retAssetSK=assetSK;
			queryParams.put("AssetSK", assetSK);
		}
		else if(request.getParameter("assetSK")!=null){
			asstSK=request.getParameter("assetSK");
			retAssetSK=new Long(asstSK);
			queryParams.put("AssetSK", asstSK);
		}
		
		AssetMasterService service = getAssetMasterService();
		ArrayList<?> assetDetails =service.fetchAssetDetails(queryParams);
		String assetClassSK="";
		// Column 3 of the first row is the asset class key used to load accounts, or "0" when
		// nothing was found.
		if(assetDetails.size()>0)
			assetClassSK = (String) ((ArrayList)assetDetails.get(0)).get(3);
		else
			assetClassSK="0";
		
		ArrayList<?> assetArr = StringListToValueObjectCollection.convertToValueObject(
				assetDetails,
				AssetMasterForm.class,
				AssetMasterConstants.getMappingList());
		// Each converted row replaces the local form, so the last one is shown; with no rows the
		// form passed in is shown again.
		Iterator iterator = assetArr.iterator();
		while (iterator.hasNext()) 
		{
			assetMasterForm=(AssetMasterForm) iterator.next();
		}
		assetMasterForm.setAccountDetails(searchAccountInfo(assetClassSK));
		request.setAttribute("assetMasterForm", assetMasterForm);
		
		return retAssetSK;
	}
	
	private AssetMaster saveAssetMaster(HttpServletRequest request,AssetMaster assetMaster, AssetMasterForm assetMasterForm, AssetDocumentReference assetDocRef, ExatExtendedAttribute extendedAttribute, UserProfile userProfile ) throws Exception
	{
		try {
			AssetMasterService service = getAssetMasterService();
			assetMaster=service.saveAssetMaster( assetMaster,assetDocRef,extendedAttribute);
			
		} catch (Exception e) {
			e.printStackTrace();
			assetMasterForm.setAccountDetails(searchAccountInfo(assetMasterForm.getAssetClassSK()));
			request.setAttribute("assetMasterForm", assetMasterForm);
			throw new Exception("Unable to save the asset details.");
		} 
		return assetMaster;
	}
	
	private void deleteAssetMaster(AssetMasterForm assetMasterForm, HttpServletRequest request) throws Exception
	{
		try {
			log.info("inside delete ==>>");
			AssetMaster assetMaster=new AssetMaster();
			AssetDocumentReference assetDocRef=new AssetDocumentReference();
			ExatExtendedAttribute extendedAttribute = new ExatExtendedAttribute();
			
			// Keys are parsed with new Long, so an empty or non-numeric key fails and is reported
			// through the catch below.
			assetMaster.setAssetSK(new Long(assetMasterForm.getAssetSK()));
			assetDocRef.setAssetDocumentReferenceSK(new Long(assetMasterForm.getAssetDocRefSK()));
			extendedAttribute.setExtendedAttributeSK(new Long(assetMasterForm.getExtendedAttributeSk()));
			log.info("AssetSK==>>"+assetMasterForm.getAssetSK());
			log.info("AssetDocRefSK==>>"+assetMasterForm.getAssetDocRefSK());
			log.info("ExtendedAttributeSk==>>"+assetMasterForm.getExtendedAttributeSk());
			AssetMasterService service = getAssetMasterService();
			service.deleteAssetMaster(assetMaster,assetDocRef,extendedAttribute);
			
		} catch (Exception e) {
			e.printStackTrace();
			assetMasterForm.setAccountDetails(searchAccountInfo(assetMasterForm.getAssetClassSK()));
			request.setAttribute("assetMasterForm", assetMasterForm);
			throw new Exception("Unable to delete the asset as child records found.");
		} 
	}
	
	
	
	private void setAssetMaster( AssetMasterForm assetMasterForm, AssetMaster assetMaster, UserProfile userProfile ) throws Exception {
		AssetMasterHelper.toAssetMasterEntity( assetMaster, assetMasterForm, userProfile );
		assetMaster.setCompanyID( assetMasterForm.getCompanyID() );
		assetMaster.setRemarks(assetMasterForm.getTxtRemarks());
		// With a typed code, the form's asset key, when present, is set so the save targets that
		// asset; without a code, a new code is generated and the key stays as the helper left it.
		if(!Utilities.isNull(assetMasterForm.getTxtAssetCode())){
			assetMaster.setCode(assetMasterForm.getTxtAssetCode());
			if(assetMasterForm.getAssetSK()!=null && assetMasterForm.getAssetSK().trim().length()>0){
				assetMaster.setAssetSK(new Long(assetMasterForm.getAssetSK()));
			}
		}
		else
		{
			String lastAssetGen= getAssetCode(assetMasterForm);
			assetMaster.setCode(lastAssetGen);
		}
		
		// Every saved asset gets the report flag set to true, whatever the form holds.
		assetMaster.setPrintInReport(new Boolean(true));
		
	}
	
	private void setAssetDocRef(AssetMasterForm assetMasterForm, AssetDocumentReference assetDocRef, UserProfile userProfile) throws Exception{
		
		AssetMasterHelper.toAssetDocRefEntity(assetDocRef, assetMasterForm, userProfile );
		assetDocRef.setCompanyID(assetMasterForm.getCompanyID() );
		
	}
	
	private void setExtendedAttribute(AssetMasterForm assetMasterForm, ExatExtendedAttribute extendedAttribute, UserProfile userProfile) throws Exception{
		
		AssetMasterHelper.toExtendedAttributeEntity(extendedAttribute, assetMasterForm, userProfile );
		
		extendedAttribute.setCompanyID(assetMasterForm.getCompanyID() );
		log.info(extendedAttribute.toString());
	}
	
	private ArrayList<?> searchAccountInfo(String assetClassSK) throws Exception
	{
		AssetMasterService service = getAssetMasterService();
		return service.searchAccountInfo(assetClassSK);
	}

	
	public static String getAssetCode(AssetMasterForm assetMasterForm) throws Exception{
	
		String companyID=assetMasterForm.getCompanyID();
		String assetClassSK = assetMasterForm.getAssetClassSK();
		
		// The result is split on commas: element 0 without its first character is the full code,
		// element 1 the prefix, and element 2 without its first and last characters the suffix.
		String lastGeneratedAssetCode= getLastGeneratedAssetCode(companyID,assetClassSK,assetMasterForm.getPrefix());
		String assetCode="";
		if(lastGeneratedAssetCode!=null && lastGeneratedAssetCode.trim().length()>0)
		{
			String[] lastGeneratedAssetCodeArr=lastGeneratedAssetCode.split(",");
			
			if(!Utilities.isNull(lastGeneratedAssetCodeArr[0])){
				
				String lastGenCode="";
				lastGenCode=lastGeneratedAssetCodeArr[0].trim();
				lastGenCode = lastGenCode.substring(1, lastGenCode.length());
				
				
				String suffix = lastGeneratedAssetCodeArr[2].substring(1, lastGeneratedAssetCodeArr[2].length()-1);
				if( Utilities.isNull( suffix ) ){
					suffix = "";
				}
				// The number lies between prefix and suffix: full code AB0099 with prefix AB and
				// no suffix gives 0099.
				String numStr=lastGenCode.substring(lastGeneratedAssetCodeArr[1].trim().length(),lastGenCode.length()-suffix.length());

				// If that is not a valid number, only the text before its first non-digit is kept,
				// so 12X gives 12.
				if(!Utilities.isValidNumber( numStr ) ){
					String[] arr = numStr.split("[\\D]");
					numStr = arr[0];
				}
				
				
				log.info(" Number String after -----------"+numStr);
				int numStrLen=numStr.length();
				// Incremented and left-padded with zeros to the old width: 0099 parses to 99,
				// becomes 100, then 0100. When the digit count grows, as 999 to 1000, nothing is
				// padded and the code gets longer.
				int numValue=Integer.parseInt(numStr.trim());
				numValue++;
				int nextValue=numValue;
				String strNextValue=String.valueOf(nextValue);
				log.info("Next value--------------- "+strNextValue);
				for(int index=0; index<(numStrLen-String.valueOf(nextValue).length()); index++){
					strNextValue="0"+strNextValue;
				}
				// The prefix is added only when element 1 is not null per Utilities.isNull, and
				// the trimmed suffix only when non-empty, so AB and 0100 with no suffix give
				// AB0100.
				if(!Utilities.isNull(lastGeneratedAssetCodeArr[1])){
					assetCode=lastGeneratedAssetCodeArr[1].trim()+strNextValue;
				}
				suffix = lastGeneratedAssetCodeArr[2].substring(1, lastGeneratedAssetCodeArr[2].length()-1);
				if( !Utilities.isNull( suffix ) ){
					lastGeneratedAssetCodeArr[2] = lastGeneratedAssetCodeArr[2].substring(1, lastGeneratedAssetCodeArr[2].length()-1).trim();
					assetCode=assetCode+lastGeneratedAssetCodeArr[2];
				}
			}
		}
		
		else
		{
			// With no earlier code the class's prefix and suffix are used instead; the company ID
			// must parse as a Long, and an empty lookup leaves the code as "".
			String assetPrefixSuffix= getAssetPrefixSuffix(new Long(companyID), assetClassSK);
			if(assetPrefixSuffix!=null && assetPrefixSuffix.trim().length()>0)
			{
				String[] assetPrefixSuffixArr=assetPrefixSuffix.split(",");
				// Element 0 minus its first character is the prefix and element 1 minus its first
				// and last characters the suffix, so prefix AB and suffix X give AB001X, and no
				// suffix gives AB001.
				assetPrefixSuffixArr[0]=assetPrefixSuffixArr[0].substring(1, assetPrefixSuffixArr[0].length()).trim();
				String suffix = assetPrefixSuffixArr[1].substring(1, assetPrefixSuffixArr[1].length()-1);
				if( !Utilities.isNull( suffix ) ){
					assetPrefixSuffixArr[1] = assetPrefixSuffixArr[1].substring(1, assetPrefixSuffixArr[1].length()-1).trim();
					assetCode=assetPrefixSuffixArr[0]+"001"+assetPrefixSuffixArr[1];
				}else{
					assetCode=assetPrefixSuffixArr[0]+"001";
				}
				
			}
		}
		
		
		log.info("Generated asset code---- > "+ assetCode);
		
		return assetCode;
	}
	
	/**
	 * Static, like getAssetCode, so a code can be generated without an action instance.
	 */
	public static String getLastGeneratedAssetCode(String CompanyID,String assetClassSK,String prefix)throws Exception
	{
		AssetMasterService service = getAssetMasterService();
		return service.getLastGeneratedAssetCode(CompanyID,assetClassSK,prefix);
	}
	
	
	public static String getAssetPrefixSuffix(Long CompanyID,String assetClassSK) throws Exception
	{
		AssetMasterService service = getAssetMasterService();
		return service.getAssetPrefixSuffix(CompanyID,assetClassSK);
	}
	private static AssetMasterService getAssetMasterService() {
		
		return AssetMasterService.getInstance();
	}
}
