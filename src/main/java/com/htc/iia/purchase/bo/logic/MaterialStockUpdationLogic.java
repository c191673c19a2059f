/*
 * Runs a batch job that folds each material's stock document lines into per-period stock balance
 * records, carries the closing balances forward into later periods, posts finance entries for the
 * net stock value change, marks the processed document details and moves the financial period
 * statuses on. updateStock drives the whole run and is the only entry point that resets the three
 * static collections. Document processing fills those collections, and later steps read them. The
 * job records its outcome as a ProcessExecution, both on success and on failure, and always saves
 * the batch process.
 */
package com.htc.iia.purchase.bo.logic;

import com.htc.iia.components.batchprocess.BatchPostProcessor;
import com.htc.iia.components.batchprocess.BatchProcessAdapter;
import com.htc.iia.components.batchprocess.BatchProcessWrapperLogic;
import com.htc.iia.components.constants.BatchProcessConstants;
import com.htc.iia.components.dao.impl.BatchProcessWrapperDAOImpl;
import com.htc.iia.components.dao.impl.CalendarViewDAOImpl;
import com.htc.iia.components.db.BatchProcess;
import com.htc.iia.components.db.ProcessExecution;
import com.htc.iia.efin.db.StockBalance;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.DBManager;
import com.htc.iia.framework.persistence.sql.SQLUpdateManager;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.util.XMLGenerationUtil;
import com.htc.iia.purchase.dao.MaterialStockUpdationDAO;
import com.htc.iia.purchase.dao.impl.MaterialStockUpdationDAOImpl;
import com.htc.iia.purchase.ib.StorageTransactionParamIB;
import com.htc.iia.purchase.stores.co.logic.StockUpdationFinancePostingLogic;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import javax.persistence.EntityManager;

public class MaterialStockUpdationLogic {
	private static final Logger log = Logger.getInstance(MaterialStockUpdationLogic.class);

	/**
	 * Document detail keys of CP lines collected during the run, handed to updateDocumentDetail
	 * once all materials are done.
	 */
	private static ArrayList<Long> bapDocumentDetailSKList = new ArrayList<Long>();
	/**
	 * Document detail keys of every non-CP line (GRN, RN, GISS, STR_RECPT) collected during the
	 * run.
	 */
	private static ArrayList<Long> imsDocumentDetailSKList = new ArrayList<Long>();
	/**
	 * Running sum, per productUomSK, of the value deltas from GRN, CP and RN lines.
	 * updateBapFinStockValue writes it to the temporary table and then replaces it with an empty
	 * map.
	 */
	private static HashMap<Long, BigDecimal> productStockValueMap = new HashMap<Long, BigDecimal>();

	private static MaterialStockUpdationDAO getMaterialStockUpdationDAO() {
		return MaterialStockUpdationDAOImpl.getInstance();
	}

	/**
	 * Method that called by Batch Process for update the current stock value. If
	 * any exception occurs the ProcessExecution table is updated.
	 * 
	 * @param process
	 * @param entityManager
	 * @throws Exception
	 */
	public static void updateStock(BatchProcess process, EntityManager entityManager) throws Exception {
		String companyID = null;
		ArrayList<ProcessExecution> logs = new ArrayList<ProcessExecution>();
		ProcessExecution execution = new ProcessExecution();
		try {
			// The collections are static and outlive a run, so without this reset a run would
			// resend an earlier run's keys and values.
			bapDocumentDetailSKList.clear();
			imsDocumentDetailSKList.clear();
			productStockValueMap.clear();
			companyID = BatchProcessWrapperDAOImpl.getCompanySK();

			int month = Utilities.getMonth(Utilities.now());
			Long year = Long.valueOf(Utilities.getYear(Utilities.now()));
			// The lookup receives month - 1 while the string keeps month unchanged. For example, a
			// returned day "30" with month 6 yields "30/6/" followed by the year.
			String lastDayOfCurrentPeriod = CalendarViewDAOImpl.getInstance().getLastDayOfMonth((month - 1), year);
			lastDayOfCurrentPeriod = lastDayOfCurrentPeriod + "/" + month + "/" + year;

			// Runs before anything is read or written, so a missing GL mapping fails the whole run
			// in the catch block with no balance touched.
			validateMaterialForGLAssignment();
			ArrayList<StorageTransactionParamIB> materialList = getMaterialStockUpdationDAO().fetchMaterials(companyID);
			// Set optimistically; the catch block overwrites it with FAILED if any later step
			// throws.
			execution.setStatus("SUCCESS");

			// The per-material order matters: current quantities and values are applied first,
			// then closing and carry-forward use those updated figures, then the unit price is
			// refreshed.
			for (StorageTransactionParamIB material : materialList) {
				material.setLastDayOfPeriod(lastDayOfCurrentPeriod);
				material.setCompanyID(companyID);
				updateCurrentStockValue(entityManager, material);
				updateMaterialStockBalance(entityManager, material);
				updateStockBalanceUnitPrice(entityManager, material);
			}

			// Called only after the loop, because the value map accumulates across all materials.
			postFinanceTransactionForStockValue(companyID);
			getMaterialStockUpdationDAO().updateDocumentDetail(entityManager, bapDocumentDetailSKList,
					imsDocumentDetailSKList);
			updatePeriod(entityManager, lastDayOfCurrentPeriod, companyID);
			ProcessExecution processExecution = BatchPostProcessor.getInstance().setProcessExecution(
					process.getProcessSK(), execution);
			logs.add(processExecution);
			process.setProcessExecution(logs);
			process.setScheduledTime(BatchPostProcessor.getNextExecutionDate(process));
		} catch (Exception exception) {
			execution.setStatus("FAILED");
			execution.setErrorType("FATAL");
			execution.setObject("MATERIAL_STOCK");
			execution.setErrorText(exception.getMessage());
			ProcessExecution processExecution = BatchPostProcessor.getInstance().setProcessExecution(
					process.getProcessSK(), execution);

			logs.add(processExecution);
			process.setProcessExecution(logs);
			process.setScheduledTime(BatchPostProcessor.getNextExecutionDate(process));
		} finally {
			// Persists the batch process and its execution log whether the run succeeded or
			// failed.
			BatchProcessWrapperLogic.saveBatchProcess(entityManager, process);
		}
	}

	/**
	 * Method that validate the material is having the GL account mapping.
	 * 
	 * @throws Exception
	 */
	private static void validateMaterialForGLAssignment() throws Exception {
		if (!getMaterialStockUpdationDAO().validateForMaterialGLAccount()) {
			throw new Exception(" GL account mapping missing for some of the products. ");
		}
	}

	/**
	 * Method that called for update material current stock balance.
	 * 
	 * @param entityManager
	 * @param material
	 * @throws Exception
	 */
	private static void updateCurrentStockValue(EntityManager entityManager, StorageTransactionParamIB material)
			throws Exception {
		// One material object is reused and its document type is overwritten before each call, so
		// each updateMaterialQuantity call works on the type set just before it.
		material.setDocumentType("GRN");
		updateMaterialQuantity(entityManager, material);

		material.setDocumentType("RN");
		updateMaterialQuantity(entityManager, material);

		material.setDocumentType("GISS");
		updateMaterialQuantity(entityManager, material);

		material.setDocumentType("STR_RECPT");
		updateMaterialQuantity(entityManager, material);

		material.setDocumentType("CP");
		updateMaterialQuantity(entityManager, material);
	}

	/**
	 * @param entityManager
	 * @param storageTransactionParamIB
	 * @throws Exception
	 */
	private static void updateMaterialQuantity(EntityManager entityManager,
			StorageTransactionParamIB storageTransactionParamIB) throws Exception {
		ArrayList<StorageTransactionParamIB> documentdetailList = getMaterialStockUpdationDAO().fetchDocumentDetail(
				storageTransactionParamIB);

		for (StorageTransactionParamIB documentdetail : documentdetailList) {
			// CP lines are tracked separately from every other type, so updateDocumentDetail
			// receives the two key lists apart.
			if ("CP".equals(documentdetail.getDocumentType())) {
				bapDocumentDetailSKList.add(documentdetail.getDocumentDetailSK());
			} else {
				imsDocumentDetailSKList.add(documentdetail.getDocumentDetailSK());
			}

			// The rows returned by the DAO get the company ID copied in, because setDefaultValue
			// later parses it with new Long.
			documentdetail.setCompanyID(storageTransactionParamIB.getCompanyID());
			updateCurrentStockBalance(entityManager, documentdetail);
		}
	}

	/**
	 * Method to update current stock. If the stock balance not exist, new stock
	 * balance is created with the transaction quantity and amount as current stock.
	 * 
	 * @param entityManager
	 * @param storageTransactionParamIB
	 * @throws Exception
	 */
	private static void updateCurrentStockBalance(EntityManager entityManager,
			StorageTransactionParamIB storageTransactionParamIB) throws Exception {
		StockBalance stockBalance;
		Long periodSK = null;
		try {
			String companyID = storageTransactionParamIB.getCompanyID();
			stockBalance = getMaterialStockUpdationDAO().fetchStockBalance(storageTransactionParamIB, entityManager);
			String documentType = storageTransactionParamIB.getDocumentType();

			// RN and GISS quantities are negated in place on the line object, so RN stays negative
			// in the value calculation too. For example, an RN of 5 units at price 10 yields a
			// value delta of -50.
			if ("RN".equals(documentType) || "GISS".equals(documentType)) {
				storageTransactionParamIB.setQuantity(storageTransactionParamIB.getQuantity().negate());
			}

			if (stockBalance != null) {
				log.info("storageTransactionParamIB.getQuantity()" + storageTransactionParamIB.getQuantity());
				log.info("stockBalance.getCurrentStockQuantity()" + stockBalance.getCurrentStockQuantity());
				// A null current quantity counts as 0. For example, 20 on hand plus a GRN of 5
				// gives 25, and a later GISS of 5 brings it back to 20.
				stockBalance
						.setCurrentStockQuantity((stockBalance.getCurrentStockQuantity() == null ? new BigDecimal(0)
								: stockBalance.getCurrentStockQuantity()).add(storageTransactionParamIB.getQuantity()));
				setDefaultValue(stockBalance, storageTransactionParamIB);
			} else {
				// A new balance takes the line's quantity and amount as its current figures and
				// zero opening and closing figures.
				stockBalance = new StockBalance();
				periodSK = getMaterialStockUpdationDAO().fetchNextPeriod(
						companyID,
						Utilities.getDisplayDate(storageTransactionParamIB.getDocumentDate()));

				stockBalance.setCurrentStockQuantity(storageTransactionParamIB.getQuantity());
				stockBalance.setCurrentStockValue(storageTransactionParamIB.getAmount());
				stockBalance.setOpeningStockQuantity(new BigDecimal(0));
				stockBalance.setOpeningStockValue(new BigDecimal(0));
				stockBalance.setClosingStockQuantity(new BigDecimal(0));
				stockBalance.setClosingStockValue(new BigDecimal(0));
				setDefaultValue(stockBalance, storageTransactionParamIB);
				// Set after setDefaultValue, which has already copied the line's period, so the
				// period fetched for the document date is the one kept.
				stockBalance.setPeriodSK(periodSK);
			}

			// Only GRN, CP and RN change value and unit price; GISS and STR_RECPT change quantity
			// only.
			if ("GRN".equals(documentType) || "CP".equals(documentType)
					|| "RN".equals(documentType)) {
				updateCurrentStockValueAndUnitPrice(storageTransactionParamIB, stockBalance);
			}

			getMaterialStockUpdationDAO().updateStockBalance(stockBalance, entityManager);
		} catch (Exception ex) {
			ex.printStackTrace();
			throw new Exception(BatchProcessConstants.getExceptionDetailsMapping().get(
					"MaterialStockUpdation:UpdateOpeningStockBalance"));
		}
	}

	/**
	 * @param storageTransactionParamIB
	 * @param stockBalance
	 */
	private static void updateCurrentStockValueAndUnitPrice(StorageTransactionParamIB storageTransactionParamIB,
			StockBalance stockBalance) {
		Double currentStockValue = 0d;

		// A positive existing price is averaged with the line's price, unweighted by quantity: 10
		// and 14 give 12. Dividing by 2 always has an exact decimal result.
		if ((stockBalance.getUnitPrice() != null) && (stockBalance.getUnitPrice().doubleValue() > 0)) {
			stockBalance.setUnitPrice((stockBalance.getUnitPrice().add(storageTransactionParamIB.getUnitPrice()))
					.divide(new BigDecimal(2)));
		} else {
			stockBalance.setUnitPrice(storageTransactionParamIB.getUnitPrice());
		}

		// Computed in double, so the BigDecimal built from it can carry binary rounding digits.
		// For example, 3 × 0.1 gives 0.30000000000000004.
		currentStockValue = (storageTransactionParamIB.getQuantity().doubleValue() * storageTransactionParamIB
				.getUnitPrice().doubleValue());

		// A null or zero current value is replaced rather than added to.
		if ((stockBalance.getCurrentStockValue() != null) && (stockBalance.getCurrentStockValue().doubleValue() != 0)) {
			stockBalance.setCurrentStockValue(stockBalance.getCurrentStockValue().add(
					new BigDecimal(currentStockValue.doubleValue())));
		} else {
			stockBalance.setCurrentStockValue(new BigDecimal(currentStockValue.doubleValue()));
		}

		// The same delta added to the balance is also accumulated for finance posting.
		populateStockValueMap(storageTransactionParamIB.getProductUomSK(), Double.valueOf(currentStockValue
				.doubleValue()));
	}

	/**
	 * Method that updates the product unit price with the unit price of the
	 * latest period.
	 * 
	 * @param entityManager
	 * @param material
	 * @throws Exception
	 */
	public static void updateStockBalanceUnitPrice(EntityManager entityManager, StorageTransactionParamIB material)
			throws Exception {
		// Chain: the latest document date gives a period, and that period gives the material's
		// unit price.
		Timestamp maxDocumentDate = getMaterialStockUpdationDAO().fetchMaximumDocumentDate(entityManager, material);
		Long periodSK = getMaterialStockUpdationDAO().fetchPeriodByDocumentDate(maxDocumentDate);

		BigDecimal unitPrice = getMaterialStockUpdationDAO().fetchUnitPriceForMaterial(entityManager, periodSK,
				material);
		log.info("unitPrice........" + unitPrice);

		// Only a positive price overwrites the product's unit price; zero or negative leaves it
		// unchanged.
		if (unitPrice.compareTo(new BigDecimal(0)) > 0) {
			getMaterialStockUpdationDAO().updateProductUnitPrice(entityManager, material, unitPrice);
		}
	}

	/**
	 * Method to close the Stock balance, calculates the Closing Stock quantity and
	 * Closing Stock Value.
	 * 
	 * @param entityManager
	 * @param material
	 * @throws Exception
	 */
	public static void updateMaterialStockBalance(EntityManager entityManager, StorageTransactionParamIB material)
			throws Exception {
		Timestamp minDocumentDate = getMaterialStockUpdationDAO().fetchMinimumDocumentDate(entityManager, material);
		// The earliest document date is stored on the material so that fetchStockBalance looks up
		// the balance for that date. The carry-forward starts from this balance.
		material.setDocumentDate(minDocumentDate);
		StockBalance stockBalance = getMaterialStockUpdationDAO().fetchStockBalance(material, entityManager);

		// Only a balance that already has a key is closed and carried forward.
		if ((stockBalance != null) && (stockBalance.getStockBalanceSK() != null)) {
			updateClosingStockBalance(stockBalance);
			getMaterialStockUpdationDAO().updateStockBalance(stockBalance, entityManager);
			updateStockBasedOnCurrentValue(entityManager, stockBalance, minDocumentDate, material);
		}
	}

	/**
	 * @param stockBalance
	 * @throws Exception
	 */
	private static void updateClosingStockBalance(StockBalance stockBalance) throws Exception {
		BigDecimal closingStockQuantity = new BigDecimal(0);
		BigDecimal closingStockValue = new BigDecimal(0);

		// Closing = opening + current, with nulls counted as 0. For example, opening 100 and
		// current -30 give closing 70.
		closingStockQuantity = (stockBalance.getOpeningStockQuantity() == null ? new BigDecimal(0) : stockBalance
				.getOpeningStockQuantity()).add((stockBalance.getCurrentStockQuantity() == null ? new BigDecimal(0)
				: stockBalance.getCurrentStockQuantity()));
		closingStockValue = (stockBalance.getOpeningStockValue() == null ? new BigDecimal(0) : stockBalance
				.getOpeningStockValue()).add((stockBalance.getCurrentStockValue() == null ? new BigDecimal(0)
				: stockBalance.getCurrentStockValue()));

		stockBalance.setClosingStockQuantity(closingStockQuantity);
		stockBalance.setClosingStockValue(closingStockValue);
		log.info("calculateStockBalance......" + XMLGenerationUtil.toXML(stockBalance));
	}

	/**
	 * @param entityManager
	 * @param stockBalance
	 * @param minDocumentDate
	 * @param material
	 * @throws Exception
	 */
	private static void updateStockBasedOnCurrentValue(EntityManager entityManager, StockBalance stockBalance,
			Timestamp minDocumentDate, StorageTransactionParamIB material) throws Exception {
		StockBalance nextStockBalance;
		StockBalance currentStockBalance;

		// Periods returned for the range from the earliest document date to the period-end string,
		// given the starting balance's period.
		ArrayList<Long> periodList = getMaterialStockUpdationDAO().fetchPeriodsForStockUpdation(minDocumentDate,
				material.getLastDayOfPeriod(), stockBalance.getPeriodSK());

		log.info("periodList.............." + periodList.size());

		// Each period opens with the previous closing and then recomputes its own closing. For
		// example, closing 70, then current 10 in the next period, gives opening 70 and closing
		// 80.
		for (int i = 0; i < periodList.size(); i++) {
			Long periodSK = periodList.get(i);
			// Must come before the fetch and setDefaultValue, because a balance without a key
			// takes its period from the material.
			material.setPeriodSK(periodSK);
			nextStockBalance = getMaterialStockUpdationDAO().fetchStockBalanceByPeriod(material, entityManager);
			setDefaultValue(nextStockBalance, material);
			log.info("nextStockBalance.............." + nextStockBalance.getStockBalanceSK());
			log.info("stockBalance.............." + stockBalance.getClosingStockQuantity());
			log.info("stockBalance.............." + stockBalance.getClosingStockValue());
			nextStockBalance.setOpeningStockQuantity(stockBalance.getClosingStockQuantity());
			nextStockBalance.setOpeningStockValue(stockBalance.getClosingStockValue());

			updateClosingStockBalance(nextStockBalance);
			getMaterialStockUpdationDAO().updateStockBalance(nextStockBalance, entityManager);
			// Advances the chain, so the next period opens from this one's closing.
			stockBalance = nextStockBalance;
		}

		log.info("stockBalance............." + stockBalance.getStockBalanceSK());
		// The period holding today's date gets its opening from the last closing in the chain, but
		// its closing is not recomputed here.
		Long periodSK = getMaterialStockUpdationDAO().fetchPeriodByDocumentDate(Utilities.now());
		material.setPeriodSK(periodSK);
		currentStockBalance = getMaterialStockUpdationDAO().fetchStockBalanceByPeriod(material, entityManager);
		setDefaultValue(currentStockBalance, material);
		currentStockBalance.setOpeningStockQuantity(stockBalance.getClosingStockQuantity());
		currentStockBalance.setOpeningStockValue(stockBalance.getClosingStockValue());
		getMaterialStockUpdationDAO().updateStockBalance(currentStockBalance, entityManager);
	}

	/**
	 * Method for set the default values for Stock Balance
	 * 
	 * @param stockBalance
	 * @param storageTransactionParamIB
	 */
	private static void setDefaultValue(StockBalance stockBalance, StorageTransactionParamIB storageTransactionParamIB) {
		// A record without a key gets its identity fields and creation audit from the parameter;
		// an existing record only gets modification audit. Callers therefore set periodSK on the
		// parameter first. companyID must be a numeric string for new Long.
		if (stockBalance.getStockBalanceSK() == null) {
			stockBalance.setPeriodSK(storageTransactionParamIB.getPeriodSK());
			stockBalance.setStorageSK(storageTransactionParamIB.getStorageLocationCodeSK());
			stockBalance.setProductUOMSK(storageTransactionParamIB.getProductUomSK());
			stockBalance.setCompanyID(new Long(storageTransactionParamIB.getCompanyID()));
			stockBalance.setUserCreated(BatchProcessAdapter.getUserCreated());
			stockBalance.setDateCreated(Utilities.now());
		} else {
			stockBalance.setUserModified(BatchProcessAdapter.getUserCreated());
			stockBalance.setDateModified(Utilities.now());
		}
	}

	/**
	 * @param entityManager
	 * @param lastDayOfCurrentPeriod
	 * @param companyID
	 * @throws Exception
	 */
	private static void updatePeriod(EntityManager entityManager, String lastDayOfCurrentPeriod, String companyID)
			throws Exception {
		Long currentPeriodSK = null;
		Long previousPeriodSK = null;

		// Each returned period is marked "PC", and the last one is remembered. If the list is
		// empty, fetchCurrentPeriod receives null.
		ArrayList<Long> periodList = getMaterialStockUpdationDAO().fetchFinancialPeriodsForClosure(
				lastDayOfCurrentPeriod, companyID);

		for (Long periodSK : periodList) {
			getMaterialStockUpdationDAO().updatePeriod(entityManager, periodSK, "PC");
			previousPeriodSK = periodSK;
		}

		currentPeriodSK = getMaterialStockUpdationDAO().fetchCurrentPeriod(entityManager, previousPeriodSK);
		log.info("currentPeriodSK = " + currentPeriodSK);
		// The period that fetchCurrentPeriod derives from the last closed one is marked "CO".
		getMaterialStockUpdationDAO().updatePeriod(entityManager, currentPeriodSK, "CO");
	}

	/**
	 * Method that populate the Stock Value Map with product uom key and stock value
	 * 
	 * @param productUomSK
	 * @param stockValue
	 */
	private static void populateStockValueMap(Long productUomSK, Double stockValue) {
		// Adds to the existing sum. For example, 50 then -20 leaves 30 for that product.
		if (productStockValueMap.containsKey(productUomSK)) {
			productStockValueMap.put(productUomSK, productStockValueMap.get(productUomSK).add(
					new BigDecimal(stockValue.doubleValue())));
		} else {
			productStockValueMap.put(productUomSK, new BigDecimal(stockValue.doubleValue()));
		}
	}

	/**
	 * Method that post finance entries for stock value.
	 * 
	 * @param companyID
	 * @throws Exception
	 */
	private static void postFinanceTransactionForStockValue(String companyID) throws Exception {
		// One session ID, built from today's date and the company, scopes the insert, the posting
		// and the delete. A second run on the same day for the same company therefore reuses it.
		String sessionID = Utilities.getDateFromTimestamp(Utilities.now()) + "_" + companyID;
		updateBapFinStockValue(sessionID);

		ArrayList<String> errors = StockUpdationFinancePostingLogic.postFinanceTransaction(
				BatchProcessAdapter.getUserCreated(), companyID, sessionID);
		// Posting errors are only logged; the run still counts as successful and the temporary
		// rows are still deleted.
		log.info("errors.toString()" + errors.toString());
		// Skipped if posting throws, since the exception propagates before this call.
		deleteTempStockValue(sessionID);
	}

	/**
	 * Method that insert or Update Temporary bapFinStockValue
	 * 
	 * @param sessionID
	 * @throws Exception
	 */
	private static void updateBapFinStockValue(String sessionID) throws Exception {
		Set<Long> productSKs = productStockValueMap.keySet();
		Iterator<Long> iterator = productSKs.iterator();

		while (iterator.hasNext()) {
			Long productUomSK = iterator.next();
			BigDecimal stockValue = productStockValueMap.get(productUomSK);

			HashMap<String, Object> paramHashMap = new HashMap<String, Object>();
			paramHashMap.put("productUomSK", productUomSK);
			paramHashMap.put("session_id", sessionID);
			paramHashMap.put("userCreated", "ADMIN");
			paramHashMap.put("dateCreated", Utilities.getCurrentDateWithoutTime());
			// A row already stored for this product and session is added to, and its presence
			// chooses update over insert.
			BigDecimal existingStockValue = getMaterialStockUpdationDAO().fetchStockValue(productUomSK, sessionID);
			stockValue = (existingStockValue == null ? new BigDecimal(0) : existingStockValue).add(stockValue);

			// The stored value is always non-negative, with the sign carried by the label. For
			// example, -30 becomes Decreased with 30, and an exact zero becomes Decreased with 0.
			if (stockValue.doubleValue() > 0) {
				paramHashMap.put("increasedOrDecreased", "Increased");
			} else {
				paramHashMap.put("increasedOrDecreased", "Decreased");
				stockValue = stockValue.negate();
			}

			paramHashMap.put("stockValue", stockValue);

			if (existingStockValue != null) {
				SQLUpdateManager.doDBTransaction(DBManager.getConnection(), "UpdateBapFinStockValueSQL", paramHashMap);
			} else {
				SQLUpdateManager.doDBTransaction(DBManager.getConnection(), "InsertBapFinStockValueSQL", paramHashMap);
			}
		}

		// Replaced with an empty map, so a repeated call in the same run posts nothing twice.
		productStockValueMap = new HashMap<Long, BigDecimal>();
	}

	/**
	 * Method that delete the temporary table details
	 * 
	 * @param sessionID
	 * @throws Exception
	 */
	private static void deleteTempStockValue(String sessionID) throws Exception {
		// Names the temporary table and the session whose rows the delete statement removes.
		HashMap parameters = new HashMap();
		parameters.put("tableName", "bap_fin_stock_value");
		parameters.put("session_id", sessionID);
		SQLUpdateManager.doDBTransaction(DBManager.getConnection(), "DeleteTemporaryTableDetails", parameters);
	}
}
