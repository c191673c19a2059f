/*
 * Runs as the last payslip step in both chains and recomputes the header's gross pay, total
 * deductions and net pay from the current payslip lines. Each amount is rounded by the step read
 * from the SALARY_ROUND_TO project parameter. Totals left by earlier steps are discarded because
 * both are reset to zero first. Two static helpers support it: one reads a rounding step and
 * defaults to 1, the other asks the number generator for a slip number and stores it on a header.
 */
package com.htc.iia.payroll.payslipgeneration.builder;

import com.htc.iia.co.bo.logic.PayDetailLogic;
import com.htc.iia.co.enums.EarningDeductionTypeEnum;
import com.htc.iia.components.bo.logic.ProjectParameterLogic;
import com.htc.iia.components.numbergenerator.dao.impl.NumberGeneratorDAOImpl;
import com.htc.iia.components.numbergenerator.vo.NumberGeneratorIB;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.payroll.db.ActualPayHeader;
import com.htc.iia.payroll.db.ActualPayslip;
import com.htc.iia.payroll.exception.PayslipGenerationException;

import java.math.BigDecimal;

import javax.persistence.EntityManager;
import javax.persistence.EntityNotFoundException;

public class PayslipPostProcessor extends PayslipBuilder
{
  private static final Logger log = Logger.getInstance(PayslipPostProcessor.class);

  @Override
  public void build(EntityManager manager, PayslipCriteria criteria, PayslipStack stack)
    throws Exception
  {
    ActualPayHeader actualPayHeader = stack.getActualPayHeader();
    BigDecimal netPay = new BigDecimal(0);
    actualPayHeader.setGrossPay(new BigDecimal(0));
    // Because of this reset, the totals written by setSalaryDetail in earlier steps do not carry
    // over; only the line amounts count.
    actualPayHeader.setTotalDeductions(new BigDecimal(0));
    BigDecimal roundTo = getRoundingValue("SALARY_ROUND_TO", manager);
    for (ActualPayslip actualPayslip : actualPayHeader.getActualPayslips())
      if (actualPayslip.getEdType().getEarningDeduction().equals(EarningDeductionTypeEnum.EARNING)) {
        // A missing or negative after-LOP amount is replaced with zero before it is added, so
        // gross pay never gets a null or negative term.
        if ((actualPayslip.getEarningAmountAfterLop() != null) && 
          !(actualPayslip.getEarningAmountAfterLop().doubleValue() < 0.0D)) {
          actualPayslip.setEarningAmountAfterLop(PayDetailLogic.roundTo(actualPayslip.getEarningAmountAfterLop(), roundTo));
        } else {
          actualPayslip.setEarningAmountAfterLop(new BigDecimal(0));
        }
        actualPayHeader.setGrossPay(actualPayHeader.getGrossPay().add(actualPayslip.getEarningAmountAfterLop()));
      }
      else {
        if ((actualPayslip.getDeductionAmount() != null) && 
          !(actualPayslip.getDeductionAmount().doubleValue() < 0.0D) && !(actualPayHeader.getEligibleDays() <= 0.0D)) {
          actualPayslip.setDeductionAmount(PayDetailLogic.roundTo(actualPayslip.getDeductionAmount(), roundTo));
        } else {
          actualPayslip.setDeductionAmount(new BigDecimal(0));
        }

        actualPayHeader.setTotalDeductions(actualPayHeader.getTotalDeductions().add(actualPayslip.getDeductionAmount()));
      }
    netPay = actualPayHeader.getGrossPay().subtract(actualPayHeader.getTotalDeductions());
    actualPayHeader.setNetPay(netPay);

    // Net pay is floored at zero only when it is strictly negative. Example: gross 1000 and
    // deductions 1200 give -200, which is stored as 0, while the log line below still prints -200.
    if (netPay.compareTo(new BigDecimal(0)) == -1) {
      actualPayHeader.setNetPay(new BigDecimal(0));
      log.info("Net pay is less then or equal to zero.");
    }

    log.info("netPay ----------->" + netPay);
    // This amount is only rounded here; it does not enter gross pay, deductions or net pay.
    actualPayHeader.setLossOfPayAmount(PayDetailLogic.roundTo(actualPayHeader.getLossOfPayAmount(), roundTo));
    // The slip number is generated when the pay slip is saved (SinglePayslipLogic.save,
    // PayslipToAllLogic), in the save's transaction, so a failed save uses up no number.
  }

  /**
   * Requests a number from the payslipsingle series using the current year and date and company ID
   * 1, then stores the returned string as the header's slip number. An undefined series is
   * reported as PayslipGenerationException rather than the persistence exception.
   */
  public static void generateRequisitionNumber(EntityManager entityManager, ActualPayHeader actualPayHeader)
    throws Exception
  {
    try
    {
      NumberGeneratorIB numberInfo = new NumberGeneratorIB();
      numberInfo.setNumberGenCode("payslipsingle");
      numberInfo.setYear(BigDecimal.valueOf(Utilities.getYear(Utilities.now())));
      numberInfo.setDocumentDate(Utilities.now());
      numberInfo.setCompanyID(new Long("1"));
      String numberGenCode = NumberGeneratorDAOImpl.getInstance().generateNumber(entityManager, numberInfo);
      actualPayHeader.setSlipNumber(numberGenCode);
    } catch (EntityNotFoundException e) {
      throw new PayslipGenerationException("Number generation entity with codepayslipsingleis not defined.");
    }
  }

  /**
   * Parses the parameter text as a BigDecimal, so a non-numeric value throws
   * NumberFormatException, and a missing parameter gives 1. Example: "10" yields 10.
   */
  public static BigDecimal getRoundingValue(String code, EntityManager entityManager)
    throws Exception
  {
    String value = ProjectParameterLogic.getParameters(code, entityManager);
    if (value != null) {
      return new BigDecimal(value);
    }
    return new BigDecimal(1);
  }
}
