/*
 * Passes a list of ActualPayslip rows, with the caller's EntityManager, straight to
 * PayDeductionDAOImpl's save and adds no logic of its own.
 */
package com.htc.iia.payroll.bo.logic;

import com.htc.iia.framework.log.Logger;
import com.htc.iia.payroll.dao.impl.PayDeductionDAOImpl;
import com.htc.iia.payroll.db.ActualPayslip;

import java.util.ArrayList;

import javax.persistence.EntityManager;

public class PayDeductionLogic {

	private static final Logger log = Logger.getInstance(PayDeductionLogic.class);

	public static void save(ArrayList<ActualPayslip> payDeductionList, EntityManager entityManager)
			throws Exception {

		PayDeductionDAOImpl.getInstance().save(payDeductionList, entityManager);

	}
}
