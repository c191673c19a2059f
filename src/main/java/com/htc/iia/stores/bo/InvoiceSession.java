package com.htc.iia.stores.bo;

import com.htc.iia.purchase.stores.co.db.InventoryDocumentHeader;

import java.math.BigDecimal;

import javax.ejb.Remote;

/**
 * Remote contract for invoice documents. cancelDocument takes the cancelling user's SK as a
 * String.
 */
@Remote
public interface InvoiceSession {
	/**
	 * The bean implements this through InvoiceLogic.fetchInvoiceByID.
	 */
	public InventoryDocumentHeader findInvoiceByID(Long invoiceSK) throws Exception;

	public InventoryDocumentHeader save(InventoryDocumentHeader header) throws Exception;
	
	public void delete(Long documentHeaderSK) throws Exception;

	/**
	 * The login user SK is passed as a String, unlike the Long document SK.
	 */
	public InventoryDocumentHeader cancelDocument(Long documentHeaderSK,String loginUserSK) throws Exception;	
	
	/**
	 * This INTERFACE-LEVEL method will update the TotalOtherCost of the given document.
	 * 
	 * @param poWoSK is a Long representing purchase order, work order or invoice SK.
	 * @param totalOtherCost is a BigDecimal representing the total other cost for invoice.
	 * @param updatedBy is a String representing the modifying user.
	 */
	public void updateTotalOtherCost(Long poWoSK, BigDecimal totalOtherCost,String updatedBy) throws Exception; 
	
	/**
	 * This INTERFACE-LEVEL method returns true if the document type
	 * belongs to adhoc bills.
	 * 
	 * @param docTypeSK
	 *            is a Long representing a DocumentTypeSK.
	 * @return true if it belongs to adhoc bills else false.
	 */
	public boolean isAdhocBills(Long docTypeSK) throws Exception;
	
	/**
	 * This INTERFACE-LEVEL method rounds off the Invoice amount.
	 * 
	 * @param amount
	 *            Instance of BigDecimal values.
	 * @return Invoiced amount.
	 */
	public BigDecimal roundOffInvoiceAmount(BigDecimal amount) throws Exception;
	
}
