package com.htc.iia.stores.helper;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.DOMToVO;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.purchase.stores.co.db.InventoryDocumentDetail;
import com.htc.iia.purchase.stores.co.db.InventoryDocumentHeader;
import com.htc.iia.stores.constants.StoresConstants;
import com.htc.iia.stores.form.GoodsReceiptForm;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Class Name: GoodsReceiptHelper
 * this helper class is responsible for converting form values and XML data to Entity Objects
 */

public class GoodsReceiptHelper {
	private static final Logger log = Logger.getInstance(GoodsReceiptHelper.class);

	/**
	 * Every detail row gets the company, and the current user and time as both its created and its
	 * modified audit values.
	 */
	public static ArrayList<InventoryDocumentDetail> toEntity(String XMLData, UserProfile userProfile)
	throws Exception {

		ArrayList<InventoryDocumentDetail> arrInventoryDocumentDetail = DOMToVO.createValuable(
				XMLData, "com.htc.iia.purchase.stores.co.db.InventoryDocumentDetail", StoresConstants
				.getGoodsReceiptXmlVoMapping(), getOtherParameters(userProfile));

		return arrInventoryDocumentDetail;
	}

	private static HashMap<String, String> getOtherParameters(UserProfile userProfile) {
		HashMap<String, String> otherParameters = new HashMap<String, String>();

		otherParameters.put("companyID", userProfile.getCompanyID());

		otherParameters.put("userCreated", userProfile.getUserName());

		otherParameters.put("dateCreated", Utilities.now().toString());

		otherParameters.put("userModified", userProfile.getUserName());

		otherParameters.put("dateModified", Utilities.now().toString());

		return otherParameters;
	}


	public static void toEntityBean(GoodsReceiptForm form, InventoryDocumentHeader entity, UserProfile userProfile, ArrayList<InventoryDocumentDetail> arrInventoryDocumentDetail)
	throws Exception {

		/**
		 * DocumentHeaderSK
		 */
		if (!Utilities.isNull(form.getDocumentHeaderSK())) {

			entity.setDocumentHeaderSK(Utilities.convertToLong(form.getDocumentHeaderSK()));
		}

		if(!Utilities.isNull(form.getHdnGoodsDocumentTypeSk())){
			entity.setDocumentTypeSK(Utilities.convertToLong(form.getHdnGoodsDocumentTypeSk()));
		}

		/**
		 * Goods Receipt Number is set as DocumentNumber
		 */
		if (!Utilities.isNull(form.getGoodsReceiptNumber())) {

			entity.setDocumentNumber(form.getGoodsReceiptNumber());
		}

		/**
		 *  Document Date --- Active Date
		 */
		if (!Utilities.isNull(form.getActiveDate())) {
			entity.setDocumentDate(Utilities.getTimeStamp(form.getActiveDate()));

		}
		/**
		 *  Status: Active or InActive
		 */
		if (!Utilities.isNull(form.getStatusActiveInActive())) {

			// Status is taken from the form as given; no default is applied when it is empty.
			entity.setStatus(form.getStatusActiveInActive());
		}

		/**
		 * setting Vendor SK
		 */
		if (!Utilities.isNull(form.getVendorBusinessPartnerSK())) {

			entity.setBusinessPartnerSK(Utilities.convertToLong(form.getVendorBusinessPartnerSK()));
		}

		/**
		 * Challan Number set as ReferenceDocumentNumber
		 */
		if (!Utilities.isNull(form.getChallanNumber())) {
			entity.setReferenceDocumentNumber(form.getChallanNumber());
		}

		/**
		 * Receipt Date ----- Reference Document Date
		 */
		if (!Utilities.isNull(form.getReceiptDate())) {
			entity.setReferenceDocumentDate(Utilities.getTimeStamp(form.getReceiptDate()));
		}

		/**
		 * set documentHeaderNbrSK As purchaseOrderSK
		 */
		if (!Utilities.isNull(form.getDocumentHeaderNbrSK())) {
			entity.setPurchaseOrderSK((Utilities.convertToLong(form.getDocumentHeaderNbrSK())));
		}

		/**
		 * set location sk
		 */
		if (!Utilities.isNull(form.getFieldStation())) {

			entity.setLocationSK((Utilities.convertToLong(form.getFieldStation())));
		}

		/**
		 * set ReceivedBy sk
		 */
		if (!Utilities.isNull(form.getReceivedByBusinessPartnerSK())) {
			entity.setIndentorSK((Utilities.convertToLong(form.getReceivedByBusinessPartnerSK())));
		}

		/**
		 * setting department SK
		 */
		if (!Utilities.isNull(form.getDepartmentSK())) {
			entity.setOrganizationUnitSK(Utilities.convertToLong(form.getDepartmentSK()));
		}

		if (!Utilities.isNull(form.getProjectSK())) {
			entity.setProjectSK((Utilities.convertToLong(form.getProjectSK())));

		}
		/**
		 * set StorageLocationCode SK
		 */
		if (!Utilities.isNull(form.getStoreSK())) {
			entity.setStorageLocationCodeSK(Utilities.convertToLong(form.getStoreSK()));
		}

		/**
		 * Remarks
		 */
		if (!Utilities.isNull(form.getRemarks())) {

			entity.setRemarks(form.getRemarks());
		}

		if (!Utilities.isNull(userProfile.getCompanyID())) {
			entity.setCompanyID(Utilities.convertToLong(userProfile.getCompanyID()));
		}

		/**
		 * Goods value, with the money formatting removed
		 */
		if(!Utilities.isNull(form.getGoodsValue())) {
			// The unformatted text becomes a double before BigDecimal. BigDecimal.valueOf uses
			// the double's shortest decimal form, so 0.1 is stored as 0.1.
			entity.setGoodsValue(BigDecimal.valueOf(Utilities.convertToDouble(Utilities.unFormatMoney(form.getGoodsValue(),"")).doubleValue()));
		}

		// Replaces the header's detail list with the given list, without checking it.
		entity.setDocumentDetails(arrInventoryDocumentDetail);


		// audit fields
		if (!Utilities.isNull(form.getDocumentHeaderSK())) {
			// Only an existing header (non-empty SK) gets the modification audit; it keeps the
			// creation audit stored with it.
			entity.setUserModified(userProfile.getUserName());
			entity.setDateModified(Utilities.now());
			HashMap<String, String> keys = new HashMap<String, String>();
			keys.put("DocumentHeaderSK", form.getDocumentHeaderSK());
			keys.put("CompanyID", userProfile.getCompanyID());
			for (Object row : QueryManager.executeQuery("FetchGoodsReceiptHeaderSQL", keys)) {
				entity.setUserCreated((String) ((ArrayList) row).get(34));
				entity.setDateCreated(Utilities.getTimeStamp((String) ((ArrayList) row).get(35)));
			}
		}
		else {
			// Only a new header (empty SK) gets the creation audit.
			entity.setUserCreated(userProfile.getUserName());
			entity.setDateCreated(Utilities.now());
		}

	}
}
