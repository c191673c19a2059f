/*
 * A Jasper scriptlet that sets the report variable FACULTY_NAME before each detail row is
 * evaluated. The value holds the faculty and coordinator names for that row's course category and
 * batch. beforeDetailEval calls fetchFacultyNames, which reads the course_category_sk and batch_sk
 * fields and builds one coordinator string and one faculty string from named queries. It then
 * merges the two strings. The coordinator query runs twice per row, once directly and once inside
 * getFacultyNames. The other callbacks are either empty or delegate to the superclass.
 */
package com.htc.iia.academic.report.scriptlet.proceedingsscriplet;

import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import net.sf.jasperreports.engine.JRDefaultScriptlet;
import net.sf.jasperreports.engine.JRScriptletException;

public class ProceedingsScriplet extends JRDefaultScriptlet {

	public ProceedingsScriplet() {
	
	}

	public void afterColumnInit() throws JRScriptletException {
		super.beforeColumnInit();
	}

	public void afterDetailEval() throws JRScriptletException {
		super.afterDetailEval();
	}

	/**
	 * Sets FACULTY_NAME for the current row from course_category_sk and batch_sk. Coordinators
	 * come first, each followed by "**": coordinator "A" and faculty "B,C" give "A**,B,C"; faculty
	 * only gives "B,C**"; coordinator only gives "A**". On an exception it is printed and the
	 * variable is set to null.
	 */
	private void fetchFacultyNames() throws JRScriptletException {
		try {
			BigDecimal courseCategorySK = (BigDecimal) getFieldValue("course_category_sk");
			BigDecimal batchSK = (BigDecimal) getFieldValue("batch_sk");
			String facultyName = getFacultyNames(courseCategorySK, batchSK);
			String coordinatorName = getCoordinatorNames(courseCategorySK,
					batchSK);

			StringBuffer coOrdinatorName = new StringBuffer();
			coOrdinatorName.append(coordinatorName);
			// If both strings count as null under Utilities.isNull, the first inner branch runs,
			// so FACULTY_NAME gets the coordinator string.
			if (Utilities.isNull(facultyName) || Utilities.isNull(coordinatorName)) {
				if (Utilities.isNull(facultyName)) {
					setVariableValue("FACULTY_NAME", coordinatorName);
				}
				else if (Utilities.isNull(coordinatorName)) {
					setVariableValue("FACULTY_NAME", facultyName + "**");
				}
			}
			else {
				StringBuffer facultyAndCoordinatorName = new StringBuffer();
				// This takes the text after the faculty string's last comma, or the whole string
				// if it has no comma. A comma separates the two parts only when that tail is not
				// null under Utilities.isNull.
				String value = facultyName.substring(facultyName.lastIndexOf(",") + 1);
				facultyAndCoordinatorName.append(coOrdinatorName);
				if(!Utilities.isNull(value)){
				facultyAndCoordinatorName.append(",");
				}
				facultyAndCoordinatorName.append(facultyName);
				setVariableValue("FACULTY_NAME",
						facultyAndCoordinatorName.toString());
			}
			getVariableValue("FACULTY_NAME");
		} catch (Exception e) {
			e.printStackTrace();
			setVariableValue("FACULTY_NAME", null);
		}
	}

	private Boolean processNames(String facultyName, String coordinatorName) {
		String[] facultyNames = facultyName.split(",");
		if (!Utilities.isNull(coordinatorName)) {
			int index = Arrays.binarySearch(facultyNames, coordinatorName);
			if (index >= 0) {
				return true;
			}
		}
		return false;
	}

	@SuppressWarnings("unchecked")
	private String getCoordinatorNames(BigDecimal courseCategorySK,
			BigDecimal batchSK) throws Exception {
		HashMap<String, BigDecimal> hmapParam = new HashMap<String, BigDecimal>();
		hmapParam.put("CategorySK", courseCategorySK);
		hmapParam.put("BatchSK", batchSK);
		StringBuffer coordinatorNames = new StringBuffer();
		ArrayList<?> coordinatorNamesObj = QueryManager
				.executeQuery("FetchCoordinatorNamesSQL", hmapParam);
		// Each result row is a list whose first element is the name, and "**" follows every name.
		// For example, rows A and B give "A**B**", and no rows give an empty string.
		if (coordinatorNamesObj.size() > 0 && coordinatorNamesObj != null) {
			for (int i = 0; i < coordinatorNamesObj.size(); i++) {
				ArrayList facultylist = (ArrayList) coordinatorNamesObj.get(i);
				coordinatorNames.append(facultylist.get(0));
				coordinatorNames.append("**");
				
			}
		}
		return coordinatorNames.toString();
	}

	@SuppressWarnings("unchecked")
	private String getFacultyNames(BigDecimal courseCategorySK,
			BigDecimal batchSK) throws Exception {
		HashMap<String, BigDecimal> hmapParam = new HashMap<String, BigDecimal>();
		hmapParam.put("CategorySK", courseCategorySK);
		hmapParam.put("BatchSK", batchSK);
		StringBuffer facultyNames = new StringBuffer();
		// The coordinator string is built here only so that a matching faculty row can be left
		// out.
		String coordinatorName = getCoordinatorNames(courseCategorySK, batchSK);
		ArrayList<?> facultyNamesObj = QueryManager
				.executeQuery("FetchFacultyNamesSQL", hmapParam);
		if (facultyNamesObj.size() > 0 && facultyNamesObj != null) {
			for (int i = 0; i < facultyNamesObj.size(); i++) {
				ArrayList facultylist = (ArrayList) facultyNamesObj.get(i);
				// A faculty name is skipped only when the name plus "**" equals the whole
				// coordinator string. With a single coordinator A, the faculty row A is skipped.
				// With coordinators A and B the string is "A**B**", so neither A nor B is skipped.
				if (!coordinatorName.equals(facultylist.get(0) + "**")) {
					facultyNames.append(facultylist.get(0));
					// A comma follows every kept name except the one at the last query index. So
					// when the last row is the skipped coordinator, the string ends in a comma.
					// For example, rows B, C and A with coordinator A give "B,C,".
					if (facultyNamesObj.size() - 1 != i)
						facultyNames.append(",");
				}
			}
		}
		return facultyNames.toString();
	}

	public void afterGroupInit(String groupName) throws JRScriptletException {
	}

	public void afterPageInit() throws JRScriptletException {
		super.afterPageInit();
	}

	public void afterReportInit() throws JRScriptletException {
	}

	public void beforeColumnInit() throws JRScriptletException {
	}

	public void beforeDetailEval() throws JRScriptletException {
		// This runs before the detail row's expressions are evaluated, so FACULTY_NAME already
		// holds this row's value when they read it.
		fetchFacultyNames();
	}

	public void beforeGroupInit(String groupName) throws JRScriptletException {
	}

	public void beforePageInit() throws JRScriptletException {
	}

	public void beforeReportInit() throws JRScriptletException {
	}

}
