/*
 * Builds per-student expenditure detail rows for one batch, course, course category and scheme,
 * and inserts each one through setValues. processQuery lists the students and looks up the batch's
 * fee and allowance definitions. It then reads detail rows from whichever definitions exist, plus
 * a separate claim query, and inserts a row for every detail whose id matches an entry in the
 * company template. After that, each template entry still without a row is padded with a
 * zero-amount row for that student. The running key primeSK and the shared insertMap carry over
 * from one student to the next, and the returned map holds the values of the last insert.
 */
package com.htc.iia.academic.logic;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.persistence.sql.SQLUpdateManager;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.framework.util.Utilities;

import java.math.BigDecimal;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;

public class FinalExpenditureLogic {

	/**
	 * Reads the filter keys from reportParameters as strings; entityManager and schemeCode are not
	 * used afterwards. Each insert is its own doDBTransaction call, so rows inserted before an
	 * exception are not reversed by this method.
	 */
	public HashMap processQuery(HashMap reportParameters,
			EntityManager entityManager) throws ReportException, SQLException {
		Long student = new Long("0");
		String id = "";
		BigDecimal amount;
		String remarks = "";
		Boolean isStudent = false;

		String allowanceDefinitionSK = "";
		String feeDefinitionSK = "";

		String courseSK = "";
		String batchSK = "";

		String sessionID = "";
		String reportName = "";

		String courseCategorySK = "";
		String schemeCode = "";
		String schemeSK = "";
		// Key written into every inserted row: it starts at 1 and grows by one per insert across
		// all students and all passes, so two students getting 3 and 4 rows use keys 1 through 7.
		int primeSK = 1;
		// Fixed at 1, so every template lookup below uses the same company.
		String companyID = "1";

		// Template row indices already inserted for the current student, consulted by the padding
		// pass and cleared at the end of each student.
		HashMap insertFeeType = new HashMap();
		// Single map reused for every insert; each setValues call overwrites all five keys, and
		// the method returns whatever the last insert held, or an empty map if nothing was
		// inserted.
		HashMap insertMap = new HashMap();

		try {

			batchSK = (String) reportParameters.get("batchSK");
			courseSK = (String) reportParameters.get("courseSk");
			courseCategorySK = (String) reportParameters.get("courseCategorySK");
			schemeSK = (String) reportParameters.get("schemeSK");
			schemeCode = (String) reportParameters.get("schemeCode");
			

			// To get studentSK from Student table to check with OTC student
			HashMap params = new HashMap();
			// The four strings are converted to Long before binding, and these four filters select
			// the student list.
			params.put("courseCategorySK",
					Utilities.convertToLong(courseCategorySK));
			params.put("batchSK", Utilities.convertToLong(batchSK));
			params.put("courseSK", Utilities.convertToLong(courseSK));
			params.put("schemeSK", Utilities.convertToLong(schemeSK));

			ArrayList studentSQL = QueryManager.executeQuery(
					"RptOTCFinalExpenditureStudentSQL", params);
			if (studentSQL.size() > 0) {

				for (int studCount = 0; studCount < studentSQL.size(); studCount++) {

					// Column 0 of each student row is the student key, compared below with column
					// 0 of every detail row.
					Long studentSK = Utilities
							.convertToLong(((ArrayList) studentSQL
									.get(studCount)).get(0).toString());
					// Working values are reset per student so a previous student's detail values
					// cannot reach this one's inserts.
					student = new Long("0");
					id = "";
					amount = new BigDecimal(0);
					remarks = "";
					isStudent = false;

					allowanceDefinitionSK = "";
					feeDefinitionSK = "";

					HashMap feeParams = new HashMap();
					feeParams.put("CourseCategory",
							Utilities.convertToLong(courseCategorySK));
					feeParams.put("BatchSK", Utilities.convertToLong(batchSK));

					// Both definition lookups filter on course category and batch only, and only
					// the first row of each result is used.
					ArrayList finalExpenditureSQL = QueryManager.executeQuery(
							"RptOTCFinalExpenditureFeeDefinitionSQL",
							feeParams);

					ArrayList allowanceDefinitionSQL = QueryManager
							.executeQuery(
									"RptOTCFinalExpenditureAllowanceDefinitionSQL",
									feeParams);

					// If both definitions exist, the combined fee-and-allowance detail query is
					// used; if only one exists, the branch below is used; if neither exists, both
					// are skipped and only the claim pass runs.
					if (finalExpenditureSQL.size() > 0
							&& allowanceDefinitionSQL.size() > 0) {
						feeDefinitionSK = (String) ((ArrayList) finalExpenditureSQL
								.get(0)).get(0);
						allowanceDefinitionSK = (String) ((ArrayList) allowanceDefinitionSQL
								.get(0)).get(0);

						HashMap params2 = new HashMap();
						params2.put("FeeDefinitionSK",
								Utilities.convertToLong(feeDefinitionSK));
						params2.put("courseSK",
								Utilities.convertToLong(courseSK));
						params2.put("schemeSK",
								Utilities.convertToLong(schemeSK));
						params2.put("AllowanceDefinitionSK", Utilities
								.convertToLong(allowanceDefinitionSK));
						params2.put("AllowanceCourseSK",
								Utilities.convertToLong(courseSK));
						params2.put("AllowanceSchemeSK",
								Utilities.convertToLong(schemeSK));
						String feeDefinition = "";

						ArrayList feeDetails = QueryManager.executeQuery(
								"RptOTCFinalExpenditureFeeAndAllowanceDetailTypeSQL",
								params2);

						if (feeDetails.size() > 0) {

							// Each detail row gives the student key in column 0, the template id
							// in column 4 and the amount in column 7, which is parsed from its
							// toString into BigDecimal.
							for (int feeCount = 0; feeCount < feeDetails.size(); feeCount++) {
								student = Utilities
										.convertToLong(((ArrayList) feeDetails
												.get(feeCount)).get(0)
												.toString());
								id = (String) (((ArrayList) feeDetails
										.get(feeCount)).get(4));
								amount = new BigDecimal(
										(((ArrayList) feeDetails
												.get(feeCount)).get(7))
												.toString());

								HashMap templateParam = new HashMap();
								templateParam.put("companyID",
										Utilities.convertToLong(companyID));

								// The template list is fetched again for each detail row; column 0
								// holds the ids matched against, and the row index is what
								// insertFeeType records.
								ArrayList template = QueryManager
										.executeQuery(
												"RptOTCFinalExpenditureTemplateSQL",
												templateParam);
								for (int templateCount = 0; templateCount < template
										.size(); templateCount++) {
									String templateId = ((ArrayList) template
											.get(templateCount)).get(0)
											.toString();

									// Only rows for the outer loop's student count. isStudent
									// turns true once such a row meets any template entry, even
									// without a matching id. Example: with template ids A, B, C
									// and this student's details A and C, rows are inserted for
									// indices 0 and 2, and padding later adds a zero row for B.
									if (studentSK.equals(student)) {
										isStudent = true;
										if (id.equals(templateId)) {

											// Records the matched template index so the padding
											// pass skips it.
											insertFeeType.put(templateCount,
													templateCount);

											insertMap.put("primeSK", primeSK);
											insertMap.put("student", student);
											insertMap.put("id", id);
											insertMap.put("amount", amount);
											insertMap.put("remarks", "");
											setValues(insertMap);
											// Incremented only after setValues returns, because a
											// failed insert throws first.
											primeSK++;

										}

									}

								}

							}

						}
					} else if (finalExpenditureSQL.size() > 0
							|| allowanceDefinitionSQL.size() > 0) {

						// Exactly one list has rows here, and its first value fills the matching
						// definition key.
						if (finalExpenditureSQL.size() > 0) {
							feeDefinitionSK = (String) ((ArrayList) finalExpenditureSQL
									.get(0)).get(0);
						} else {
							allowanceDefinitionSK = (String) ((ArrayList) allowanceDefinitionSQL
									.get(0)).get(0);
						}

						HashMap params2 = new HashMap();
						params2.put("FeeDefinitionSK",
								Utilities.convertToLong(feeDefinitionSK));
						params2.put("courseSK",
								Utilities.convertToLong(courseSK));
						params2.put("schemeSK",
								Utilities.convertToLong(schemeSK));
						String feeDefinition = "";

						// Only FeeDefinitionSK, courseSK and schemeSK are bound for this query.
						ArrayList feeDetails = QueryManager.executeQuery(
								"RptOTCFinalExpenditureFeeDetailTypeSQL",
								params2);

						if (feeDetails.size() > 0) {

							for (int feeCount = 0; feeCount < feeDetails.size(); feeCount++) {
								student = Utilities
										.convertToLong(((ArrayList) feeDetails
												.get(feeCount)).get(0)
												.toString());
								id = (String) (((ArrayList) feeDetails
										.get(feeCount)).get(4));
								amount = new BigDecimal(
										(((ArrayList) feeDetails
												.get(feeCount)).get(7))
												.toString());

								HashMap templateParam = new HashMap();
								templateParam.put("companyID",
										Utilities.convertToLong(companyID));

								ArrayList template = QueryManager
										.executeQuery(
												"RptOTCFinalExpenditureTemplateSQL",
												templateParam);
								for (int templateCount = 0; templateCount < template
										.size(); templateCount++) {
									String templateId = ((ArrayList) template
											.get(templateCount)).get(0)
											.toString();

									if (studentSK.equals(student)) {
										isStudent = true;
										if (id.equals(templateId)) {

											insertFeeType.put(templateCount,
													templateCount);

											insertMap.put("primeSK", primeSK);
											insertMap.put("student", student);
											insertMap.put("id", id);
											insertMap.put("amount", amount);
											insertMap.put("remarks", "");
											setValues(insertMap);
											primeSK++;

										}

									}

								}

							}

						}
					}

						// Claim rows are fetched for every student whichever definition branch
						// ran, with batchSK and schemeSK bound as the raw strings rather than as
						// Long.
						HashMap params3 = new HashMap();
						params3.put("batchSK", batchSK);
						params3.put("schemeSK", schemeSK);

						ArrayList ClaimDetails = QueryManager.executeQuery(
								"RptOTCFinalExpenditureTempADVFeeTypeSQL",
								params3);

						if (ClaimDetails.size() > 0) {

							for (int claimCount = 0; claimCount < ClaimDetails
									.size(); claimCount++) {
								// Claim rows use a different layout: student key in column 0,
								// template id in column 2, amount in column 3.
								student = Utilities
										.convertToLong(((ArrayList) ClaimDetails
												.get(claimCount)).get(0)
												.toString());
								id = (String) (((ArrayList) ClaimDetails
										.get(claimCount)).get(2));
								amount = new BigDecimal(
										(((ArrayList) ClaimDetails
												.get(claimCount)).get(3))
												.toString());
								remarks = "";
								UserProfile objUser = new UserProfile();
								

								HashMap templateParam = new HashMap();
								templateParam.put("companyID",
										Utilities.convertToLong(companyID));

								ArrayList template = QueryManager
										.executeQuery(
												"RptOTCFinalExpenditureTemplateSQL",
												templateParam);
								for (int templateCount = 0; templateCount < template
										.size(); templateCount++) {
									String templateId = ((ArrayList) template
											.get(templateCount)).get(0)
											.toString();

									if (studentSK.equals(student)) {
										isStudent = true;
										if (id.equals(templateId)) {

											insertFeeType.put(templateCount,
													templateCount);

											insertMap.put("primeSK", primeSK);
											insertMap.put("student", student);
											insertMap.put("id", id);
											insertMap.put("amount", amount);
											insertMap.put("remarks", "");
											setValues(insertMap);
											primeSK++;

										}

									}

								}

							}

						}

					// Padding pass: each template entry not in insertFeeType gets a zero-amount
					// row for this student, but only if isStudent was set.
					UserProfile objUser = new UserProfile();

					HashMap templateParam = new HashMap();
					templateParam.put("companyID",
							Utilities.convertToLong(companyID));

					ArrayList template = QueryManager.executeQuery(
							"RptOTCFinalExpenditureTemplateSQL", templateParam);
					for (int templateCount = 0; templateCount < template.size(); templateCount++) {
						String templateId = ((ArrayList) template
								.get(templateCount)).get(0).toString();

						if (isStudent) {

							if (!insertFeeType.containsKey(templateCount)) {

								insertMap.put("primeSK", primeSK);
								insertMap.put("student", studentSK);
								insertMap.put("id", templateId);
								// The zero amount is stored as a Double, unlike the BigDecimal
								// amounts inserted above.
								insertMap.put("amount", 0.0);
								insertMap.put("remarks", "");
								setValues(insertMap);
								primeSK++;

							}

						}

					}

					// Reset so the next student starts with no matched indices and with padding
					// off until one of its own rows is seen.
					isStudent = false;
					insertFeeType.clear();
				}
			}

		} catch (Exception e) {
			e.printStackTrace();
			// Every failure, including the unchecked one from setValues, leaves this method as
			// SQLException with the cause attached.
			throw new SQLException(e);
		}
		return insertMap;
	}

	/**
	 * Inserts one row from the five keys of mapParam. The map is typed with String values, yet
	 * callers pass a raw HashMap carrying Integer, Long, BigDecimal and Double entries. Failures
	 * are printed and rethrown unchecked, which ends the caller's loops.
	 */
	private void setValues(HashMap<String, String> mapParam) {
		try {
			SQLUpdateManager.doDBTransaction(
					"InsertFinalExpendituredetails", mapParam);
		} catch (Exception e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		}
	}
}
