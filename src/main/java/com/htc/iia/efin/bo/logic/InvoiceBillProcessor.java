/*
 * Turns an approved invoice bill into a posted finance transaction, or marks a rejected bill and
 * triggers a rejection mail, then saves the bill record. process reads the approval decision from
 * the BillProcessStack; for a nonzero amount it has buildTransaction fill a Transaction from
 * GL-assignment rows fetched for the invoice document, writes the header and then each account
 * line, and runs attachment copying, workflow and approval post-processing. When the stack marks
 * the bill as a payment, populateSettlementIB builds one direct-payment settlement that is passed
 * to TransactionManager. fetchGLAccountDetails repeats the same row-to-line mapping without
 * writing anything and returns the account lines. Mail and cancellation go to an InvoiceLogic
 * class loaded by name through reflection.
 */
package com.htc.iia.efin.bo.logic;

import com.htc.iia.co.bo.logic.PayDetailLogic;
import com.htc.iia.co.db.BapFinanceTransaction;
import com.htc.iia.co.db.Employee;
import com.htc.iia.co.db.PartyAccount;
import com.htc.iia.efin.co.enums.FinanceDocumentTypeEnum;
import com.htc.iia.efin.dao.BillProcessingDAO;
import com.htc.iia.efin.dao.TransactionDAO;
import com.htc.iia.efin.db.GLAccount;
import com.htc.iia.efin.db.SubLedger;
import com.htc.iia.efin.db.Transaction;
import com.htc.iia.efin.db.TransactionAccount;
import com.htc.iia.efin.db.TransactionType;
import com.htc.iia.efin.helper.BillProcessingHelper;
import com.htc.iia.efin.ib.SettlementIB;
import com.htc.iia.efin.logic.EFINWorkflowManager;
import com.htc.iia.efin.logic.TransactionApprovalLogic;
import com.htc.iia.efin.logic.TransactionLogic;
import com.htc.iia.efin.transaction.api.TransactionManager;
import com.htc.iia.efin.util.BillProcessStack;
import com.htc.iia.efin.util.FinanceDocumentTypeMapping;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.purchase.stores.co.db.InventoryDocumentHeader;
import com.htc.iia.stores.dao.InventoryDocumentHeaderDAO;
import com.htc.iia.stores.dao.impl.InventoryDocumentHeaderDAOImpl;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;

/**
 * getBillProcessingDAO, getTransactionDAO, copyAttachments and getPartyNameByPartySK are not
 * declared here, so they come from BillProcessingLogic or its ancestors.
 */
public class InvoiceBillProcessor extends BillProcessingLogic {

	private static final Logger log = Logger
			.getInstance(InvoiceBillProcessor.class);

	/**
	 * Used twice per build: together with the bill's usage type it picks the transaction type code
	 * through FinanceDocumentTypeMapping, and its code becomes the posted transaction's usage
	 * type.
	 */
	protected FinanceDocumentTypeEnum processType = FinanceDocumentTypeEnum.INVOICE;

	/**
	 * Precondition: entity must be a BapFinanceTransaction, or the cast throws ClassCastException.
	 * The bill record is saved at the end of both branches, but only when nothing earlier threw,
	 * so a failed posting or a failed rejection mail leaves the stored status unchanged.
	 */
	@Override
	public void process(EntityManager manager, Object entity,
			BillProcessStack processStack) throws Exception {
		BapFinanceTransaction bapFinanceTransaction = (BapFinanceTransaction) entity;
		// Remarks are copied first because buildTransaction prefers them over the row description
		// for the transaction text, and they are saved with the bill in both branches.
		bapFinanceTransaction.setRemarks(processStack.getRemarks());
		BillProcessingDAO billProcessingDAO = getBillProcessingDAO();

			// Only the exact, case-sensitive value "Y" approves; a null flag or any other value
			// falls through to rejection.
			if ("Y".equals(processStack.getApprovedFlag())) {
	
				TransactionDAO transactionDAO = getTransactionDAO();
				Transaction transaction = new Transaction();
				transaction.setUser(processStack.getUser());
				transaction.setUserCreated(processStack.getUser());
				transaction.setApproverRoleSK(processStack.getApproverRoleSK());
				// new Long throws NumberFormatException on a non-numeric person SK; a null or
				// empty one becomes party 0.
				transaction
						.setPartySK(new Long(
								(Utilities.isNull(processStack.getPersonSK()) ? "0"
										: processStack.getPersonSK())));
				transaction.setApproverPartySK(processStack.getPersonSK());
				// signum keeps the fraction, so only an amount of exactly zero counts as zero here. No
				// transaction or accounts are posted, yet the record is still marked CLOSED below.
				if (bapFinanceTransaction.getAmount().signum() != 0) {
					// Preset lines from the stack change how buildTransaction works: it then skips
					// generating lines from the GL rows and only stamps defaults on these.
					if (processStack.getTransactionAccounts() != null) {
						transaction.setTransactionAccounts(processStack
								.getTransactionAccounts());
					}
	
					// buildTransaction fills the same Transaction object in place, so its return
					// value is not needed here. If the GL query returns no rows, the transaction
					// is left without type, amount or accounts.
					buildTransaction(manager, bapFinanceTransaction, transaction,
							billProcessingDAO, transactionDAO);
					try {
						// The header is written before the lines because each line needs the
						// transactionSK that the header write assigns, which the loop below copies
						// onto every line.
						transactionDAO.createTransactionHeader(transaction,
								manager);
						ArrayList<TransactionAccount> transactionAccounts = transaction
								.getTransactionAccounts();
						for (TransactionAccount tranAccount : transactionAccounts) {
							tranAccount.setTransactionSK(transaction
									.getTransactionSK());
							transactionDAO.createTranAccount(tranAccount,
									manager);
						}
						// Attachments are matched by the bill's object reference as text plus the
						// fixed key "A_INVOICE".
						copyAttachments(transaction, String
								.valueOf(bapFinanceTransaction.getObjectRef()),
								"A_INVOICE");
						// Workflow and approval post-processing run only after the header and
						// every line exist, and in this order.
						EFINWorkflowManager.processBill(transaction);
						TransactionApprovalLogic.approvalPostProcess(transaction,
								manager);
						
						// The settlement runs only when isPayment equals "true", ignoring case;
						// any other text, including null or empty, skips it.
						if (!Utilities.isNull(processStack.getIsPayment()) && processStack.getIsPayment().equalsIgnoreCase("true")) {
								TransactionManager transactionManager = getTransactionManager();
								ArrayList<SettlementIB> settlementInfoBeans  = new ArrayList<SettlementIB>();
								SettlementIB settlementIB  = new SettlementIB();
								// One settlement bean for the whole transaction, settled under the
								// code "INV_PAY".
								settlementInfoBeans.add(populateSettlementIB(settlementIB,transaction, manager, processStack, bapFinanceTransaction));
								transactionManager.settleTransaction(settlementInfoBeans, "INV_PAY");
						} else {
							System.out.println("it is not payment recored "
									+ transaction.getDocumentNumber());
						}
						
					} catch (Exception exception) {
						exception.printStackTrace();
						// A message containing " budget " (with a space on both sides) is rethrown
						// with the internal transaction number replaced by the user's bill
						// reference. For example, "Insufficient budget for TRN9" with bill ref
						// INV-7 becomes "Insufficient budget for INV-7". replaceAll reads the
						// transaction number as a regular expression. The new exception carries
						// only that message; other exceptions are rethrown unchanged.
						if (exception.getMessage() != null
								&& exception.getMessage().indexOf(" budget ") != -1) {
							throw new Exception(exception
									.getMessage()
									.replaceAll(transaction.getTransactionNumber(),
											processStack.getBillRefCode()));
						} else {
							throw exception;
						}
	
					}
	
					// The bill is linked to the posted transaction only after every write above
					// succeeded.
					bapFinanceTransaction.setTransactionRef(transaction
							.getTransactionSK());
					bapFinanceTransaction.setTransactionDate(transaction
							.getTransactionDate());
					bapFinanceTransaction.setTransactionAmount(transaction
							.getAmount());
				}
				bapFinanceTransaction.setStatus("CLOSED");
	
			} else {
				// Status is set before the mail call; if the mail call rethrows, the update below
				// is skipped and REJECTED is never saved.
				bapFinanceTransaction.setStatus("REJECTED");
				sendMailForBillRejection(manager, bapFinanceTransaction,
						processStack);
			}
			// This single save covers the CLOSED, zero-amount and REJECTED outcomes.
			billProcessingDAO.updateBAPFinanceTransaction(manager,
					bapFinanceTransaction);
	}
	
	/**
	 * Fills the given bean, returns it, and sets it up as a direct payment against the posted
	 * transaction. It must run after the header write, because it reads the transactionSK and
	 * number. The employee is looked up by the logged-in user as primary key, and the inventory
	 * document by the bill's object reference. Its business partner then gives the party GL
	 * account, so any of these lookups missing makes the following calls fail.
	 */
	public SettlementIB populateSettlementIB(SettlementIB settlementIB,Transaction transaction,EntityManager manager, BillProcessStack billProcessStack,BapFinanceTransaction bapFinanceTransaction) throws Exception{
		Employee employee =  manager.find(Employee.class,  billProcessStack.getLoggedInUser() );
		
		InventoryDocumentHeader inventoryDocumentHeader =  manager.find(InventoryDocumentHeader.class, bapFinanceTransaction.getObjectRef());
		
		 PartyAccount partyAccount = null;
		 InventoryDocumentHeaderDAO inventoryDocumentHeaderDAO = InventoryDocumentHeaderDAOImpl.getInstance();
		 partyAccount = inventoryDocumentHeaderDAO.fetchPartyAccount(manager, inventoryDocumentHeader.getBusinessPartnerSK());
		 settlementIB.setUser(employee.getPersonName());
		 settlementIB.setUserModified(employee.getPersonName());
		 // The owner party is the SK that process derived from the stack's person SK, and "0" when
		 // that was blank.
		 settlementIB.setOwnerPartySK(transaction.getPartySK().toString()); 
		 settlementIB.setPartySK(inventoryDocumentHeader.getBusinessPartnerSK()); 
		 settlementIB.setPartyGLAccountSK(partyAccount.getGlAccountSK()); 
		 settlementIB.setCurrencySK(transaction.getCurrencySK());
		 settlementIB.setPeriodSK(transaction.getPeriodSK());
		 settlementIB.setCompanyID(transaction.getCompanyID());
		 // Financial year is always sent as 0; period, currency and company come from the built
		 // transaction.
		 settlementIB.setFinancialYear(new Long(0));
		 // Looks up the company's "SP" transaction type, separate from the invoice's own type.
		 settlementIB.setTranTypeSK(getTranTypeSK(new Long(transaction.getCompanyID())));
		 // A missing approver role is sent as an empty string, not null.
		 settlementIB.setOwnerRoleSK(billProcessStack.getApproverRoleSK()!=null? billProcessStack.getApproverRoleSK(): "" );
		 settlementIB.setDepartmentSK(employee.getOrganizationStructureSK());
		 settlementIB.setApplication("EFIN"); 
		 settlementIB.setTransactionSK(transaction.getTransactionSK()); 
		 settlementIB.setDocumentNBR(transaction.getTransactionNumber()); 
		 if(transaction.getDocumentDate()!=null){
			 // The document date is sent as display text, and only when the transaction has one.
			 settlementIB.setDocumentDate(Utilities.getDisplayDate(transaction.getDocumentDate()));
		 }
		 settlementIB.setPayTo(billProcessStack.getPartyName()); 
		 settlementIB.setMemo(billProcessStack.getRemarks());
		 settlementIB.setTaxAmount(billProcessStack.getTaxAmount());
		 settlementIB.setSettlementAmount(billProcessStack.getTotalAmount());
		 // The payment excludes tax only when tax is positive. For example, total 1180 and tax 180
		 // give a payment of 1000 and a settlement of 1180; zero, negative or null tax pays the
		 // full total.
		 if(billProcessStack.getTaxAmount()!=null && billProcessStack.getTaxAmount().doubleValue()>0){
			 settlementIB.setPaymentAmount(billProcessStack.getTotalAmount().subtract(billProcessStack.getTaxAmount()));
		 }else {
			 settlementIB.setPaymentAmount(billProcessStack.getTotalAmount());
		 }
			
		 settlementIB.setGlAccountSK(Utilities.convertToLong(billProcessStack.getPaymentGLSK()));
		// Bank account and instrument type are set only when the stack supplies them, and are
		// otherwise left as the bean's defaults.
		if (!Utilities.isNull(billProcessStack.getBankAccountSK())) {
			settlementIB.setBankAccountSK(Utilities.convertToLong(billProcessStack.getBankAccountSK()));
		}
		if (!Utilities.isNull(billProcessStack.getInstrumentTypeSK())) {
		settlementIB.setInstrumentTypeSK((Utilities.convertToLong(billProcessStack.getInstrumentTypeSK())));
		}
		settlementIB.setDirectPayment(true);
		 return settlementIB;
	}
	
	/**
	 * A throwaway Transaction carrying just the "SP" code and the company serves as the lookup
	 * key; a missing type would make the getTransactionTypeSK call throw.
	 */
	private Long getTranTypeSK(Long companyID) throws Exception{
		Long tranTypeSK = null; 
		Transaction transaction = new Transaction();
		
		transaction.setTransactionTypeCode("SP"); 
		transaction.setCompanyID(companyID.toString());
		TransactionType transactionType = getTransactionManager().getTransactionType(transaction);
		 tranTypeSK =transactionType.getTransactionTypeSK();
		return tranTypeSK;
		
	}

	/**
	 * Returns the same transaction it was given. With no GL rows it returns it untouched.
	 * Otherwise the first row supplies header fields, and either every row becomes an account line
	 * or, when accounts were preset, those are kept and only given defaults.
	 */
	private Transaction buildTransaction(EntityManager manager,
			BapFinanceTransaction bapFinTransaction, Transaction transaction,
			BillProcessingDAO billProcessingDAO, TransactionDAO transactionDAO)
			throws Exception {
		String companyID = bapFinTransaction.getCompanyId();
		String draweeBank = bapFinTransaction.getDraweeBankName();
		BigDecimal transactionLocalAmount = bapFinTransaction.getAmount();

		// The key documentHeaderSK is the bill's object reference, which is bound into the named
		// query InvoiceGLAssignmentForBillPassingSQL.
		HashMap<String, Object> queryParams = new HashMap();
		queryParams.put("documentHeaderSK",
				bapFinTransaction.getObjectRef());
		ArrayList<?> result = (ArrayList<?>) billProcessingDAO
				.fetchGLAssignmentForBAPBills(queryParams,
						"InvoiceGLAssignmentForBillPassingSQL");
		if (result != null && result.size() > 0) {
			// Header-level values such as document number, date, currency and rate are taken from
			// the first row only; later rows matter only for account lines.
			ArrayList<?> row = (ArrayList<?>) result.get(0);
			// row columns: 0 party SK, 1 document number, 2 document date, 3 debit/credit type, 4 GL account SK,
			// 5 description, 6 currency SK, 7 exchange rate, 8 amount, 9 price type, 10 subledger SK
			String description = (String) row.get(5);

			// Description precedence is bill remarks, then the row's description, then a fixed
			// text. buildTransactionAccount later copies it to each line, so it must be set first.
			if (!Utilities.isNull(bapFinTransaction.getRemarks())) {
				transaction.setDescription(bapFinTransaction.getRemarks());
			} else if (!Utilities.isNull(description)) {
				transaction.setDescription(description);
			} else {
				transaction.setDescription("Finance transaction for invoice.");
			}

			ArrayList<TransactionAccount> transactionAccounts = new ArrayList<TransactionAccount>();

			// The type code depends on both processType and the bill's usage type.
			String transactionTypeCode = FinanceDocumentTypeMapping
					.getTransactionType(processType,
							bapFinTransaction.getUsageType());
			transaction.setTransactionTypeCode(transactionTypeCode);

			// transaction attributes
			transaction.setTranType("ACTR");
			// Both the type code and tranType "ACTR" must be set before this lookup, which reads
			// them from the transaction.
			TransactionType tranType = transactionDAO.getTransactionType(
					transaction, manager);
			transaction.setTransactionType(tranType);
			// The transaction date is today with the time removed, while the document date is
			// parsed from the text in row column 2.
			transaction.setTransactionDate(Utilities
					.getCurrentDateWithoutTime());
			transaction.setLocationID(bapFinTransaction.getCompanyId());
			transaction.setLocationIDFor(bapFinTransaction.getCompanyId());

			transaction.setDocumentDate(Utilities.getTimeStamp((String) row
					.get(2)));
			transaction.setDocumentNumber((String) row.get(1));

			if (bapFinTransaction.getOrganisationSK() != null) {
				transaction.setOrganizationUnitSK(bapFinTransaction
						.getOrganisationSK());
			}

			if (bapFinTransaction.getProjectSK() != null) {
				transaction.setProjectSK(bapFinTransaction.getProjectSK()
						.toString());
			}

			// The period is resolved from the company alone, not from either date.
			Long periodSK = billProcessingDAO.getPeriodSK(companyID);
			transaction.setPeriodSK(periodSK);

			Long baseCurrencySK = transactionDAO
					.getBaseCurrencySK(bapFinTransaction.getCompanyId());

			String currSK = (String) row.get(6);
			BigDecimal exchangeRate;

			// Currency cases: a blank row currency uses the base currency; a row currency equal to
			// base sets no rate or foreign amount; a different currency stores the rate. For
			// example, base 1, row currency 2, rate "80" and local amount 8000 give a foreign
			// amount of 100 at scale 10.
			if (!Utilities.isNull(currSK)) {
				Long currencySK = new Long(currSK);
				if (baseCurrencySK.longValue() != currencySK.longValue()) {
					String exchangeRateRawData = (String) row.get(7);
					// A missing rate counts as 1, so the foreign amount equals the local amount.
					if (Utilities.isNull(exchangeRateRawData)) {
						exchangeRateRawData = "1";
					}
					exchangeRate = new BigDecimal(exchangeRateRawData);

					// A zero or negative rate skips the division, so no divide-by-zero occurs and
					// no foreign amount is set, yet the rate is still stored below.
					if (exchangeRate.doubleValue() > 0
							&& exchangeRate != null) {
						BigDecimal foreignAmount = transactionLocalAmount
								.divide(exchangeRate, 10, RoundingMode.HALF_UP);
						transaction.setForeignAmount(foreignAmount);
					}
					transaction.setAmount(transactionLocalAmount);
					transaction.setCurrencySK(currencySK);
					transaction.setExchangeRate(exchangeRate);
				} else {
					transaction.setAmount(transactionLocalAmount);
					transaction.setCurrencySK(currencySK);
				}
			} else {
				transaction.setAmount(transactionLocalAmount);
				transaction.setCurrencySK(baseCurrencySK);
			}

			Long locInstrumentTypeSK = billProcessingDAO
					.fetchInstrumentTypeSK(companyID, "LOC");
			// A blank payment mode becomes 0, and a non-numeric one throws NumberFormatException.
			Long paymentMode = new Long(
					(Utilities.isNull(bapFinTransaction.getPaymentMode()))?"0":bapFinTransaction.getPaymentMode());

			// The payment mode is kept only when it equals the company's "LOC" instrument SK;
			// every other mode is replaced by the company's "OTH" instrument type.
			if (locInstrumentTypeSK.longValue() == paymentMode.longValue()) {
				transaction.setInstrumentTypeSK(paymentMode);
			} else {
				Long instrumentTypeSK = billProcessingDAO.fetchInstrumentTypeSK(
						companyID, "OTH");
				transaction.setInstrumentTypeSK(instrumentTypeSK);
			}

			transaction.setInstrumentDate(bapFinTransaction.getInstrumentDate());
			transaction.setCompanyID(companyID);
			transaction.setSourceApplication("PURCHASE");
			
			// Defaults are applied before numbering, and a number is generated only if it is still
			// blank after that.
			BillProcessingHelper.setDefaultValuesToTransaction(transaction);
			if(Utilities.isNull(transaction.getTransactionNumber())){
				TransactionLogic.generateTransactionNumber(transaction, manager);
			}
			
			String partyName = null;
			String partySk = null;
			// Lines are generated only when no accounts were preset.
			if (transaction.getTransactionAccounts() == null || transaction.getTransactionAccounts().size()==0) {
				for (int i = 0; i < result.size(); i++) {
					row = (ArrayList<?>) result.get(i);
					TransactionAccount transactionAccount = new TransactionAccount();
					// Column 3 must be numeric text; -1 marks a credit, and any other value a
					// debit.
					Long debitCreditType = new Long((String) row.get(3));
					String glAccountSK = (String) row.get(4);
					String subLedgerSK = (String)row.get(10);
                      // A row without a GL account aborts the whole posting, unlike
                      // fetchGLAccountDetails, which skips such rows.
                      if(Utilities.isNull(glAccountSK)){
                    	  throw new Exception("Transaction failed Reason : GL assignment mapping missing for price type used in the invoice or budget for the purchase order.");
                      }
					transactionAccount.setGlAccountSK(new Long(glAccountSK));

					if (!Utilities.isNull(subLedgerSK)) {
						transactionAccount.setSubledgerSK(new Long(subLedgerSK));
						// The subledger is loaded by primary key, and a missing entity makes
						// getCode throw.
						SubLedger subLedger = manager.find(SubLedger.class, transactionAccount.getSubledgerSK());
						transactionAccount.setSubLedger(subLedger);
						transactionAccount.setSlCode(subLedger.getCode());
						transactionAccount.setSlDescription(subLedger.getDescription());
						
						
					}
				
					// A blank amount becomes 0. No rounding is applied here, unlike in
					// fetchGLAccountDetails.
					String localAmount = (String) row.get(8);
					if (!Utilities.isNull(localAmount)) {
						transactionAccount.setAmountLocal(new BigDecimal(
								localAmount));
					} else {
						transactionAccount.setAmountLocal(new BigDecimal(0));
					}
					transactionAccount.setDebitCreditType(debitCreditType);
					transactionAccount.setPriceType((String)row.get(9));
					

					// Runs before debit or credit is set, and fills the description, the GL
					// entity, the foreign amount and defaults on the line.
					buildTransactionAccount(manager, transaction,
							bapFinTransaction, transactionAccount,
							transactionDAO);

					if (debitCreditType.longValue() == -1) {
						transactionAccount.setCredit(transactionAccount
								.getAmountLocal());
					} else {
						transactionAccount.setDebit(transactionAccount
								.getAmountLocal());
					}

					log.info("Usage Type------->"
					+bapFinTransaction.getUsageType());
					String partySK = null;
					// For usage types other than RECEIPT and INVOICE the supplier goes on debit
					// lines and the transaction takes the last found party name. For those two
					// types it goes on credit lines along with the drawee bank, and the
					// transaction's party name is not set.
					if (!"RECEIPT".equals(bapFinTransaction
							.getUsageType())
							&& !"INVOICE".equals(bapFinTransaction
									.getUsageType())) {
						if(debitCreditType.longValue() == 1){
							partySK = (String) row.get(0);
							transactionAccount.setPartySK(partySK);
							if (!Utilities.isNull(partySK)) {
								// partyName is declared outside the loop, so it keeps the last
								// found name across rows.
								partyName = getPartyNameByPartySK(partySK);
								transactionAccount.setPartyName(partyName);
			
							}
							transactionAccount.setPartyType("SUPPLIER");
						}
						transaction.setPartyName(partyName);
						transaction.setAparType("P");
					} else {
						if(debitCreditType.longValue() == -1L){
							partySK = (String) row.get(0);
							transactionAccount.setPartySK(partySK);
							if (!Utilities.isNull(partySK)) {
								partyName = getPartyNameByPartySK(partySK);
								transactionAccount.setPartyName(partyName);

							}
							transactionAccount.setPartyType("SUPPLIER");
	
							if (!Utilities.isNull(draweeBank)) {
								transactionAccount.setDraweeBank(draweeBank);
							}
						}
						transaction.setAparType("P");
					}

					transactionAccounts.add(transactionAccount);
				}
				
				// The post-pass folds supplier discounts and priced extra costs into one
				// non-supplier debit line so they are not posted as separate lines.
				BigDecimal discountAmount = new BigDecimal("0");
				BigDecimal otherCostAmount = new BigDecimal("0");
				
				// Only the first supplier line with an amount of zero or less is taken; compareTo
				// < 1 means less than or equal to zero. break leaves the for-each right after the
				// removal, so the changed list is never iterated further.
				for (TransactionAccount transactionAccount : transactionAccounts) {
					 if("SUPPLIER".equals(transactionAccount.getPartyType())){
						 if(transactionAccount.getAmountLocal().compareTo(new BigDecimal("0"))<1)
						 {
							 discountAmount = discountAmount.add(transactionAccount.getAmountLocal());
							 transactionAccounts.remove(transactionAccount);
							 break;
						 }
					 }
				}
				
				// Priced lines are gathered first and removed after the loop, because removing
				// from the list inside a for-each would throw ConcurrentModificationException on
				// the next step.
				ArrayList<TransactionAccount> tempTransactionAccounts = new ArrayList<TransactionAccount>();
			
				for (TransactionAccount transactionAccount : transactionAccounts) {
					String priceType = transactionAccount.getPriceType();
					if(!Utilities.isNull(priceType)){
						// Any line with a price type counts as other cost, supplier lines
						// included, and each one is dropped from the posting.
						otherCostAmount = otherCostAmount.add(transactionAccount.getAmountLocal());
						tempTransactionAccounts.add(transactionAccount);
					}
				}

				for (TransactionAccount transactionAccount : tempTransactionAccounts) {
					transactionAccounts.remove(transactionAccount);
				}
				
				log.info("otherCostAmount----------->"+otherCostAmount);
				log.info("discountAmount----------->"+discountAmount);
				// fold discount and other-cost amounts into the first non-supplier debit line
				for (TransactionAccount transactionAccount : transactionAccounts) {
					// Only the first non-supplier debit line is adjusted; if there is none, the
					// collected discount and other-cost amounts are not posted on any line.
					if(!"SUPPLIER".equals(transactionAccount.getPartyType())){
						if(transactionAccount.getDebitCreditType().longValue() == 1){
							BigDecimal totalAmount = discountAmount.add(otherCostAmount);
							totalAmount=Utilities.roundTo(totalAmount,new BigDecimal("1") );
							log.info("transactionAccount.getAmountLocal()----------->"+transactionAccount.getAmountLocal());
							log.info("transactionAccount.getDebit()----------->"+transactionAccount.getDebit());
							transactionAccount.setAmountLocal(transactionAccount.getAmountLocal().add(totalAmount));
							// getDebit is not null here, because every line with debit/credit type
							// 1 had its debit set from amountLocal above.
							transactionAccount.setDebit(transactionAccount.getDebit().add(totalAmount));
							
							break;
						}
					}
				}
				
			} else {
				
				// For preset accounts only the party from the first row is used, and only for the
				// transaction's party name.
				partySk = (String) row.get(0);
				partyName = getPartyNameByPartySK(partySk);
				transaction.setPartyName(partyName);

				transaction.setAparType("P");
			}
			
			// This pass runs only for preset accounts, because generated lines are not attached to
			// the transaction until after it, and those already received defaults in
			// buildTransactionAccount.
			if (transaction.getTransactionAccounts() != null && transaction.getTransactionAccounts().size()> 0) {
				transactionAccounts = new ArrayList<TransactionAccount>();
				transactionAccounts = transaction.getTransactionAccounts();
				for (TransactionAccount transactionAccount : transactionAccounts) {
					transactionAccount.setLocationIDFor(transaction
							.getLocationID());
					transactionAccount.setUserCreated(bapFinTransaction
							.getUserCreated());

					BillProcessingHelper.setDefaultValueToTranAccount(
							transaction, transactionAccount);
				}
			}
			transaction.setTransactionAccounts(transactionAccounts);
			transaction.setUsageType(processType.getCode());
			// The parent document and interface table name tie the posted transaction back to the
			// bap_finance_transactions record.
			transaction.setParentDocumentSK(bapFinTransaction.getObjectRef());
			transaction
					.setInterfaceTableName("bap_finance_transactions");
		}
		return transaction;

	}

	/**
	 * Returns the line it was given after filling it. The transaction's whole foreign amount, not
	 * a share of it, is copied onto each line when present.
	 */
	private TransactionAccount buildTransactionAccount(EntityManager manager,
			Transaction transaction, BapFinanceTransaction bapFinTransaction,
			TransactionAccount transactionAccount, TransactionDAO transactionDAO)
			throws Exception {
		// Relies on the caller having set the transaction's description and location beforehand.
		transactionAccount.setDescription(transaction.getDescription());
		transactionAccount.setLocationIDFor(transaction.getLocationID());

		GLAccount glAccount = transactionDAO.fetchGLAccount(manager,
				transactionAccount.getGlAccountSK());
		transactionAccount.setGlAccount(glAccount);

		if (transaction.getForeignAmount() != null) {
			transactionAccount.setAmountForeign(transaction.getForeignAmount());
		}

		transactionAccount.setUserCreated(bapFinTransaction.getUserCreated());

		BillProcessingHelper.setDefaultValueToTranAccount(transaction,
				transactionAccount);

		return transactionAccount;
	}

	/**
	 * Calls InvoiceLogic.cancelTransaction(EntityManager, Long, String) through reflection, so
	 * there is no compile-time reference to that class. A missing class or a failed instantiation
	 * is only logged; a missing method or an error from the call is rethrown.
	 */
	private void cancelInvoice(EntityManager manager,
			BapFinanceTransaction bapFinTransaction, BillProcessStack stack)
			throws Exception {
		try {
			Long documentSK = bapFinTransaction
					.getObjectRef();
			String loginPersonSK = stack.getPersonSK();

			Object object = Class.forName(
					"com.htc.iia.stores.bo.logic.InvoiceLogic")
					.newInstance();
			Class<?> parameterTypes[] = new Class[3];
			parameterTypes[0] = EntityManager.class;
			parameterTypes[1] = Long.class;
			parameterTypes[2] = String.class;

			Method method = object.getClass().getMethod("cancelTransaction",
					parameterTypes);
			method.invoke(object, manager, documentSK, loginPersonSK);

		} catch (ClassNotFoundException classNotFound) {
			log.fatal(classNotFound);
		} catch (InstantiationException instanceException) {
			log.fatal(instanceException);
		} catch (Exception exception) {
			throw exception;
		}

	}

	/**
	 * Calls InvoiceLogic.sendMailForBillRejection(EntityManager, Long, String, String) through
	 * reflection with the bill's object reference, the person SK and the remarks. A missing class
	 * or a failed instantiation is logged and the rejection proceeds. A missing method or an
	 * InvocationTargetException wrapping a mail failure is rethrown, which stops process before
	 * the save.
	 */
	private void sendMailForBillRejection(EntityManager manager,
			BapFinanceTransaction bapFinTransaction, BillProcessStack stack)
			throws Exception {
		try {
			Long documentSK = bapFinTransaction
					.getObjectRef();
			String loginPersonSK = stack.getPersonSK();
			String remarks = stack.getRemarks();

			Object object = Class.forName(
					"com.htc.iia.stores.bo.logic.InvoiceLogic")
					.newInstance();
			Class<?> parameterTypes[] = new Class[4];
			parameterTypes[0] = EntityManager.class;
			parameterTypes[1] = Long.class;
			parameterTypes[2] = String.class;
			parameterTypes[3] = String.class;

			Method method = object.getClass().getMethod(
					"sendMailForBillRejection", parameterTypes);
			System.out.println("documentSK----------------------" + documentSK);
			method.invoke(object, manager, documentSK, loginPersonSK, remarks);

		} catch (ClassNotFoundException classNotFound) {
			classNotFound.printStackTrace();
			log.fatal(classNotFound);
		} catch (InstantiationException instanceException) {
			log.fatal(instanceException);
		} catch (Exception exception) {
			exception.printStackTrace();
			throw exception;
		}

	}

	/**
	 * Each call goes to the TransactionManager singleton accessor.
	 */
	private static com.htc.iia.efin.transaction.api.TransactionManager getTransactionManager() {
		return TransactionManager.getInstance();
	}
	
	/**
	 * Builds the same account lines as buildTransaction on a temporary Transaction that is never
	 * written or numbered, and returns only the lines. Rows with a blank GL account are skipped
	 * instead of failing. Amounts and debit/credit pass through PayDetailLogic.roundTo with a zero
	 * argument, and the merged total is added without rounding. No GL rows give an empty list.
	 */
	@Override
	public ArrayList<TransactionAccount> fetchGLAccountDetails(EntityManager manager,	Object doaminFromDB) throws Exception {
		BapFinanceTransaction bapFinTransaction = (BapFinanceTransaction)doaminFromDB;
		
		BillProcessingDAO billProcessingDAO = getBillProcessingDAO();
		TransactionDAO transactionDAO = getTransactionDAO();
		Transaction transaction = new Transaction();
		
		String companyID = bapFinTransaction.getCompanyId();
		String draweeBank = bapFinTransaction.getDraweeBankName();
		BigDecimal transactionLocalAmount = bapFinTransaction.getAmount();

		HashMap<String, Object> queryParams = new HashMap();
		queryParams.put("documentHeaderSK",
				bapFinTransaction.getObjectRef());
		ArrayList<?> result = (ArrayList<?>) billProcessingDAO
				.fetchGLAssignmentForBAPBills(queryParams,
						"InvoiceGLAssignmentForBillPassingSQL");
		ArrayList<TransactionAccount> transactionAccounts = new ArrayList<TransactionAccount>();
		if (result != null && result.size() > 0) {
			ArrayList<?> row = (ArrayList<?>) result.get(0);
			// row columns: 0 party SK, 1 document number, 2 document date, 3 debit/credit type, 4 GL account SK,
			// 5 description, 6 currency SK, 7 exchange rate, 8 amount, 9 price type, 10 subledger SK
			String description = (String) row.get(5);

			if (!Utilities.isNull(bapFinTransaction.getRemarks())) {
				transaction.setDescription(bapFinTransaction.getRemarks());
			} else if (!Utilities.isNull(description)) {
				transaction.setDescription(description);
			} else {
				transaction.setDescription("Finance transaction for invoice.");
			}

			String transactionTypeCode = FinanceDocumentTypeMapping
					.getTransactionType(processType,
							bapFinTransaction.getUsageType());
			transaction.setTransactionTypeCode(transactionTypeCode);

			// transaction attributes
			transaction.setTranType("ACTR");
			TransactionType tranType = transactionDAO.getTransactionType(
					transaction, manager);
			transaction.setTransactionType(tranType);
			transaction.setTransactionDate(Utilities
					.getCurrentDateWithoutTime());
			transaction.setLocationID(bapFinTransaction.getCompanyId());
			transaction.setLocationIDFor(bapFinTransaction.getCompanyId());

			transaction.setDocumentDate(Utilities.getTimeStamp((String) row
					.get(2)));
			transaction.setDocumentNumber((String) row.get(1));

			if (bapFinTransaction.getOrganisationSK() != null) {
				transaction.setOrganizationUnitSK(bapFinTransaction
						.getOrganisationSK());
			}

			if (bapFinTransaction.getProjectSK() != null) {
				transaction.setProjectSK(bapFinTransaction.getProjectSK()
						.toString());
			}

			Long periodSK = billProcessingDAO.getPeriodSK(companyID);
			transaction.setPeriodSK(periodSK);

			Long baseCurrencySK = transactionDAO
					.getBaseCurrencySK(bapFinTransaction.getCompanyId());

			String currSK = (String) row.get(6);
			BigDecimal exchangeRate;

			if (!Utilities.isNull(currSK)) {
				Long currencySK = new Long(currSK);
				if (baseCurrencySK.longValue() != currencySK.longValue()) {
					String exchangeRateRawData = (String) row.get(7);
					if (Utilities.isNull(exchangeRateRawData)) {
						exchangeRateRawData = "1";
					}
					exchangeRate = new BigDecimal(exchangeRateRawData);

					if (exchangeRate.doubleValue() > 0
							&& exchangeRate != null) {
						BigDecimal foreignAmount = transactionLocalAmount
								.divide(exchangeRate, 10, RoundingMode.HALF_UP);
						transaction.setForeignAmount(foreignAmount);
					}
					transaction.setAmount(transactionLocalAmount);
					transaction.setCurrencySK(currencySK);
					transaction.setExchangeRate(exchangeRate);
				} else {
					transaction.setAmount(transactionLocalAmount);
					transaction.setCurrencySK(currencySK);
				}
			} else {
				transaction.setAmount(transactionLocalAmount);
				transaction.setCurrencySK(baseCurrencySK);
			}

			Long locInstrumentTypeSK = billProcessingDAO
					.fetchInstrumentTypeSK(companyID, "LOC");
			Long paymentMode = new Long(
					(Utilities.isNull(bapFinTransaction.getPaymentMode()))?"0":bapFinTransaction.getPaymentMode());

			if (locInstrumentTypeSK.longValue() == paymentMode.longValue()) {
				transaction.setInstrumentTypeSK(paymentMode);
			} else {
				Long instrumentTypeSK = billProcessingDAO.fetchInstrumentTypeSK(
						companyID, "OTH");
				transaction.setInstrumentTypeSK(instrumentTypeSK);
			}

			transaction.setInstrumentDate(bapFinTransaction.getInstrumentDate());
			transaction.setCompanyID(companyID);
			transaction.setSourceApplication("PURCHASE");
			
			BillProcessingHelper.setDefaultValuesToTransaction(transaction);
			
			String partyName = null;
				
			for (int i = 0; i < result.size(); i++) {
				row = (ArrayList<?>) result.get(i);
				TransactionAccount transactionAccount = new TransactionAccount();
				Long debitCreditType = new Long((String) row.get(3));
				String glAccountSK = (String) row.get(4);
				String subLedgerSK = (String)row.get(10);
				
				// A row without a GL account is dropped silently, so the returned list can be
				// shorter than the row count.
				if(!Utilities.isNull(glAccountSK)){
					transactionAccount.setGlAccountSK(new Long(glAccountSK));
					
					if(!Utilities.isNull(subLedgerSK)){
						transactionAccount.setSubledgerSK(new Long(subLedgerSK));
						SubLedger subLedger = manager.find(SubLedger.class, transactionAccount.getSubledgerSK());
						transactionAccount.setSubLedger(subLedger);
						transactionAccount.setSlCode(subLedger.getCode());
						transactionAccount.setSlDescription(subLedger.getDescription());
						
						
					}
				
					String localAmount = (String) row.get(8);
					if (!Utilities.isNull(localAmount)) {
						transactionAccount.setAmountLocal(PayDetailLogic.roundTo(new BigDecimal(
								localAmount),new BigDecimal(0)));
					} else {
						transactionAccount.setAmountLocal(new BigDecimal(0));
					}
					transactionAccount.setDebitCreditType(debitCreditType);
					transactionAccount.setPriceType((String)row.get(9));
					
	
					buildTransactionAccount(manager, transaction,
							bapFinTransaction, transactionAccount,
							transactionDAO);
	
					// Guard kept even though amountLocal is always set just above.
					if(transactionAccount.getAmountLocal()!=null){
						if (debitCreditType.longValue() == -1) {
							transactionAccount.setCredit(PayDetailLogic.roundTo(transactionAccount
									.getAmountLocal(),new BigDecimal(0)));
						} else {
							transactionAccount.setDebit(PayDetailLogic.roundTo(transactionAccount
									.getAmountLocal(),new BigDecimal(0)));
						}
					}
					

					log.info("Usage Type------->"
					+bapFinTransaction.getUsageType());
					String partySK = null;
					if (!"RECEIPT".equals(bapFinTransaction
							.getUsageType())
							&& !"INVOICE".equals(bapFinTransaction
									.getUsageType())) {
						if(debitCreditType.longValue() == 1){
							partySK = (String) row.get(0);
							transactionAccount.setPartySK(partySK);
							if (!Utilities.isNull(partySK)) {
								partyName = getPartyNameByPartySK(partySK);
								transactionAccount.setPartyName(partyName);
			
							}
							transactionAccount.setPartyType("SUPPLIER");
						}
						transaction.setPartyName(partyName);
						transaction.setAparType("P");
					} else {
						if(debitCreditType.longValue() == -1L){
							partySK = (String) row.get(0);
							transactionAccount.setPartySK(partySK);
							if (!Utilities.isNull(partySK)) {
								partyName = getPartyNameByPartySK(partySK);
								transactionAccount.setPartyName(partyName);

							}
							transactionAccount.setPartyType("SUPPLIER");
	
							if (!Utilities.isNull(draweeBank)) {
								transactionAccount.setDraweeBank(draweeBank);
							}
						}
						transaction.setAparType("P");
					}
					
								
					// buildTransactionAccount already copied the description; this only fills it
					// again if defaults left it blank.
					if(Utilities.isNull(transactionAccount.getDescription())){
						transactionAccount.setDescription(transaction	.getDescription());
					}

					transactionAccounts.add(transactionAccount);
				}
				
			}
			
			BigDecimal discountAmount = new BigDecimal("0");
			BigDecimal otherCostAmount = new BigDecimal("0");
			
			// Same single-discount rule as buildTransaction: the first supplier line at or below
			// zero is removed and its amount taken as discount.
			for (TransactionAccount transactionAccount : transactionAccounts) {
				 if("SUPPLIER".equals(transactionAccount.getPartyType())){
					 if(transactionAccount.getAmountLocal().compareTo(new BigDecimal("0"))<1)
					 {
						 discountAmount = discountAmount.add(transactionAccount.getAmountLocal());
						 transactionAccounts.remove(transactionAccount);
						 break;
					 }
				 }
			}
			
			ArrayList<TransactionAccount> tempTransactionAccounts = new ArrayList<TransactionAccount>();
		
			for (TransactionAccount transactionAccount : transactionAccounts) {
				String priceType = transactionAccount.getPriceType();
				if(!Utilities.isNull(priceType)){
					otherCostAmount = otherCostAmount.add(transactionAccount.getAmountLocal());
					tempTransactionAccounts.add(transactionAccount);
				}
			}

			for (TransactionAccount transactionAccount : tempTransactionAccounts) {
				transactionAccounts.remove(transactionAccount);
			}
			
			log.info("otherCostAmount----------->"+otherCostAmount);
			log.info("discountAmount----------->"+discountAmount);
			// fold discount and other-cost amounts into the first non-supplier debit line
			for (TransactionAccount transactionAccount : transactionAccounts) {
				if(!"SUPPLIER".equals(transactionAccount.getPartyType())){
					if(transactionAccount.getDebitCreditType().longValue() == 1){
						// For example, a non-supplier debit of 1000, a supplier discount of -50
						// and priced costs of 30 sum to -20, so amountLocal and debit both become
						// 980.
						BigDecimal totalAmount = discountAmount.add(otherCostAmount);
						log.info("transactionAccount.getAmountLocal()----------->"+transactionAccount.getAmountLocal());
						log.info("transactionAccount.getDebit()----------->"+transactionAccount.getDebit());
						transactionAccount.setAmountLocal(transactionAccount.getAmountLocal().add(totalAmount));
						transactionAccount.setDebit(transactionAccount.getDebit().add(totalAmount));
						
						break;
					}
				}
			}
			
			
				
		}
		// Holds only the lines that survive the removals above, and is empty when the query
		// returned nothing.
		return transactionAccounts;
	}

}
