/*
 * Computes a person's provident fund balance up to the retirement pay period and, on request,
 * records that balance as a final settlement. providentFundAccountBalance either returns a stored
 * balance directly or rolls the last executed period balance forward one month at a time up to
 * retirement. Each month's subscription comes from the payslip or from salary, arrear
 * contributions are added as bonus amounts, and each month's result is carried into the next
 * period's balance. Refunds, advances, withdrawals and interest are worked out only for the final
 * month. With save set to "Y", providentFundClosure turns the last closing balance into a
 * withdrawal and persists the chain of balances and the person's yearly balance.
 */
package com.htc.iia.payroll.batchprocess;

import com.htc.iia.co.db.PayPeriod;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.util.XMLGenerationUtil;
import com.htc.iia.payroll.dao.PayrollBatchProcessDAO;
import com.htc.iia.payroll.dao.impl.PayrollBatchProcessDAOImpl;
import com.htc.iia.payroll.db.EDTypeBalance;
import com.htc.iia.payroll.db.EDTypeBalanceDefinition;
import com.htc.iia.payroll.db.EDTypePeriodBalance;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import javax.persistence.EntityManager;

/**
 * All work is done in static methods, and every DAO and helper call uses the EntityManager the
 * caller passes in.
 */
public class ProvidentFundSettlementLogic {

    private static final Logger log = Logger.getInstance(ProvidentFundSettlementLogic.class);
    private static ProvidentFundSettlementLogic instance;

    /**
     * Creates a new object on every call and overwrites the static field, so no instance is shared
     * through it. The logic does not depend on the instance because every method is static.
     */
    public static ProvidentFundSettlementLogic getInstance() {
        instance = new ProvidentFundSettlementLogic();
        return instance;
    }

    /**
     * Fetched again on each use rather than cached here, so whether the DAO object is shared is up
     * to PayrollBatchProcessDAOImpl.getInstance.
     */
    private static PayrollBatchProcessDAO getPayrollBatchProcessDAO() {
        return PayrollBatchProcessDAOImpl.getInstance();
    }

    /**
     * Returns the balance at retirement. Only save equal to "Y" persists a settlement; any other
     * value, including null, just computes. Returns zero when there is no last PF balance and the
     * last executed balance has no pay period.
     */
    public static BigDecimal providentFundAccountBalance(EntityManager entityManager, Timestamp retirementDate,
            Long personSK, String save) throws Exception {

        BigDecimal closingBalance = new BigDecimal(0);
        // The start date of this period is the upper bound of the months rolled forward below.
        PayPeriod rtmtPayPeriod = getPayrollBatchProcessDAO().fetchRetirementPayPeriod(entityManager, retirementDate);
        EDTypePeriodBalance lastExecutedPFBalance = getPayrollBatchProcessDAO()
                .fetchLastExecutedPFBalance(entityManager, personSK);
        EDTypePeriodBalance lastPFBalance = getPayrollBatchProcessDAO().fetchLastPFBalance(entityManager, personSK);
        // A stored last PF balance ends the calculation here, with no roll-forward and nothing
        // saved.
        if (lastPFBalance != null) {
            // The stored closing balance is used only when it is strictly positive. Otherwise the
            // balance is rebuilt from its parts, for example 1000 opening + 200 subscription + 300
            // company + 0 refunds - 100 advance = 1400.
            if (lastPFBalance.getClosingBalance() != null && lastPFBalance.getClosingBalance().doubleValue() > 0) {
                return lastPFBalance.getClosingBalance();
            } else {
                return lastPFBalance.getOpeningBalance().add(lastPFBalance.getSubscription())
                        .add(lastPFBalance.getCompanyContribution()).add(lastPFBalance.getRefunds())
                        .subtract(lastPFBalance.getAdvance());
            }
        } else {
            if (lastExecutedPFBalance.getPayPeriodSK() != null) {
                PayPeriod lastExecutedPayPeriod = entityManager.find(PayPeriod.class,
                        lastExecutedPFBalance.getPayPeriodSK());
                // The months processed start one month after the last executed period's start and
                // run up to the retirement period's start.
                Timestamp startDate = Utilities.addMonths(lastExecutedPayPeriod.getStartDate(), 1);
                ArrayList<PayPeriod> payperiods = getPayrollBatchProcessDAO().fetchPayPeriodsForPFCalculation(
                        entityManager, startDate, rtmtPayPeriod.getStartDate());
                ArrayList<EDTypePeriodBalance> updatedPeriodBalance = new ArrayList<EDTypePeriodBalance>();

                // Seeds the chain. The first pass updates this same object, and each later pass
                // updates the balance appended by the pass before it. With three pay periods the
                // list ends as [seed, next1, next2], and only next2 receives interest.
                updatedPeriodBalance.add(lastExecutedPFBalance);

                for (int count = 0; count < payperiods.size(); count++) {
                    PayPeriod payPeriod = payperiods.get(count);
                    log.info("inside pay period loop..........." + payPeriod.getPayPeriodSK());
                    BigDecimal companyContribution = new BigDecimal(0);
                    BigDecimal cpf = new BigDecimal(0);
                    BigDecimal bonus = new BigDecimal(0);
                    BigDecimal companyBonus = new BigDecimal(0);
                    ArrayList<EDTypeBalanceDefinition> currentSubscription = calculateCurrentSubscription(
                            entityManager, payPeriod, personSK);
                    ArrayList<BigDecimal> contributions = totalContributionForCurrentMonth(entityManager, payPeriod,
                            personSK, currentSubscription);
                    // The index order (own subscription, company share, arrear bonus, company
                    // arrear bonus) is set by totalContributionForCurrentMonth.
                    cpf = contributions.get(0);
                    companyContribution = contributions.get(1);
                    bonus = contributions.get(2);
                    companyBonus = contributions.get(3);
                    log.info("cpf...." + cpf);
                    log.info("companyContribution...." + companyContribution);
                    log.info("bonus....." + bonus);
                    log.info("companyBonus" + companyBonus);

                    getPayrollBatchProcessDAO().getCurrentTaxYear(entityManager, payPeriod.getStartDate().toString());
                    // Used only to create the carried-forward balance on non-final passes.
                    PayPeriod nextPayPeriod = getPayrollBatchProcessDAO().getNextPayPeriod(entityManager,
                            Utilities.addMonths(payPeriod.getStartDate(), 1));

                    EDTypePeriodBalance pcPeriodBalance = null;
                    EDTypePeriodBalance coPeriodBalance = new EDTypePeriodBalance();
                    if (updatedPeriodBalance != null && updatedPeriodBalance.size() > 0) {
                        // Always works on the latest entry, which is the balance carried forward
                        // from the previous month.
                        pcPeriodBalance = updatedPeriodBalance.get(updatedPeriodBalance.size() - 1);
                        log.info("before calculation...." + XMLGenerationUtil.toXML(pcPeriodBalance));
                        log.info("cureent companyContribution:::" + companyContribution);
                        log.info("After addign companyContribution:::" + companyContribution);
                        // The company bonus is folded in before the company closing balance is
                        // computed and before setProvidentFundValues is called, so both use the
                        // combined amount.
                        companyContribution = companyContribution.add(companyBonus);
                        BigDecimal companyClosingBalance = pcPeriodBalance.getCompanyOpeningBalance().add(
                                companyContribution);
                        log.info("companyClosingBalance:::" + companyClosingBalance);
                        pcPeriodBalance.setCompanyClosingBalance(companyClosingBalance);
                        EDTypePeriodBalanceLogic.getInstance().setProvidentFundValues(pcPeriodBalance,
                                companyContribution, cpf, bonus);
                        EDTypePeriodBalanceLogic.getInstance().calculatePeriodBalance(entityManager, pcPeriodBalance,
                                payPeriod);
                        pcPeriodBalance.setIsExecuted(true);
                        // On the final pay period, refunds and interest are settled and no further
                        // balance is created, so the last list entry is the retirement month.
                        if (count == payperiods.size() - 1) {
                            calculateInterest(entityManager, pcPeriodBalance, payPeriod);
                        } else {
                            coPeriodBalance = EDTypePeriodBalanceLogic.getInstance()
                                    .setCOPayPeriodBalance(entityManager, pcPeriodBalance, nextPayPeriod);
                        }
                        if (count != (payperiods.size() - 1))
                            updatedPeriodBalance.add(coPeriodBalance);
                    }
                }
                log.info("Final XML for period balance....." + XMLGenerationUtil.toXML(updatedPeriodBalance));
                log.info("clsoning balance:"
                        + (updatedPeriodBalance.get(updatedPeriodBalance.size() - 1)).getClosingBalance());
                // Closure runs before the closing balance is read at the next step.
                if ("Y".equals(save)) {
                    providentFundClosure(entityManager, updatedPeriodBalance);
                }
                // With save "Y" this value is zero, because providentFundClosure has already moved
                // the amount into the last entry's withdrawal field.
                closingBalance = updatedPeriodBalance.get(updatedPeriodBalance.size() - 1).getClosingBalance();
                return closingBalance;
            }
        }
        return closingBalance;
    }

    /**
     * Expects a non-empty list in pay period order, whose last entry holds the retirement closing
     * balance.
     */
    private static void providentFundClosure(EntityManager entityManager,
            ArrayList<EDTypePeriodBalance> updatedPeriodBalance) throws Exception {
        BigDecimal closingBalance = updatedPeriodBalance.get(updatedPeriodBalance.size() - 1).getClosingBalance();
        // The entire closing balance is taken out as a withdrawal, leaving both the member and
        // company closing balances at zero.
        BigDecimal withDrawal = closingBalance;
        updatedPeriodBalance.get(updatedPeriodBalance.size() - 1).setWithDrawal(withDrawal);
        updatedPeriodBalance.get(updatedPeriodBalance.size() - 1).setClosingBalance(new BigDecimal(0));
        updatedPeriodBalance.get(updatedPeriodBalance.size() - 1).setCompanyClosingBalance(new BigDecimal(0));
        updatedPeriodBalance.get(updatedPeriodBalance.size() - 1).setRemarks("FINAL SETTLEMENT");
        // All period balances are saved before the running and yearly balances are updated from
        // them.
        getPayrollBatchProcessDAO().saveEDTypePeriodBalance(entityManager, updatedPeriodBalance);

        // Each entry except the last updates the running ED type balance using the pay period of
        // the entry after it. The last entry updates the person's yearly PF balance instead.
        for (int count = 0; count < updatedPeriodBalance.size(); count++) {
            if (count != updatedPeriodBalance.size() - 1) {
                EDTypePeriodBalance pcPeriodBalance = updatedPeriodBalance.get(count);
                EDTypePeriodBalance foPeriodBalance = updatedPeriodBalance.get(count + 1);
                EDTypePeriodBalanceLogic.getInstance().updateEDTypeBalance(entityManager, pcPeriodBalance,
                        pcPeriodBalance.getEDTypeSK(),
                        entityManager.find(PayPeriod.class, foPeriodBalance.getPayPeriodSK()));
            } else {
                EDTypePeriodBalance periodBalance = updatedPeriodBalance.get(count);
                // The yearly balance is fetched by the person of the final entry, updated from
                // that entry, and saved as a one-element list.
                EDTypeBalance lastPFBalance = getPayrollBatchProcessDAO().fetchPFBalance(entityManager,
                        periodBalance.getPersonSK());
                EDTypePeriodBalanceLogic.getInstance().updateYearlyPFBalance(periodBalance, lastPFBalance);
                ArrayList<EDTypeBalance> lastBalance = new ArrayList<EDTypeBalance>();
                lastBalance.add(lastPFBalance);
                getPayrollBatchProcessDAO().saveEDTypeBalance(entityManager, lastBalance);
            }
        }
    }

    /**
     * Returns four amounts: own subscription, company share, arrear bonus and company arrear
     * bonus.
     */
    private static ArrayList<BigDecimal> totalContributionForCurrentMonth(EntityManager entityManager,
            PayPeriod payPeriod, Long personSK, ArrayList<EDTypeBalanceDefinition> currentSubscription) throws Exception {
        ArrayList<BigDecimal> pfContributions = EDTypePeriodBalanceLogic.getInstance().calculateSubscription(
                entityManager, payPeriod.getPayPeriodSK(), personSK, currentSubscription);

        // Arrears go through the same subscription calculation, and its first two results become
        // the bonus and the company bonus.
        ArrayList<EDTypeBalanceDefinition> arrearAmount = getPayrollBatchProcessDAO().fetchArrearAmount(entityManager,
                payPeriod.getPayPeriodSK(), personSK);
        ArrayList<BigDecimal> arrearPFContribution = EDTypePeriodBalanceLogic.getInstance().calculateSubscription(
                entityManager, payPeriod.getPayPeriodSK(), personSK, arrearAmount);
        BigDecimal bonus = arrearPFContribution.get(0);
        BigDecimal companyBonus = arrearPFContribution.get(1);

        // These land at indexes 2 and 3 only if calculateSubscription returned exactly two values,
        // which the caller's fixed indexes rely on.
        pfContributions.add(bonus);
        pfContributions.add(companyBonus);
        log.debug("calculateSubscription and company.........." + XMLGenerationUtil.toXML(pfContributions));
        return pfContributions;
    }

    /**
     * Called only for the final pay period, after calculatePeriodBalance, and sets the interest
     * and closing balance on pcPeriodBalance.
     */
    private static void calculateInterest(EntityManager entityManager, EDTypePeriodBalance pcPeriodBalance,
            PayPeriod pcPayPeriod) throws Exception {

        // interest calculation
        String pfInterestBasedOn = getPayrollBatchProcessDAO().fetchPFInterestBasedOn(entityManager);
        BigDecimal roundTo = getPayrollBatchProcessDAO().getRoundingValue("SALARY_ROUND_TO", entityManager);
        // Must run first because it sets interestBasedOn, which both branches below read.
        calculatePFLoansForSettlement(entityManager, pcPeriodBalance, pcPayPeriod);
        // "Y" uses the yearly rate in force at the current time, and "M" uses the rate for this
        // pay period's dates. Any other value leaves interest unset and keeps the closing balance
        // set by calculatePeriodBalance.
        if ("Y".equals(pfInterestBasedOn)) {
            BigDecimal interestRate = getPayrollBatchProcessDAO().getYearlyInterestRate(
                    pcPeriodBalance.getEDTypeSK(), Utilities.now());
            ArrayList<BigDecimal> closingBalance = EDTypePeriodBalanceLogic.getInstance().calculateClosingBalance(
                    pcPeriodBalance.getInterestBasedOn(), interestRate);
            log.debug("calculateInterest..interestAmount...." + closingBalance.get(0));
            // The interest is the first value returned by calculateClosingBalance, rounded by the
            // SALARY_ROUND_TO setting, and the closing balance is the interest base plus this
            // interest.
            BigDecimal interestAmount = Utilities.roundTo(closingBalance.get(0), roundTo);
            pcPeriodBalance.setInterestAmount(interestAmount);
            pcPeriodBalance.setClosingBalance(pcPeriodBalance.getInterestBasedOn().add(interestAmount));
            log.debug("after calculateInterest..closingbalance...." + pcPeriodBalance.getClosingBalance());

        } else if ("M".equals(pfInterestBasedOn)) {
            BigDecimal interestRate = getPayrollBatchProcessDAO().getInterestRate(pcPeriodBalance.getEDTypeSK(),
                    pcPayPeriod.getStartDate(), pcPayPeriod.getEndDate());
            ArrayList<BigDecimal> closingBalance = EDTypePeriodBalanceLogic.getInstance().calculateClosingBalance(
                    pcPeriodBalance.getInterestBasedOn(), interestRate);
            BigDecimal interestAmount = Utilities.roundTo(closingBalance.get(0), roundTo);
            pcPeriodBalance.setInterestAmount(interestAmount);
            pcPeriodBalance.setClosingBalance(pcPeriodBalance.getInterestBasedOn().add(interestAmount));
        }
    }

    /**
     * Fills in refunds, advance, withdrawal, total amount and the interest base for the settlement
     * month.
     */
    private static void calculatePFLoansForSettlement(EntityManager entityManager,
            EDTypePeriodBalance pcPeriodBalance, PayPeriod pcPayPeriod) throws Exception {

        // calculate withdrawal and refunds
        BigDecimal roundTo = getPayrollBatchProcessDAO().getRoundingValue("SALARY_ROUND_TO", entityManager);
        // The company closing balance already holds the company opening balance plus this month's
        // contribution, so the company share is counted here in full.
        BigDecimal currentAmount = pcPeriodBalance.getSubscription().add(pcPeriodBalance.getCompanyClosingBalance());
        BigDecimal totalAmount = new BigDecimal(0);
        BigDecimal openingBalance = Utilities.roundTo(pcPeriodBalance.getOpeningBalance(), roundTo);
        if (openingBalance == null) {
            openingBalance = new BigDecimal(0);
        }
        if (currentAmount != null) {
            totalAmount = currentAmount.add(openingBalance);
        } else {
            currentAmount = new BigDecimal(0);
            totalAmount = currentAmount.add(openingBalance);
        }
        ArrayList<BigDecimal> calculatedBalance = getPayrollBatchProcessDAO().calculateEDTypePeriodBalance(
                pcPeriodBalance.getEDTypeSK(), pcPayPeriod.getStartDate(), pcPayPeriod.getEndDate(),
                pcPeriodBalance.getPersonSK());
        BigDecimal futureRefunds = getPayrollBatchProcessDAO().calculateFutureRefunds(pcPeriodBalance.getEDTypeSK(),
                pcPeriodBalance.getPersonSK());

        // The DAO result is ordered as refunds, advance, withdrawal. Known future refunds are
        // added to this month's refunds.
        BigDecimal refundAmount = calculatedBalance.get(0);
        refundAmount = refundAmount.add(futureRefunds);
        BigDecimal advanceAmount = calculatedBalance.get(1);
        BigDecimal withdrawlAmount = calculatedBalance.get(2);

        pcPeriodBalance.setRefunds(refundAmount);
        pcPeriodBalance.setAdvance(advanceAmount);
        pcPeriodBalance.setWithDrawal(withdrawlAmount);
        // Total amount excludes the opening balance, advances and withdrawals, unlike the interest
        // base below.
        pcPeriodBalance.setTotalAmount(currentAmount.add(refundAmount));
        BigDecimal amountWithdrawn = advanceAmount.add(withdrawlAmount);
        // Example: opening 1000, subscription 200, company closing 300, refunds 50, advance 100,
        // withdrawal 0 and bonus 20 give 1500 - 100 + 50 + 20 = 1470.
        BigDecimal interestBasedOn = totalAmount.subtract(amountWithdrawn);
        interestBasedOn = interestBasedOn.add(refundAmount).add(pcPeriodBalance.getBonus());
        pcPeriodBalance.setInterestBasedOn(interestBasedOn);
        log.debug("calculatePFLoansForSettlement::::" + XMLGenerationUtil.toXML(pcPeriodBalance));
    }

    private static ArrayList<EDTypeBalanceDefinition> calculateCurrentSubscription(EntityManager entityManager,
            PayPeriod payPeriod, Long personSK) throws Exception {

        ArrayList<EDTypeBalanceDefinition> currentSubscription = new ArrayList<EDTypeBalanceDefinition>();
        // "C" and "PC" periods take the PF amounts from the payslip of that period. "CO" and "FO"
        // periods take them from the person's salary, independent of the period.
        if ("C".equals(payPeriod.getCurrentPeriod()) || "PC".equals(payPeriod.getCurrentPeriod())) {
            // get the pf from paysleip

            currentSubscription = getPayrollBatchProcessDAO().fetchPFAmountFromPaySlip(entityManager,
                    payPeriod.getPayPeriodSK(), personSK);

        } else if ("CO".equals(payPeriod.getCurrentPeriod()) || "FO".equals(payPeriod.getCurrentPeriod())) {

            // get the pf from Salary
            currentSubscription = getPayrollBatchProcessDAO().fetchPFAmountFromSalary(entityManager, personSK);
        }

        // For any other period code, including null, the list is empty.
        return currentSubscription;
    }
}
