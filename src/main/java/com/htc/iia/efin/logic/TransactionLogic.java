/*
 * Runs the life cycle of a financial transaction through the transaction DAO: it writes a header,
 * then its account lines and their GL distribution lines, starts or updates the approval workflow,
 * and queues notification mails. A mode string on the transaction ("Create", "Update" or
 * "Delete"), together with each line's own mode, tells processTranAccount whether each line is
 * inserted, updated, deleted or skipped. Void, reverse and settlement each create a second
 * transaction and link it to the first with a TransactionDependency row, whose type key is looked
 * up by code. Payment update and delete paths rewrite or remove a settlement transaction, its
 * lines and its dependency, and clear the parent's settled flag. Every method works inside the
 * EntityManager passed in by the caller; this class itself never commits.
 */
package com.htc.iia.efin.logic;

import com.htc.iia.co.workflow.bo.logic.WorkflowManager;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.efin.bo.mdb.EfinEmailQueueSender;
import com.htc.iia.efin.dao.AdvanceSettlementDAO;
import com.htc.iia.efin.dao.TransactionDAO;
import com.htc.iia.efin.dao.impl.AdvanceSettlementDAOImpl;
import com.htc.iia.efin.dao.impl.BillProcessingDAOImpl;
import com.htc.iia.efin.dao.impl.EfinDashBoardDAOImpl;
import com.htc.iia.efin.dao.impl.TransactionDAOImpl;
import com.htc.iia.efin.db.GLDistributionDetails;
import com.htc.iia.efin.db.Transaction;
import com.htc.iia.efin.db.TransactionAccount;
import com.htc.iia.efin.db.TransactionDependency;
import com.htc.iia.efin.db.TransactionSequence;
import com.htc.iia.efin.db.TransactionType;
import com.htc.iia.efin.gl.vo.TransactionInquiryVO;
import com.htc.iia.efin.helper.TransactionHelper;
import com.htc.iia.efin.ib.ParentDocumentDetailsIB;
import com.htc.iia.efin.ib.SettlementIB;
import com.htc.iia.efin.transaction.validation.TransactionValidator;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.util.XMLGenerationUtil;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;

/**
 * Holds no state of its own. Each DAO is reached through a static accessor each time it is used,
 * so all instances share the same DAO singletons.
 */
public class TransactionLogic {

	/**
	 * Returns the DAO singleton on every call instead of caching it in a field.
	 */
	private static TransactionDAO getTransactionDAO() {
		return TransactionDAOImpl.getInstance();
	}

	private static AdvanceSettlementDAO getAdvanceSettlementDAO() {
		return AdvanceSettlementDAOImpl.getInstance();
	}

	/**
	 * Inserts the header first, so the key it receives can be stamped on each account line; only
	 * then are the lines written and the workflow started. With fetchAfterCreate false, the
	 * returned object is the DAO's result from the header insert.
	 */
	public Transaction createTransaction(Transaction transaction, boolean fetchAfterCreate, EntityManager manager)
			throws Exception {

		// A number is generated only when the caller supplied none. Callers that reuse an object
		// which still carries a number keep that number.
		if (Utilities.isNull(transaction.getTransactionNumber()))
			generateTransactionNumber(transaction, manager);

		// "Create" makes processTranAccount clear every line key, so each line is inserted as a
		// new row.
		transaction.setMode("Create");
		// setDefaultValues runs inside this call, so any status or approval fields the caller set
		// are reset before the insert.
		transaction = createTransactionHeader(transaction, manager);
		// The stored type replaces whatever type object the caller passed, for example one that
		// has only its key set.
		transaction.setTransactionType(getTransactionType(transaction, manager));
		processTranAccount(transaction, manager);
		// External-application transactions and direct payments get no workflow instance and no
		// next assigned role here.
		if (!transaction.isExternalApplication() && !transaction.isDirectPayment())
			createWorkflow(transaction, manager);

		// A direct payment is approved at once: an anonymous workflow entry records it as "Bill
		// Passed", and then the approval runs in the same call.
		if (transaction.isDirectPayment()) {
			EFINWorkflowManager efinWorkflowManager = new EFINWorkflowManager();
			WorkflowRequestVO workflowRequestVO = EFINWorkflowManager.createWfRequestVO(transaction);
			workflowRequestVO.setStatus("Bill Passed");
			workflowRequestVO.setPublicRemarks("Payment through Bill Passing");
			workflowRequestVO.setDateCreated(Utilities.now());
			workflowRequestVO.setUserCreated(transaction.getUser());
			System.out.println("XMLGenerationUtil.toXML(workflowRequestVO)   "
					+ XMLGenerationUtil.toXML(workflowRequestVO));
			WorkflowManager.createAnonymousTransaction(workflowRequestVO, true, "-1");

			transaction.setStatus("Approved");
			transaction.setTranApproved(true);

			// Re-reads the stored header so that the approval sees the persisted type, its code
			// and the object status rather than the caller's copy.
			Transaction transactionFromDB = getTransactionDAO().fetchTransactionHeader(transaction, manager);
			TransactionType transactionType = transactionFromDB.getTransactionType();
			transaction.setTransactionType(transactionType);
			transaction.setTransactionTypeCode(transactionType.getCode());
			transaction.setObjectStatus(transactionFromDB.getObjectStatus());
			
			System.out.println("befoce wro app");
			// The approver role key is parsed from a string; a null or non-numeric value throws
			// NumberFormatException before any approval happens.
			efinWorkflowManager.approveTransaction(transaction, new Long(transaction.getApproverRoleSK()), manager);
			System.out.println("a wro app");
		}

		if (fetchAfterCreate) {
			// Pushes pending inserts to the database so that the re-read below can see them.
			manager.flush();
			String user = transaction.getUser();
			transaction = fetchTransaction(transaction, manager);
			// the user is not stored: the re-read transaction keeps it for the approval mail's sender
			transaction.setUser(user);
		}
		// The approval mail is queued for every transaction that is not from an external
		// application, direct payments included.
		if (!transaction.isExternalApplication()) {
			transaction.setProcessName("APPROVAL");
			EfinEmailQueueSender.sendQueueMessage(transaction);
		}

		return transaction;
	}

	/**
	 * Updates the header first, with its workflow and mail handling, then applies each line's own
	 * mode. With fetchAfterUpdate false, the result is whatever updateTransactionHeader returned.
	 */
	public Transaction updateTransaction(Transaction transaction, boolean fetchAfterUpdate, EntityManager manager)
			throws Exception {

		transaction.setMode("Update");
		transaction = updateTransactionHeader(transaction, manager);
		processTranAccount(transaction, manager);
		if (fetchAfterUpdate) {
			transaction = fetchTransaction(transaction, manager);
		}
		return transaction;
	}

	/**
	 * Loads the stored transaction so that the lines processed are the persisted ones with their
	 * keys. Every keyed line is then deleted by the "Delete" mode, before the header they
	 * reference is removed.
	 */
	public void deleteTransaction(Transaction transaction, EntityManager manager) throws Exception {

		transaction = fetchTransaction(transaction, manager);
		transaction.setMode("Delete");

		processTranAccount(transaction, manager);
		deleteTransactionHeader(transaction, manager);

	}

	/**
	 * Only the key on the argument is needed, as postTransaction shows. The result is the DAO's
	 * object, and it carries the account lines that other methods here iterate.
	 */
	public Transaction fetchTransaction(Transaction transaction, EntityManager manager) throws Exception {

		return getTransactionDAO().fetchTransaction(transaction, manager);
	}

	public TransactionInquiryVO fetchTransactionForInquiry(HashMap<String, Object> transactionParams) throws Exception {

		return getTransactionDAO().fetchTransactionForInquiry(transactionParams);
	}

	/**
	 * Used where only header fields are read or written and the account lines are not needed.
	 */
	public Transaction fetchTransactionHeader(Transaction transaction, EntityManager manager) throws Exception {

		return getTransactionDAO().fetchTransactionHeader(transaction, manager);
	}

	public TransactionType getTransactionType(Transaction transaction, EntityManager manager) throws Exception {

		return getTransactionDAO().getTransactionType(transaction, manager);
	}

	private Transaction createTransactionHeader(Transaction transaction, EntityManager manager) throws Exception {
		setDefaultValues(transaction);
		return getTransactionDAO().createTransactionHeader(transaction, manager);
	}

	/**
	 * Writes the header as given, without the workflow call, the mail or the copying of creation
	 * audit fields that updateTransactionHeader performs.
	 */
	public Transaction updateTransactionHeaderWithoutWorkflow(Transaction transaction, EntityManager manager)
			throws Exception {

		return getTransactionDAO().updateTransactionHeader(transaction, manager);
	}

	public void updateTranAccount(TransactionAccount tranAccount, EntityManager manager) throws Exception {

		getTransactionDAO().updateTranAccount(tranAccount, manager);
	}

	/**
	 * Takes one of two paths. A null updationBeforePosting means a normal update with workflow and
	 * mail. Any other value copies a fixed set of fields onto the stored entity and writes that
	 * entity instead.
	 */
	public Transaction updateTransactionHeader(Transaction transaction, EntityManager manager) throws Exception {
		// The stored header supplies the creation audit fields and the old amount that the
		// incoming amount is compared against.
		Transaction tranEntity = fetchTransactionHeader(transaction, manager);
		transaction.setDateCreated(tranEntity.getDateCreated());
		transaction.setUserCreated(tranEntity.getUserCreated());
		transaction.setTransactionType(getTransactionType(transaction, manager));

		String nextAssignRoleID = null;
		boolean settlingTransaction = transaction.isSettlingTransaction();
		if (Utilities.isNull(transaction.getUpdationBeforePosting())) {
			if (!settlingTransaction) {
				// BigDecimal.compareTo ignores scale, so a stored 1000.00 and an incoming 1000
				// count as equal and call updateWorkflow with false. A change to 950 passes true.
				if (tranEntity.getAmount().compareTo(transaction.getAmount()) != 0) {
					HashMap<?, ?> nextAssignPerson = EFINWorkflowManager.updateWorkflow(transaction, true);
					// A non-empty map without a "ROLE_ID" entry gives the text "null" through
					// String.valueOf, not a null reference.
					if (nextAssignPerson != null && !nextAssignPerson.isEmpty())
						nextAssignRoleID = String.valueOf(nextAssignPerson.get("ROLE_ID"));
				} else {
					HashMap<?, ?> nextAssignPerson = EFINWorkflowManager.updateWorkflow(transaction, false);
					if (nextAssignPerson != null && !nextAssignPerson.isEmpty())
						nextAssignRoleID = String.valueOf(nextAssignPerson.get("ROLE_ID"));
				}
				// Stays null when the workflow returns nothing, which clears the next assigned
				// role on the header.
				transaction.setNextAssignedRole(nextAssignRoleID);
			} else
				transaction.setNextAssignedRole(tranEntity.getNextAssignedRole());

			// From here on, tranEntity is the DAO's result, and that is what gets mailed and
			// returned.
			tranEntity = getTransactionDAO().updateTransactionHeader(transaction, manager);

			// Cancellations send no approval mail; voidTransaction sends its own
			// CANCEL_TRANSACTION message afterwards.
			if (!(transaction.isCancelTransaction())) {
				transaction.setProcessName("APPROVAL");
				EfinEmailQueueSender.sendQueueMessage(tranEntity);
			}
		} else {
			// Only the fields copied below change; every other stored column keeps its persisted
			// value.
			tranEntity.setDocumentDate(transaction.getDocumentDate());
			tranEntity.setTransactionDate(transaction.getTransactionDate());
			tranEntity.setDocumentNumber(transaction.getDocumentNumber());

			// A null instrument type leaves the stored one as it is, while the instrument number,
			// date and drawee bank below are overwritten even when they are null.
			if (transaction.getInstrumentTypeSK() != null) {
				tranEntity.setInstrumentTypeSK(transaction.getInstrumentTypeSK());
			}

			tranEntity.setInstrumentNumber(transaction.getInstrumentNumber());
			tranEntity.setInstrumentDate(transaction.getInstrumentDate());
			tranEntity.setDraweeBank(transaction.getDraweeBank());

			tranEntity.setNarrationSK(transaction.getNarrationSK());

			tranEntity.setTransactionAccounts(transaction.getTransactionAccounts());

			tranEntity.setOrganizationUnitSK(transaction.getOrganizationUnitSK());
			tranEntity.setDescription(transaction.getDescription());
			tranEntity.setProjectSK(transaction.getProjectSK());
			tranEntity.setGlAccountSK(transaction.getGlAccountSK());
			tranEntity.setSiteSK(transaction.getSiteSK());

			if (tranEntity.getAmount() != null && transaction.getAmount() != null) {
				// check to update only if amount differs
				if (tranEntity.getAmount().compareTo(transaction.getAmount()) != 0) {
					// When a parent document is found, its key, usage type and any non-empty
					// person and type fields are copied onto the incoming transaction. This way
					// the workflow request built next carries them.
					ParentDocumentDetailsIB parentDocumentDetailsIB = getParentDocumentDetails(manager, transaction);
					if (!Utilities.isNull(parentDocumentDetailsIB.getParentDocumentSK())) {
						transaction.setParentDocumentSK(
								Utilities.convertToLong(parentDocumentDetailsIB.getParentDocumentSK()));
						transaction.setUsageType(parentDocumentDetailsIB.getUsageType());

						if (!Utilities.isNull(parentDocumentDetailsIB.getParentDocumentPrsName()))
							transaction.setParentDocumentPrsName(parentDocumentDetailsIB.getParentDocumentPrsName());
						if (!Utilities.isNull(parentDocumentDetailsIB.getParentDocumentPrsID()))
							transaction.setParentDocumentPrsID(parentDocumentDetailsIB.getParentDocumentPrsID());
						if (!Utilities.isNull(parentDocumentDetailsIB.getParentDocumentPrsSK()))
							transaction.setParentDocumentPrsSK(parentDocumentDetailsIB.getParentDocumentPrsSK());
						if (!Utilities.isNull(parentDocumentDetailsIB.getParentDocumentType()))
							transaction.setParentDocType(parentDocumentDetailsIB.getParentDocumentType());
						transaction.setInterfaceTableName("bap_finance_transactions");
					}
					// Only logs an anonymous "Updated" workflow entry with code "SI"; it does not
					// reroute approvals.
					WorkflowRequestVO workflowRequestVO = EFINWorkflowManager.createWfRequestVO(transaction);
					workflowRequestVO.setStatus("Updated");
					workflowRequestVO.setPublicRemarks("Amount has been updated");
					workflowRequestVO.setCode("SI");
					workflowRequestVO.setDateCreated(Utilities.now());
					workflowRequestVO.setUserCreated(transaction.getUser());
					WorkflowManager.createAnonymousTransaction(workflowRequestVO, true, "-1");
				}
			}

			// Amount and currency fields are written whether or not the amount changed, and also
			// when either amount was null.
			tranEntity.setAmount(transaction.getAmount());
			tranEntity.setForeignAmount(transaction.getForeignAmount());
			tranEntity.setCurrencyPrefix(transaction.getCurrencyPrefix());
			tranEntity.setCurrencySK(transaction.getCurrencySK());
			tranEntity.setExchangeRate(transaction.getExchangeRate());
			tranEntity = getTransactionDAO().updateTransactionHeader(tranEntity, manager);
		}

		return tranEntity;
	}

	private void deleteTransactionHeader(Transaction transaction, EntityManager manager) throws Exception {

		getTransactionDAO().deleteTransaction(transaction, manager);
	}

	/**
	 * For keyed lines, transaction mode "Delete" deletes the line. Otherwise a line mode of
	 * "Update" updates it, "Delete" deletes it, and any other mode leaves it alone. Lines without
	 * a key, and every line in "Create" mode, are inserted unless the line's own mode is "Delete".
	 */
	private void processTranAccount(Transaction transaction, EntityManager manager) throws Exception {

		String companyID = transaction.getCompanyID();
		String transactionMode = transaction.getMode();
		String apARType = transaction.getAparType();
		ArrayList<TransactionAccount> tranAccounts = transaction.getTransactionAccounts();

		// The account list must not be null; an empty list writes nothing.
		for (TransactionAccount tranAccount : tranAccounts) {
			Long tranAccountSK = tranAccount.getTransactionAccountSK();

			// Company and header key are stamped before branching, so inserted lines point at the
			// header just created or updated.
			tranAccount.setCompanyID(companyID);
			tranAccount.setTransactionSK(transaction.getTransactionSK());

			String mode = tranAccount.getMode();
			if ("Delete".equals(transactionMode)) {
				mode = "Delete";
			} else if ("Create".equals(transactionMode)) {
				mode = "Create";
				// Clearing the key makes lines copied from an existing transaction, as void and
				// reverse pass them, become new rows instead of updates.
				tranAccountSK = null;
			}

			// The stored line supplies creation audit fields and the existing distribution rows.
			if (tranAccountSK != null) {
				TransactionAccount tranAccountEntity = getTransactionDAO()
						.fetchTranAccount(new Long(tranAccountSK.longValue()), manager);

				if ((!Utilities.isNull(mode)) && ("Update".equals(mode))) {
					// On a cancelled header, as voidTransaction sets it, each updated line takes
					// its approval fields and description from the header.
					if (!Utilities.isNull(transaction.getObjectStatus())
							&& "CANCELLED".equals(transaction.getObjectStatus())) {
						tranAccount.setTransactionApproved(transaction.isTransactionApproved());
						tranAccount.setDescription(transaction.getDescription());
						tranAccount.setApprovedBy(transaction.getApprovedBy());
						tranAccount.setApprovedDate(transaction.getApprovedDate());
						tranAccount.setDateCreated(tranAccountEntity.getDateCreated());
						tranAccount.setUserCreated(tranAccountEntity.getUserCreated());
					}
					// Creation audit fields come from the stored row, and the modification stamp
					// is set to now before the update is written.
					tranAccount.setDateCreated(tranAccountEntity.getDateCreated());
					tranAccount.setUserCreated(tranAccountEntity.getUserCreated());
					tranAccount.setUserModified(transaction.getUserModified());
					tranAccount.setDateModified(Utilities.now());

					getTransactionDAO().updateTranAccount(tranAccount, manager);

					// A line with distributions has them applied by their own modes. A line sent
					// with none has all of its stored distribution rows deleted.
					if ((tranAccount.getGlDistributions() != null) && (tranAccount.getGlDistributions().size() > 0)) {
						processGlDistribution(tranAccount, manager);
					} else {
						@SuppressWarnings("unchecked")
						ArrayList<GLDistributionDetails> distributionDetailsList = getTransactionDAO()
								.fetchDistributionDetails(tranAccountEntity, manager);
						for (GLDistributionDetails distributionDetail : distributionDetailsList) {
							getTransactionDAO().deleteDistributionDetail(distributionDetail, manager);
						}
					}
					transaction.setNextAssignedRole(transaction.getNextAssignedRole());
					// The header is written again after each updated line, using the transaction
					// object as it stands.
					getTransactionDAO().updateTransactionHeader(transaction, manager);
				} else if ("Delete".equals(mode)) {
					getTransactionDAO().deleteTranAccount(tranAccountEntity, manager);
				}
			} else {
				// Tests the line's own mode, not the local one, so in "Create" mode a line marked
				// "Delete" is skipped and never inserted.
				if (Utilities.isNull(tranAccount.getMode()) || !"Delete".equals(tranAccount.getMode())) {

					// "FOR CANCELLATION" is the status voidTransaction gives the counter
					// transaction, so its new lines start as Created and unapproved.
					if (!Utilities.isNull(transaction.getObjectStatus())
							&& "FOR CANCELLATION".equals(transaction.getObjectStatus())) {
						tranAccount.setDescription(transaction.getDescription());
						tranAccount.setStatus("Created");
						tranAccount.setTransactionApproved(new Boolean(false));
					}

					// The debit/credit type must be non-null. For payables ("P"), a debit line
					// with a party gets its name from the DAO; for receivables ("R"), a credit
					// line does. Example: aparType "P", type 1, party "42" looks up party 42.
					if ((tranAccount.getDebitCreditType().longValue() == 1) && !Utilities.isNull(apARType)
							&& ("P".equals(apARType)) && !Utilities.isNull(tranAccount.getPartySK())) {
						tranAccount.setPartyName(getTransactionDAO().getPartyName(tranAccount.getPartySK().toString()));
					}

					if ((tranAccount.getDebitCreditType().longValue() == -1) && !Utilities.isNull(apARType)
							&& ("R".equals(apARType))
							&& !Utilities.isNull(tranAccount.getPartySK())) {
						tranAccount.setPartyName(getTransactionDAO().getPartyName(tranAccount.getPartySK().toString()));
					}
					getTransactionDAO().createTranAccount(tranAccount, manager);
				}
			}
		}
	}

	/**
	 * Each distribution row follows its own mode; rows with a null or unrecognised mode are
	 * ignored.
	 */
	private void processGlDistribution(TransactionAccount tranAccount, EntityManager manager) throws Exception {

		ArrayList<GLDistributionDetails> distributionDetailsList = tranAccount.getGlDistributions();
		for (GLDistributionDetails distributionDetail : distributionDetailsList) {

			String mode = distributionDetail.getMode();
			if ((!Utilities.isNull(mode)) && ("Create".equals(mode))) {

				// The key is cleared so the row is inserted, and it is tied to the line's and the
				// header's keys.
				distributionDetail.setDistributionDetailSK(null);
				distributionDetail.setTransactionAccountSK(tranAccount.getTransactionAccountSK());
				distributionDetail.setTransactionSK(tranAccount.getTransactionSK());
				distributionDetail.setUserCreated(tranAccount.getUserCreated());
				distributionDetail.setDateCreated(Utilities.now());
				distributionDetail.setCompanyID(tranAccount.getCompanyID());
				getTransactionDAO().createDistributionDetail(distributionDetail, manager);
			} else if ((!Utilities.isNull(mode)) && ("Update".equals(mode))) {
				// The existing row must be found by its key; the creator fields and company are
				// kept from it. The modification stamp comes from the account line, which
				// processTranAccount sets just before.
				GLDistributionDetails distributionEntity = manager
						.find(GLDistributionDetails.class, distributionDetail.getDistributionDetailSK());
				distributionDetail.setUserCreated(distributionEntity.getUserCreated());
				distributionDetail.setDateCreated(distributionEntity.getDateCreated());
				distributionDetail.setCompanyID(distributionEntity.getCompanyID());
				distributionDetail.setDateModified(tranAccount.getDateModified());
				distributionDetail.setUserModified(tranAccount.getUserModified());
				getTransactionDAO().updateDistributionDetail(distributionDetail, manager);
			} else if ((!Utilities.isNull(mode)) && ("Delete".equals(mode))) {
				getTransactionDAO().deleteDistributionDetail(distributionDetail, manager);
			}
		}
	}

	@SuppressWarnings("rawtypes")
	public ArrayList fetchProfitCenter(EntityManager entityManager, Long profitCategorySK) throws Exception {
		return getTransactionDAO().fetchProfitCenter(entityManager, profitCategorySK);
	}

	@SuppressWarnings("rawtypes")
	public static ArrayList<?> fetchTransactionType(String queryName, HashMap<?, ?> hMapParam) throws Exception {
		ArrayList<?> tranTypes = QueryManager.executeQuery(queryName, hMapParam);
		if (tranTypes.size() > 0) {
			return (ArrayList) tranTypes.get(0);
		} else {
			return null;
		}
	}

	/**
	 * Cancels the original, then creates a mirror transaction with every line's debit/credit type
	 * flipped. It links the mirror to the original with a "Void" dependency and queues a
	 * CANCEL_TRANSACTION mail.
	 */
	public void voidTransaction(Transaction transaction, boolean fetchAfterVoid, String cancelDescription,
			EntityManager manager) throws Exception {

		transaction.setObjectStatus("CANCELLED");
		transaction.setTransactionPosted(new Boolean(false));
		// The settling flag makes updateTransactionHeader keep the stored next role without
		// calling the workflow; the cancel flag suppresses its approval mail.
		transaction.setSettlingTransaction(true);
		transaction.setCancelTransaction(true);
		updateTransaction(transaction, false, manager);
		EFINWorkflowManager.cancelTransaction(transaction);

		// The original's key is taken before the copy is inserted, for the dependency reference
		// below.
		Long parentTransactionSK = transaction.getTransactionSK();
		Transaction newTransaction = new Transaction();
		TransactionHelper.copyTransaction(transaction, newTransaction);
		newTransaction.setDescription(cancelDescription);
		// A factor of 1 keeps the magnitudes and only flips signs. Example: a debit line of 500
		// (type 1) becomes a credit line of 500 (type -1), and each distribution flips its
		// add/subtract flag.
		reverseAmount(newTransaction, new BigDecimal(1));
		// This status makes processTranAccount insert the copy's lines as Created and unapproved.
		newTransaction.setObjectStatus("FOR CANCELLATION");
		newTransaction.setUserCreated(transaction.getUser());
		newTransaction.setTransactionDate(Utilities.getCurrentDateWithoutTime());
		setDefaultValues(newTransaction);
		// The copy goes through the full create path, including a new number if it carries none,
		// the workflow and the approval mail.
		createTransaction(newTransaction, fetchAfterVoid, manager);

		// The mirror is the dependent transaction, the original is the reference, and the amount
		// is the mirror's header amount.
		Long dependencyTypeSK = fetchTranDependencyTypeSK("Void");
		Long dependendentSK = new Long(newTransaction.getTransactionSK().longValue());
		createTranDependencies(manager, parentTransactionSK, dependendentSK, newTransaction.getAmount(),
				dependencyTypeSK, transaction.getCompanyID(), transaction.getUserCreated());
		
		transaction.setProcessName("CANCEL_TRANSACTION");
		// The cancel mail carries the counter transaction's next assigned role, set by its
		// workflow.
		transaction.setNextAssignedRole(newTransaction.getNextAssignedRole());
		EfinEmailQueueSender.sendQueueMessage(transaction);
	}

	/**
	 * Puts a header into an unapproved, unreviewed, unsettled and unposted state with status
	 * "Created" and an empty drawee bank. It runs before every header insert.
	 */
	private void setDefaultValues(Transaction transaction) {
		transaction.setStatus("Created");
		transaction.setTransactionApproved(new Boolean(false));
		transaction.setTransactionReviewed(new Boolean(false));
		transaction.setSettled(new Boolean(false));
		transaction.setApprovedBy("");
		transaction.setApprovedDate(null);
		transaction.setPostedBy("");
		transaction.setPostingTime(null);
		transaction.setDraweeBank("");
	}

	/**
	 * Reuses the same object. It marks the original "Reversed" and saves it, then flips each
	 * line's sign, doubles the line amounts and inserts the result as a new transaction linked by
	 * a "Reverse" dependency.
	 */
	public void reverseTransaction(Transaction transaction, boolean fetchAfterReverse, EntityManager manager)
			throws Exception {

		transaction.setStatus("Reversed");
		updateTransaction(transaction, false, manager);
		// With a factor of 2, a debit line of 300 (type 1) becomes a credit line of 600 (type -1).
		// The header amount is not scaled.
		reverseAmount(transaction, new BigDecimal(2));

		// The original key is taken before the same object is inserted as the reversing
		// transaction.
		Long mainTransactionSK = transaction.getTransactionSK();
		setDefaultValues(transaction);
		// The number still on the object is kept, since createTransaction generates one only when
		// none is set.
		createTransaction(transaction, fetchAfterReverse, manager);

		Long dependencyTypeSK = fetchTranDependencyTypeSK("Reverse");
		Long dependendentSK = transaction.getTransactionSK();
		createTranDependencies(manager, mainTransactionSK, dependendentSK, transaction.getAmount(), dependencyTypeSK,
				transaction.getCompanyID(), transaction.getUserCreated());
	}

	/**
	 * The dependent transaction goes into transactionSK and the main one into the reference
	 * column. The debit/credit type is fixed at 1.
	 */
	public void createTranDependencies(EntityManager manager, Long mainTransactionSK, Long dependentTransactionSK, BigDecimal settlementAmount, Long dependencyTypeSk, String companyID, String user)
			throws Exception {
		System.out.println("sadf 1");
		TransactionDependency tranDependency = new TransactionDependency();
		tranDependency.setTransactionDependencyTypeSK(dependencyTypeSk);
		tranDependency.setDebitCreditType(new Long(1));
		tranDependency.setTransactionSK(dependentTransactionSK);
		tranDependency.setTransactionSKReference(mainTransactionSK);
		tranDependency.setAmountLocal(settlementAmount);
		tranDependency.setCompanyID(companyID);
		tranDependency.setUserCreated(user);
		tranDependency.setDateCreated(Utilities.now());
		TransactionDAO transactionDAO = getTransactionDAO();
		System.out.println("sadf 1.1");
		transactionDAO.createTransactionDependency(manager, tranDependency);
		System.out.println("sadf 2");

	}

	/**
	 * Resolves a dependency type code, such as "Void", "Reverse", "INV_PAY" or "Adv_Settlement",
	 * to its key.
	 */
	public Long fetchTranDependencyTypeSK(String code) throws Exception {
		TransactionDAO transactionDAO = TransactionLogic.getTransactionDAO();
		return transactionDAO.fetchTranDependencyTypeSK(code);
	}

	/**
	 * Posts each listed transaction in turn. When one fails validation or posting, the loop stops,
	 * and the earlier ones stay processed within this manager's context.
	 */
	public void postTransaction(HashMap<String, Object> transactionInfo, EntityManager manager) throws Exception {
		// "TransactionSK" must hold numeric strings; each one is parsed into a key.
		ArrayList transactionSKs = (ArrayList) transactionInfo.get("TransactionSK");
		String companyID = (String) transactionInfo.get("CompanyID");
		String user = (String) transactionInfo.get("User");
		String approverPartySK = (String) transactionInfo.get("APPROVER_PARTY_SK");
		String roleSK = (String) transactionInfo.get("APPROVER_ROLE");
		String deptSK = (String) transactionInfo.get("DEPT_SK");

		ArrayList<String> errorMessages = new ArrayList<String>();
		for (int i = 0; i < transactionSKs.size(); i++) {
			String strTransactionSK = (String) transactionSKs.get(i);
			Transaction transaction = new Transaction();
			transaction.setTransactionSK(new Long(strTransactionSK));

			// Validation works on the stored transaction, before the caller's company, user and
			// approver values are applied.
			transaction = fetchTransaction(transaction, manager);
			transaction.setMode("Post");
			// The message list is shared across the loop, and the exception carries its first
			// entry.
			boolean result = TransactionValidator.getValidator().validateForPosting(transaction, errorMessages);
			if (!result) {
				throw new Exception(errorMessages.get(0));
			}
			transaction.setCompanyID(companyID);
			transaction.setUser(user);
			transaction.setApproverPartySK(approverPartySK);
			transaction.setApproverRoleSK(roleSK);
			// A department is set only when "DEPT_SK" is present and non-empty.
			if (!Utilities.isNull(deptSK)) {
				transaction.setDepartmentSK(new Long(deptSK));
			}

			try {
				TransactionPostingLogic.postTransaction(manager, transaction);
				EFINWorkflowManager.postTransaction(transaction);
			} catch (Exception exception) {
				exception.printStackTrace();
				throw new Exception("error," + transaction.getTransactionNumber());

			}
		}
	}

	/**
	 * A null list does nothing. Each transaction needs a non-null approval flag, since it is
	 * unboxed for the status choice.
	 */
	public void approveTransaction(ArrayList<Transaction> transactions, EntityManager manager) throws Exception {
		if (transactions != null) {

			Transaction transactionFromDB = null;
			TransactionDAO transactionDAO = TransactionLogic.getTransactionDAO();
			for (Transaction transaction : transactions) {
				// Only the approval, review and modification fields come from the caller's object;
				// the rest of the header stays as stored.
				transactionFromDB = transactionDAO.fetchTransaction(transaction, manager);
				Boolean approvedFlag = transaction.getTranApproved();
				transactionFromDB.setTranApproved(approvedFlag);
				transactionFromDB.setApprovedBy(transaction.getApprovedBy());
				transactionFromDB.setApprovedDate(transaction.getApprovedDate());
				transactionFromDB.setDescription(transactionFromDB.getDescription());
				// The reviewer and review date are set to the approver and approval date.
				transactionFromDB.setReviewedBy(transaction.getApprovedBy());
				transactionFromDB.setReviewedDate(transaction.getApprovedDate());

				transactionFromDB.setUserModified(transaction.getUser());
				transactionFromDB.setDateModified(Utilities.now());
				// An approval sets status "Approved" and a rejection sets "D", on the header here
				// and on every line in approveTranAccount.
				if (approvedFlag)
					transactionFromDB.setStatus("Approved");
				else
					transactionFromDB.setStatus("D");
				transactionDAO.updateTransactionHeader(transactionFromDB, manager);

				// Lines take their flag and approver fields from the caller's object, not from the
				// reloaded header.
				approveTranAccount(transaction, manager);
			}
		}

	}

	/**
	 * Loads all stored lines of the transaction and gives each the same approval and review fields
	 * and status.
	 */
	public void approveTranAccount(Transaction transaction, EntityManager manager) throws Exception {
		try {
			TransactionDAO transactionDAO = TransactionLogic.getTransactionDAO();
			ArrayList<TransactionAccount> transactionAccounts = transactionDAO.fetchTranAccountsByTransaction(transaction, manager);
			for (TransactionAccount transactionAccount : transactionAccounts) {
				Boolean approvedFlag = transaction.isTransactionApproved();
				transactionAccount.setTransactionApproved(approvedFlag);
				transactionAccount.setApprovedBy(transaction.getApprovedBy());
				transactionAccount.setApprovedDate(transaction.getApprovedDate());
				transactionAccount.setReviewedBy(transaction.getApprovedBy());
				transactionAccount.setReviewedDate(transaction.getApprovedDate());
				if (approvedFlag)
					transactionAccount.setStatus("Approved");
				else
					transactionAccount.setStatus("D");

				transactionDAO.updateTranAccount(transactionAccount, manager);
			}

		} catch (Exception exception) {
			// Any failure is printed and replaced by a generic message, without the original
			// cause.
			exception.printStackTrace();
			throw new Exception("Exception in getting TranAccounts");
		}
	}

	/**
	 * Generates the Transaction number from the document prefix (or code) of the
	 * Transaction Type, the next sequence number and the financial year.
	 * 
	 */
	public static synchronized String generateTransactionNumber(Transaction transaction, EntityManager manager)
			throws Exception {
		// Synchronized on the class, so calls in one JVM cannot interleave the sequence update
		// with building the number. Example: prefix "PV", ending number 57 and financial year
		// "FY1" give "PV57/FY1".
		String finYear = getTransactionDAO().getFinancialYear(transaction);
		TransactionType tranType = getTransactionDAO().getTransactionType(transaction, manager);
		// The sequence is updated first, and its ending number is used as is.
		TransactionSequence tranSeq = getTransactionDAO().updateTranSequence(transaction, manager);
		Long tranNbr = tranSeq.getTransactionEndingNumber();

		StringBuffer transactionNO = new StringBuffer("");
		String prefix = tranType.getDocumentPrefix();
		// A null or empty document prefix falls back to the type code.
		if (Utilities.isNull(prefix))
			prefix = tranType.getCode();
		transactionNO.append(prefix);
		transactionNO.append(tranNbr);
		transactionNO.append("/");
		transactionNO.append(finYear);
		transaction.setTransactionNumber(transactionNO.toString());

		// If the transaction type says so, use the transaction number
		// as document number
		if (tranType.isDocumentNumberEqualsTransactionNumber())
			transaction.setDocumentNumber(transactionNO.toString());

		return transactionNO.toString();
	}

	/**
	 * Starts a workflow instance and stores the first assigned role on the header. The role is
	 * cast straight to String, unlike the String.valueOf used on the update paths.
	 */
	private void createWorkflow(Transaction transaction, EntityManager manager) throws Exception {

		// create workflow instance
		HashMap<?, ?> nextAssignPerson = EFINWorkflowManager.createWorkflow(transaction);
		String nextAssignRoleID = null;
		if (nextAssignPerson != null && !nextAssignPerson.isEmpty())
			nextAssignRoleID = (String) nextAssignPerson.get("ROLE_ID");

		TransactionDAO transactionDAO = TransactionLogic.getTransactionDAO();
		// The role is set on the caller's object, and that object is written as the header.
		Transaction transactionFromDB = transactionDAO.fetchTransaction(transaction, manager);
		transactionFromDB.setNextAssignedRole(nextAssignRoleID);
		transaction.setNextAssignedRole(nextAssignRoleID);
		transactionDAO.updateTransactionHeader(transaction, manager);

	}

	/**
	 * Inserts the settling transaction without a re-fetch and links it to the parent with the
	 * given dependency type and its amount. When the DAO then reports the parent settled, it marks
	 * the parent.
	 */
	public void settleTransaction(Transaction transaction, Transaction parentTransaction, String dependencyType,
			EntityManager manager) throws Exception {

		createTransaction(transaction, false, manager);
		Long dependencyTypeSK = fetchTranDependencyTypeSK(dependencyType);
		Long dependentSK = transaction.getTransactionSK();
		createTranDependencies(manager, parentTransaction.getTransactionSK(), dependentSK, transaction.getAmount(),
				dependencyTypeSK, transaction.getCompanyID(), transaction.getUserCreated());
		// The settled check takes no EntityManager, so the new dependency has to reach the
		// database before it runs.
		manager.flush();
		if (isTransactionSettled(parentTransaction)) {
			// The parent is reloaded because callers may pass an object with only its key set.
			parentTransaction = fetchTransaction(parentTransaction, manager);
			parentTransaction.setSettled(new Boolean(true));
			parentTransaction.setUserModified(transaction.getUserCreated());
			parentTransaction.setDateModified(Utilities.now());
			// The settling flag makes a later updateTransactionHeader keep the stored next role
			// instead of calling the workflow.
			parentTransaction.setSettlingTransaction(new Boolean(true));

			getTransactionDAO().updateTransactionHeader(parentTransaction, manager);
		}
	}

	/**
	 * A missing or zero instrument type is replaced by the company's "OTH" type before each
	 * transaction is settled against the same parent.
	 */
	public void settleTransactions(ArrayList<Transaction> transactions, Transaction parentTransaction, String dependencyType,
			EntityManager manager) throws Exception {
		for (Transaction transaction : transactions) {
			Long transactionInstrumentTypeSK = transaction.getInstrumentTypeSK();
			if (transactionInstrumentTypeSK == null || transactionInstrumentTypeSK.longValue() == 0) {
				String companyID = transaction.getCompanyID();
				String instrumentTypeCode = "OTH";
				Long instrumentTypeSK = getAdvanceSettlementDAO().fetchInstrumentTypeSkForOthers(companyID,
						instrumentTypeCode);
				transaction.setInstrumentTypeSK(instrumentTypeSK);
			}
			settleTransaction(transaction, parentTransaction, dependencyType, manager);
		}
	}

	/**
	 * The bean's transactionSK names the parent being settled, and the new transaction is built
	 * entirely from the bean.
	 */
	public void settleTransaction(SettlementIB settlementIB, String dependencyType, EntityManager manager)
			throws Exception {

		Long parentTransactionSK = settlementIB.getTransactionSK();

		Transaction transaction = buildTransaction(settlementIB);

		Transaction parentTransaction = new Transaction();
		parentTransaction.setTransactionSK(parentTransactionSK);
		settleTransaction(transaction, parentTransaction, dependencyType, manager);
	}
	
	private Transaction buildTransaction(SettlementIB settlementIB) throws Exception {

		Transaction transaction = buildTransactionVO(settlementIB);

		ArrayList<TransactionAccount> tranAccounts = buildTranAccountVO(settlementIB);
		transaction.setTransactionAccounts(tranAccounts);
		return transaction;
	}

	/**
	 * Builds at most three lines: a supplier debit for the settlement amount, a bank/cash credit
	 * for the payment amount and, when tax is non-zero, a tax credit. Example: settlement 1000,
	 * payment 900, tax 100 give a debit of 1000 and credits of 900 and 100.
	 */
	private ArrayList<TransactionAccount> buildTranAccountVO(SettlementIB settlementIB) throws Exception {

		ArrayList<TransactionAccount> tranAccounts = new ArrayList<TransactionAccount>();
		for (int i = 0; i < 3; i++) {
			TransactionAccount tranAccount = new TransactionAccount();
			if (i == 0) {
				// The party key must be non-null, since it is converted with toString.
				tranAccount.setPartySK(settlementIB.getPartySK().toString());
				tranAccount.setPartyType("SUPPLIER");
				tranAccount.setGlAccountSK(settlementIB.getPartyGLAccountSK());
				tranAccount.setPartyName(Utilities.convertToEscapes(settlementIB.getPayTo()));
				tranAccount.setDebitCreditType(new Long(1));
				tranAccount.setAmountLocal(settlementIB.getSettlementAmount());
			} else if (i == 1) {
				tranAccount.setGlAccountSK(settlementIB.getGlAccountSK());
				tranAccount.setBankAccountSK(settlementIB.getBankAccountSK());
				tranAccount.setDebitCreditType(new Long(-1));
				tranAccount.setAmountLocal(settlementIB.getPaymentAmount());
				tranAccount.setUsageDescription("BANK/CASH");
			}
			else {
				BigDecimal taxAmount = settlementIB.getTaxAmount();

				// A null tax, or any zero value such as 0.00, ends the build with just the two
				// lines.
				if (taxAmount == null || taxAmount.doubleValue() == 0)
					return tranAccounts;

				String taxGLSK = BillProcessingDAOImpl.getInstance().fetchTaxGLAccountSK(settlementIB.getCompanyID());
				// A company without a tax GL mapping makes the whole settlement fail.
				if (Utilities.isNull(taxGLSK)) throw new Exception("Transaction failed Reason : Tax Purpose GL assignment mapping missing for settlement.");
				tranAccount.setGlAccountSK(new Long(taxGLSK));
				tranAccount.setBankAccountSK(null);
				tranAccount.setDebitCreditType(new Long(-1));
				tranAccount.setAmountLocal(taxAmount);
				tranAccount.setUsageDescription("TAX");
			}
			tranAccount.setLocationIDFor(settlementIB.getCompanyID());
			tranAccount.setCustomerSupplierAsked(new Boolean(false));
			tranAccount.setGLAccountAsked(new Boolean(false));
			tranAccount.setProfitCenterAsked(new Boolean(false));
			tranAccount.setTransactionReviewed(new Boolean(false));
			tranAccount.setDebitCreditAsked(new Boolean(false));
			tranAccount.setTransactionApproved(new Boolean(false));
			tranAccount.setDescription(settlementIB.getMemo());
			tranAccount.setStatus("Created");
			tranAccount.setCompanyID(settlementIB.getCompanyID());
			tranAccount.setUserCreated(settlementIB.getUser());
			tranAccount.setDateCreated(Utilities.now());
			// The uppercase "CREATE" is not compared with anything; the transaction's "Create"
			// mode decides, and only a line mode of "Delete" would stop the insert.
			tranAccount.setMode("CREATE");
			tranAccounts.add(tranAccount);
		}

		return tranAccounts;
	}

	/**
	 * The type object holds only its key; createTransaction later replaces it with the stored
	 * type.
	 */
	private Transaction buildTransactionVO(SettlementIB settlementIB) {

		Transaction transaction = new Transaction();
		transaction.setPeriodSK(settlementIB.getPeriodSK());
		TransactionType transactionType = new TransactionType();
		transactionType.setTransactionTypeSK(settlementIB.getTranTypeSK());
		transaction.setTransactionType(transactionType);
		transaction.setTransactionTypeCode("SP");
		transaction.setTranType("ACTR");
		transaction.setTransactionDate(Utilities.getCurrentDateWithoutTime());
		transaction.setLocationID(settlementIB.getCompanyID());
		transaction.setLocationIDFor(settlementIB.getCompanyID());
		// With "P", processTranAccount replaces the supplier debit line's payTo name with the
		// party name from the DAO, since that line has a party key.
		transaction.setAparType("P");
		transaction.setDocumentDate(Utilities.getTimeStamp(settlementIB.getDocumentDate()));
		transaction.setDocumentNumber(settlementIB.getDocumentNBR());
		transaction.setDepartmentSK(settlementIB.getDepartmentSK());
		transaction.setOrganizationUnitSK(settlementIB.getDepartmentSK());
		// Currency, instrument type and financial year are unboxed or converted, so all must be
		// present in the bean.
		transaction.setCurrencySK(settlementIB.getCurrencySK().longValue());
		transaction.setAmount(settlementIB.getSettlementAmount());
		transaction.setInstrumentTypeSK(settlementIB.getInstrumentTypeSK().longValue());
		transaction.setTransactionReviewed(new Boolean(false));
		transaction.setTranApproved(new Boolean(false));
		transaction.setDescription(Utilities.convertToEscapes(settlementIB.getMemo()));
		transaction.setStatus("Created");
		transaction.setCompanyID(settlementIB.getCompanyID());
		transaction.setUser(settlementIB.getUser());
		transaction.setUserCreated(settlementIB.getUser());
		transaction.setDateCreated(Utilities.now());
		transaction.setSettled(new Boolean(false));
		transaction.setSourceApplication(settlementIB.getApplication());
		transaction.setFinancialYear(settlementIB.getFinancialYear().toString());
		transaction.setApproverPartySK(settlementIB.getOwnerPartySK());
		transaction.setApproverRoleSK(settlementIB.getOwnerRoleSK());
		// The direct-payment flag sends the new transaction down createTransaction's
		// immediate-approval path instead of the workflow.
		if (settlementIB.isDirectPayment())
			transaction.setDirectPayment(true);
		else
			transaction.setDirectPayment(false);

		return transaction;
	}

	/**
	 * Each bean is settled on its own; the list is raw and each element is cast to SettlementIB.
	 */
	public void settleTransaction(ArrayList settlementInfoBeans, String dependencyType, EntityManager manager)
			throws Exception {
		for (int i = 0; i < settlementInfoBeans.size(); i++) {
			SettlementIB settlementIB = (SettlementIB) settlementInfoBeans.get(i);
			settleTransaction(settlementIB, dependencyType, manager);

		}
	}

	public boolean isTransactionSettled(Transaction transaction) throws Exception {
		boolean isSettled = getTransactionDAO().isTransactionSettled(transaction);
		return isSettled;
	}

	/**
	 * For each entry, the stored transaction takes the type code, financial year, user, approver
	 * and department from the caller. It is then voided, and the caller's description becomes the
	 * cancel description. financialYear must be non-null.
	 */
	public void cancelTransactions(ArrayList<Transaction> transactions, Long financialYear, EntityManager manager)
			throws Exception {
		Transaction transactionFromDB = null;
		if (transactions != null) {
			for (Transaction transaction : transactions) {
				transactionFromDB = fetchTransaction(transaction, manager);
				transactionFromDB.setTransactionTypeCode(transactionFromDB.getTransactionType().getCode());
				transactionFromDB.setFinancialYear(financialYear.toString());
				transactionFromDB.setUser(transaction.getUser());

				transactionFromDB.setApproverPartySK(transaction.getApproverPartySK());
				transactionFromDB.setApproverRoleSK(transaction.getApproverRoleSK());
				transactionFromDB.setDepartmentSK(transaction.getDepartmentSK());

				voidTransaction(transactionFromDB, false, transaction.getDescription(), manager);
			}
		}
	}

	/**
	 * The account list must be non-null; each line is reversed in place.
	 */
	private void reverseAmount(Transaction transaction, BigDecimal multiplyFactor) {
		ArrayList<TransactionAccount> tranAccounts = transaction.getTransactionAccounts();
		for (TransactionAccount tranAccount : tranAccounts)
			reverseAmount(tranAccount, multiplyFactor);

	}

	@SuppressWarnings("unused")
	private void reverseAmount(TransactionAccount tranAccount, BigDecimal multiplyFactor) {
		// The type must be non-null. Multiplying by -1 turns a debit (1) into a credit (-1). A
		// null amount stays null, and the distribution list must be non-null.
		long currentDrCrType = tranAccount.getDebitCreditType();
		tranAccount.setDebitCreditType(currentDrCrType * (-1));

		BigDecimal localAmount = tranAccount.getAmountLocal();

		if (localAmount != null)
			tranAccount.setAmountLocal(localAmount.multiply(multiplyFactor));
		ArrayList<GLDistributionDetails> glDistributionsDetails = tranAccount.getGlDistributions();
		reverseDistributionDetails(glDistributionsDetails, multiplyFactor);

	}

	@SuppressWarnings("rawtypes")
	private void reverseDistributionDetails(ArrayList<GLDistributionDetails> glDistributionsDetails,
			BigDecimal multiplyFactor) {
		// Flips the add/subtract flag and scales any fixed amount. Example: flag "A" with 50 at
		// factor 2 becomes "S" with 100. "S" in any case becomes "A", and anything else, null
		// included, becomes "S".
		String addSubFlag;
		BigDecimal fixedAmount;
		for (GLDistributionDetails glDistributionDetail : glDistributionsDetails) {
			addSubFlag = glDistributionDetail.getAddSubtractFlag();
			if (!Utilities.isNull(addSubFlag) && addSubFlag.equalsIgnoreCase("S")) {
				addSubFlag = "A";
			} else
				addSubFlag = "S";
			glDistributionDetail.setAddSubtractFlag(addSubFlag);

			fixedAmount = glDistributionDetail.getFixedAmount();
			if (fixedAmount != null) {
				BigDecimal currentAmount = fixedAmount.multiply(multiplyFactor);
				glDistributionDetail.setFixedAmount(currentAmount);
			}

		}

	}

	/**
	 * Rewrites a payment transaction from the bean. It clears the parent's settled flag, updates
	 * the lines and the INV_PAY dependency, then reruns the workflow and writes the header through
	 * updateTransactionHeader.
	 */
	public void updatePayments(SettlementIB settlementIB, EntityManager manager) throws Exception {
		try {
			Transaction parentTransaction = new Transaction();
			parentTransaction.setTransactionSK(settlementIB.getTransactionSK());

			Transaction transactionFromDB = fetchTransaction(parentTransaction, manager);
			transactionFromDB.setTransactionTypeCode("SP");

			// The stored amount is taken before setValues overwrites it with the settlement
			// amount.
			BigDecimal amount = transactionFromDB.getAmount();

			setValues(transactionFromDB, settlementIB);

			updateParentTransactions(settlementIB, manager);
			updateTranAccountsForPayment(settlementIB, manager);
			updateTranDependencies(settlementIB, manager);

			boolean rearrangeApprovals = false;

			BigDecimal settlementAmount = settlementIB.getSettlementAmount();

			// The amounts are compared as doubles, so 1000.00 against 1000 does not rearrange
			// approvals, while 1000 against 950 does.
			if (amount.doubleValue() != settlementAmount.doubleValue())
				rearrangeApprovals = true;

			transactionFromDB.setUser(settlementIB.getUser());
			String nextAssignRoleID = null;
			TransactionType transactionType = getTransactionType(transactionFromDB, manager);
			transactionFromDB.setTransactionType(transactionType);
			transactionFromDB.setTransactionTypeCode(transactionType.getCode());
			HashMap<?, ?> nextAssignPerson = EFINWorkflowManager.updateWorkflow(transactionFromDB, rearrangeApprovals);
			if (nextAssignPerson != null && !nextAssignPerson.isEmpty())
				nextAssignRoleID = String.valueOf(nextAssignPerson.get("ROLE_ID"));
			transactionFromDB.setNextAssignedRole(nextAssignRoleID);

			// This runs the full header update, whose path depends on the stored copy's
			// updationBeforePosting and settling flags.
			updateTransactionHeader(transactionFromDB, manager);
		} catch (Exception e) {
			// The stack trace is printed, and the same exception is rethrown unchanged.
			e.printStackTrace();
			throw e;
		}
	}

	/**
	 * The bank/cash credit takes the new GL, bank and payment amount, and debit lines take payTo
	 * and the settlement amount. A tax line is held aside, and all other lines are stamped and
	 * updated. Each credit line's usage description must be non-null.
	 */
	private void updateTranAccountsForPayment(SettlementIB settlementIB, EntityManager manager) throws Exception {
		Long transactionSK = settlementIB.getTransactionSK();
		Transaction transaction = new Transaction();
		if (transactionSK != null) {
			transaction.setTransactionSK(transactionSK);
			Transaction transactionFromDB = fetchTransaction(transaction, manager);

			ArrayList<TransactionAccount> tranAccounts = transactionFromDB.getTransactionAccounts();

			TransactionAccount taxTranAccount = null;
			for (TransactionAccount tranAccount : tranAccounts) {
				String usageDescription = tranAccount.getUsageDescription();
				// The debit test compares the type's text with "1", so a debit line is matched the
				// same way as the numeric test used for credits.
				String drcrType = tranAccount.getDebitCreditType().toString();
				if (((tranAccount.getDebitCreditType().longValue() == -1) && (usageDescription
						.equals("BANK/CASH")))) {
					tranAccount.setGlAccountSK(settlementIB.getGlAccountSK());
					tranAccount.setBankAccountSK(settlementIB.getBankAccountSK());
					tranAccount.setAmountLocal(settlementIB.getPaymentAmount());
				} else if (drcrType.equals("1")) {
					tranAccount.setPartyName(settlementIB.getPayTo());
					tranAccount.setAmountLocal(settlementIB.getSettlementAmount());
				}

				if (tranAccount.getDebitCreditType().longValue() == -1
						&& usageDescription.equals("TAX")) {
					taxTranAccount = tranAccount;
				} else {
					tranAccount.setDescription(settlementIB.getMemo());
					tranAccount.setUserModified(settlementIB.getUser());
					tranAccount.setDateModified(Utilities.now());

					updateTranAccount(tranAccount, manager);
				}
			}

			BigDecimal taxAmount = settlementIB.getTaxAmount();

			// An existing tax line is updated when tax is positive and deleted otherwise,
			// including a null tax.
			if (taxTranAccount != null) {
				if ((taxAmount != null) && (taxAmount.doubleValue() > 0)) {
					taxTranAccount.setAmountLocal(taxAmount);
					updateTranAccount(taxTranAccount, manager);
				} else
					getTransactionDAO().deleteTranAccount(taxTranAccount, manager);

			} else {
				if ((taxAmount != null) && (taxAmount.doubleValue() > 0)) {
					// Without a tax line, the first stored line is used as a template. Clearing
					// its key makes createTranAccount insert it as a new tax credit, while its
					// other fields, such as company and transaction key, are kept.
					TransactionAccount tranAccount = tranAccounts.get(0);
					String taxGLSK = BillProcessingDAOImpl.getInstance()
							.fetchTaxGLAccountSK(settlementIB.getCompanyID());
					if (Utilities.isNull(taxGLSK)) throw new Exception("Transaction failed Reason : Tax Purpose GL assignment mapping missing for settlement.");
					tranAccount.setTransactionAccountSK(null);
					tranAccount.setGlAccountSK(new Long(taxGLSK));
					tranAccount.setBankAccountSK(null);
					tranAccount.setDebitCreditType(new Long(-1));
					tranAccount.setAmountLocal(taxAmount);
					tranAccount.setUsageDescription("TAX");
					getTransactionDAO().createTranAccount(tranAccount, manager);
				}
			}
		}
	}

	/**
	 * Finds the INV_PAY dependency between this payment and its parent, then sets its amount to
	 * the new settlement amount. The row must exist.
	 */
	private void updateTranDependencies(SettlementIB settlementIB, EntityManager manager) throws Exception {
		String dependencyType = "INV_PAY";
		Long dependencyTypeSK = fetchTranDependencyTypeSK(dependencyType);

		Long transactionSK = settlementIB.getTransactionSK();
		Long transactionRefSK = settlementIB.getParentTransactionSK();
		// getting dependant record of current transaction status.
		TransactionDependency transactionDependency = getTransactionDAO().fetchTransactionDependency(manager,
				transactionSK, transactionRefSK, dependencyTypeSK);

		// updating the object for new payment amount
		transactionDependency.setAmountLocal(settlementIB.getSettlementAmount());
		transactionDependency.setUserModified(settlementIB.getUser());
		transactionDependency.setDateModified(Utilities.now());

		// updating the object.
		getTransactionDAO().updateTransactionDependency(manager, transactionDependency);
	}

	/**
	 * A non-empty document date must be in JDBC timestamp form (yyyy-mm-dd hh:mm:ss), or
	 * Timestamp.valueOf throws IllegalArgumentException. The instrument type must be non-null.
	 */
	private static void setValues(Transaction transaction, SettlementIB settlementIB) throws Exception {
		transaction.setDocumentNumber(settlementIB.getDocumentNBR());
		if (!Utilities.isNull(settlementIB.getDocumentDate()))
			transaction.setDocumentDate(Timestamp.valueOf(settlementIB.getDocumentDate()));
		transaction.setStatus(settlementIB.getStatus());
		transaction.setInstrumentTypeSK(settlementIB.getInstrumentTypeSK().longValue());
		transaction.setDescription(settlementIB.getMemo());
		transaction.setAmount(settlementIB.getSettlementAmount());
		transaction.setUserModified(settlementIB.getUser());
		transaction.setDateModified(Utilities.now());
		String settled = settlementIB.getIsSettled();
		// Only "Y" marks the payment settled; any other value, null included, clears the flag.
		if ("Y".equals(settled))
			transaction.setSettled(new Boolean(true));
		else
			transaction.setSettled(new Boolean(false));
		transaction.setApproverPartySK(settlementIB.getOwnerPartySK());
		transaction.setApproverRoleSK(settlementIB.getOwnerRoleSK());
	}

	/**
	 * Removes the INV_PAY dependency, then the payment's lines, then its header. Removing the
	 * header also clears the parent's settled flag.
	 */
	public void deletePayments(SettlementIB settlementIB, EntityManager manager) throws Exception {
		deleteTranDependencies(settlementIB, manager);
		deleteTranAccounts(settlementIB, manager);
		deleteTransactions(settlementIB, manager);
	}

	private void deleteTranDependencies(SettlementIB settlementIB, EntityManager manager) throws Exception {
		String dependencyType = "INV_PAY";
		Long dependencyTypeSK = fetchTranDependencyTypeSK(dependencyType);

		Long transactionSK = settlementIB.getTransactionSK();
		Long transactionRefSK = settlementIB.getParentTransactionSK();
		// getting dependant record of current transaction status.
		TransactionDependency tranDependency = getTransactionDAO().fetchTransactionDependency(manager, transactionSK,
				transactionRefSK, dependencyTypeSK);
		getTransactionDAO().deleteTransactionDependency(manager, tranDependency);
	}

	/**
	 * Removes the "Void" dependency that voidTransaction creates, with the given transaction as
	 * dependent and the parent as reference.
	 */
	public void deleteTranDependencies(Transaction parentTransaction, Transaction transaction, EntityManager manager)
			throws Exception {
		Long dependencyTypeSK = fetchTranDependencyTypeSK("Void");

		Long transactionSK = transaction.getTransactionSK();
		Long transactionRefSK = parentTransaction.getTransactionSK();
		// getting dependant record of current transaction status.
		TransactionDependency tranDependency = getTransactionDAO().fetchTransactionDependency(manager, transactionSK,
				transactionRefSK, dependencyTypeSK);
		getTransactionDAO().deleteTransactionDependency(manager, tranDependency);

	}

	/**
	 * Nothing happens when the bean has no transaction key; otherwise every stored line is
	 * deleted.
	 */
	private void deleteTranAccounts(SettlementIB settlementIB, EntityManager manager) throws Exception {
		Long transactionSK = settlementIB.getTransactionSK();
		Transaction transaction = new Transaction();
		if (transactionSK != null) {
			transaction.setTransactionSK(transactionSK);
			Transaction transactionFromDB = fetchTransaction(transaction, manager);

			ArrayList<TransactionAccount> tranAccounts = transactionFromDB.getTransactionAccounts();

			for (TransactionAccount tranAccount : tranAccounts) {
				getTransactionDAO().deleteTranAccount(tranAccount, manager);
			}
		}
	}

	private void deleteTransactions(SettlementIB settlementIB, EntityManager manager) throws Exception {
		Long transactionSK = settlementIB.getTransactionSK();
		Transaction transaction = new Transaction();
		if (transactionSK != null) {
			transaction.setTransactionSK(transactionSK);
			Transaction transactionFromDB = fetchTransaction(transaction, manager);
			// The parent is marked unsettled before the payment header is deleted.
			updateParentTransactions(settlementIB, manager);
			getTransactionDAO().deleteTransaction(transactionFromDB, manager);
		}
	}

	/**
	 * Does nothing without a parent key. Otherwise it clears the parent's settled flag and writes
	 * the header without any workflow call.
	 */
	private void updateParentTransactions(SettlementIB settlementIB, EntityManager manager) throws Exception {
		Long parentTransactionSK = settlementIB.getParentTransactionSK();
		Transaction transaction = new Transaction();
		if (parentTransactionSK != null) {
			transaction.setTransactionSK(parentTransactionSK);
			Transaction transactionFromDB = fetchTransactionHeader(transaction, manager);
			transactionFromDB.setSettled(new Boolean(false));
			transactionFromDB.setDateModified(Utilities.now());
			transactionFromDB.setUserModified(settlementIB.getUser());
			updateTransactionHeaderWithoutWorkflow(transactionFromDB, manager);
		}
	}

	/**
	 * Posts the Transaction of finance
	 * 
	 */
	public void autoPostFinanceTransaction(Transaction transaction, EntityManager manager) throws Exception {
		// Wraps the single key as a string in the list that postTransaction parses.
		ArrayList<String> transactionSK = new ArrayList<String>();
		transactionSK.add(String.valueOf(transaction.getTransactionSK()));

		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("TransactionSK", transactionSK);
		params.put("CompanyID", transaction.getCompanyID());
		params.put("User", transaction.getUser());
		params.put("APPROVER_ROLE", transaction.getApproverRoleSK());
		params.put("APPROVER_PARTY_SK", transaction.getApproverPartySK());
		// The department is left out when null, which postTransaction treats as no department.
		if (transaction.getDepartmentSK() != null) {
			params.put("DEPT_SK", transaction.getDepartmentSK().toString());
		}
		postTransaction(params, manager);

	}

	public HashMap<String, HashMap<String, Integer>> fetchDashboardDetails(EntityManager manager, String roleSK,
			String organizationSK, String companyID, Long personSK) throws Exception {
		return EfinDashBoardDAOImpl.getInstance().fetchDashboardDetails(manager, roleSK, organizationSK, companyID,
				personSK);

	}

	/**
	 * Records an "Adv_Settlement" dependency where the given transaction is dependent and
	 * dependentTransactionSK is the reference. When the transaction is settled, the referenced one
	 * is loaded by key, marked settled and flushed. That transaction must exist.
	 */
	public void createTransactionDependencies(EntityManager manager, Transaction transaction, Long dependentTransactionSK)
			throws Exception {

		BigDecimal settlementAmount = transaction.getAmount();
		Long dependencyTypeSK = fetchTranDependencyTypeSK("Adv_Settlement");
		Long dependendentSK = transaction.getTransactionSK();
		createTranDependencies(manager, dependentTransactionSK, dependendentSK, settlementAmount, dependencyTypeSK,
				transaction.getCompanyID(), transaction.getUserCreated());
		if (transaction.isSettled()) {
			Transaction trans = manager.find(Transaction.class, dependentTransactionSK);
			trans.setSettled(true);
			manager.flush();
		}
	}
	
	/**
	 * Returns the DAO's parent document details; updateTransactionHeader uses them to fill the
	 * parent fields on an amount change.
	 */
	public ParentDocumentDetailsIB getParentDocumentDetails(EntityManager manager, Transaction transaction)
			throws Exception {
		return getTransactionDAO().getParentDocumentDetails(manager, transaction);
	}

}
