/*
 * Defines the common base for payslip steps. Each step implements build, which works on the
 * ActualPayHeader held by the PayslipStack, and a step may call setSalaryDetail to fold a list of
 * earnings and deductions into that header's payslip lines. setSalaryDetail first merges the input
 * entries by ED type key and then keys the header's existing lines the same way. It then updates
 * or adds one line per merged type, replaces the header's line set and adds the chosen amounts to
 * the header's total deductions.
 */
package com.htc.iia.payroll.payslipgeneration.builder;

import com.htc.iia.co.db.EarningsAndDeductions;
import com.htc.iia.payroll.db.ActualPayHeader;
import com.htc.iia.payroll.db.ActualPayslip;

import java.math.BigDecimal;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.persistence.EntityManager;

public abstract class PayslipBuilder {
	/**
	 * Each concrete step does its work here; the four-argument overload below has an empty default
	 * body.
	 */
	public abstract void build(EntityManager manager, PayslipCriteria criteria,
			PayslipStack stack)
			throws Exception;

	/**
	 * Does nothing unless a subclass overrides it, so calling this form on a step that only
	 * implements the three-argument build has no effect.
	 */
	public void build(EntityManager manager, PayslipCriteria criteria,
			PayslipStack stack, Connection conn)
			throws Exception {
	}

	public void setSalaryDetail(ArrayList<EarningsAndDeductions> earningsAndDeductions,
			PayslipStack stack, PayslipCriteria criteria) {
		Iterator<EarningsAndDeductions> iterator = earningsAndDeductions.iterator();

		HashMap<Long, EarningsAndDeductions> earningsAndDeductionsMap = new HashMap<>();

		// Entries of the same ED type are merged by summing their due amounts
		while (iterator.hasNext()) {

			EarningsAndDeductions edType = iterator.next();

			// The later entry is the one kept, and its due amount is overwritten with the sum, so
			// the caller's object is changed. Example: two entries with key 7 and amounts 100 and
			// 50 leave the second entry in the map with 150.
			if (earningsAndDeductionsMap.containsKey(edType.getEdTypeSK()))
			{
				BigDecimal totalDue = edType.getDueAmount().add(
						earningsAndDeductionsMap.get(edType.getEdTypeSK())
						.getDueAmount());

				edType.setDueAmount(totalDue);
				earningsAndDeductionsMap.put(edType.getEdTypeSK(), edType);
			}
			else
			{
				earningsAndDeductionsMap.put(edType.getEdTypeSK(), edType);
			}
		}
		Iterator<Long> iter = earningsAndDeductionsMap.keySet().iterator();

		ActualPayHeader actualPayHeader = stack.getActualPayHeader();
		Set<ActualPayslip> actualPayslips = actualPayHeader.getActualPayslips();

		Iterator<ActualPayslip> payslipIterator = actualPayslips.iterator();

		Map<Long, ActualPayslip> paydetailMap = new HashMap<>();
		while (payslipIterator.hasNext())
		{
			ActualPayslip actualPayslip = payslipIterator.next();

			// Keyed by ED type, so if two existing lines share a type, only the last one iterated
			// goes into the rebuilt set.
			paydetailMap.put(actualPayslip.getEdType().getEdTypeSK(), actualPayslip);
		}

		BigDecimal deductionAmount = new BigDecimal(0);

		BigDecimal dueAmount = new BigDecimal(0);

		while (iter.hasNext())
		{
			long edtypeSk = iter.next().longValue();

			EarningsAndDeductions edType = earningsAndDeductionsMap.get(edtypeSk);

			dueAmount = edType.getDueAmount();
			// A new line is system calculated, takes the merged due amount as its deduction, and
			// takes the employee, pay period and arrears flag from criteria.
			if (!paydetailMap.containsKey(edtypeSk))
			{
				ActualPayslip actualPayslip = new ActualPayslip();
				actualPayslip.setEdType(edType);
				actualPayslip.setPersonSK(criteria.getEmployeeSK());
				actualPayslip.setPayPeriodSk(criteria.getPayPeriodSK());
				actualPayslip.setDeductionAmount(edType.getDueAmount());
				actualPayslip.setDescription(edType.getHeading());
				actualPayslip.setSystemCalculated(true);
				actualPayslip.setArrear(criteria.getForArrears());
				paydetailMap.put(edtypeSk, actualPayslip);
			}
			else
			{
				// When the new due amount is below the line's current amount, the line gets the
				// difference; otherwise it takes the due amount. Example: current 500 and due 300
				// give 200, while current 500 and due 600 give 600. The chosen value is also what
				// is added to the running total.
				if (dueAmount.compareTo(paydetailMap.get(edtypeSk).getDeductionAmount()) < 0)
				{
					dueAmount = paydetailMap.get(edtypeSk).getDeductionAmount().subtract(dueAmount);
				}
				paydetailMap.get(edtypeSk).setDeductionAmount(dueAmount);
			}

			deductionAmount = deductionAmount.add(dueAmount);
		}
		// Lines whose ED type was not in the input keep their amounts in the new set and add
		// nothing to the total.
		actualPayHeader.setActualPayslips(new HashSet<>(paydetailMap.values()));
		actualPayHeader.setTotalDeductions(actualPayHeader.getTotalDeductions().add(deductionAmount));
	}
}
