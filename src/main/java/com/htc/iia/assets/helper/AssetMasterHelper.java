package com.htc.iia.assets.helper;

import com.htc.iia.assets.constants.AssetMasterConstants;
import com.htc.iia.assets.db.AssetClass;
import com.htc.iia.assets.db.AssetCostChange;
import com.htc.iia.assets.db.AssetDocumentReference;
import com.htc.iia.assets.db.AssetMaster;
import com.htc.iia.assets.db.AssetTransfer;
import com.htc.iia.assets.db.AssetType;
import com.htc.iia.assets.db.ExatExtendedAttribute;
import com.htc.iia.assets.form.AssetMasterForm;
import com.htc.iia.assets.form.AssetTransferForm;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.list.StringList;
import com.htc.iia.framework.util.DOMToVO;
import com.htc.iia.framework.util.Utilities;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.commons.beanutils.BeanUtils;
import org.apache.commons.beanutils.BeanUtilsBean;
import org.apache.commons.beanutils.converters.BigDecimalConverter;
import org.apache.commons.beanutils.converters.LongConverter;
import org.apache.commons.beanutils.converters.SqlTimestampConverter;

/**
 * Static conversions between asset forms, request parameters, session selections and entities.
 * Audit fields come from the user profile.
 */
public class AssetMasterHelper {

	private static Logger log = Logger.getInstance(AssetMasterHelper.class);
	
	
	/**
	 * This method is used to set the Entity to Form conversion for the Asset
	 * Master.
	 * 
	 * @param form AssetMasterForm
	 * @param entity AssetMaster
	 * 
	 */

	public static void toAssetMasterFormBean(AssetMasterForm form, AssetMaster entity) throws Exception {

		// Mapping keys are entity property names and values are form property names. HashMap order
		// is unspecified, so no mapping may rely on another one being applied first.
		HashMap<String, String> assertMasterMappings = AssetMasterConstants .getAssetMasterMappings();
		Iterator<String> assetMasterIterator = assertMasterMappings.keySet()
				.iterator();
		while (assetMasterIterator.hasNext()) {
			String key = assetMasterIterator.next();
			String formPropertyName = assertMasterMappings.get(key);
			String value = BeanUtils.getSimpleProperty(entity, key);
			log.info("Form Property name =" + formPropertyName
					+ "  Entity Property Name=" + key + " Value =" + value);
			// Null-looking entity values are skipped, so they leave the form property unchanged
			// instead of clearing it.
			if (!Utilities.isNull(value)) {
				// Any form property whose name ends in "Date" is treated as a date and reformatted
				// for display.
				if (formPropertyName.endsWith("Date")) {
					value = Utilities.getDisplayDate(value);
				}
				
				BeanUtils.setProperty(form, formPropertyName, value);

			}
			
		}
		// Set the asset class and asset type keys to the form  
		Long value=entity.getAssetClass().getAssetClassSK();
		// The entity must already hold an AssetClass and an AssetType, because their keys are read
		// outside the mapping.
		BeanUtils.setProperty(form, "assetClass", value);
		value=entity.getAssetType().getAssetTypeSK();
		BeanUtils.setProperty(form,"assetType", value);
	}

	/**
	 * This method is used to set the Form to Entity conversion for the Asset
	 * Master.
	 * @param entity AssetMaster
	 * @param form AssetMasterForm
	 */
	public static void toAssetMasterEntity(AssetMaster entity, AssetMasterForm form,UserProfile profile)throws Exception {

		HashMap<String, String> assetMasterMappings = AssetMasterConstants
				.getAssetMasterMappings();
		Iterator<String> assetIterator = assetMasterMappings.keySet()
				.iterator();

		while (assetIterator.hasNext()) {
			String key = assetIterator.next();
			String formPropertyName = assetMasterMappings.get(key);
			String value = BeanUtils.getSimpleProperty(form, formPropertyName);
			log.info("Form Property name =" + formPropertyName
					+ "entity Property Name=" + key + " Value =" + value);
			// Blank form values are skipped, so they never overwrite what the entity already
			// holds.
			if (!Utilities.isNull(value)) {
				//convert the date to timestamp and save
				if (formPropertyName.endsWith("Date")){
					// The display date is turned into Timestamp string form so that BeanUtils can
					// convert it when it sets a Timestamp property.
					value = Utilities.getTimeStamp(value).toString(); 
				}
				BeanUtils.setProperty(entity, key, value);
			}
		}

		// Set asset class sk  
		AssetClass assetClass =new AssetClass();
		String value = BeanUtils.getSimpleProperty(form,"assetClassSK");
		// assetClassSK and assetTypeSK are required. A null or non-numeric value makes new Long
		// throw NumberFormatException.
		assetClass.setAssetClassSK(new Long(value));
		entity.setAssetClass(assetClass);
		
		//Set asset type sk
		AssetType assetType = new AssetType();
		value = BeanUtils.getSimpleProperty(form,"assetTypeSK");
		assetType.setAssetTypeSK(new Long(value));
		entity.setAssetType(assetType);
		
		//set the detailed information
		if (entity.getAssetSK() == null) {
			entity.setUserCreated(profile.getUserName());
			entity.setDateCreated(Utilities.now());
		} else {
			entity.setUserModified(profile.getUserName());
			entity.setDateModified(Utilities.now());
		}
		
	}
	/**
	 * This method is used to set the Form to Entity conversion for the Asset
	 * Document Reference
	 * @param entity AssetDocumentReference
	 * @param form AssetMasterForm
	 */
	public static void toAssetDocRefEntity(AssetDocumentReference entity,AssetMasterForm form,UserProfile profile) throws Exception{
		
		
			String data = form.getAssetDocRefSK();
			// A posted document reference key means an update. Without one, the row is treated as
			// new.
			if(!Utilities.isNull(data)){
				entity.setAssetDocumentReferenceSK(new Long(data)); 
				entity.setUserModified(profile.getUserName());
				entity.setDateModified(Utilities.now());
			}else{
				entity.setUserCreated(profile.getUserName());
				entity.setDateCreated(Utilities.now());
			}
			
			AssetMaster asset = new AssetMaster();
			data = form.getAssetSK();
			// The asset is attached only when a key is posted. Otherwise the entity's asset is
			// left as it was.
			if(!Utilities.isNull(data)){
				asset.setAssetSK(new Long(data));//settting asset id  
				entity.setAsset(asset);	
			}
			
			data = form.getReceiptSK();
			if(!Utilities.isNull(data)){
				entity.setReceiptSK(new Long(data));	
			}
			data = form.getTranAccountSK();
			if(!Utilities.isNull(data)){
				entity.setTransactionAccountSK(new Long(data));
			}
			entity.setDescription(form.getDescription());
			data=form.getRetirementSK();
			if(!Utilities.isNull(data)){
				entity.setReceiptDetailSK(new Long(data));
			}
		
	}
	
	/**
	 * This method is used to set the Form to Entity conversion for the
	 * Extended Attribute
	 * 
	 * @param entity ExatExtendedAttribute
	 * @param form AssetMasterForm
	 */
	public static void toExtendedAttributeEntity(ExatExtendedAttribute entity,AssetMasterForm form,UserProfile profile) throws Exception {

		// Creation fields are set only when no extended attribute key is posted. For an existing
		// row, no audit field is touched here.
		String data = form.getExtendedAttributeSk();
		entity.setObjectSK(form.getAssetSk());
		entity.setExtendedObject(form.getAssetClassCode());//this is having asset class code
		if (Utilities.isNull(data)) {
			entity.setUserCreated(profile.getUserName());
			entity.setDateCreated(Utilities.now()); 
		}
		
	}
	
	/**
	 * This method is used to set the Form to Entity conversion for the
	 * Extended Attribute Values
	 * @param destEntity ExatExtendedAttribute
	 * @param sourceEntity ExatExtendedAttribute
	 * @param profile UserProfile
	 */
	public static void toExtendedAttributeValueEntity(ExatExtendedAttribute destEntity,ExatExtendedAttribute sourceEntity, UserProfile profile)throws Exception {
		// Copy the source values to the destination entity
		BeanUtilsBean beanUtilsBean = new BeanUtilsBean();
		// Converters with null defaults make empty BigDecimal, Timestamp and Long values copy as
		// null instead of failing. They are registered on this copy's own instance, so the shared
		// converters (the form population of Struts) stay as they are.
		beanUtilsBean.getConvertUtils().register(new BigDecimalConverter(null),BigDecimal.class);
		beanUtilsBean.getConvertUtils().register(new SqlTimestampConverter(null),Timestamp.class);
		beanUtilsBean.getConvertUtils().register(new LongConverter(null),Long.class);
		beanUtilsBean.copyProperties(destEntity, sourceEntity);
		
		// SET USER INFORMATION
		destEntity.setUserModified(profile.getUserName());
		// The audit fields are set after the copy, so they replace whatever the source entity
		// carried.
		destEntity.setDateModified(Utilities.now());
	}
	/**
	 * This method is used to set the Form to Entity conversion for the
	 * Asset Transfer
	 * @param entity AssetTransfer
	 * @param form AssetTransferForm
	 */
	public static void toAssetTransferEntity(AssetTransfer entity,AssetTransferForm form,UserProfile profile) throws Exception {

		HashMap<String, String> assetTransferMappings = AssetMasterConstants
				.getAssetTransferMapping();
		Iterator<String> assetIterator = assetTransferMappings.keySet()
				.iterator();

		while (assetIterator.hasNext()) {
			String key = assetIterator.next();
			String formPropertyName = assetTransferMappings.get(key);
			String value = BeanUtils.getSimpleProperty(form, formPropertyName);
			log.info("Form Property name =" + formPropertyName
					+ "entity Property Name=" + key + " Value =" + value);
			if (!Utilities.isNull(value)) {
				//convert the date to timestamp and save
				if (formPropertyName.endsWith("Date")){
					value = Utilities.getTimeStamp(value).toString(); 
				}
				BeanUtils.setProperty(entity, key, value);
			}
		}
		//set the detailed information
		if (entity.getAssetTransferSK() == null) {
			entity.setUserCreated(profile.getUserName());
			entity.setDateCreated(Utilities.now());
		} else {
			entity.setUserModified(profile.getUserName());
			entity.setDateModified(Utilities.now());
		}
		
	}
	/**
	 * Request to Entity conversion
	 * @param request HttpServletRequest
	 * @param entity AssetCostChange
	 */
	public static void toAssetCostEntity(HttpServletRequest request , AssetCostChange entity,HashMap<String, String>fieldMappings)throws Exception{
	
		// Keys are entity property names and values are request parameter names.
		Iterator<String> fieldIterator = fieldMappings.keySet()
				.iterator();

		while (fieldIterator.hasNext()) {
			String key = fieldIterator.next();
			String criteriaPropertyName = fieldMappings.get(key);
			String value = request.getParameter(criteriaPropertyName);
			log.info("Criteria Property name =" + criteriaPropertyName
					+ "entity Property Name=" + key + " Value =" + value);
			if (!Utilities.isNull(value)) {
				//convert the date to timestamp and save
				if (criteriaPropertyName.endsWith("Date")){
					value = Utilities.getTimeStamp(value).toString(); 
				}
				BeanUtils.setProperty(entity, key, value);
			}
		}
		
		//Set the Asset Information
		AssetMaster asset =new AssetMaster();
		// assetNo and changedAmt are required. A missing or non-numeric value throws
		// NumberFormatException. changedAmount is set after the loop, so it replaces any mapped
		// value.
		asset.setAssetSK(new Long(request.getParameter("assetNo")));
		asset.setCode(request.getParameter("assetCode"));
		String changedAmount = request.getParameter("changedAmt");
		entity.setChangedAmount(new BigDecimal(changedAmount));
		
		entity.setAsset(asset);
	}
	/**
	 * Builds an AssetTransfer from the comma separated selection stored in the session
	 * @param request HttpServletRequest
	 * @return AssetTransfer
	 * @throws Exception
	 */
	public static AssetTransfer setVoForEditMode(HttpServletRequest request) throws Exception{

		AssetTransfer assetTransfer =new AssetTransfer();
		try {
			// SelectedName holds one comma separated row. Fields 0 and 1 are the transfer and
			// asset keys, 5 the transfer date, 6-7 location ids, 8-9 location keys, 10 the
			// company, 11-12 dates and 13-14 users. Fields 2-4 are not read, and at least 15
			// fields are needed.
			String selectedData = (String)request.getSession().getAttribute("SelectedName");
			String[] data = null;
			if(selectedData != null && selectedData.trim().length() > 0){
		 	 data = selectedData.split(",");
			}

		assetTransfer.setAssetTransferSK(new Long(data[0]));
		assetTransfer.setAssetSK(new Long(data[1]));
		assetTransfer.setDateOfTransfer(Utilities.getTimeStamp(data[5]));
		assetTransfer.setLocationIdFrom(data[6]);
		assetTransfer.setLocationIdTo(data[7]);
		assetTransfer.setAssetLocationSK(new Long(data[8]));
		assetTransfer.setAssetLocationSKFrom(new Long(data[9]));
		assetTransfer.setCompanyID(data[10]);
		assetTransfer.setDateCreated(Utilities.getTimeStamp(data[11]));
		assetTransfer.setDateModified(Utilities.getTimeStamp(data[12]));
		assetTransfer.setUserCreated(data[13]);
		assetTransfer.setUserModified(data[14]);
		
		return assetTransfer;
		}catch (Exception ex) {
			throw new Exception("Unable to edit the record");
		}
	
		
		
	}
	
	/**
	 * method to set string returned from helper to asset transfer entity
	 * 
	 */
	
	public static void getAssetTransferFromStringList(StringList lookupList,AssetTransfer assetTransfer)
	{
		// Uses the same column layout as setVoForEditMode; the modified date is set to now.
		assetTransfer.setAssetTransferSK(new Long(lookupList.getRowValue(0, 0)));
		assetTransfer.setAssetSK(new Long(lookupList.getRowValue(0, 1)));
		assetTransfer.setAssetLocationSK(new Long(lookupList.getRowValue(0, 8)));
		assetTransfer.setAssetLocationSKFrom(new Long(lookupList.getRowValue(0, 9)));
		assetTransfer.setDateOfTransfer(Utilities.getTimeStamp(lookupList.getRowValue(0, 5)));
		assetTransfer.setCompanyID(lookupList.getRowValue(0, 10));
		assetTransfer.setDateCreated(Utilities.getTimeStamp(lookupList.getRowValue(0, 11)));
		assetTransfer.setDateModified(Utilities.now());
		assetTransfer.setUserCreated(lookupList.getRowValue(0, 13));
		assetTransfer.setUserModified(lookupList.getRowValue(0, 14));
		assetTransfer.setLocationIdFrom(lookupList.getRowValue(0, 6));
		assetTransfer.setLocationIdTo(lookupList.getRowValue(0, 7));
		
	}
	/**
	 * This method set the asset cost list fields to asset cost entity
	 * 
	 */
	
	public static void getAssetCostEnityFromStringList(StringList lookupList,AssetCostChange assetCostChange)
	{
		
			// Key and amount columns are converted only when non-null. Column 2 is read only with
			// column 1, and columns 5-15 are copied without checks.
			if (lookupList.getRowValue(0, 0) != null)
				assetCostChange.setAssetCostChangeSK(new Long(lookupList.getRowValue(0, 0)));

			if (lookupList.getRowValue(0, 1) != null) {
				AssetMaster assetMaster = new AssetMaster();
				assetMaster.setAssetSK(new Long(lookupList.getRowValue(0, 1)));
				assetMaster.setCode(lookupList.getRowValue(0, 2));
				assetCostChange.setAsset(assetMaster);
			}

			if (lookupList.getRowValue(0, 3) != null)
				assetCostChange.setGlAccountSK(new Long(lookupList.getRowValue(0,3)));

			if (lookupList.getRowValue(0, 4) != null)
				assetCostChange.setChangedAmount(new BigDecimal(lookupList.getRowValue(0, 4)));

			assetCostChange.setEffectiveDate(Utilities.getTimeStamp(lookupList.getRowValue(0,5)));
			assetCostChange.setChangable(lookupList.getRowValue(0, 6));
			assetCostChange.setDescription(lookupList.getRowValue(0, 7));
			assetCostChange.setCompanyID(lookupList.getRowValue(0, 8));
			assetCostChange.setDateCreated(Utilities.getTimeStamp(lookupList.getRowValue(0, 9)));
			assetCostChange.setUserCreated(lookupList.getRowValue(0, 10));
			assetCostChange.setDateModified(Utilities.getTimeStamp(lookupList.getRowValue(0, 11)));
			assetCostChange.setUserModified(lookupList.getRowValue(0, 12));
			assetCostChange.setGlAccountCode(lookupList.getRowValue(0, 13));
			assetCostChange.setTransactionSK(lookupList.getRowValue(0, 14));
			assetCostChange.setTranAccountSK(lookupList.getRowValue(0, 15));
	
	}
	/**
	 * Get the asset cost key from the session value
	 * @param session HttpSession
	 * return Long
	 */
	public static Long getAssetCostSK(HttpSession session){
		String selectedData = (String) session.getAttribute("SelectedName");
		String data[] = null;
		Long assetCostSK = null;
		// Returns null when no selection is stored or its first field is blank. A non-numeric
		// first field throws NumberFormatException.
		if (!Utilities.isNull(selectedData)) {
			 data=selectedData.split(",");
			if (!Utilities.isNull(data[0])) {
				assetCostSK = new Long(data[0]);
			}
		}

		return assetCostSK;
	}
	
	/**
	 * This method is used for getting the list of Extented attribute data from XML
	 * @param XMLData
	 * @return list of ExatExtendedAttribute built from the XML
	 */
	public static ArrayList<ExatExtendedAttribute> getXMLToEntity(String XMLData) throws Exception{
		
		// Unlike the other conversions, no audit parameters are passed and the target class is
		// named literally.
		ArrayList<ExatExtendedAttribute> convertedList = DOMToVO.createValuable(XMLData,"com.htc.iia.assets.db.ExatExtendedAttribute",
				AssetMasterConstants.getExtendedAttributeColumnMapping());
		
		return convertedList;
	}
}
