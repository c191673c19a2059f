package com.htc.iia.payroll.helper;

import com.htc.iia.co.db.EDCalculationSlabStructure;
import com.htc.iia.co.db.EarningsAndDeductions;
import com.htc.iia.co.db.EarningsAndDeductionsFieldStation;
import com.htc.iia.co.enums.EarningDeductionTypeEnum;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.DOMToVO;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.payroll.constants.EarningsAndDeductionsConstants;
import com.htc.iia.payroll.form.EarningsAndDeductionsForm;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class EarningsAndDeductionsHelper
{
	final static Logger      log = Logger.getInstance(EarningsAndDeductionsHelper.class);
	/**
	 * Set to true by buildFixedAmountFieldStation and buildFormulaFieldStation and not reset
	 * anywhere in this class; buildFixedAmountXMLString reads its own same-named local variables,
	 * not these fields.
	 */
	static boolean isFixedAmount = false;
	static boolean isFormula     = false;

	/**
	 * Fills the caller's edType in place and returns that same object. Numeric and date fields
	 * throw if the form text is not parseable: Long.valueOf needs digits, and Timestamp.valueOf
	 * needs the yyyy-mm-dd hh:mm:ss[.f] form.
	 */
	public static EarningsAndDeductions toDomainObject(EarningsAndDeductionsForm form, EarningsAndDeductions edType) {
		// A blank key leaves the existing edTypeSK untouched, so a new record keeps whatever key
		// edType already held.
		if (form.getEdTypeSK() != null && !form.getEdTypeSK().equals(""))
			edType.setEdTypeSK(Long.valueOf(form.getEdTypeSK()));

		edType.setEdTypeCode(form.getEdCode());
		edType.setDescription(form.getDescription());
		edType.setHeading(form.getHeading());
		edType.setEarningDeduction(EarningDeductionTypeEnum.fromCode(form.getEarningDeduction()));

		// Checkbox fields count as true only for the text on, in any case; any other value,
		// including true, gives false.
		if (form.getMandatoryToAll() != null && form.getMandatoryToAll().equalsIgnoreCase("on"))
			edType.setMandatoryToAll(true);
		else
			edType.setMandatoryToAll(false);

		if (form.getLopAffected() != null && form.getLopAffected().equalsIgnoreCase("on"))
			edType.setLopAffected(true);
		else
			edType.setLopAffected(false);

		if (form.getTdsAffected() != null && form.getTdsAffected().equalsIgnoreCase("on"))
			edType.setTdsAffected(true);
		else
			edType.setTdsAffected(false);

		edType.setCategory(form.getCategory());
		edType.setIncomeType(form.getIncome());

		if (form.getTaxDeclarationGroup() != null && !form.getTaxDeclarationGroup().equals("")) {
			edType.setTaxDeclarationTypeSK(Long.valueOf(form.getTaxDeclarationGroup()));
		} else {
			edType.setTaxDeclarationTypeSK(null);
		}

		if (form.getForRemittance() != null && form.getForRemittance().equalsIgnoreCase("on"))
			edType.setRemittance(true);
		else
			edType.setRemittance(false);

		// Unlike the checkbox fields above, displayOnReport, pension and the status flag become
		// true for any non-empty text, so both on and false count as set.
		if (form.getDisplayOnReport() != null && !form.getDisplayOnReport().equals(""))
			edType.setDisplayOnReport(true);
		else
			edType.setDisplayOnReport(false);

		if (form.getForPension() != null && !form.getForPension().equals(""))
			edType.setPension(true);
		else
			edType.setPension(false);

		if (form.getEncashAffected() != null && form.getEncashAffected().equalsIgnoreCase("on"))
			edType.setEncashAffected(true);
		else
			edType.setEncashAffected(false);

		if (form.getSequence() != null && !form.getSequence().equals(""))
			edType.setSequenceNumberInCalculation(new Long(form.getSequence()));
		else
			edType.setSequenceNumberInCalculation(null);

		if (form.getAdjustable() != null && form.getAdjustable().equalsIgnoreCase("on"))
			edType.setAdjustable(true);
		else
			edType.setAdjustable(false);

		if (form.getStatusFlag() != null && !form.getStatusFlag().equals(""))
			edType.setActive("A");
		else
			edType.setActive("I");

		// A missing status date is replaced by the current time, while missing creation and
		// modification dates below leave the existing values unchanged.
		if (form.getStatusDate() != null && !form.getStatusDate().equals(""))
			edType.setStatusDate(Timestamp.valueOf(form.getStatusDate()));
		else
			edType.setStatusDate(Utilities.now());

		if (form.getDateCreated() != null && !form.getDateCreated().equals(""))
			edType.setDateCreated(Timestamp.valueOf(form.getDateCreated()));

		edType.setUserCreated(form.getUserCreated());

		if (form.getDateModified() != null && !form.getDateModified().equals(""))
			edType.setDateModified(Timestamp.valueOf(form.getDateModified()));

		edType.setUserModified(form.getUserModified());

		// The applicable level is always forced to A, whatever the form holds.
		edType.setApplicableLevel("A");

		return edType;
	}

	public static EarningsAndDeductionsForm toCommandObject(EarningsAndDeductions edType, EarningsAndDeductionsForm edTypeform) {
		edTypeform.setEdTypeSK(edType.getEdTypeSK().toString());
		edTypeform.setEdCode(edType.getEdTypeCode());
		edTypeform.setDescription(edType.getDescription());
		edTypeform.setHeading(edType.getHeading());

		if (edType.getEarningDeduction() != null)
			edTypeform.setEarningDeduction(edType.getEarningDeduction().getCode());

		edTypeform.setMandatoryToAll(edType.getMandatoryToAll().toString());
		edTypeform.setLopAffected(edType.getLopAffected().toString());
		edTypeform.setTdsAffected(edType.getTdsAffected().toString());
		edTypeform.setCategory(edType.getCategory());
		edTypeform.setIncome(edType.getIncomeType());

		if (edType.getTaxDeclarationTypeSK() != null) {
			edTypeform.setTaxDeclarationGroup(edType.getTaxDeclarationTypeSK().toString());
		}
		edTypeform.setForRemittance(edType.getRemittance().toString());
		edTypeform.setDisplayOnReport(edType.getDisplayOnReport().toString());
		edTypeform.setForPension(edType.getPension().toString());
		edTypeform.setEncashAffected(edType.getEncashAffected().toString());

		if (edType.getSequenceNumberInCalculation() != null)
			edTypeform.setSequence(edType.getSequenceNumberInCalculation().toString());

		edTypeform.setAdjustable(edType.getAdjustable().toString());

		// A gives the string true; any other code, such as I, gives false.
		if (edType.getActive().equals("A")) {
			edTypeform.setStatusFlag("true");
		} else {
			edTypeform.setStatusFlag("false");
		}

		edTypeform.setCompanyID(edType.getCompanyID());

		if (edType.getStatusDate() != null)
			edTypeform.setStatusDate(edType.getStatusDate().toString());

		edTypeform.setDateCreated(edType.getDateCreated().toString());
		edTypeform.setUserCreated(edType.getUserCreated());

		if (edType.getDateModified() != null)
			edTypeform.setDateModified(edType.getDateModified().toString());

		edTypeform.setUserModified(edType.getUserModified());

		return edTypeform;
	}

	/**
	 * Any parse failure is rethrown as a plain Exception carrying only the localized message, so
	 * the original exception type and stack trace are lost. The same pattern is used by every XML
	 * method here.
	 */
	public static ArrayList<EDCalculationSlabStructure> getSlabVOFromXML(String xmlSource) throws Exception {
		ArrayList<EDCalculationSlabStructure> calSlabList = new ArrayList<EDCalculationSlabStructure>();
		try {
			calSlabList = DOMToVO.createValuable(xmlSource, "com.htc.iia.co.db.EDCalculationSlabStructure", EarningsAndDeductionsConstants.getCalculationSlabXmlVoMapping());
		} catch (Exception exp) {
			throw new Exception(exp.getLocalizedMessage());
		}
		return calSlabList;
	}

	/**
	 * An empty collection yields an empty string, not an empty ROOT element.
	 */
	public static String buildCalculationSlabXMLString(Collection<EDCalculationSlabStructure> calSlab) throws Exception {
		StringBuffer xmlString = new StringBuffer();
		try {
			if (!calSlab.isEmpty()) {
				EDCalculationSlabStructure calSlabStructure = null;
				Iterator<EDCalculationSlabStructure> itrCalSlab = calSlab.iterator();
				xmlString.append("<?xml version=\"1.0\"?><ROOT>");
				int index = 0;
				while (itrCalSlab.hasNext()) {
					calSlabStructure = itrCalSlab.next();
					// Mutates the caller's objects: every slab comes back with mode update after
					// this call.
					calSlabStructure.setMode("update");
					// Row ids are 1-based, so the first slab is written as ROW id="1".
					xmlString.append("<ROW id=\"" + (index + 1) + "\">");
					xmlString.append("<slabSK>" + calSlabStructure.getSlabSK() + "</slabSK>");
					// rangeFrom must be non-null, because doubleValue is called on it directly;
					// null rangeTo, amount and percentage are written as empty elements instead.
					xmlString.append("<rangeFrom>" + Utilities.displayMoney(calSlabStructure.getRangeFrom().doubleValue()) + "</rangeFrom>");
					if (calSlabStructure.getRangeTo() == null)
						xmlString.append("<rangeTo></rangeTo>");
					else
						xmlString.append("<rangeTo>" + Utilities.displayMoney(calSlabStructure.getRangeTo().doubleValue()) + "</rangeTo>");
					if (calSlabStructure.getAmount() == null)
						xmlString.append("<amount></amount>");
					else
						xmlString.append("<amount>" + Utilities.displayMoney(calSlabStructure.getAmount().doubleValue()) + "</amount>");
					if (calSlabStructure.getPercentage() == null)
						xmlString.append("<percentage></percentage>");
					else
						xmlString.append("<percentage>" + calSlabStructure.getPercentage() + "</percentage>");

					xmlString.append("<calculationSlabStatus>" + calSlabStructure.getStatus() + "</calculationSlabStatus>");
					xmlString.append("<mode>" + calSlabStructure.getMode() + "</mode>");
					// Fields appended by plain concatenation print the text null when unset.
					xmlString.append("<baseEDTypeSK>" + calSlabStructure.getBaseEDTypeSK() + "</baseEDTypeSK>");
					xmlString.append("<referencedEDTypeSK>" + calSlabStructure.getReferencedEDTypeSK() + "</referencedEDTypeSK>");
					xmlString.append("<userCreated>" + calSlabStructure.getUserCreated() + "</userCreated>");
					xmlString.append("<dateCreated>" + calSlabStructure.getDateCreated() + "</dateCreated>");
					xmlString.append("</ROW>");
					index++;
				}
				xmlString.append("</ROOT>");
			}
		} catch (Exception e) {
			throw new Exception(e.getLocalizedMessage());
		}
		return xmlString.toString();
	}

	/**
	 * Rows with an amount are written as fixed amounts, otherwise rows with a
	 * calculation formula are written as formulas.
	 */
	public static String buildFixedAmountXMLString(Collection<EarningsAndDeductionsFieldStation> fixedAmountFieldStation) throws Exception {
		StringBuffer xmlString = new StringBuffer();
		try {
			if (!fixedAmountFieldStation.isEmpty()) {
				EarningsAndDeductionsFieldStation fieldStation = null;
				Iterator<EarningsAndDeductionsFieldStation> itrFixedAmount = fixedAmountFieldStation.iterator();
				// These locals shadow the static fields and stay false here, so only the null
				// checks decide the branch.
				boolean isFixedAmount = false;
				boolean isFormula = false;
				xmlString.append("<?xml version=\"1.0\"?><ROOT>");
				int index = 0;
				while (itrFixedAmount.hasNext()) {
					fieldStation = itrFixedAmount.next();
					fieldStation.setMode("update");
					if (fieldStation.getAmount() != null && !isFormula) {
						xmlString.append(buildFixedAmountFieldStation(fieldStation, index));
					} else if (fieldStation.getCalculationFormula() != null && !isFixedAmount) {
						xmlString.append(buildFormulaFieldStation(fieldStation, index));
					}
					index++;
				}
				xmlString.append("</ROOT>");
			}
		} catch (Exception e) {
			throw new Exception(e.getLocalizedMessage());
		}
		return xmlString.toString();
	}

	public static ArrayList<EarningsAndDeductionsFieldStation> getFixedAmountVOFromXML(String xmlSource) throws Exception {
		ArrayList<EarningsAndDeductionsFieldStation> fixedAmountFieldStation = new ArrayList<EarningsAndDeductionsFieldStation>();
		try {
			// Both field-station parsers pass the source through Utilities.convertToEscapes before
			// parsing; the formula variant differs only in the mapping it passes.
			xmlSource = Utilities.convertToEscapes(xmlSource);
			fixedAmountFieldStation = DOMToVO.createValuable(xmlSource, "com.htc.iia.co.db.EarningsAndDeductionsFieldStation", EarningsAndDeductionsConstants.getFixedAmountXmlVoMapping());
		} catch (Exception exp) {
			throw new Exception(exp.getLocalizedMessage());
		}
		return fixedAmountFieldStation;
	}

	public static ArrayList<EarningsAndDeductionsFieldStation> getFormulaVOFromXML(String xmlSource) throws Exception {
		ArrayList<EarningsAndDeductionsFieldStation> fixedAmountFieldStation = new ArrayList<EarningsAndDeductionsFieldStation>();
		try {
			xmlSource = Utilities.convertToEscapes(xmlSource);
			fixedAmountFieldStation = DOMToVO.createValuable(xmlSource, "com.htc.iia.co.db.EarningsAndDeductionsFieldStation", EarningsAndDeductionsConstants.getFormulaXmlVoMapping());
		} catch (Exception exp) {
			throw new Exception(exp.getLocalizedMessage());
		}
		return fixedAmountFieldStation;
	}

	/**
	 * Writes one fixed-amount ROW. The caller must ensure getAmount is non-null, since its
	 * toString and doubleValue are called without a check.
	 */
	public static String buildFixedAmountFieldStation(EarningsAndDeductionsFieldStation fixedAmountFieldStation, int index) throws Exception {
		isFixedAmount = true;
		StringBuffer xmlString = new StringBuffer();
		xmlString.append("<ROW id=\"" + (index + 1) + "\">");

		// A null payscalePeriodSK or siteReference is written as 0 rather than left empty.
		if (fixedAmountFieldStation.getPayscalePeriodSK() != null) {
			xmlString.append("<payscalePeriodSK>" + fixedAmountFieldStation.getPayscalePeriodSK() + "</payscalePeriodSK>");
		} else {
			xmlString.append("<payscalePeriodSK>" + new Long(0) + "</payscalePeriodSK>");
		}
		xmlString.append("<payscalePeriod>" + fixedAmountFieldStation.getPayscalePeriod() + "</payscalePeriod>");
		if (fixedAmountFieldStation.getSiteReference() != null) {
			xmlString.append("<siteReference>" + fixedAmountFieldStation.getSiteReference() + "</siteReference>");
		} else {
			xmlString.append("<siteReference>" + new Long(0) + "</siteReference>");
		}
		// Only the exact text 0.000 takes the literal branch. A zero at another scale, such as
		// 0.00, goes through displayMoney instead.
		if (fixedAmountFieldStation.getAmount().toString().equals("0.000")) {
			xmlString.append("<amount>0.00</amount>");
		} else {
			xmlString.append("<amount>" + Utilities.displayMoney(fixedAmountFieldStation.getAmount().doubleValue()) + "</amount>");
		}
		xmlString.append("<fixedAmountStatus>" + fixedAmountFieldStation.getStatus() + "</fixedAmountStatus>");
		xmlString.append("<mode>" + fixedAmountFieldStation.getMode() + "</mode>");
		xmlString.append("<edTypeSiteSK>" + fixedAmountFieldStation.getEdTypeSiteSK() + "</edTypeSiteSK>");
		xmlString.append("<edTypeSK>" + fixedAmountFieldStation.getEdTypeSK() + "</edTypeSK>");
		xmlString.append("<userCreated>" + fixedAmountFieldStation.getUserCreated() + "</userCreated>");
		xmlString.append("<dateCreated>" + fixedAmountFieldStation.getDateCreated() + "</dateCreated>");
		xmlString.append("</ROW>");
		return xmlString.toString();
	}

	/**
	 * Writes one formula ROW. The payscale tags carry a formula prefix and the status tag is
	 * formulaAmountStatus, so these rows use different tag names from fixed-amount rows.
	 */
	public static String buildFormulaFieldStation(EarningsAndDeductionsFieldStation formulaFieldStation, int index) throws Exception {
		StringBuffer xmlString = new StringBuffer();
		isFormula = true;
		xmlString.append("<ROW id=\"" + (index + 1) + "\">");
		if (formulaFieldStation.getPayscalePeriodSK() != null) {
			xmlString.append("<formulaPayscalePeriodSK>" + formulaFieldStation.getPayscalePeriodSK() + "</formulaPayscalePeriodSK>");
		} else {
			xmlString.append("<formulaPayscalePeriodSK>" + new Long(0) + "</formulaPayscalePeriodSK>");
		}
		xmlString.append("<formulaPayscalePeriod>" + formulaFieldStation.getPayscalePeriod() + "</formulaPayscalePeriod>");
		if (formulaFieldStation.getSiteReference() != null) {
			xmlString.append("<siteReference>" + formulaFieldStation.getSiteReference() + "</siteReference>");
		} else {
			xmlString.append("<siteReference>" + new Long(0) + "</siteReference>");
		}
		if (formulaFieldStation.getCalculationFormula() != null) {
			xmlString.append("<calculationFormula>" + formulaFieldStation.getCalculationFormula() + "</calculationFormula>");
		} else {
			xmlString.append("<calculationFormula></calculationFormula>");
		}
		// A missing maximum, or one whose text is 0.000, is written as an empty element, treating
		// zero as no limit in the output.
		if (formulaFieldStation.getMaximumAmount() != null && !formulaFieldStation.getMaximumAmount().toString().equals("0.000")) {
			xmlString.append("<maximumAmount>" + Utilities.displayMoney(formulaFieldStation.getMaximumAmount().doubleValue()) + "</maximumAmount>");
		} else {
			xmlString.append("<maximumAmount></maximumAmount>");
		}
		xmlString.append("<formulaAmountStatus>" + formulaFieldStation.getStatus() + "</formulaAmountStatus>");
		xmlString.append("<mode>" + formulaFieldStation.getMode() + "</mode>");
		xmlString.append("<edTypeSiteSK>" + formulaFieldStation.getEdTypeSiteSK() + "</edTypeSiteSK>");
		xmlString.append("<edTypeSK>" + formulaFieldStation.getEdTypeSK() + "</edTypeSK>");
		xmlString.append("<userCreated>" + formulaFieldStation.getUserCreated() + "</userCreated>");
		xmlString.append("<dateCreated>" + formulaFieldStation.getDateCreated() + "</dateCreated>");
		xmlString.append("</ROW>");
		return xmlString.toString();
	}
}
