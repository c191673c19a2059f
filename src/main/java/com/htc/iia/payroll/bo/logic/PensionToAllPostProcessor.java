/*
 * Runs the Payslip To All processing with the pension flag set to true, so each row is read with
 * the pension column layout.
 */
package com.htc.iia.payroll.bo.logic;

import com.htc.iia.framework.persistence.list.PageListible;

import java.util.ArrayList;

public class PensionToAllPostProcessor extends PayslipToAllPostProcessor {

	public void process(PageListible listible,
			ArrayList postProcessParameterList) throws Exception {
		processPayslip(listible, new Boolean(true));
	}

}
