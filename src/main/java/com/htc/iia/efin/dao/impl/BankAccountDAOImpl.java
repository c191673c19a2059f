/*
 * Saves bank accounts together with their instrument print definitions through the EntityManager
 * the caller passes in. createAccount inserts the account when its key is 0 and merges it when the
 * key is positive. Before a merge it checks each active definition for overlapping number ranges.
 * After saving it flushes and applies each definition's create, update or delete mode through
 * setInstrumentPrintDefinition. The two fetchBankAccount variants load the account and attach
 * definitions from named JPA queries, either all definitions or only those with a given status.
 * deleteAccount removes the definitions before the account. An EntityExistsException is turned
 * into a DuplicateRecordFoundException that carries a user-facing message.
 */
package com.htc.iia.efin.dao.impl;

import com.htc.iia.co.exception.ChildRecordFoundException;
import com.htc.iia.co.exception.DuplicateRecordFoundException;
import com.htc.iia.co.exception.RecordNotFoundException;
import com.htc.iia.efin.dao.BankAccountDAO;
import com.htc.iia.efin.db.BankAccount;
import com.htc.iia.efin.db.InstrumentPrintDefinition;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.XMLGenerationUtil;

import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;
import javax.persistence.Query;

public class BankAccountDAOImpl implements BankAccountDAO {

	private static final Logger log = Logger
			.getInstance(BankAccountDAOImpl.class);
	private static BankAccountDAOImpl instance = null;

	private BankAccountDAOImpl() {
	}

	public static BankAccountDAOImpl getInstance() {
		if (instance == null) {
			synchronized (BankAccountDAOImpl.class) {
				instance = new BankAccountDAOImpl();
			}
		}
		return instance;
	}

	/**
	 * This method is used to save or update the bank account details.
	 *
	 * @param bankAccount
	 *            BankAccount
	 * @param entityManager
	 *            EntityManager
	 * @return saved or updated bank account Object
	 * @throws Exception
	 */

	@Override
	public BankAccount createAccount(BankAccount bankAccount,
			EntityManager entityManager) throws Exception {
		try {
			// The definition list is read first so it can be applied after the account has been
			// saved and flushed.
			ArrayList<InstrumentPrintDefinition> instrumentPrintDefinition = bankAccount
					.getInstrumentPrintDefinition();
			// A key of 0 marks a new account. The key is set to null so persist can generate one,
			// and the modified user and date are cleared. A negative key matches neither branch,
			// so the account is not saved, but the flush and the definition handling still run.
			if (bankAccount.getBankAccountSK() == 0) {
				bankAccount.setUserModified(null);
				bankAccount.setDateModified(null);
				bankAccount.setBankAccountSK(null);
				entityManager.persist(bankAccount);
			} else if (bankAccount.getBankAccountSK() > 0) {

				ArrayList<InstrumentPrintDefinition> instrumentPrintDefs = bankAccount
						.getInstrumentPrintDefinition();
				for (InstrumentPrintDefinition instrumentPrintDef : instrumentPrintDefs) {
					// Only definitions with status A go through the count query. That query
					// receives this definition's key, instrument type, number range and company,
					// and any count above 0 stops the save with the overlap message before the
					// account is merged.
					if ("A".equals(instrumentPrintDef.getStatus())) {
						HashMap<String, Object> params = new HashMap<String, Object>();
						params.put("InstrumentPrintDefSK",
								instrumentPrintDef.getInstrumentPrintDefSK());
						params.put("BankAccountSK",
								bankAccount.getBankAccountSK());
						params.put("InstrumentTypeSK",
								instrumentPrintDef.getInstrumentTypeSK());
						params.put("InstStartNo",
								instrumentPrintDef.getInstrumentNumberFrom());
						params.put("InstEndNo",instrumentPrintDef.getInstrumentNumberTo());
						params.put("InstStartNo",instrumentPrintDef.getInstrumentNumberFrom());
						params.put("InstEndNo",instrumentPrintDef.getInstrumentNumberTo());
						params.put("CompanyID", bankAccount.getCompanyID());
						ArrayList<?> queryResults = QueryManager.executeQuery("ActiveInstrumentPringDefinitionCountSQL", params);
						if (queryResults.size() > 0) {
							ArrayList<?> row = (ArrayList<?>) queryResults.get(0);
							// The count arrives as a String in the first column of the first row,
							// so a non-numeric value makes Integer.valueOf throw
							// NumberFormatException.
							int count = Integer.valueOf((String) row.get(0));
							if (count > 0)
								throw new Exception("Please check for overlapping of start and end numbers for same instrument type.");
						}
					}
				}
				entityManager.merge(bankAccount);
			}
			// Flushing here writes the account row before its definitions copy getBankAccountSK(),
			// and raises insert or update errors inside this try block, where they are translated.
			entityManager.flush();

			setInstrumentPrintDefinition(bankAccount,
					instrumentPrintDefinition, entityManager);

		} catch (javax.persistence.EntityExistsException entityExistsException) {
			log.info("entityExistsException.... :"+entityExistsException.getMessage());
			// An EntityExistsException raised while saving is reported as the GL account already
			// being mapped to another bank account.
			throw new DuplicateRecordFoundException(
					"GL account already mapped to another bank account. Please select a different gl account.");
		} catch (Exception exception) {
			// Other exceptions, including the overlap check, are logged at info level and rethrown
			// unchanged.
			log.info("exception.... :"+exception.getMessage());
			throw exception;
		}
		return bankAccount;
	}

	/**
	 * This method is used to to retrieve the bank account details.
	 *
	 * @param bankAccountNumber
	 *            Long
	 * @param entityManager
	 *            EntityManager
	 * @return BankAccount
	 * @throws Exception
	 */

	@Override
	public BankAccount fetchBankAccount(Long bankAccountNumber,
			EntityManager entityManager) throws Exception {
		// For an unknown key find returns null, and the setInstrumentPrintDefinition call below
		// then throws NullPointerException.
		BankAccount bankAccount = entityManager.find(BankAccount.class,
				bankAccountNumber);
		Query result = entityManager.createNamedQuery("InstrumentPrintDefinition");
		result.setParameter("bankAccountSK", bankAccountNumber);
		// The result of getResultList is cast to ArrayList, which relies on the JPA provider
		// returning that list type.
		@SuppressWarnings("unchecked")
		ArrayList<InstrumentPrintDefinition> instrumentPrintDefinitions = (ArrayList<InstrumentPrintDefinition>) result
				.getResultList();

		bankAccount.setInstrumentPrintDefinition(instrumentPrintDefinitions);
		// The XML text is used only for the debug log message.
		String xmlContents = XMLGenerationUtil.toXML(instrumentPrintDefinitions);
		log.debug("DAOIMPL BankAccount :" + xmlContents);
		return bankAccount;
	}

	/**
	 * complete details of the bank account given a bank account sk,
	 * with the instrument print definitions of the given status.
	 * @param bankAccountSK Long
	 * @param instrumentStatus String
	 * @param companyID String
	 * @param entityManager EntityManager
	 * @return bankAccount
	 * @throws Exception
	 */
	@Override
	public BankAccount fetchBankAccount(Long bankAccountSK,String instrumentStatus,String companyID,
			EntityManager entityManager) throws Exception {
		BankAccount bankAccount = entityManager.find(BankAccount.class,
				bankAccountSK);
		// Works like the other fetch, but attaches only definitions whose status equals
		// instrumentStatus and records that status on the account.
		Query result = entityManager.createNamedQuery("InstrumentPrintDefinitionBasedOnStatus");
		result.setParameter("bankAccountSK", bankAccountSK);
		result.setParameter("instrumentStatus",instrumentStatus);
		@SuppressWarnings("unchecked")
		ArrayList<InstrumentPrintDefinition> instrumentPrintDefinitions = (ArrayList<InstrumentPrintDefinition>) result
				.getResultList();

		bankAccount.setInstrumentPrintDefinition(instrumentPrintDefinitions);
		bankAccount.setInstrumentStatus(instrumentStatus);
		// This variant renders the whole account to XML for the debug log, whereas the other
		// renders only the definitions.
		String xmlContents = XMLGenerationUtil.toXML(bankAccount);
		log.debug("DAOIMPL BankAccount in instru:" + xmlContents);
		return bankAccount;
	}

	/**
	 *
	 * @param entityManager EntityManager
	 * @param instrumentPrintDefSK Long
	 * @return InstrumentPrintDefinition
	 * @throws Exception
	 */
	private InstrumentPrintDefinition fetchInstrumentPrintDefinition(EntityManager entityManager,
			Long instrumentPrintDefSK) throws Exception{
		// Returns null for an unknown key. Under the JPA find contract, a null key makes find
		// throw IllegalArgumentException.
		InstrumentPrintDefinition instrumentPrintDefinition = entityManager.find(InstrumentPrintDefinition.class, instrumentPrintDefSK);
		return instrumentPrintDefinition;
	}

	/**
	 * This method is used to add instrument print definition details to a bank account.
	 * @param bankAccount
	 *            BankAccount
	 * @param instrumentPrintDefinition
	 *            InstrumentPrintDefinition
	 * @param entityManager
	 *            EntityManager
	 */

	private void setInstrumentPrintDefinition(BankAccount bankAccount,
			ArrayList<InstrumentPrintDefinition> instrumentPrintDefinition,
			EntityManager entityManager) throws Exception {

		String mode = null;
		// Each definition is handled according to its mode string. A definition whose mode is not
		// create, update or delete, or whose key does not fit the mode, is left untouched. The
		// stored copy is loaded first because the update branch compares against it.
		for (InstrumentPrintDefinition instrumentPrint : instrumentPrintDefinition) {
			InstrumentPrintDefinition instrumentPrintFromDB = fetchInstrumentPrintDefinition(entityManager,
					instrumentPrint.getInstrumentPrintDefSK());
			mode = instrumentPrint.getMode();
			if ("create".equals(mode)
					&& instrumentPrint.getInstrumentPrintDefSK() == 0) {
				// A new definition gets a null key so one can be generated, takes its created user
				// and date from the modified fields, is linked to the saved account, and starts
				// its last-used number at the start of its range.
				instrumentPrint.setInstrumentPrintDefSK(null);
				instrumentPrint.setUserCreated(instrumentPrint.getUserModified());
				instrumentPrint.setDateCreated(instrumentPrint.getDateModified());
				instrumentPrint.setUserModified(null);
				instrumentPrint.setDateModified(null);
				instrumentPrint.setBankAccountSK(bankAccount.getBankAccountSK());
				instrumentPrint.setInstrumentNumberLast(instrumentPrint.getInstrumentNumberFrom());
				entityManager.persist(instrumentPrint);
			} else if ("update".equals(mode) && instrumentPrint.getInstrumentPrintDefSK() > 0) {
				// Instrument numbers are held as strings and parsed into ints, so a non-numeric
				// value throws NumberFormatException.
				int instrumentFromNo = new Integer(instrumentPrint.getInstrumentNumberFrom());
				int instrumentToNo = new Integer(instrumentPrint.getInstrumentNumberTo());
				int instrumenLastNo = new Integer(instrumentPrint.getInstrumentNumberLast());
				// A last-used number outside the edited range is reset to the range start. For
				// example, a range of 100 to 200 with a last number of 250 resets the last number
				// to 100.
				if(instrumentFromNo>instrumenLastNo || instrumentToNo<instrumenLastNo){
					instrumentPrint.setInstrumentNumberLast(instrumentPrint.getInstrumentNumberFrom());
				}
				int instrumentToNoFromDB = new Integer(instrumentPrintFromDB.getInstrumentNumberTo());
				int instrumentLastNoFrom = new Integer(instrumentPrintFromDB.getInstrumentNumberLast());
				int instrumentSeqNo = instrumentPrintFromDB.getSequenceNumber().intValue();
				// When the stored last number equals the stored end number, the last number
				// becomes that end plus the stored sequence number, overriding the reset above.
				// For example, a stored end of 200, last of 200 and sequence of 1 give a last
				// number of 201.
				if(instrumentLastNoFrom==instrumentToNoFromDB){
					instrumentPrint.setInstrumentNumberLast(String.valueOf(instrumentToNoFromDB+instrumentSeqNo));
				}
				entityManager.merge(instrumentPrint);
				// Each update is flushed right away, inside the loop, so a failure surfaces for
				// that definition.
				entityManager.flush();
			} else if ("delete".equals(mode)
					&& instrumentPrint.getInstrumentPrintDefSK() != 0) {

				// A delete removes the managed instance found by its key. A key of 0 marks an
				// unsaved definition and is not removed.
				InstrumentPrintDefinition instrumentPrintDef = entityManager.find(
						InstrumentPrintDefinition.class,
						instrumentPrint
								.getInstrumentPrintDefSK());
				entityManager.remove(instrumentPrintDef);
			}
		}

	}

	/**
	 * This method is used to delete a bank account.
	 *
	 * @param accountNumber
	 *            Long
	 * @param entityManager
	 *            EntityManager
	 * @throws RecordNotFoundException
	 * @throws ChildRecordFoundException
	 */
	@Override
	public void deleteAccount(Long accountNumber, EntityManager entityManager)
			throws ChildRecordFoundException, RecordNotFoundException,
			Exception {
		try {
			// Definitions returned by the InstrumentPrintDefinition query for this account are
			// removed before the account itself, and the flush then sends all the deletes inside
			// this try block.
			BankAccount bankAccount = entityManager.find(BankAccount.class,
					accountNumber);

			Query insrumentResult = entityManager
					.createNamedQuery("InstrumentPrintDefinition");
			insrumentResult.setParameter("bankAccountSK", accountNumber);
			@SuppressWarnings("unchecked")
			ArrayList<InstrumentPrintDefinition> instrumentPrintDefinitions = (ArrayList<InstrumentPrintDefinition>) insrumentResult
					.getResultList();
			for (InstrumentPrintDefinition instrumentPrintDefinition : instrumentPrintDefinitions) {
				entityManager
						.remove(entityManager.find(
								InstrumentPrintDefinition.class,
								instrumentPrintDefinition
										.getInstrumentPrintDefSK()));

			}
			entityManager.remove(bankAccount);
			entityManager.flush();
		}
		catch (javax.persistence.EntityExistsException entityExistsException) {
			log.debug("entityExistsException.... delete:"+entityExistsException.getMessage());
			// An EntityExistsException during the delete is reported as bank deposits still
			// existing for this account.
			throw new DuplicateRecordFoundException("Please delete a bank deposits for this bank account.");
		} catch (Exception exception) {
			// Other exceptions are logged at debug level and rethrown unchanged.
			log.debug("exception.... :"+exception.getMessage());
			throw exception;
		}
	}
}
