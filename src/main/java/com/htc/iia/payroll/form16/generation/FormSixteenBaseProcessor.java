/*
 * Gives every Form 16 processor subclass the DAO returned by FormSixteenDAOImpl.getInstance().
 */
package com.htc.iia.payroll.form16.generation;

import com.htc.iia.payroll.dao.FormSixteenDAO;
import com.htc.iia.payroll.dao.impl.FormSixteenDAOImpl;

public class FormSixteenBaseProcessor {
	
	protected FormSixteenDAO getFormSixteenDAO() {
		return FormSixteenDAOImpl.getInstance();
	}

}
