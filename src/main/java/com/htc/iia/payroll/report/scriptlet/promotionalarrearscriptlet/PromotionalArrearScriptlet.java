/*
 * Sets four deduction amount report variables each time a report group starts. It builds a
 * criteria map from the effectiveFrom and effectiveTo parameters and the current row's prs_sk,
 * runs the named query "PromotionalArrearSubreportSQL" through QueryManager, and copies each
 * recognised row's amount into its variable. Report-level callbacks are empty, and the rest call
 * the JRDefaultScriptlet base.
 */
package com.htc.iia.payroll.report.scriptlet.promotionalarrearscriptlet;

import com.htc.iia.framework.persistence.sql.QueryManager;

import java.util.ArrayList;
import java.util.HashMap;

import net.sf.jasperreports.engine.JRDefaultScriptlet;
import net.sf.jasperreports.engine.JRScriptletException;

public class PromotionalArrearScriptlet extends JRDefaultScriptlet {
	public void afterColumnInit() throws JRScriptletException {
		super.beforeColumnInit();
	}

	public void afterDetailEval() throws JRScriptletException {
		super.afterDetailEval();
	}

	/**
	 * Runs for every group whatever groupName is, so each group start issues one query. The prs_sk
	 * cast to Long sits outside the try, so a value of another type fails before the query.
	 */
	public void afterGroupInit(String groupName) throws JRScriptletException {
		ArrayList arrearRecord = new ArrayList();
		HashMap promotionalArrearMap = new HashMap();

		String effectiveFrom = (String) getParameterValue("effectiveFrom");
		String effectiveTo = (String) getParameterValue("effectiveTo");
		Long personSk = (Long) getFieldValue("prs_sk");

		promotionalArrearMap.put("Effective_from", effectiveFrom);
		promotionalArrearMap.put("Effective_to", effectiveTo);
		promotionalArrearMap.put("Person_sk", personSk);

		try {
			arrearRecord = QueryManager.executeQuery(
					"PromotionalArrearSubreportSQL", promotionalArrearMap);
			ArrayList arrearRow = new ArrayList();
			// Column 0 holds the type code and column 1 the amount, parsed from its string form.
			// For example, a row ["CPF", 1250.50] sets CPF_AMOUNT to 1250.5. Other codes are
			// skipped. A later row with the same code overwrites an earlier one, and a code
			// missing from the result leaves its variable as it was.
			for (int i = 0; i < arrearRecord.size(); i++) {
				arrearRow = (ArrayList) arrearRecord.get(i);
				String edType = (String) arrearRow.get(0);
				if (edType.equals("GPF")) {
					Double gpfAmount = Double.parseDouble(arrearRow.get(1)
							.toString());
					setVariableValue("GPF_AMOUNT", gpfAmount);
				} else if (edType.equals("CPF")) {
					Double cpfAmount = Double.parseDouble(arrearRow.get(1)
							.toString());
					setVariableValue("CPF_AMOUNT", cpfAmount);
				} else if (edType.equals("NPS")) {
					Double npsAmount = Double.parseDouble(arrearRow.get(1)
							.toString());
					setVariableValue("NPS_AMOUNT", npsAmount);
				} else if (edType.equals("CMS")) {
					Double cmsAmount = Double.parseDouble(arrearRow.get(1)
							.toString());
					setVariableValue("CMS_AMOUNT", cmsAmount);
				}
			}
		} catch (Exception e) {
			// A null code, an unparsable amount or a query failure is printed and rethrown as
			// JRScriptletException, which stops the fill.
			e.printStackTrace();
			throw new JRScriptletException(e);
		}
	}

	public void afterPageInit() throws JRScriptletException {
		super.afterPageInit();
	}

	public void afterReportInit() throws JRScriptletException {
	}

	public void beforeColumnInit() throws JRScriptletException {
	}

	public void beforeDetailEval() throws JRScriptletException {
	}

	public void beforeGroupInit(String groupName) throws JRScriptletException {
	}

	public void beforePageInit() throws JRScriptletException {
	}

	public void beforeReportInit() throws JRScriptletException {
	}
}
