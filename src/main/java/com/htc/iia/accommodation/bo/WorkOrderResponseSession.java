/*
 * Remote EJB contract for work-order responses. It offers the same role, delete and
 * additional-information calls as the request contract, plus saving and fetching "other cost"
 * rows. Those rows are held as DocumentPrice objects from the purchase stores package.
 */
package com.htc.iia.accommodation.bo;

import com.htc.iia.accommodation.db.AccommodationDocumentAttributeValue;
import com.htc.iia.purchase.stores.co.db.DocumentPrice;

import java.util.ArrayList;
import java.util.Collection;

import javax.ejb.Remote;

@Remote
public interface WorkOrderResponseSession {
	public String getPrimaryRoleId(Long roleSk) throws Exception;
	public void deleteDocument(Long headerSk) throws Exception;
	public Collection<AccommodationDocumentAttributeValue> fetchAdditionalInformation(Long rolesk ,Long deductionSK,String rolename,Long gradeSK,Long documentNumberSK)throws Exception;
	public void saveAddtionalInfo(ArrayList<AccommodationDocumentAttributeValue> documentAttributeValueList) throws Exception;
	/**
	 * Takes DocumentPrice rows, not attribute values, even though the parameter is named
	 * documentAttributeValues.
	 */
	public void saveOtherCost(ArrayList<DocumentPrice> documentAttributeValues) throws Exception;
	/**
	 * Costs are looked up by a header key, a String and a classification key, and returned as a
	 * collection of DocumentPrice rows.
	 */
	public Collection<DocumentPrice> fetchOtherCost(Long tenderResponseHeaderSk,String roles,Long documentClassificationSK) throws Exception;
}
