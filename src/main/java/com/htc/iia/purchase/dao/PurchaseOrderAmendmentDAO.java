/*
 * Declares the persistence for purchase order amendments. Reads cover the current order and its
 * amendment ("under amendment") state: headers, other costs, delivery schedules, additional
 * product info, and goods receipt and return quantities. Writes save amended copies into the Temp
 * entities. Boolean checks report whether GRNs, returns, invoices, certificates and terms are in
 * the state an amendment needs, and separate calls update the document status and the amendment
 * number.
 */
package com.htc.iia.purchase.dao;

import com.htc.iia.efin.db.GLBudgetAssignment;
import com.htc.iia.purchase.db.DocumentAttributeValueTemp;
import com.htc.iia.purchase.stores.co.db.DeliverySchedule;
import com.htc.iia.purchase.stores.co.db.DeliveryScheduleTemp;
import com.htc.iia.purchase.stores.co.db.DocumentDetail;
import com.htc.iia.purchase.stores.co.db.DocumentDetailTemp;
import com.htc.iia.purchase.stores.co.db.DocumentHeader;
import com.htc.iia.purchase.stores.co.db.DocumentHeaderTemp;
import com.htc.iia.purchase.stores.co.db.DocumentPrice;
import com.htc.iia.purchase.stores.co.db.DocumentPriceTemp;
import com.htc.iia.purchase.stores.co.db.DocumentType;
import com.htc.iia.purchase.vo.AmendmentIB;

import java.util.ArrayList;

import javax.persistence.EntityManager;

public interface PurchaseOrderAmendmentDAO
{
	/**
	 * Takes the validity range as two Strings rather than date types.
	 */
	public AmendmentIB fetchPurchaseOrderHeaderDetailsForLink(Long partySK,String validFrom,String validTo) throws Exception;
	
	public ArrayList fetchDeliveryScheduleDetailsForLink(Long headerSK) throws Exception;
	
	/**
	 * The ForLink variants take an amendment number that the matching plain fetches do not.
	 */
	public ArrayList fetchOtherCostDetailsForLink(Long headerSK, Long amendmentNumber) throws Exception;
	
	public ArrayList fetchAdditionalInfoForLink(Long headerSK, Long detailSK, Long amendmentNumber, String productName) throws Exception;
	
	public AmendmentIB fetchDocumentHeaderDetail(EntityManager bizEntityManager, Long documentHeaderSK, String type) throws Exception;
	
	public ArrayList fetchOtherCostDetails(Long headerSK) throws Exception;
	
	/**
	 * Reads the under-amendment state as a parallel of fetchOtherCostDetails, just as
	 * fetchUnderAmendmentAdditionalInfo parallels fetchAdditionalInfo.
	 */
	public ArrayList fetchUnderAmendmentOtherCostDetails(Long headerSK) throws Exception;

	public ArrayList fetchDefaultOtherCostDetails(Long documentHeaderSK) throws Exception;
	
	public ArrayList fetchDeliveryScheduleDetails(Long headerSK) throws Exception;
	
	/**
	 * Overloaded with and without a product name, and the under-amendment variant is overloaded
	 * the same way.
	 */
	public ArrayList fetchAdditionalInfo(Long headerSK, Long detailSK, String productName) throws Exception;
	
	public ArrayList fetchAdditionalInfo(Long headerSK, Long detailSK) throws Exception;
	
	public ArrayList fetchUnderAmendmentAdditionalInfo(Long headerSK, Long detailSK, String productName) throws Exception;
	
	public ArrayList fetchUnderAmendmentAdditionalInfo(Long headerSK, Long detailSK) throws Exception;
	
	public ArrayList fetchGoodsReceiptAndPurchaseReturnQuantity(EntityManager bizEntityManager, Long headerSK, Long detailSK) throws Exception;

	public DocumentType fetchDocumentType(EntityManager bizEntityManager, Long partyRoleFunctionSK);
	
	public GLBudgetAssignment fetchGLBudgetAssignment(EntityManager bizEntityManager, Long documentHeaderSK);
	
	/**
	 * Returns the saved Temp object, while the delivery schedule, other cost and additional info
	 * saves below return nothing.
	 */
	public DocumentHeaderTemp saveAmendedDocumentHeader(EntityManager bizEntityManager, DocumentHeaderTemp amendedDocumentHeader);
	
	public DocumentDetailTemp saveAmendedDocumentDetail(EntityManager bizEntityManager, DocumentDetailTemp amendedDocumentDetail);
	
	public void saveDeliverySchedule(EntityManager bizEntityManager, DeliveryScheduleTemp amendedDeliverySchedule) throws Exception;
	
	public void saveOtherCostDetails(EntityManager bizEntityManager, DocumentPriceTemp amendedOtherCostDetail) throws Exception;
	
	public void saveAdditionalInfo(EntityManager bizEntityManager, DocumentAttributeValueTemp amendedProductPrice) throws Exception;
	
	/**
	 * Overloads saveOtherCostDetails by argument type: a DocumentPrice writes a live row and
	 * returns it, whereas a DocumentPriceTemp writes an amended row and returns void.
	 */
	public DocumentPrice saveOtherCostDetails(EntityManager bizEntityManager, DocumentPrice otherCostDetail) throws Exception;
	
	public DocumentHeaderTemp findDocumentHeaderTemp(EntityManager bizEntityManager, Long documentHeaderSK);
	
	public ArrayList fetchProductDescription(Long organizationPartySK) throws Exception;
	
	public DocumentHeader findDocumentHeader(EntityManager bizEntityManager, Long documentHeaderSK);
	
	public DocumentDetail findDocumentDetail(EntityManager bizEntityManager, Long documentDetailSK);
			
	public DeliverySchedule findDeliverySchedule(EntityManager bizEntityManager, Long deliveryScheduleSK);
	
	/**
	 * The two findOtherCost overloads differ by the detail key, and both return the Temp type.
	 */
	public DocumentPriceTemp findOtherCost(EntityManager bizEntityManager, Long otherCostSK, Long documentDetailSK);
	
	public DocumentPriceTemp findOtherCost(EntityManager bizEntityManager, Long otherCostSK);
	
	public ArrayList<DeliverySchedule> getDeliverySchedule(EntityManager bizEntityManager,Long headerSK)throws Exception;
	
	/**
	 * Mirrors getDeliverySchedule with the same arguments but reads the amended schedule.
	 */
	public ArrayList<DeliverySchedule> getAmendedDeliverySchedule(EntityManager bizEntityManager,Long headerSK)throws Exception;
	
	public void updateDocumentStatus(EntityManager bizEntityManager, Long documentHeaderSK, String documentStatus);
	
	/**
	 * Takes only the header key, so the increment step is not chosen by the caller.
	 */
	public void incrementAmendmentNumber(EntityManager bizEntityManager, Long documentHeaderSK);
		
	/**
	 * The GRN, purchase return and certificate checks take a detail key as well as a header key,
	 * while the invoice checks take only the header key.
	 */
	public boolean isAllGRNApproved(EntityManager bizEntityManager, Long docHeaderSK, Long docDetailSK) throws Exception;
	
	public boolean isAllPurchaseReturnApproved(EntityManager bizEntityManager, Long docHeaderSK, Long docDetailSK) throws Exception;
	
	public boolean isAllInvoicesApproved(EntityManager bizEntityManager, Long docHeaderSK) throws Exception;

	public boolean isAllInvoicesRejected(EntityManager bizEntityManager, Long docHeaderSK) throws Exception;

	public boolean isSatisfactoryCertificateProcessCompleted(EntityManager bizEntityManager, Long docHeaderSK, Long docDetailSK) throws Exception;

	/**
	 * Takes no EntityManager, like several other reads here.
	 */
	public boolean isTermsAndConditionsInserted(String documentClassificationCode, Long documentHeaderSK) throws Exception;
}
