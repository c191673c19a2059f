/*
 * Maintains earning/deduction type definitions and the rows that price them: calculation slabs,
 * per-site field-station amounts and eligibility slabs. It does this over the
 * EarningsAndDeductionsDAO singleton and also checks formulas. The save paths walk a list of rows
 * tagged by mode, deleting rows marked "delete" and saving the rest. saveCalculationSlab and
 * saveFieldStation then rewrite the parent type's flags so slab and site pricing exclude each
 * other: saving slabs deletes the type's field stations, and saving field stations deletes its
 * slabs. Every DAO call uses the EntityManager passed in, and no method here begins or commits a
 * transaction.
 */
package com.htc.iia.payroll.bo.logic;

import com.htc.iia.co.db.EDCalculationSlabStructure;
import com.htc.iia.co.db.EarningsAndDeductions;
import com.htc.iia.co.db.EarningsAndDeductionsFieldStation;
import com.htc.iia.co.db.PayScalePeriod;
import com.htc.iia.components.formula.evaluator.FormulaEvaluator;
import com.htc.iia.components.formula.evaluator.FormulaIB;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.payroll.dao.EarningsAndDeductionsDAO;
import com.htc.iia.payroll.dao.impl.EarningsAndDeductionsDAOImpl;
import com.htc.iia.payroll.db.Eligibility;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import javax.persistence.EntityExistsException;
import javax.persistence.EntityManager;

public class EarningsAndDeductionsLogic {
	static final Logger log = Logger.getInstance(EarningsAndDeductionsLogic.class);

	EntityManager eManager;

	public String save(EntityManager eManager, EarningsAndDeductions edType) throws Exception {
		try {
			String validationMessage = "";
			// checkForSequence returns an empty string when the type passes; any other text is
			// returned to the caller unchanged and nothing is saved.
			validationMessage = getEarningsAndDeductionsDAO().checkForSequence(edType);
			if (validationMessage.equals("")) {

				// A type arriving with no calculated flag is treated as a plain fixed type: not
				// calculated, no slab, amount zero.
				if (edType.getCalculated() == null) {
					edType.setCalculated(false);
					edType.setSlab(false);
					edType.setAmount(new BigDecimal(0));
				}
				getEarningsAndDeductionsDAO().save(eManager, edType);
			}
			return validationMessage;
		} catch (EntityExistsException entityExistsException) {
			throw new Exception("E/D type code already exists.");
		} catch (Exception ee) {
			throw ee;
		}

	}

	/**
	 * Does nothing at all when the list is null. Otherwise it applies the slab rows, removes the
	 * type's field stations and resets the type to slab pricing.
	 */
	public void saveCalculationSlab(EntityManager eManager, ArrayList<EDCalculationSlabStructure> calculationSlab,
			EarningsAndDeductions edType) throws Exception {
		int calculationSlabSize = 0;
		int deleteCount = 0;
		if (calculationSlab != null) {
			calculationSlabSize = calculationSlab.size();
			for (int i = 0; i < calculationSlab.size(); i++) {
				EDCalculationSlabStructure calculationSlabStructure = new EDCalculationSlabStructure();
				calculationSlabStructure = calculationSlab.get(i);
				// The stored row is looked up by its slab key and deleted if found. A row that is
				// not found is still counted as a delete.
				if (calculationSlabStructure.getMode().equals("delete")) {
					deleteCount++;
					EDCalculationSlabStructure saveCalculationSlab = getEarningsAndDeductionsDAO()
							.fetchByCalculationSlabStructureSK(eManager,
									new Long(calculationSlabStructure.getSlabSK().longValue()));
					if (saveCalculationSlab != null) {
						getEarningsAndDeductionsDAO().delete(eManager, saveCalculationSlab);
					}
				} else {
					// A base type key of 0 stands for the type itself, so it is replaced with this
					// type's key.
					if (calculationSlabStructure.getBaseEDTypeSK().equals(new Long(0L))) {
						calculationSlabStructure.setBaseEDTypeSK(edType.getEdTypeSK());
					}

					// Only a value whose string form is exactly "0.0" is cleared to null here.
					// This differs from saveEligibilitySlabStructure, which compares numerically.
					if ((calculationSlabStructure.getRangeTo() != null)
							&& (calculationSlabStructure.getRangeTo().toString().equals("0.0")))
						calculationSlabStructure.setRangeTo(null);
					if ((calculationSlabStructure.getAmount() != null)
							&& (calculationSlabStructure.getAmount().toString().equals("0.0")))
						calculationSlabStructure.setAmount(null);
					if ((calculationSlabStructure.getPercentage() != null)
							&& (calculationSlabStructure.getPercentage().toString().equals("0.0"))) {
						calculationSlabStructure.setPercentage(null);
					}
					// Rows in "create" mode and rows in any other non-delete mode both go through
					// the same DAO save.
					if (calculationSlabStructure.getMode().equals("create"))
						getEarningsAndDeductionsDAO().save(eManager, calculationSlabStructure);
					else
						getEarningsAndDeductionsDAO().save(eManager, calculationSlabStructure);
				}
			}
			deleteEDFieldStation(eManager, edType.getEdTypeSK());
			// If every row was a delete (e.g. 3 rows, deleteCount 3), the slab flag is cleared
			// only when no active pay-scale-period slab still refers to the type. An empty list
			// also takes this branch, since 0 == 0.
			if (calculationSlabSize == deleteCount) {
				Long count = getEarningsAndDeductionsDAO().countActivePayscalePeriodCalslab(eManager,
						edType.getEdTypeSK());
				if (count.longValue() == 0L)
					edType.setSlab(false);
			} else {
				edType.setSlab(true);
			}
			// Slab pricing replaces formula, maximum and flat amount, so these are reset before
			// the type is saved.
			edType.setCalculated(false);
			edType.setCalculatedFormula(null);
			edType.setMaximumAmount(null);
			edType.setAmount(new BigDecimal(0));
			getEarningsAndDeductionsDAO().save(eManager, edType);
		}
	}

	public void saveFieldStation(EntityManager eManager, EarningsAndDeductions edTypeDetail,
			Collection<EarningsAndDeductionsFieldStation> fixedAmountFieldStation, String amountDefinition)
			throws Exception {
		int fixedAmountFieldStationSize = 0;
		int deleteCount = 0;
		if (fixedAmountFieldStation != null) {
			fixedAmountFieldStationSize = fixedAmountFieldStation.size();
			Iterator<EarningsAndDeductionsFieldStation> iterator = fixedAmountFieldStation.iterator();
			while (iterator.hasNext()) {
				EarningsAndDeductionsFieldStation fieldStation = new EarningsAndDeductionsFieldStation();
				fieldStation = iterator.next();
				// A site reference of 0 means no particular site and is stored as null.
				if (fieldStation.getSiteReference().longValue() == 0L)
					fieldStation.setSiteReference(null);
				// A delete row removes the stored station found by its site key; missing rows are
				// skipped but still counted.
				if (fieldStation.getMode().equals("delete")) {
					deleteCount++;
					EarningsAndDeductionsFieldStation fixedFieldStation = getEarningsAndDeductionsDAO()
							.fetchByFieldStationSiteSK(eManager,
									new Long(fieldStation.getEdTypeSiteSK().longValue()));
					if (fixedFieldStation != null)
						getEarningsAndDeductionsDAO().deleteFieldStation(eManager, fixedFieldStation);
				} else if ("fixedAmount".equals(amountDefinition)) {
					deleteFormulaFieldStation(eManager, fieldStation.getEdTypeSK());
					getEarningsAndDeductionsDAO().saveFieldStation(eManager, fieldStation);
				} else if ("formula".equals(amountDefinition)) {
					deleteFixedAmountFieldStation(eManager, fieldStation.getEdTypeSK());
					getEarningsAndDeductionsDAO().saveFieldStation(eManager, fieldStation);
				}
			}

			// Site-level pricing replaces slabs, so all slab rows based on this type are deleted.
			Collection<EDCalculationSlabStructure> calSlabData = findByCalculationSlabStructureBaseEDTypeSK(eManager,
					edTypeDetail.getEdTypeSK());
			deleteCalculationSlabStructure(eManager, calSlabData);
		}
		// These flag updates run even when the collection is null.
		edTypeDetail.setApplicableLevel("S");
		edTypeDetail.setSlab(false);
		if ("fixedAmount".equals(amountDefinition))
			edTypeDetail.setCalculated(false);
		else if ("formula".equals(amountDefinition)) {
			edTypeDetail.setCalculated(true);
		}
		// If every row was deleted, or none were given (size 0, deleteCount 0), the type falls
		// back to applicable level "A" and is not calculated, whatever the amount definition was.
		if (fixedAmountFieldStationSize == deleteCount) {
			edTypeDetail.setCalculated(false);
			edTypeDetail.setApplicableLevel("A");
		}
		getEarningsAndDeductionsDAO().save(eManager, edTypeDetail);
	}

	public void delete(EntityManager eManager, EarningsAndDeductions edType) throws Exception {
		try {
			// Child slabs and field stations are deleted before the type itself.
			Collection<EDCalculationSlabStructure> calculationSlabStructure = findByCalculationSlabStructureBaseEDTypeSK(
					eManager, new Long(edType.getEdTypeSK().longValue()));
			deleteCalculationSlabStructure(eManager, calculationSlabStructure);
			Collection<EarningsAndDeductionsFieldStation> edTypeFieldStation = findFixedAmountByEDTypeSK(eManager,
					new Long(edType.getEdTypeSK().longValue()));
			deleteEDTypeFieldStation(eManager, edTypeFieldStation);
			getEarningsAndDeductionsDAO().delete(eManager, edType);
		} catch (EntityExistsException entityExistsException) {
			throw new Exception(
					"Unable to delete the record as child record exists.");
		}

	}

	/**
	 * Binds every value returned for the company as a named variable and evaluates the expression.
	 * A null result is treated as an invalid expression; a valid formula returns normally.
	 */
	public void formulaValidation(String formulaField, String companyID) throws Exception {

		ArrayList<ArrayList> arrListResults = getEarningsAndDeductionsDAO().fetchEDTypeFormula(companyID);

		FormulaIB formula = new FormulaIB();
		formula.setExpression(formulaField);

		buildParserVariables(arrListResults, formula);

		Double returnValuee = FormulaEvaluator.evaluate(formula);
		if (returnValuee == null) {
			throw new Exception("Invalid Expression");
		}

	}

	/**
	 * In each row, index 0 holds the numeric value as text and index 1 holds the variable name.
	 * For example, ["1500", "BASIC"] binds BASIC to 1500.0. Text that is not numeric makes the
	 * Double constructor throw NumberFormatException.
	 */
	public static void buildParserVariables(ArrayList<ArrayList> rows, FormulaIB formula) {
		for (int i = 0; i < rows.size(); i++) {
			ArrayList row = rows.get(i);
			String edtype = (String) row.get(1);
			String data = (String) row.get(0);
			Double value = new Double(data);
			formula.addExpressionParameters(edtype, value);
		}
	}

	public EarningsAndDeductions fetchEDType(EntityManager eManager, Long edTypeSK) throws Exception {
		EarningsAndDeductions edtype = getEarningsAndDeductionsDAO().fetchByEDTypeSK(eManager, edTypeSK);
		return edtype;
	}

	/**
	 * Every DAO call in this class goes through this accessor, which returns the DAO's shared
	 * instance.
	 */
	private static EarningsAndDeductionsDAO getEarningsAndDeductionsDAO() {
		return EarningsAndDeductionsDAOImpl.getInstance();
	}

	public void deleteCalculationSlabStructure(EntityManager eManager, EDCalculationSlabStructure calslab)
			throws Exception {
		getEarningsAndDeductionsDAO().delete(eManager, calslab);
	}

	public EDCalculationSlabStructure fetchCalculationSlabStructure(EntityManager eManager,
			Long calculationSlabStructureSK) throws Exception {
		EDCalculationSlabStructure calculationSlabStructure = getEarningsAndDeductionsDAO()
				.fetchByCalculationSlabStructureSK(eManager, calculationSlabStructureSK);
		return calculationSlabStructure;
	}

	public Collection<EDCalculationSlabStructure> findByCalculationSlabStructureBaseEDTypeSK(EntityManager eManager,
			Long calculationSlabStructureBaseEDtypeSK) throws Exception {
		Collection<EDCalculationSlabStructure> calculationSlabStructure = getEarningsAndDeductionsDAO()
				.findByCalculationSlabStructureBaseEDTypeSK(eManager, calculationSlabStructureBaseEDtypeSK);
		return calculationSlabStructure;
	}

	/**
	 * A null collection is a no-op; otherwise each slab row is deleted one by one.
	 */
	public void deleteCalculationSlabStructure(EntityManager eManager,
			Collection<EDCalculationSlabStructure> calculationSlab) throws Exception {
		if (calculationSlab != null) {
			Iterator<EDCalculationSlabStructure> iterator = calculationSlab.iterator();
			while (iterator.hasNext()) {
				EDCalculationSlabStructure edCalculationSlabStructure = new EDCalculationSlabStructure();
				edCalculationSlabStructure = iterator.next();
				getEarningsAndDeductionsDAO().delete(eManager, edCalculationSlabStructure);
			}
		}
	}

	public Collection<EDCalculationSlabStructure> findCalculationSlabBySiteSK(EntityManager eManager, Long edtypeSK,
			Long siteSK, Long referenceEDTypeSK, Long payscalePeriodSK) throws Exception {
		Collection<EDCalculationSlabStructure> calculationSlabStructure = getEarningsAndDeductionsDAO()
				.findCalculationSlabBySiteSK(eManager, edtypeSK, siteSK, referenceEDTypeSK, payscalePeriodSK);
		return calculationSlabStructure;
	}

	public Collection<EarningsAndDeductionsFieldStation> findFixedAmountByEDTypeSK(EntityManager eManager,
			Long edTypeSK) throws Exception {
		Collection<EarningsAndDeductionsFieldStation> fixedAmountFieldStation = getEarningsAndDeductionsDAO()
				.findByEDTypeSK(eManager, edTypeSK);
		return fixedAmountFieldStation;
	}

	/**
	 * Removes all of the type's field stations, both fixed-amount and formula.
	 */
	public void deleteEDFieldStation(EntityManager eManager, Long edTypeSK) throws Exception {
		Collection<EarningsAndDeductionsFieldStation> edTypeFieldStation = getEarningsAndDeductionsDAO()
				.findByEDTypeSK(eManager, edTypeSK);
		deleteEDTypeFieldStation(eManager, edTypeFieldStation);
	}

	public void deleteEDTypeFieldStation(EntityManager eManager,
			Collection<EarningsAndDeductionsFieldStation> fieldStation) throws Exception {
		if (fieldStation != null) {
			Iterator<EarningsAndDeductionsFieldStation> iterator = fieldStation.iterator();
			while (iterator.hasNext()) {
				EarningsAndDeductionsFieldStation edTypeFieldStation = new EarningsAndDeductionsFieldStation();
				edTypeFieldStation = iterator.next();
				getEarningsAndDeductionsDAO().delete(eManager, edTypeFieldStation);
			}
		}
	}

	public Collection<EDCalculationSlabStructure> findCalculationSlabForAllSite(EntityManager eManager, Long edtypeSK,
			Long referenceEDTypeSK, Long payscalePeriodSK) throws Exception {
		Collection<EDCalculationSlabStructure> calculationSlabStructure = getEarningsAndDeductionsDAO()
				.findCalculationSlabForAllSite(eManager, edtypeSK, referenceEDTypeSK, payscalePeriodSK);
		return calculationSlabStructure;
	}

	/**
	 * Removes only the type's formula-kind stations; an empty or null result deletes nothing.
	 */
	public void deleteFormulaFieldStation(EntityManager eManager, Long edTypeSK) throws Exception {
		Collection<EarningsAndDeductionsFieldStation> edTypeFieldStation = getEarningsAndDeductionsDAO()
				.findByFieldStationFormula(eManager, edTypeSK);
		if ((edTypeFieldStation != null) && (edTypeFieldStation.size() > 0))
			deleteEDTypeFieldStation(eManager, edTypeFieldStation);
	}

	/**
	 * The fixed-amount counterpart of deleteFormulaFieldStation, with the same empty and null
	 * handling.
	 */
	public void deleteFixedAmountFieldStation(EntityManager eManager, Long edTypeSK) throws Exception {
		Collection<EarningsAndDeductionsFieldStation> edTypeFieldStation = getEarningsAndDeductionsDAO()
				.findByFieldStationFixedAmount(eManager, edTypeSK);
		if ((edTypeFieldStation != null) && (edTypeFieldStation.size() > 0))
			deleteEDTypeFieldStation(eManager, edTypeFieldStation);
	}

	public Collection<EDCalculationSlabStructure> findCalculationSlabForAllSite(EntityManager eManager, Long edtypeSK)
			throws Exception {
		Collection<EDCalculationSlabStructure> calculationSlabStructure = getEarningsAndDeductionsDAO()
				.findCalculationSlabForAllSite(eManager, edtypeSK);
		return calculationSlabStructure;
	}

	/**
	 * Applies slab rows to an eligibility record the same way saveCalculationSlab does, but leaves
	 * the parent type's flags untouched. Zero checks here are numeric, so 0, 0.0 and 0.00 are all
	 * cleared to null.
	 */
	public void saveEligibilitySlabStructure(EntityManager eManager,
			ArrayList<EDCalculationSlabStructure> calculationSlab, EarningsAndDeductions edType) throws Exception {
		int calculationSlabSize = 0;
		int deleteCount = 0;
		if (calculationSlab != null) {
			calculationSlabSize = calculationSlab.size();
			if (!calculationSlab.isEmpty()) {
				// The first row's object reference identifies the Eligibility record. Its flat
				// amount and percentage are cleared because the slab rows now define the value.
				Eligibility eligibility = eManager.find(Eligibility.class, calculationSlab.get(0).getObjectReference());
				eligibility.setAmount(null);
				eligibility.setPercentage(null);
				eManager.persist(eligibility);
			}

			for (int i = 0; i < calculationSlab.size(); i++) {
				EDCalculationSlabStructure calculationSlabStructure = new EDCalculationSlabStructure();
				calculationSlabStructure = calculationSlab.get(i);
				if (calculationSlabStructure.getMode().equals("delete")) {
					deleteCount++;
					EDCalculationSlabStructure saveCalculationSlab = getEarningsAndDeductionsDAO()
							.fetchByCalculationSlabStructureSK(eManager,
									new Long(calculationSlabStructure.getSlabSK().longValue()));
					if (saveCalculationSlab != null) {
						getEarningsAndDeductionsDAO().delete(eManager, saveCalculationSlab);
					}
				} else {
					if ((calculationSlabStructure.getRangeTo() != null)
							&& (calculationSlabStructure.getRangeTo().compareTo(new BigDecimal(0)) == 0)) {
						calculationSlabStructure.setRangeTo(null);
					}
					if ((calculationSlabStructure.getAmount() != null)
							&& (calculationSlabStructure.getAmount().doubleValue() == 0.0))
						calculationSlabStructure.setAmount(null);
					if ((calculationSlabStructure.getPercentage() != null)
							&& (calculationSlabStructure.getPercentage().doubleValue() == 0.0)) {
						calculationSlabStructure.setPercentage(null);
					}
					if (calculationSlabStructure.getMode().equals("create"))
						getEarningsAndDeductionsDAO().save(eManager, calculationSlabStructure);
					else
						getEarningsAndDeductionsDAO().save(eManager, calculationSlabStructure);
				}
			}
		}
	}

	public static ArrayList<EDCalculationSlabStructure> getEDCalculationSlabStructure(EntityManager entityManager,
			Long eligibilitySK) throws Exception {
		return getEarningsAndDeductionsDAO().getEDCalculationSlabStructure(entityManager, eligibilitySK);
	}

	/**
	 * A null key returns null without querying; find also returns null when no row exists for the
	 * key.
	 */
	public static PayScalePeriod fetchPayScalePeriod(EntityManager entityManager, Long payScalePeriodSK)
			throws Exception {
		PayScalePeriod payScalePeriod = null;
		if (payScalePeriodSK != null) {
			payScalePeriod = entityManager.find(PayScalePeriod.class, payScalePeriodSK);
		}
		return payScalePeriod;
	}
}
