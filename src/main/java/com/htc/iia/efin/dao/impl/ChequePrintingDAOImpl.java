package com.htc.iia.efin.dao.impl;

import com.htc.iia.efin.dao.ChequePrintingDAO;
import com.htc.iia.efin.db.InstrumentPrintDefinition;
import com.htc.iia.efin.db.InstrumentPrintLog;
import com.htc.iia.efin.db.Transaction;
import com.htc.iia.framework.log.Logger;

import java.util.ArrayList;

import javax.persistence.EntityManager;
import javax.persistence.Query;

/**
 * DAO for cheque printing: print definitions, print logs, transactions and the last instrument
 * number.
 */
public class ChequePrintingDAOImpl implements ChequePrintingDAO {
	private static final Logger log = Logger
			.getInstance(ChequePrintingDAOImpl.class);
	public EntityManager entityManager;
	public static ChequePrintingDAOImpl instance = null;

	public static ChequePrintingDAOImpl getInstance() {
		if (instance == null) {
			instance = new ChequePrintingDAOImpl();
		}
		return instance;

	}

	/**
	 * This method finds the Instrument Print Definition by bank account SK
	 * 
	 * @param instrumentPrintDefSK
	 * @param bankAccountSK
	 * @param instrumentTypeSK
	 * @param activeStatus
	 * @param entityManager
	 * @return the matching instrument print definitions
	 */
	public ArrayList<InstrumentPrintDefinition> findInstrPrintDefByBankAccountSk(
			Long instrumentPrintDefSK, Long bankAccountSK,
			Long instrumentTypeSK, String activeStatus,
			javax.persistence.EntityManager entityManager) {
		// Only bank account, instrument type and status filter the result; instrumentPrintDefSK is
		// not bound.
		Query result = entityManager
				.createNamedQuery("InstrumentPrintAccountDefinition");
		result.setParameter("bankAccountSK", bankAccountSK);
		result.setParameter("instrumentTypeSK", instrumentTypeSK);
		result.setParameter("status", activeStatus);
		ArrayList<InstrumentPrintDefinition> instrumentPrintDefinitions = (ArrayList<InstrumentPrintDefinition>) result
				.getResultList();

		return instrumentPrintDefinitions;

	}

	/**
	 * This method updates the Instrument Print log entity
	 * 
	 * @param instrumentPrintLogEntity
	 * @param entityManager
	 */
	public void updateInstrumentPrintLog(
			InstrumentPrintLog instrumentPrintLogEntity,
			javax.persistence.EntityManager entityManager) {
		log.debug("instrument print log");
		// A log without an SK is skipped without notice. No flush happens here.
		if (instrumentPrintLogEntity.getInstrumentPrintLogSK() != null) {
			log.debug("instrument print log");
			entityManager.merge(instrumentPrintLogEntity);

		}

	}

	public void updateTransaction(Transaction transactionUpdate,
			javax.persistence.EntityManager entityManager) {
		log.debug("instrumupdateTransaction log");
		// A transaction without an SK is skipped without notice. No flush happens here.
		if (transactionUpdate.getTransactionSK() != null) {
			log.debug("inside transaction ");
			entityManager.merge(transactionUpdate);

		}
	}

	public void updateLastNumber(
			InstrumentPrintDefinition instrumentPrintDefinition,
			javax.persistence.EntityManager entityManager) {
		Long instrmentLastNumber;
		try {
			// The number is parsed and written back in canonical form, for example "000123"
			// becomes "123"; it is not incremented. A null or non-numeric value throws
			// NumberFormatException, which is printed and passed to the caller as a
			// RuntimeException, so nothing is merged.
			instrmentLastNumber = new Long(
					instrumentPrintDefinition.getInstrumentNumberLast());

			instrumentPrintDefinition.setInstrumentNumberLast(instrmentLastNumber
					.toString());

			entityManager.merge(instrumentPrintDefinition);

		} catch (Exception ex) {
			ex.printStackTrace();
			throw new RuntimeException(ex);

		}

	}
}
