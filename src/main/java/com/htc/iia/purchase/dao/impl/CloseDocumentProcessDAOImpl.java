/*
 * Runs the batch-side work of closing purchase documents. It reads approved, active headers of a
 * given type, counts or sums their finance transactions through named SQL, and marks document
 * headers or inventory invoice headers as closed. Reads go through JPA named queries or
 * QueryManager row lists, where each row is a list of text columns read by position. Writes change
 * the loaded entities and pass them to merge on the caller's EntityManager, so the commit belongs
 * to the caller's transaction. The modifying user comes from BatchProcessAdapter.getUserCreated().
 */
package com.htc.iia.purchase.dao.impl;

import com.htc.iia.components.batchprocess.BatchProcessAdapter;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.purchase.dao.CloseDocumentProcessDAO;
import com.htc.iia.purchase.stores.co.db.DocumentHeader;
import com.htc.iia.purchase.stores.co.db.InventoryDocumentHeader;
import com.htc.iia.purchase.stores.co.enums.PurchaseProcessStatusEnum;
import com.htc.iia.purchase.stores.co.enums.StoresProcessStatusEnum;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;
import javax.persistence.Query;

public class CloseDocumentProcessDAOImpl implements CloseDocumentProcessDAO {
	private static final Logger log = Logger.getInstance(CloseDocumentProcessDAOImpl.class);

	/**
	 * Shared instance, created on the first getInstance call.
	 */
	private static CloseDocumentProcessDAOImpl instance;

	private CloseDocumentProcessDAOImpl() {
	}

	public static CloseDocumentProcessDAOImpl getInstance() {
		// The object holds no fields of its own, so every caller gets the same behaviour from
		// whichever instance it receives.
		if (instance == null) {
			synchronized (CloseDocumentProcessDAOImpl.class) {
				instance = new CloseDocumentProcessDAOImpl();
			}			
		}
		return instance;
	}
	
	@Override
	public void closeDocument(EntityManager entityManager, DocumentHeader documentHeader) throws Exception {
		// Status and process status both get the CLOSED enum and the display status gets the text
		// "Closed", so all three agree.
		documentHeader.setStatus(PurchaseProcessStatusEnum.CLOSED);
		documentHeader.setDocumentStatus("Closed");
		documentHeader.setProcessStatus(PurchaseProcessStatusEnum.CLOSED);
		documentHeader.setUserModified(BatchProcessAdapter.getUserCreated());
		documentHeader.setDateModified(Utilities.now());
		// merge only schedules the update; the row is written when the caller's transaction
		// flushes or commits.
		entityManager.merge(documentHeader);
	}

	@Override
	public ArrayList<DocumentHeader> fetchDocument(EntityManager entityManager, String documentType) throws Exception {

		ArrayList<DocumentHeader> documentList = new ArrayList<DocumentHeader>();

		Query query = entityManager.createNamedQuery("FetchDocument");
		// Only headers that are APPROVED and still marked "Active" are returned; the caller
		// supplies the type filter.
		query.setParameter("status", PurchaseProcessStatusEnum.APPROVED);
		query.setParameter("documentStatus", "Active");
		query.setParameter("documentType", documentType);

		// The cast assumes getResultList hands back an ArrayList.
		documentList = (ArrayList) query.getResultList();

		return documentList;
	}

	@Override
	public Long fetchFinancialTransactionsCount(DocumentHeader documentHeader) throws Exception {
		// Stays 0 when the count query returns no rows.
		Long noOfTransactions = 0L;
		HashMap<String, Long> queryParameters = new HashMap<String, Long>();

		queryParameters.put("documentHeaderNbrSk", documentHeader.getDocumentHeaderNumberSK());
		
		ArrayList transactionList = QueryManager.executeQuery("BapFinanceTransactionsCountSQL", queryParameters);
		
		if (transactionList.size() > 0) {
			ArrayList columns = (ArrayList) transactionList.get(0);
			// The count arrives as text in the first column of the first row and is parsed to a
			// Long.
			noOfTransactions = Utilities.convertToLong((String)columns.get(0));	
		}
		return noOfTransactions;
	}

	@Override
	public boolean validateFinanceDocumentStatus(EntityManager entityManager, DocumentHeader documentHeader)  throws Exception {
		boolean documentStatus = false;
		BigDecimal totalPaymentAmount=null;
		BigDecimal totalSettlementAmount=null;
		BigDecimal totalReceiptAmount=null;
			
		HashMap hMapParam=new HashMap();
		hMapParam.put("documentHeaderNbrSk", documentHeader.getDocumentHeaderNumberSK());
		
		// Expects one row with three text columns, read in this order: total payment, total
		// settlement and total receipt.
		ArrayList<?> results	= QueryManager.executeQuery("BapFinanceTransactionsAmountSQL", hMapParam);
		
		if (results != null && results.size() > 0) {
			ArrayList<?> row	= (ArrayList<?>) results.get(0);
			totalPaymentAmount = new BigDecimal((String) row.get(0));
			totalSettlementAmount = new BigDecimal((String)row.get(1));
			totalReceiptAmount = new BigDecimal((String)row.get(2));
		}
		
		// The document balances when advance plus payments equals settlements plus receipts.
		// compareTo ignores scale, so 10.0 and 10.00 match. For example, advance 100 plus payment
		// 50 against settlement 120 plus receipt 30 gives 150 = 150, which is true.
		if (documentHeader.getAdvanceAmount().add(totalPaymentAmount).compareTo(totalSettlementAmount.add(totalReceiptAmount)) == 0) {
			documentStatus = true;
			return documentStatus;
		} else {
			return documentStatus;}
	}

	@Override
	@SuppressWarnings("unchecked")
	public ArrayList<Long> fetchInvoiceDetails() throws Exception {
		// Stays null, not empty, when no invoice qualifies, so callers must check for null.
		ArrayList<Long> headerSKs =null;
		HashMap<String, String> queryParameters = new HashMap<String, String>();

		// The parameter map is left empty because the query takes no parameters.
		ArrayList invoiceDetail = QueryManager.executeQuery("FetchInvoiceForClosureSQL", queryParameters);

		if (invoiceDetail.size() > 0) {
			headerSKs = new ArrayList<Long>();
			for (int count = 0; count < invoiceDetail.size(); count++) {
			    ArrayList rowList = (ArrayList) invoiceDetail.get(count);
			    // Null or empty rows are skipped; every other row yields one header key, parsed
			    // from its first column.
			    if (rowList != null && rowList.size() > 0) {
					headerSKs.add(Utilities.convertToLong((String) rowList.get(0)));
			    }
			}
		}
		return headerSKs;
	}
	
	@Override
	@SuppressWarnings("unchecked")
	public void closeInvoiceDocument(EntityManager entityManager, ArrayList<Long> documentHeaderSKList)	throws Exception	{
		ArrayList<InventoryDocumentHeader> documentList = new ArrayList<InventoryDocumentHeader>();

		Query query = entityManager.createNamedQuery("InvoiceForClosureSQL");
		// The whole key list is bound as the value of a single parameter.
		query.setParameter("documentSK", documentHeaderSKList);

		documentList = (ArrayList) query.getResultList();

		if (documentList != null && documentList.size() > 0) {
			for (InventoryDocumentHeader inventoryDocumentHeader : documentList) {
				// Inventory headers take a plain text status plus the stores CLOSED enum, unlike
				// DocumentHeader, which uses the purchase enums.
				inventoryDocumentHeader.setStatus("Closed");
				inventoryDocumentHeader.setProcessStatus(StoresProcessStatusEnum.CLOSED);
				inventoryDocumentHeader.setUserModified(BatchProcessAdapter.getUserCreated());
				inventoryDocumentHeader.setDateModified(Utilities.now());
				entityManager.merge(inventoryDocumentHeader);
			}
		}
	}
}
