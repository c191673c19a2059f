package com.htc.iia.stores.helper;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.DOMToVO;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.util.XMLGenerationUtil;
import com.htc.iia.purchase.stores.co.db.InventoryDocumentDetail;
import com.htc.iia.purchase.stores.co.db.InventoryDocumentHeader;
import com.htc.iia.purchase.stores.co.enums.StoresProcessStatusEnum;
import com.htc.iia.stores.constants.SatisfactoryCertificateConstants;
import com.htc.iia.stores.form.SatisfactoryCertificateForm;

import java.util.ArrayList;
import java.util.HashMap;

public class SatisfactoryCertificateHelper {
	static final Logger log = Logger
			.getInstance(SatisfactoryCertificateHelper.class);

	public static InventoryDocumentHeader toDomainObjectForDocumentHeader(InventoryDocumentHeader inventoryDocumentHeader, SatisfactoryCertificateForm satisfactoryCertificateForm, UserProfile userProfile)
	{
		// An empty certificate key means a new header, so the header key is cleared and the
		// creator and creation time come from the current user and clock; the document number is
		// left as it is on the passed header.
		if (Utilities.isNull(satisfactoryCertificateForm.getSatisfactoryCertificateSK())) {
			inventoryDocumentHeader.setDocumentHeaderSK(null);
			inventoryDocumentHeader.setUserCreated(userProfile.getUserName());
			inventoryDocumentHeader.setDateCreated(Utilities.now());

		} else {
			// For an existing certificate, the creator and creation date are read back from the
			// form so that an update keeps the original values, while the modified fields take the
			// current user and time.
			inventoryDocumentHeader.setDocumentHeaderSK(Long.valueOf(satisfactoryCertificateForm.getSatisfactoryCertificateSK()));
			inventoryDocumentHeader.setUserCreated(satisfactoryCertificateForm.getDocumentHeaderUserCreated());
			inventoryDocumentHeader.setDateCreated(Utilities.getTimeStamp((satisfactoryCertificateForm.getDocumentHeaderDateCreated())));
			inventoryDocumentHeader.setUserModified(userProfile.getUserName());
			inventoryDocumentHeader.setDateModified(Utilities.now());	
			inventoryDocumentHeader.setDocumentNumber(satisfactoryCertificateForm.getInspectionReportNumber());
		}
		// These conversions run on both branches, so the indentor key, goods receipt key and
		// company ID must be numeric text; Long.valueOf throws NumberFormatException on null,
		// empty or non-numeric input.
		inventoryDocumentHeader.setIndentorSK(Long.valueOf(satisfactoryCertificateForm.getIndentorSK()));
		inventoryDocumentHeader.setDocumentDate(Utilities.getTimeStamp((satisfactoryCertificateForm.getDocumentDate())));
		// The referenced document is the goods receipt (GRN)
		inventoryDocumentHeader.setReferenceDocumentSK(Long.valueOf(satisfactoryCertificateForm.getGoodsReceiptSK()));
		inventoryDocumentHeader.setReferenceDocumentDate(Utilities.getTimeStamp((satisfactoryCertificateForm.getGRNDate())));
		inventoryDocumentHeader.setReferenceDocumentType("GRN");
		// The form status is matched against enum descriptions, so a null status throws
		// NullPointerException, and any other description leaves the header's process status as it
		// was.
		if(satisfactoryCertificateForm.getStatus().equals(StoresProcessStatusEnum.COMPLETED.getDescription())){
			inventoryDocumentHeader.setProcessStatus(StoresProcessStatusEnum.COMPLETED);
		} else if(satisfactoryCertificateForm.getStatus().equals(StoresProcessStatusEnum.YET_TO_START.getDescription())){
			inventoryDocumentHeader.setProcessStatus(StoresProcessStatusEnum.YET_TO_START);
		}
		inventoryDocumentHeader.setStatus("Active");
		inventoryDocumentHeader.setCompanyID(Long.valueOf(userProfile.getCompanyID()));
		inventoryDocumentHeader.setRemarks(satisfactoryCertificateForm.getIRNRemarks());
		return inventoryDocumentHeader;
	}

	public static HashMap<String, String> getOtherParameters(SatisfactoryCertificateForm satisfactoryCertificateForm, UserProfile userProfile) 
	{
		HashMap<String, String>  otherParameters = new HashMap<String, String>();
		otherParameters.put("companyID", userProfile.getCompanyID().toString());
		// The certificate key must be present here; a null key throws NullPointerException, so
		// detail rows can only be built for a certificate that already has a key.
		otherParameters.put("documentHeaderSK", satisfactoryCertificateForm.getSatisfactoryCertificateSK().toString());
		return otherParameters;	
	}
	//Get the inventory document details from the material XML
	public static  ArrayList<InventoryDocumentDetail> getInventoryDocumentDetailXML(
			String source, HashMap<String, String> othersHashMap) throws Exception  
			{
		// Each XML row becomes an InventoryDocumentDetail through the field mapping in
		// SatisfactoryCertificateConstants, and the extra map supplies companyID and
		// documentHeaderSK alongside the parsed fields.
		return DOMToVO.createValuable(source, "com.htc.iia.purchase.stores.co.db.InventoryDocumentDetail",
				SatisfactoryCertificateConstants.inventoryDocumentDetailHashMap, othersHashMap);
			}

	//Build the inventory document detail list from the form's material XML
	public static  ArrayList<InventoryDocumentDetail> getInventoryDocumentDetailList(SatisfactoryCertificateForm satisfactoryCertificateForm, UserProfile userProfile) throws Exception {
		HashMap<String, String> othersHashMap = null;
		othersHashMap = getOtherParameters(satisfactoryCertificateForm, userProfile);
		ArrayList<InventoryDocumentDetail> InventoryDocumentDetailList = getInventoryDocumentDetailXML(satisfactoryCertificateForm.getMaterialXML(), othersHashMap) ;
		InventoryDocumentDetail inventoryDocumentDetail = null;

		for (int count = 0; count < InventoryDocumentDetailList.size(); count++) 
		{
			inventoryDocumentDetail = InventoryDocumentDetailList.get(count);
			// The company ID is overwritten on every row from the profile, whatever the XML held.
			inventoryDocumentDetail.setCompanyID(Long.valueOf(userProfile.getCompanyID()));

			// A detail key of 0 marks a new row, so its key is cleared and creation fields are
			// set; a null key throws NullPointerException here. For example, rows keyed 0, 15 in
			// mode "update" and 16 with any other mode become a new row, a row stamped as
			// modified, and an untouched row.
			if ((inventoryDocumentDetail.getDocumentDetailSK()).longValue() == 0) {					
				inventoryDocumentDetail.setDocumentDetailSK(null);
				inventoryDocumentDetail.setUserCreated(userProfile.getUserName());
				inventoryDocumentDetail.setDateCreated(Utilities.now());	
			}
			else if ((inventoryDocumentDetail.getDocumentDetailSK()).longValue() != 0) {
				if ("update".equals(inventoryDocumentDetail.getMode()))
				{
					inventoryDocumentDetail.setUserModified(userProfile.getUserName());
					inventoryDocumentDetail.setDateModified(Utilities.now());
				}
			}
		}
		return InventoryDocumentDetailList;
	}


	/**
	 * Every header field that is read through toString or getDescription (process status, header
	 * key, indentor key, reference key, creation date) must be non-null, or this throws
	 * NullPointerException.
	 */
	public static void toFormBean(InventoryDocumentHeader inventoryDocumentHeader, SatisfactoryCertificateForm satisfactoryCertificateForm) throws Exception {
		satisfactoryCertificateForm.setInspectionReportNumber(inventoryDocumentHeader.getDocumentNumber());
		satisfactoryCertificateForm.setDocumentDate(Utilities.getDateFromTimestamp(inventoryDocumentHeader.getDocumentDate()));
		satisfactoryCertificateForm.setInspectedBy(inventoryDocumentHeader.getIndentorName());
		satisfactoryCertificateForm.setGoodsReceiptNumber(inventoryDocumentHeader.getGRNNumber());
		satisfactoryCertificateForm.setGRNDate(Utilities.getDateFromTimestamp(inventoryDocumentHeader.getReferenceDocumentDate()));
		satisfactoryCertificateForm.setPurchaseOrderNumber(inventoryDocumentHeader.getPurchaseOrder());
		satisfactoryCertificateForm.setSupplierName(inventoryDocumentHeader.getBusinessPartnerName());
		satisfactoryCertificateForm.setPurchaseOrderDate(Utilities.getDateFromTimestamp(inventoryDocumentHeader.getPurchaseOrderDate()));
		satisfactoryCertificateForm.setStatus(inventoryDocumentHeader.getProcessStatus().getDescription());
		satisfactoryCertificateForm.setSatisfactoryCertificateSK(inventoryDocumentHeader.getDocumentHeaderSK().toString());
		satisfactoryCertificateForm.setIndentorSK(inventoryDocumentHeader.getIndentorSK().toString());	
		satisfactoryCertificateForm.setGoodsReceiptSK(inventoryDocumentHeader.getReferenceDocumentSK().toString());
		// The creation timestamp is stored as its text form and is turned back into a timestamp by
		// Utilities.getTimeStamp when the form is saved as an update.
		satisfactoryCertificateForm.setDocumentHeaderDateCreated(inventoryDocumentHeader.getDateCreated().toString());
		satisfactoryCertificateForm.setDocumentHeaderUserCreated(inventoryDocumentHeader.getUserCreated());

		// populating the inventory document details to a MaterialXml String
		if (!(inventoryDocumentHeader.getInventoryDocumentDetails()).isEmpty()) {
			ArrayList<InventoryDocumentDetail> inventoryDocumentDetail = inventoryDocumentHeader.getInventoryDocumentDetails();			
			satisfactoryCertificateForm.setMaterialXML(XMLGenerationUtil.toXML(inventoryDocumentDetail));
		} else {
			satisfactoryCertificateForm.setMaterialXML("");
		}

		satisfactoryCertificateForm.setIRNRemarks(inventoryDocumentHeader.getRemarks());
	}
}
