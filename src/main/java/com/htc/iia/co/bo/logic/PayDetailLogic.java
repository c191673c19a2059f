/*
 * Builds and recalculates the earnings and deductions attached to a pay header, acting as a static
 * layer over PayDetailDAO. save and getPayDetail store or load a header and attach its earning and
 * deduction lists. findEDDetails and fetchReCalculatePayDetail turn field-station definitions into
 * amounts by filling formulaHashMap, a map from type code to number (basic pay, fixed amounts,
 * stored amounts), which PayDetailEvaluator reads to work out calculated and slab entries. Because
 * that map is filled in list order, an evaluated entry sees only the values put before it. Pension
 * mode swaps the basic code to BASIC_PENSION and uses the period returned by fetchPayScalePeriod.
 */
package com.htc.iia.co.bo.logic;

import com.htc.iia.co.dao.PayDetailDAO;
import com.htc.iia.co.dao.impl.PayDetailDAOImpl;
import com.htc.iia.co.db.EarningsAndDeductions;
import com.htc.iia.co.db.EarningsAndDeductionsFieldStation;
import com.htc.iia.co.db.Employee;
import com.htc.iia.co.db.PayDetail;
import com.htc.iia.co.db.PayHeader;
import com.htc.iia.co.enums.EarningDeductionTypeEnum;
import com.htc.iia.co.exception.ChildRecordFoundException;
import com.htc.iia.co.exception.DuplicateRecordFoundException;
import com.htc.iia.co.exception.RecordNotFoundException;
import com.htc.iia.co.processor.builder.TransportAllowanceProcessor;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.hrms.bo.logic.EmployeeLogic;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityExistsException;
import javax.persistence.EntityManager;

/**
*
* This class performs logical operations on pay headers and their earnings and deductions.
*/

public final class PayDetailLogic {

	/** Logger for this class. */
	private static final Logger log = Logger.getInstance(PayDetailLogic.class);

	/**
	 * Returns the PayDetailDAO Object
	 * 
	 * @return DAO Object for pay detail persistence
	 */
	public static PayDetailDAO getPayDetailDAO() {
		return PayDetailDAOImpl.getInstance();
	}

	public static PayHeader save(PayHeader payHeader, EntityManager entityManager) throws Exception {
		try {
			// A duplicate reported by the DAO as EntityExistsException is rethrown as
			// DuplicateRecordFoundException; any other exception reaches the caller unchanged.
			payHeader = getPayDetailDAO().save(entityManager, payHeader);
			// Reloads the header by its four keys through getPayDetail, so the returned header
			// carries freshly fetched earnings and deductions lists.
			payHeader = getPayDetail(entityManager, payHeader.getPayTypeSK(), payHeader.getDesignationSK(), payHeader.getGradeSK(),
					payHeader.getSiteSK());
			return payHeader;
		} catch (EntityExistsException e) {
			throw new DuplicateRecordFoundException();
		}
	}

	public static void removePayDetail(EntityManager entityManager, Long payDetailSK) throws RecordNotFoundException, ChildRecordFoundException {
		PayDetailDAO dao = getPayDetailDAO();
		// Any checked exception the DAO raises during deletion reaches the caller unchanged.
		dao.deletePayDetail(entityManager, payDetailSK);
	}

	public static PayHeader getPayDetail(EntityManager entityManager, Long payTypeSK, Long designation, Long grade, Long site) throws Exception {
		PayHeader payHeader = null;
		PayDetailDAO payDetailDAO = getPayDetailDAO();
		// A null site selects the header that applies to all field stations; otherwise the header
		// for that single site is fetched.
		if (site == null) {
			payHeader = payDetailDAO.fetchPayHeaderWithALLFieldStation(entityManager, payTypeSK, designation, grade);
		} else {
			payHeader = payDetailDAO.fetchPayHeader(entityManager, payTypeSK, designation, grade, site);
		}

		Long payHeaderSK = payHeader.getPayHeaderSK();
		// Earnings and deductions come from two separate queries keyed on the header key and the
		// type, and are then attached to the header.
		ArrayList<PayDetail> earnings = payDetailDAO.fetchPayDetail(entityManager, payHeaderSK, EarningDeductionTypeEnum.EARNING);
		ArrayList<PayDetail> deductions = payDetailDAO.fetchPayDetail(entityManager, payHeaderSK, EarningDeductionTypeEnum.DEDUCTION);
		payHeader.setEarnings(earnings);
		payHeader.setDeductions(deductions);

		return payHeader;
	}

	public static HashMap<String, ArrayList<EarningsAndDeductions>> findEDDetails(EntityManager entityManager, String basic, PayHeader obj)
			throws Exception {
		HashMap<String, ArrayList<EarningsAndDeductions>> EDMap = new HashMap<String, ArrayList<EarningsAndDeductions>>();
		Double amount = new Double(0.00);
		String edBasic = "BASIC";
		Boolean pension = false;
		ArrayList<EarningsAndDeductions> earnings = new ArrayList<EarningsAndDeductions>();
		ArrayList<EarningsAndDeductions> deductions = new ArrayList<EarningsAndDeductions>();
		HashMap<String, Double> formulaHashMap = new HashMap<String, Double>();
		ArrayList<EarningsAndDeductionsFieldStation> listE = null;
		if (!obj.getPension()) {
			edBasic = "BASIC";
			listE = getPayDetailDAO().fetchEDFieldStation(entityManager, obj.getSiteSK(), obj.getPension(), obj.getPayscalePeriodSK());

			if (listE == null) {
				throw new Exception("Please define earnings and deductions.");
			}
		} else if (obj.getPension()) {
			edBasic = "BASIC_PENSION";
			pension = true;
			listE = getPayDetailDAO().fetchEDFieldStation(entityManager, obj.getSiteSK(), obj.getPension(), obj.getPayscalePeriodSK());
			// The field stations were fetched with the header's own period; only after that fetch
			// is the header's period replaced by the one from fetchPayScalePeriod, so
			// pushEarnings, pushDeductions and their evaluations use the new period.
			obj.setPayscalePeriodSK((getPayDetailDAO().fetchPayScalePeriod(entityManager)).getPayScalePeriodSK());

			if (listE == null) {
				throw new Exception("Please define earnings and deductions.");
			}
		}

		// The first pass fills formulaHashMap. Outside pension mode, only fixed entries (neither
		// calculated nor slab) are added: the basic code takes the caller's basic, and the others
		// take their field-station amount, or 0.0 when none is set.
		for (EarningsAndDeductionsFieldStation obj2 : listE) {
			if (pension == false) {
				if (obj2.getEd().getCalculated() == false && obj2.getEd().getSlab() == false) {
					if (edBasic.equals(obj2.getEd().getEdTypeCode())) {
						formulaHashMap.put(edBasic, Utilities.convertToDouble(basic));
					} else {
						if (obj2.getAmount() != null) {
							amount = obj2.getAmount().doubleValue();
							formulaHashMap.put(obj2.getEd().getEdTypeCode(), amount);
						} else {
							amount = new Double(0.00);
							formulaHashMap.put(obj2.getEd().getEdTypeCode(), amount);
						}
					}
				}
			}
			// In pension mode every entry is added until BASIC_PENSION is reached; clearing
			// pension there makes later entries follow the fixed-only rule from the next
			// iteration. Example: [DA calculated, BASIC_PENSION, HRA calculated] puts DA and
			// BASIC_PENSION into the map but not HRA.
			if (pension == true) {
				if (edBasic.equals(obj2.getEd().getEdTypeCode())) {
					formulaHashMap.put(edBasic, Utilities.convertToDouble(basic));
					pension = false;
				} else {
					if (obj2.getAmount() != null) {
						amount = obj2.getAmount().doubleValue();
						formulaHashMap.put(obj2.getEd().getEdTypeCode(), amount);
					} else {
						amount = new Double(0.00);
						formulaHashMap.put(obj2.getEd().getEdTypeCode(), amount);
					}
				}
			}

		}

		// Amounts already stored on the header's earnings override the field-station values by
		// code, so formulas use the saved figures; stored deductions are not added here.
		for (PayDetail ed : obj.getEarnings()) {
			formulaHashMap.put(ed.getEdTypeCode(), ed.getAmount().doubleValue());
		}

		// The second pass builds the result rows in list order; an entry whose type code is
		// neither earning nor deduction produces no row.
		for (EarningsAndDeductionsFieldStation f : listE) {
			if (f.getEd().getEarningDeduction().getCode().equals(EarningDeductionTypeEnum.EARNING.getCode())) {
				earnings = pushEarnings(entityManager, f, formulaHashMap, earnings, obj.getSiteSK(), basic, edBasic, obj.getPayscalePeriodSK());
			} else if (f.getEd().getEarningDeduction().getCode().equals(EarningDeductionTypeEnum.DEDUCTION.getCode())) {
				deductions = pushDeductions(entityManager, f, formulaHashMap, deductions, obj.getSiteSK(), basic, obj.getPayscalePeriodSK());
			}
		}

		// PFtype is null here, so from the computed lists only rows mandatory to all are kept;
		// each stored pay detail then sets the amount of its row or adds a row of its own.
		EDMap.put("D", getEarningsAndDeductions(deductions, obj.getDeductions(), entityManager, null));
		EDMap.put("E", getEarningsAndDeductions(earnings, obj.getEarnings(), entityManager, null));

		return EDMap;
	}

	private static Double getAmount(EntityManager entityManager, EarningsAndDeductionsFieldStation edfs,
			HashMap<String, Double> formulaHashMap, Long fieldStation, Long payscalePeriodSK) throws Exception {
		// Fixed entries return their field-station amount, or 0.0 when unset; calculated or slab
		// entries are worked out by PayDetailEvaluator from formulaHashMap; a field station with
		// no ed returns 0.0.
		Double amount = new Double(0.00);
		PayDetailEvaluator payDetailEvaluator = new PayDetailEvaluator();
		if (edfs.getEd() != null) {
			if (edfs.getEd().getCalculated() == false && edfs.getEd().getSlab() == false) {
				if (edfs.getAmount() != null) {
					amount = edfs.getAmount().doubleValue();
				}
			} else {
				amount = payDetailEvaluator.evaluateAmount(entityManager, formulaHashMap, edfs, fieldStation, payscalePeriodSK);
			}
		}
		return amount;
	}

	public static ArrayList<EarningsAndDeductions> pushEarnings(EntityManager entityManager, EarningsAndDeductionsFieldStation f,
			HashMap<String, Double> formulaHashMap, ArrayList<EarningsAndDeductions> earnings, Long fieldStation, String basic,
			String edBasic, Long payscalePeriodSK) throws Exception {
		Double amount = new Double(0.00);
		EarningsAndDeductions earning = new EarningsAndDeductions();
		earning.setEdTypeSK(f.getEd().getEdTypeSK());
		earning.setEdTypeCode(f.getEd().getEdTypeCode());
		earning.setHeading(f.getEd().getHeading());
		earning.setCalculated(f.getEd().getCalculated());
		earning.setSlab(f.getEd().getSlab());
		earning.setUserCreated(f.getEd().getUserCreated());
		earning.setDateCreated(f.getEd().getDateCreated());
		earning.setMandatoryToAll(f.getEd().getMandatoryToAll());
		earning.setAdjustable(f.getEd().getAdjustable());

		// The basic entry is parsed straight from the caller's string with new Double, so a
		// non-numeric string throws NumberFormatException; every other entry goes through
		// getAmount.
		if (edBasic.equals(earning.getEdTypeCode())) {
			amount = new Double(basic);
		} else {
			amount = getAmount(entityManager, f, formulaHashMap, fieldStation, payscalePeriodSK);
		}

		// new BigDecimal(double) keeps the exact binary value, so 0.1 becomes
		// 0.1000000000000000055511151231257827021181583404541015625, with no rounding to two
		// places.
		earning.setAmount(new BigDecimal(amount.doubleValue()));
		earnings.add(earning);
		return earnings;
	}

	public static ArrayList<EarningsAndDeductions> pushDeductions(EntityManager entityManager, EarningsAndDeductionsFieldStation f,
			HashMap<String, Double> formulaHashMap, ArrayList<EarningsAndDeductions> deductions, Long fieldStation, String basic,
			Long payscalePeriodSK) throws Exception {
		Double amount = new Double(0.00);
		EarningsAndDeductions deduction = new EarningsAndDeductions();
		deduction.setEdTypeSK(f.getEd().getEdTypeSK());
		deduction.setEdTypeCode(f.getEd().getEdTypeCode());
		deduction.setHeading(f.getEd().getHeading());
		deduction.setCalculated(f.getEd().getCalculated());
		deduction.setSlab(f.getEd().getSlab());
		deduction.setUserCreated(f.getEd().getUserCreated());
		deduction.setDateCreated(f.getEd().getDateCreated());
		deduction.setMandatoryToAll(f.getEd().getMandatoryToAll());

		// Deductions have no basic case, so every amount comes from getAmount. The passed list is
		// appended to and the same list is returned.
		amount = getAmount(entityManager, f, formulaHashMap, fieldStation, payscalePeriodSK);

		deduction.setAmount(new BigDecimal(amount.doubleValue()));
		deduction.setAdjustable(f.getEd().getAdjustable());

		deductions.add(deduction);

		return deductions;
	}

	public static PayHeader fetchReCalculatePayDetail(EntityManager entityManager, PayHeader payHeader, Long fieldStation, String  isPension, Long personSK)
			throws Exception {

		Double amount = new Double(0.00);
		String edBasic = null;
		Boolean pension = false;
		Long payScalePeriodSK = new Long(0);

		// "N" keeps the header's period. "Y" uses BASIC_PENSION and the period from
		// fetchPayScalePeriod for evaluation, while the field-station lookups below still pass the
		// header's own period.
		if (isPension.equals("N")) {
			edBasic = "BASIC";
			payScalePeriodSK = payHeader.getPayscalePeriodSK();
		} else if (isPension.equals("Y")) {
			edBasic = "BASIC_PENSION";
			payScalePeriodSK = (getPayDetailDAO().fetchPayScalePeriod(entityManager)).getPayScalePeriodSK();
			pension = true;
		}

		HashMap<String, Double> formulaHashMap = new HashMap<String, Double>();
		ArrayList<PayDetail> payDetailEarnings = payHeader.getEarnings();
		ArrayList<PayDetail> payDetailDeductions = payHeader.getDeductions();
		PayDetailEvaluator payDetailEvaluator = new PayDetailEvaluator();
		
		// Earnings run before deductions so that deduction formulas can read earning values. Each
		// stored detail is matched to its field-station definition; a detail with no match, no ed,
		// or a non-positive edTypeSK is left untouched.
		for (PayDetail ed : payDetailEarnings) {
			EarningsAndDeductionsFieldStation eSite = getEarningsAndDeductionsFieldStationfromEarning(entityManager, ed, fieldStation, isPension,
					payHeader.getPayscalePeriodSK());
			if (eSite != null && eSite.getEd() != null)
				if (eSite.getEdTypeSK() > 0) {
					if (pension == false) {
						ed.setEdTypeCode(eSite.getEd().getEdTypeCode());
						ed.setHeading(eSite.getEd().getHeading());
						if (edBasic.equals(eSite.getEd().getEdTypeCode())) {
							// The stored basic amount is kept as it is and seeded into
							// formulaHashMap for later formulas.
							formulaHashMap.put(eSite.getEd().getEdTypeCode(), ed.getAmount().doubleValue());
						} else {
							if (eSite.getEd().getCalculated() == false && eSite.getEd().getSlab() == false) {
								
								// For TA, the stored amount is replaced by the result of
								// TransportAllowanceProcessor. It is doubled when a personSK is
								// given and that employee is physically challenged (1600 becomes
								// 3200), and the new amount is both stored and put into the map.
								if ("TA".equals(eSite.getEd().getEdTypeCode())) {

									BigDecimal _amount = TransportAllowanceProcessor.build(null, payHeader);
									System.out.println("TA Amount Actual-------------->" +_amount);
									if(personSK!=null){
										Employee employee = EmployeeLogic.fetchByEmployeeSK(entityManager,personSK);
										if(employee.getPhysicallyChallenged())
											_amount = _amount.multiply(new BigDecimal(2));
									}
									
									System.out.println("TA Amount Updated-------------->" +_amount);
									formulaHashMap.put(eSite.getEd().getEdTypeCode(), _amount.doubleValue());
									ed.setAmount(_amount);

								} else
									formulaHashMap.put(eSite.getEd().getEdTypeCode(), ed.getAmount().doubleValue());
							} else {
								// Evaluated amounts are written to the detail but not put into
								// formulaHashMap, so later formulas see only basic, TA and fixed
								// values. A calculated entry whose field-station status is not
								// ACTIVE is set to 0.00.
								amount = payDetailEvaluator.evaluateAmount(entityManager, formulaHashMap, eSite, fieldStation, payScalePeriodSK);
								if (eSite.getEd().getCalculated() == true) {
									if (!Utilities.isNull(eSite.getStatus()) && eSite.getStatus().equals("ACTIVE"))
										ed.setAmount(new BigDecimal(amount.doubleValue()));
									else
										ed.setAmount(new BigDecimal("0.00"));
								} else if (eSite.getEd().getSlab() == true) {
									ed.setAmount(new BigDecimal(amount.doubleValue()));
								}
							}
						}
					} else {
						ed.setEdTypeCode(eSite.getEd().getEdTypeCode());
						ed.setHeading(eSite.getEd().getHeading());
						if (edBasic.equals(eSite.getEd().getEdTypeCode())) {
							formulaHashMap.put(eSite.getEd().getEdTypeCode(), ed.getAmount().doubleValue());
						} else {
							// Pension mode has no TA case: fixed entries keep their stored amount
							// and seed the map, while calculated and slab entries are evaluated as
							// in the branch above.
							if (eSite.getEd().getCalculated() || eSite.getEd().getSlab()) {
								amount = payDetailEvaluator.evaluateAmount(entityManager, formulaHashMap, eSite, fieldStation, payScalePeriodSK);

								if (eSite.getEd().getCalculated() == true) {
									if (!Utilities.isNull(eSite.getStatus()) && eSite.getStatus().equals("ACTIVE"))
										ed.setAmount(new BigDecimal(amount.doubleValue()));
									else
										ed.setAmount(new BigDecimal("0.00"));
								} else if (eSite.getEd().getSlab() == true) {
									ed.setAmount(new BigDecimal(amount.doubleValue()));
								}
							} else {
								formulaHashMap.put(eSite.getEd().getEdTypeCode(), ed.getAmount().doubleValue());
							}
						}
					}
				}
		}

		for (PayDetail ed : payDetailDeductions) {
			EarningsAndDeductionsFieldStation dSite = getEarningsAndDeductionsFieldStationfromDeduction(entityManager, ed, fieldStation, isPension,
					payHeader.getPayscalePeriodSK());
			if (dSite != null && dSite.getEd() != null)
				if (dSite.getEdTypeSK() > 0) {
					ed.setEdTypeCode(dSite.getEd().getEdTypeCode());
					ed.setHeading(dSite.getEd().getHeading());
					// Deductions follow the earning rules with no basic or TA case; their fixed
					// amounts seed the map, so a later deduction formula can use them.
					if (dSite.getEd().getCalculated() || dSite.getEd().getSlab()) {
						amount = payDetailEvaluator.evaluateAmount(entityManager, formulaHashMap, dSite, fieldStation, payScalePeriodSK);

						if (dSite.getEd().getCalculated() == true) {
							if (!Utilities.isNull(dSite.getStatus()) && dSite.getStatus().equals("ACTIVE"))
								ed.setAmount(new BigDecimal(amount.doubleValue()));
							else
								ed.setAmount(new BigDecimal("0.00"));
						} else {
							// This branch is reached only for slab entries, since calculated is
							// false here; status is not checked.
							ed.setAmount(new BigDecimal(amount.doubleValue()));
						}
					} else {
						formulaHashMap.put(dSite.getEd().getEdTypeCode(), ed.getAmount().doubleValue());
					}
				}
		}

		return payHeader;
	}

	private static EarningsAndDeductionsFieldStation getEarningsAndDeductionsFieldStationfromEarning(EntityManager entityManager, PayDetail e,
			Long fieldStation, String pension, Long payscalePeriodSK) throws RecordNotFoundException {

		String mandatory = null;
		String calculated = null;
		String slab = null;
		// The detail's flags are strings. Only exactly "true" maps to Y and anything else maps to
		// N, because the lookup takes Y/N flags.
		if ((e.getMandatory().equals("true")))
			mandatory = "Y";
		else
			mandatory = "N";
		if ((e.getCalculated().equals("true")))
			calculated = "Y";
		else
			calculated = "N";
		if ((e.getSlab().equals("true")))
			slab = "Y";
		else
			slab = "N";

		EarningsAndDeductionsFieldStation eSite = getPayDetailDAO().fetchEDFieldStationToRecalculate(entityManager, fieldStation, e.getEdTypeSK(),
				calculated, mandatory, slab, pension, payscalePeriodSK);

		return eSite;

	}

	private static EarningsAndDeductionsFieldStation getEarningsAndDeductionsFieldStationfromDeduction(EntityManager entityManager, PayDetail d,
			Long fieldStation, String pension, Long payscalePeriodSK) throws RecordNotFoundException {
		String mandatory = null;
		String calculated = null;
		String slab = null;
		// This uses the same flag conversion and lookup as the earning helper, reading from the
		// deduction detail instead.
		if ((d.getMandatory().equals("true")))
			mandatory = "Y";
		else
			mandatory = "N";
		if ((d.getCalculated().equals("true")))
			calculated = "Y";
		else
			calculated = "N";
		if ((d.getSlab().equals("true")))
			slab = "Y";
		else
			slab = "N";

		EarningsAndDeductionsFieldStation dSite = getPayDetailDAO().fetchEDFieldStationToRecalculate(entityManager, fieldStation, d.getEdTypeSK(),
				calculated, mandatory, slab, pension, payscalePeriodSK);

		return dSite;

	}

	public static ArrayList<EarningsAndDeductions> getEarningsAndDeductions(ArrayList<EarningsAndDeductions> earningsAndDeductions,
			ArrayList<PayDetail> payDetails, EntityManager entityManager, String PFtype) throws Exception {
		HashMap<String, EarningsAndDeductions> values = new HashMap<String, EarningsAndDeductions>();
		ArrayList<EarningsAndDeductions> earnings = new ArrayList<EarningsAndDeductions>();
		// Keeps the template rows that are mandatory to all, plus the row whose code equals PFtype
		// when one is given; values indexes the kept rows by code so that stored amounts can be
		// applied to them.
		for (EarningsAndDeductions earning : earningsAndDeductions) {
			if (earning.getMandatoryToAll()) {
				values.put(earning.getEdTypeCode(), earning);
				earnings.add(earning);
			} else if (PFtype != null) {
				if (earning.getEdTypeCode().equals(PFtype)) {
					values.put(earning.getEdTypeCode(), earning);
					earnings.add(earning);
				}
			}
		}
		// Each stored detail overwrites the amount of the kept row with its code. When no row was
		// kept, it loads the EarningsAndDeductions entity by edTypeSK, sets the stored amount and
		// appends it. Example: template [BASIC mandatory, HRA optional] with stored HRA 500 yields
		// BASIC, then HRA loaded by key with 500.
		for (PayDetail earning : payDetails) {
			if (values.get(earning.getEdTypeCode()) != null) {
				values.get(earning.getEdTypeCode()).setAmount(earning.getAmount());
			} else {
				EarningsAndDeductions earningsAndDeduction = entityManager.find(EarningsAndDeductions.class, earning.getEdTypeSK());
				entityManager.flush();
				earningsAndDeduction.setAmount(earning.getAmount());
				values.put(earning.getEdTypeCode(), earningsAndDeduction);
				earnings.add(earningsAndDeduction);
			}
		}

		earningsAndDeductions = new ArrayList<EarningsAndDeductions>();
		return earnings;
	}

	public static BigDecimal calculatePayDetail(EntityManager entityManager, PayHeader payHeader, Long edtypSk) throws Exception {
		EarningsAndDeductions earnings = entityManager.find(EarningsAndDeductions.class, edtypSk);
		String mandatory = "N";
		String calculated = "N";
		String slab = "N";
		HashMap<String, Double> formulaHashMap = new HashMap<String, Double>();

		// Seeds formulaHashMap with earnings first and then deductions, so a deduction that shares
		// a code with an earning overwrites that earning's value.
		for (PayDetail payDetail : payHeader.getEarnings()) {
			log.info(payDetail.getEdTypeCode() + "---------------" + payDetail.getAmount());
			formulaHashMap.put(payDetail.getEdTypeCode(), payDetail.getAmount().doubleValue());
		}

		for (PayDetail payDetail : payHeader.getDeductions()) {
			log.info(payDetail.getEdTypeCode() + "---------------" + payDetail.getAmount());
			formulaHashMap.put(payDetail.getEdTypeCode(), payDetail.getAmount().doubleValue());
		}
		// The flags of the EarningsAndDeductions row become Y/N for the field-station lookup,
		// which here is always made in non-pension mode for the header's site and period.
		if(earnings.getMandatoryToAll()){
			mandatory="Y";
		}if(earnings.getCalculated()){
			calculated="Y";
		}if(earnings.getSlab()){
			slab="Y";
		}
		
		EarningsAndDeductionsFieldStation eStation = getPayDetailDAO().fetchEDFieldStationToRecalculate(entityManager,
				payHeader.getSiteSK(), edtypSk,
				calculated, mandatory, slab, "N", payHeader.getPayscalePeriodSK());
		
		// The amount follows getAmount: the fixed field-station value, or the evaluator result for
		// calculated and slab entries.
		Double amount =getAmount(entityManager, eStation, formulaHashMap, payHeader.getSiteSK(), payHeader.getPayscalePeriodSK());
		
		return new BigDecimal(amount.doubleValue());
	}

	/**
	 * Rounds the given value up to the next multiple of roundTo; a roundTo of 0
	 * rounds to the nearest whole number.
	 */
	public static BigDecimal roundTo(BigDecimal value, BigDecimal roundTo) {
		BigDecimal remainder = new BigDecimal(0);
		// Only a positive step rounds up. For example, 1234.50 with step 10 has remainder 4.50 and
		// becomes 1240.00, while 1230 has no remainder and is returned unchanged.
		if (value != null && roundTo.compareTo(new BigDecimal(0)) > 0) {
			remainder = value.remainder(roundTo);
			// The remainder takes the sign of value, so a negative value is not rounded: -15 with
			// step 10 gives remainder -5, and -15 is returned.
			if (remainder.compareTo(new BigDecimal(0)) > 0) {
				return value.subtract(remainder).add(roundTo);
			}
		} else if (value != null && roundTo.compareTo(new BigDecimal(0)) == 0) {
			// A zero step rounds half up to a whole number through double, so 1234.5 becomes 1235
			// and -2.5 becomes -2.
			return BigDecimal.valueOf(Math.round(value.doubleValue()));
		}
		// A null value, a negative step, or an exact multiple falls through to here and is
		// returned unchanged.
		return value;
	}
}
