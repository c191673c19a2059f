/*
 * Recalculates provident fund balances for a pay period and carries them forward into the next
 * period and into the yearly totals. save turns each incoming row into either the stored period
 * balance, reloaded by its temporary key, or a new one, copies the amounts in, and hands it to
 * updateEDTypePeriodBalance. From there providentFundAccountBalance computes the period's interest
 * base and closing balance, builds or refreshes the balance for the following period, adjusts the
 * yearly balance rows, and saves both period rows. The isExecuted flag is set once a carry-over
 * row has been built, and it decides between creating and updating rows at both the period and the
 * yearly level.
 */
package com.htc.iia.payroll.bo.logic;

import com.htc.iia.co.db.PayPeriod;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.util.XMLGenerationUtil;
import com.htc.iia.payroll.batchprocess.EDTypePeriodBalanceLogic;
import com.htc.iia.payroll.dao.PFUpdationDAO;
import com.htc.iia.payroll.dao.PayrollBatchProcessDAO;
import com.htc.iia.payroll.dao.impl.PFUpdationDAOImpl;
import com.htc.iia.payroll.dao.impl.PayrollBatchProcessDAOImpl;
import com.htc.iia.payroll.db.EDTypeBalance;
import com.htc.iia.payroll.db.EDTypePeriodBalance;

import java.math.BigDecimal;
import java.util.ArrayList;

import javax.persistence.EntityManager;

public class PFUpdationLogic {

	static final Logger log = Logger.getInstance(PFUpdationLogic.class);

	private static PFUpdationDAO getPFUpdationDAO() {
		return PFUpdationDAOImpl.getInstance();
	}

	private static PayrollBatchProcessDAO getPayrollBatchProcessDAO() {
		return PayrollBatchProcessDAOImpl.getInstance();
	}

	/**
	 * Returns whatever pay period the DAO's fetchPCPayPeriod query selects; no logic is added
	 * here.
	 */
	public static PayPeriod fetchPCPayPeriod(EntityManager entityManager)
			throws Exception {
		return getPFUpdationDAO().fetchPCPayPeriod(entityManager);
	}

	/**
	 * Rows are handled one at a time, and each is recalculated and saved before the next is read.
	 * A positive temporary key means the row already exists in the database under that key.
	 */
	public static void save(EntityManager entityManager,
			ArrayList<EDTypePeriodBalance> periodBalance) throws Exception {
		EDTypePeriodBalance periodBal;
		for (EDTypePeriodBalance pcPeriodBalance : periodBalance) {
			periodBal = null;
			if (pcPeriodBalance.getTempPeriodBalanceSK() != null
					&& pcPeriodBalance.getTempPeriodBalanceSK() > 0) {
				periodBal = entityManager.find(EDTypePeriodBalance.class,
						pcPeriodBalance.getTempPeriodBalanceSK());
				// Clearing detaches the found row, so the edits below stay out of the persistence
				// context. A later find for the same key then loads a fresh copy of the stored
				// values, which updateYearlyPFBalance uses as the old amounts.
				entityManager.clear();
			} else {
				// A new row keeps a null primary key, and later steps test that null to treat the
				// row as new. Its creation audit comes from the incoming row's modification audit.
				periodBal = new EDTypePeriodBalance();
				periodBal.setEDTypePeriodBalanceSK(null);
				periodBal.setUserCreated(pcPeriodBalance.getUserModified());
				periodBal.setDateCreated(pcPeriodBalance.getDateModified());
				periodBal.setPersonSK(pcPeriodBalance.getPersonSK());
				PayPeriod pcPayPeriod = entityManager.find(PayPeriod.class,
						pcPeriodBalance.getPayPeriodSK());
				periodBal.setPayPeriodSK(pcPayPeriod.getPayPeriodSK());
				periodBal.setEDTypeSK(pcPeriodBalance.getEDTypeSK());
				// The tax year is the one the DAO finds for the pay period's start date, passed as
				// text.
				Long currentTaxYearSK = getPayrollBatchProcessDAO()
						.getCurrentTaxYear(entityManager,
								pcPayPeriod.getStartDate().toString());
				periodBal.setTaxYearSK(currentTaxYearSK);
				periodBal.setRemarks("BATCH PROCESS");
				periodBal.setStatus("ACTIVE");
			}

			// Amounts and the executed flag always come from the incoming row and overwrite
			// whatever the stored row held. The key fields set above are left untouched.
			toEDTypePeriodBalanceObject(pcPeriodBalance, periodBal);
			updateEDTypePeriodBalance(entityManager, periodBal);

		}
	}

	/**
	 * Resolves the balance's pay period so the calculation can read its position and start date.
	 */
	public static void updateEDTypePeriodBalance(EntityManager entityManager,
			EDTypePeriodBalance periodBalance) throws Exception {
		PayPeriod pcPayPeriod = entityManager.find(PayPeriod.class,
				periodBalance.getPayPeriodSK());
		providentFundAccountBalance(entityManager, pcPayPeriod, periodBalance);
	}

	private static void providentFundAccountBalance(
			EntityManager entityManager, PayPeriod pcPayPeriod,
			EDTypePeriodBalance pcPeriodBalance) throws Exception {
		ArrayList<EDTypePeriodBalance> updatedPeriodBalance = new ArrayList<EDTypePeriodBalance>();
		// The carry-over target is whatever period the DAO finds for a date one month after this
		// period's start.
		PayPeriod nextPayPeriod = getPayrollBatchProcessDAO().getNextPayPeriod(
				entityManager, Utilities.addMonths(pcPayPeriod.getStartDate(), 1));

		// Must run before setCOPayPeriodBalance, because the next period's opening balances are
		// copied from the closing balances computed here.
		calculatePeriodBalance(entityManager, pcPeriodBalance, pcPayPeriod);

		// captured before setCOPayPeriodBalance may flag the balance as executed
		final Boolean isExecuted = pcPeriodBalance.getIsExecuted();

		EDTypePeriodBalance coPeriodBalance = setCOPayPeriodBalance(
				entityManager, pcPeriodBalance, nextPayPeriod);

		updatedPeriodBalance.add(pcPeriodBalance);

		updatedPeriodBalance.add(coPeriodBalance);

		log.info("xml generation for period balance....."
				+ XMLGenerationUtil.toXML(updatedPeriodBalance));

		// Yearly totals are updated before the period rows are saved, so updateYearlyPFBalance can
		// still read the previously stored copy of this period for its differences.
		updateEDTypeBalance(entityManager, pcPeriodBalance, nextPayPeriod,
				isExecuted);

		getPayrollBatchProcessDAO().saveEDTypePeriodBalance(entityManager,
				updatedPeriodBalance);

	}

	/**
	 * Returns the balance row for coPayPeriod. An existing row that is already executed has its
	 * carry-over row fetched, and only that row's opening balances and modification audit are
	 * refreshed. Otherwise a fresh row is built with opening balances equal to this period's
	 * closing balances and every movement set to zero, and this period is marked executed so a
	 * later run takes the refresh path.
	 */
	public static EDTypePeriodBalance setCOPayPeriodBalance(
			EntityManager entityManager, EDTypePeriodBalance pcPeriodBalance,
			PayPeriod coPayPeriod) throws Exception {
		if ((pcPeriodBalance.getEDTypePeriodBalanceSK() != null)
				&& (pcPeriodBalance.getIsExecuted())) {
			EDTypePeriodBalance coPeriodBalance = getCOPeriodBalance(
					entityManager, pcPeriodBalance);
			coPeriodBalance.setOpeningBalance(pcPeriodBalance
					.getClosingBalance());
			coPeriodBalance.setCompanyOpeningBalance(pcPeriodBalance
					.getCompanyClosingBalance());
			coPeriodBalance.setUserModified(pcPeriodBalance.getUserModified());
			coPeriodBalance.setDateModified(pcPeriodBalance.getDateModified());

			return coPeriodBalance;
		} else {
			EDTypePeriodBalance coPeriodBalance = new EDTypePeriodBalance();
			// the first period of a year belongs to the next tax year
			if ("F".equals(coPayPeriod.getPeriodPosition())) {
				Long nextTaxYearSK = getPayrollBatchProcessDAO()
						.getNextTaxYear(coPayPeriod.getStartDate());
				coPeriodBalance.setTaxYearSK(nextTaxYearSK);
			} else {
				coPeriodBalance.setTaxYearSK(pcPeriodBalance.getTaxYearSK());
			}

			coPeriodBalance.setEDTypePeriodBalanceSK(null);
			coPeriodBalance.setPayPeriodSK(coPayPeriod.getPayPeriodSK());
			coPeriodBalance.setEDTypeSK(pcPeriodBalance.getEDTypeSK());
			coPeriodBalance.setPersonSK(pcPeriodBalance.getPersonSK());
			coPeriodBalance.setOpeningBalance(pcPeriodBalance
					.getClosingBalance());
			coPeriodBalance.setClosingBalance(new BigDecimal(0));
			coPeriodBalance.setRemarks("BATCH PROCESS");
			coPeriodBalance.setStatus("ACTIVE");
			coPeriodBalance.setInterestBasedOn(new BigDecimal(0));
			coPeriodBalance.setWithDrawal(new BigDecimal(0));
			coPeriodBalance.setAdvance(new BigDecimal(0));
			coPeriodBalance.setSubscription(new BigDecimal(0));
			coPeriodBalance.setCompanyContribution(new BigDecimal(0));
			coPeriodBalance.setBonus(new BigDecimal(0));
			coPeriodBalance.setCompanyID(new Long(1));
			coPeriodBalance.setDateCreated(Utilities.now());
			coPeriodBalance.setCompanyOpeningBalance(pcPeriodBalance
					.getCompanyClosingBalance());
			coPeriodBalance.setCompanyClosingBalance(new BigDecimal(0));
			coPeriodBalance.setIsExecuted(false);
			coPeriodBalance.setUserCreated(pcPeriodBalance.getUserModified());

			pcPeriodBalance.setIsExecuted(true);
			return coPeriodBalance;
		}

	}

	/**
	 * Finding the stored carry-over row is left entirely to the DAO.
	 */
	private static EDTypePeriodBalance getCOPeriodBalance(
			EntityManager entityManager, EDTypePeriodBalance pcPeriodBalance)
			throws Exception {
		return getPFUpdationDAO().fetchCOPeriodBalance(entityManager,
				pcPeriodBalance);

	}

	/**
	 * Builds the yearly balance rows to save for this period's tax year, plus the next tax year
	 * when the next period is the first of a year. A new period balance gets a fresh yearly row.
	 * An existing, executed one has its yearly row adjusted by the difference against the stored
	 * period. An existing, unexecuted one is handed to
	 * EDTypePeriodBalanceLogic.updateYearlyPFBalance.
	 */
	public static void updateEDTypeBalance(EntityManager entityManager,
			EDTypePeriodBalance pcPeriodBalance, PayPeriod coPayPeriod,
			Boolean isExecuted) throws Exception {
		EDTypeBalance edtypeBalance;
		ArrayList<EDTypeBalance> balance = new ArrayList<EDTypeBalance>();
		EDTypePeriodBalanceLogic logic = new EDTypePeriodBalanceLogic();
		if (pcPeriodBalance.getEDTypePeriodBalanceSK() == null) {
			setNewEDTypeBalanceForEmployee(entityManager, pcPeriodBalance);
			if ("F".equals(coPayPeriod.getPeriodPosition())) {
				Long nextTaxYearSK = getPayrollBatchProcessDAO()
						.getNextTaxYear(coPayPeriod.getStartDate());
				edtypeBalance = setNewEDTypeBalanceForEmployee(entityManager,
						pcPeriodBalance);
				// EDTypePeriodBalanceLogic derives the next tax year's row from the one just
				// built, and both rows are saved together.
				balance.add(logic.setNextTaxYearBalance(entityManager,
						edtypeBalance, nextTaxYearSK));
				balance.add(edtypeBalance);
			} else {
				edtypeBalance = setNewEDTypeBalanceForEmployee(entityManager,
						pcPeriodBalance);
				balance.add(edtypeBalance);
			}
		} else {

			if (isExecuted) {
				EDTypeBalance edTypeBalance = getPayrollBatchProcessDAO()
						.fetchEDTypeBalanceForTaxYear(entityManager,
								pcPeriodBalance.getPersonSK(),
								pcPeriodBalance.getTaxYearSK(),
								pcPeriodBalance.getEDTypeSK());

				// With no yearly row for the tax year, nothing is added, so the save receives an
				// empty list.
				if (edTypeBalance != null) {
					updateYearlyPFBalance(entityManager, pcPeriodBalance,
							edTypeBalance);

					if ("F".equals(coPayPeriod.getPeriodPosition())) {
						Long nextTaxYearSK = getPayrollBatchProcessDAO()
								.getNextTaxYear(coPayPeriod.getStartDate());
						edtypeBalance = getPayrollBatchProcessDAO()
								.fetchEDTypeBalanceForTaxYear(entityManager,
										pcPeriodBalance.getPersonSK(),
										nextTaxYearSK,
										pcPeriodBalance.getEDTypeSK());
						// Next year's opening balance follows this year's closing balance, which
						// updateYearlyPFBalance has just replaced with the period's closing
						// balance.
						edtypeBalance.setOpeningBalance(edTypeBalance
								.getClosingBalance());

						balance.add(edtypeBalance);
					}
					balance.add(edTypeBalance);
				}
			} else {

				EDTypeBalance edTypeBalance = getPayrollBatchProcessDAO()
						.fetchEDTypeBalanceForTaxYear(entityManager,
								pcPeriodBalance.getPersonSK(),
								pcPeriodBalance.getTaxYearSK(),
								pcPeriodBalance.getEDTypeSK());
				logic.updateYearlyPFBalance(pcPeriodBalance, edTypeBalance);
				if ("F".equals(coPayPeriod.getPeriodPosition())) {
					Long nextTaxYearSK = getPayrollBatchProcessDAO()
							.getNextTaxYear(coPayPeriod.getStartDate());
					balance.add(logic.setNextTaxYearBalance(entityManager,
							edTypeBalance, nextTaxYearSK));
				}
				balance.add(edTypeBalance);

			}
		}
		// The list holds one or two rows, or none when the executed branch finds no yearly row.
		getPayrollBatchProcessDAO().saveEDTypeBalance(entityManager, balance);
	}

	// Applies the difference between the stored and the new period balance to the yearly balance.
	public static void updateYearlyPFBalance(EntityManager entityManager,
			EDTypePeriodBalance pcPeriodBalance, EDTypeBalance edTypeBalance) {
		if (pcPeriodBalance != null) {
			// In the flow from save, the persistence context was cleared, so this loads the row as
			// stored before the incoming amounts were copied in; those values are the old figures
			// for every difference below.
			EDTypePeriodBalance oldBalance = entityManager.find(
					EDTypePeriodBalance.class,
					pcPeriodBalance.getEDTypePeriodBalanceSK());
			BigDecimal interestAmount = new BigDecimal(0), deposit = new BigDecimal(
					0), totalAmount = new BigDecimal(0), bonus = new BigDecimal(
					0), withdrawl = new BigDecimal(0), companyContribution = new BigDecimal(
					0), oldInterest = new BigDecimal(0), oldTotal = new BigDecimal(
					0);
			// The closing balance is copied outright, unlike the other amounts, which are adjusted
			// by a difference.
			edTypeBalance.setClosingBalance(pcPeriodBalance.getClosingBalance());

			if (edTypeBalance.getInterestAmount() != null) {
				interestAmount = edTypeBalance.getInterestAmount();
			}
			if (oldBalance.getInterestAmount() != null) {
				oldInterest = oldBalance.getInterestAmount();
			}
			// Adds the new period interest minus the stored interest, counting null yearly or
			// stored values as zero. For example, yearly 300, stored 40 and new 55 give 315. A
			// null new interest leaves the yearly figure unchanged.
			if (pcPeriodBalance.getInterestAmount() != null) {
				edTypeBalance.setInterestAmount(interestAmount.add(pcPeriodBalance
						.getInterestAmount().subtract(oldInterest)));
			}
			if (!Utilities.isNull(pcPeriodBalance.getRemarks())) {
				edTypeBalance.setRemarks(pcPeriodBalance.getRemarks());
			}
			if (!Utilities.isNull(pcPeriodBalance.getStatus())) {
				edTypeBalance.setStatus(pcPeriodBalance.getStatus());
			}
			if (edTypeBalance.getDeposit() != null) {
				deposit = edTypeBalance.getDeposit();
			}
			if (pcPeriodBalance.getSubscription() != null) {
				// The yearly deposit moves by the change in the period subscription. For example,
				// yearly 6000, stored 500 and new 650 give 6150.
				edTypeBalance.setDeposit(deposit.add(pcPeriodBalance.getSubscription().subtract(oldBalance.getSubscription())));
			}
			if (oldBalance.getTotalAmount() != null) {
				oldTotal = oldBalance.getTotalAmount();
			}
			if (edTypeBalance.getTotalAmount() != null) {
				totalAmount = edTypeBalance.getTotalAmount();
			}
			if (pcPeriodBalance.getTotalAmount() != null) {
				edTypeBalance.setTotalAmount(totalAmount.add(pcPeriodBalance.getTotalAmount().subtract(oldTotal)));
			}
			if (edTypeBalance.getBonus() != null) {
				bonus = edTypeBalance.getBonus();
			}
			if (pcPeriodBalance.getBonus() != null) {
				edTypeBalance.setBonus(bonus.add(pcPeriodBalance.getBonus().subtract(oldBalance.getBonus())));
			}
			if (edTypeBalance.getWithDrawal() != null) {
				withdrawl = edTypeBalance.getWithDrawal();
			}
			if (pcPeriodBalance.getWithDrawal() != null) {
				edTypeBalance.setWithDrawal(withdrawl.add(pcPeriodBalance.getWithDrawal().subtract(oldBalance.getWithDrawal())));
			}
			if (edTypeBalance.getCompanyContribution() != null) {
				companyContribution = edTypeBalance.getCompanyContribution();
			}
			if (pcPeriodBalance.getCompanyContribution() != null) {
				edTypeBalance.setCompanyContribution(companyContribution.add(pcPeriodBalance.getCompanyContribution().subtract(oldBalance.getCompanyContribution())));
			}
		}

	}

	/**
	 * Copies audit, company and amount fields plus the executed flag. Keys, person, pay period, ED
	 * type, tax year, remarks, status, total amount and company balances keep the target's own
	 * values.
	 */
	public static void toEDTypePeriodBalanceObject(
			EDTypePeriodBalance pcPeriodBalance, EDTypePeriodBalance periodBal) {

		periodBal.setUserModified(pcPeriodBalance.getUserModified());

		periodBal.setDateModified(pcPeriodBalance.getDateModified());

		periodBal.setCompanyID(pcPeriodBalance.getCompanyID());
		periodBal.setOpeningBalance(pcPeriodBalance.getOpeningBalance());
		periodBal.setSubscription(pcPeriodBalance.getSubscription());
		periodBal.setAdvance(pcPeriodBalance.getAdvance());
		periodBal.setRefunds(pcPeriodBalance.getRefunds());
		periodBal.setWithDrawal(pcPeriodBalance.getWithDrawal());
		periodBal.setBonus(pcPeriodBalance.getBonus());
		periodBal.setCompanyContribution(pcPeriodBalance
				.getCompanyContribution());
		periodBal.setInterestAmount(pcPeriodBalance.getInterestAmount());
		periodBal.setClosingBalance(pcPeriodBalance.getClosingBalance());
		periodBal.setIsExecuted(pcPeriodBalance.getIsExecuted());

	}

	/**
	 * Derives the closing balance and total amount from the row's own figures. The interest amount
	 * is an input that is at most rounded, never computed here, and rounding uses the
	 * SALARY_ROUND_TO value read from the DAO.
	 */
	public static void calculatePeriodBalance(EntityManager entityManager,
			EDTypePeriodBalance pcPeriodBalance, PayPeriod pcPayPeriod)
			throws Exception {
		Boolean isFinalPayPeriod = false;
		if ("L".equals(pcPayPeriod.getPeriodPosition())) {
			isFinalPayPeriod = true;
		}

		BigDecimal roundTo;
		// If this setting is neither "Y" nor "M", only calculateProvidentFundLoans changes the
		// row.
		final String pfInterestBasedOn = getPayrollBatchProcessDAO()
				.fetchPFInterestBasedOn(entityManager);
		roundTo = getPayrollBatchProcessDAO().getRoundingValue(
				"SALARY_ROUND_TO", entityManager);

		calculateProvidentFundLoans(entityManager, pcPeriodBalance,
				pcPayPeriod);
		// The total amount is subscription plus refunds in both modes, with a null subscription
		// counted as zero.
		final BigDecimal subscription = pcPeriodBalance.getSubscription() == null ? new BigDecimal(0)
				: pcPeriodBalance.getSubscription();

		// "Y": interest is added only in the final period of the year, "M": every period
		if ("Y".equals(pfInterestBasedOn)) {

			// For example, an interest base of 10350 with interest of 420 closes at 10770 before
			// rounding.
			if (isFinalPayPeriod) {
				BigDecimal interestAmount = Utilities.roundTo(pcPeriodBalance.getInterestAmount(), roundTo);
				pcPeriodBalance.setClosingBalance(pcPeriodBalance
						.getInterestBasedOn().add(interestAmount));

				pcPeriodBalance.setTotalAmount(subscription
						.add(pcPeriodBalance.getRefunds()));

			} else {
				// Earlier periods close at the interest base alone, so any interest on the row
				// does not reach the closing balance.
				pcPeriodBalance.setClosingBalance(pcPeriodBalance
						.getInterestBasedOn());
				pcPeriodBalance.setTotalAmount(subscription
						.add(pcPeriodBalance.getRefunds()));
				pcPeriodBalance.setInterestAmount(pcPeriodBalance
						.getInterestAmount());

			}
			pcPeriodBalance.setClosingBalance(Utilities.roundTo(
					pcPeriodBalance.getClosingBalance(), roundTo));
		} else if ("M".equals(pfInterestBasedOn)) {

			// Each period adds its rounded interest, and the rounded figure replaces the stored
			// interest.
			BigDecimal interestAmount = Utilities.roundTo(pcPeriodBalance.getInterestAmount(),
					roundTo);
			pcPeriodBalance.setInterestAmount(interestAmount);
			pcPeriodBalance.setClosingBalance(pcPeriodBalance
					.getInterestBasedOn().add(interestAmount));
			pcPeriodBalance.setTotalAmount(subscription
					.add(pcPeriodBalance.getRefunds()));

			pcPeriodBalance.setClosingBalance(Utilities.roundTo(
					pcPeriodBalance.getClosingBalance(), roundTo));

		}

	}

	/**
	 * Computes the interest base as rounded opening balance plus subscription, less advance and
	 * withdrawal, plus refunds and bonus. For example, opening 10000, subscription 500, advance
	 * 200, withdrawal 0, refunds 50 and bonus 0 give 10350. On the company side, a new row opens
	 * at zero and closes at its contribution, while an existing row closes at its company opening
	 * balance plus its contribution.
	 */
	private static void calculateProvidentFundLoans(EntityManager entityManager,
			EDTypePeriodBalance pcPeriodBalance, PayPeriod pcPayPeriod)
			throws Exception {
		BigDecimal roundTo = getPayrollBatchProcessDAO().getRoundingValue(
				"SALARY_ROUND_TO", entityManager);
		BigDecimal currentAmount = pcPeriodBalance.getSubscription();
		BigDecimal totalAmount = new BigDecimal(0);
		BigDecimal openingBalance = Utilities.roundTo(pcPeriodBalance.getOpeningBalance(),
				roundTo);
		// A null rounded opening balance counts as zero.
		if (openingBalance == null) {
			openingBalance = new BigDecimal(0);
		}
		if (currentAmount != null) {
			totalAmount = (currentAmount).add(openingBalance);
		} else {
			currentAmount = new BigDecimal(0);
			totalAmount = (currentAmount).add(openingBalance);
		}
		BigDecimal withdrawlAmount = pcPeriodBalance.getWithDrawal();
		// A positive withdrawal overwrites the remarks, which updateYearlyPFBalance can then copy
		// to the yearly row.
		if (withdrawlAmount.compareTo(new BigDecimal(0)) > 0) {
			pcPeriodBalance.setRemarks("PART FINAL WITHDRAWAL");
		}

		BigDecimal amountWithdrawn = pcPeriodBalance.getAdvance().add(
				withdrawlAmount);
		BigDecimal interestBasedOn = totalAmount.subtract(amountWithdrawn);
		interestBasedOn = interestBasedOn.add(pcPeriodBalance.getRefunds())
				.add(pcPeriodBalance.getBonus());
		pcPeriodBalance.setInterestBasedOn(interestBasedOn);

		if (pcPeriodBalance.getEDTypePeriodBalanceSK() == null) {
			pcPeriodBalance.setCompanyOpeningBalance(new BigDecimal(0));
			pcPeriodBalance.setCompanyClosingBalance(pcPeriodBalance
					.getCompanyContribution());
		} else {
			pcPeriodBalance.setCompanyClosingBalance(pcPeriodBalance
					.getCompanyOpeningBalance().add(
							pcPeriodBalance.getCompanyContribution()));
		}

	}

	/**
	 * Builds an unsaved yearly row that mirrors this period's figures, using the subscription as
	 * the deposit and the company ID as text. The caller adds it to the list that gets saved.
	 */
	private static EDTypeBalance setNewEDTypeBalanceForEmployee(
			EntityManager entityManager,
			EDTypePeriodBalance pcPeriodBalance) throws Exception {
		EDTypeBalance edtypeBalance = new EDTypeBalance();
		edtypeBalance.setEDTypeBalanceSK(null);
		edtypeBalance.setTaxYearSK(pcPeriodBalance.getTaxYearSK());
		edtypeBalance.setEDTypeSK(pcPeriodBalance.getEDTypeSK());
		edtypeBalance.setPersonSK(pcPeriodBalance.getPersonSK());
		edtypeBalance.setOpeningBalance(pcPeriodBalance.getOpeningBalance());
		edtypeBalance.setClosingBalance(pcPeriodBalance.getClosingBalance());
		edtypeBalance.setInterestAmount(pcPeriodBalance.getInterestAmount());
		edtypeBalance.setRemarks("BATCH PROCESS");
		edtypeBalance.setCompanyID(pcPeriodBalance.getCompanyID().toString());
		edtypeBalance.setStatus("ACTIVE");
		edtypeBalance.setUserCreated(pcPeriodBalance.getUserCreated());
		edtypeBalance.setDateCreated(Utilities.now());
		edtypeBalance.setDeposit(pcPeriodBalance.getSubscription());
		edtypeBalance.setTotalAmount(pcPeriodBalance.getTotalAmount());
		edtypeBalance.setBonus(pcPeriodBalance.getBonus());
		edtypeBalance.setWithDrawal(pcPeriodBalance.getWithDrawal());
		edtypeBalance.setCompanyContribution(pcPeriodBalance
				.getCompanyContribution());

		return edtypeBalance;

	}

}
