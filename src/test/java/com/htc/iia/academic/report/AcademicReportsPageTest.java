/*
 * Runs academic reports with the values the Reports page itself posts, read from reports.jsp, so a
 * design name or claim type the page sends is checked against what the controller fills. The data
 * for each report is inserted first. The report text comes from AcademicSupport.report, a report
 * number followed by name/value parameter pairs.
 */
package com.htc.iia.academic.report;

import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

import com.htc.iia.academic.AcademicSupport;
import com.htc.iia.security.SecuritySupport;
import com.htc.iia.test.Host;

/**
 * Reports of the academic Reports page as it posts them: the values the page posts from its own lists (the course
 * report's design, the claim type) name a design the controller fills; the semester-wise course details of a batch.
 */
public class AcademicReportsPageTest {

	/** The values of the page's list named field for the controller's entry. */
	private static String[] pageValues(String controller, String field) throws Exception {
		// The page is read from the source tree as UTF-8 through Host.file, so the test sees the
		// values the page posts as written.
		String page = new String(Files.readAllBytes(Host.file("src/main/webapp/jsp/academic/reports.jsp").toPath()), StandardCharsets.UTF_8);
		// The pattern finds the quoted controller name, then, without crossing a closing brace,
		// the quoted field followed by " = " and a value that ends at a quote or semicolon; for
		// "jasperName = A|B" the capture is A|B.
		Matcher entry = Pattern.compile("\"" + controller + "\"[^}]*\"" + field + " = ([^\";]*)").matcher(page);
		// A page entry without the field fails the test with a message that names the controller
		// and the field.
		assertTrue(controller + " posts no " + field, entry.find());
		// The captured value is split on "|", so A|B gives the two values A and B; a value without
		// a bar gives one.
		return entry.group(1).split("\\|");
	}

	@Test
	public void theCourseReportListsTheBatchesOfTheCourse() throws Exception {
		AcademicSupport.session();
		SecuritySupport.execute("insert into bap_otc_course (course_sk, code, description, course_category_sk, company_id) values (9650, 'CR9650', 'Pipe welding', 3, '1')");
		SecuritySupport.execute("insert into edu_batch (batch_sk, batch_code, batch_description, course_sk, course_category_sk, status, company_id)"
				+ " values (9651, 'OTB-9651', 'Pipe welding March', 9650, 3, 'SCHEDULED', '1'), (9652, 'OTB-9652', 'Pipe welding May', 9650, 3, 'SCHEDULED', '1')");
		// The first design the page lists for the course report controller is the one run.
		String design = pageValues("course.CourseRptController", "jasperName")[0];
		// An empty batchSK asks for every batch of course 9650, so both batch codes must appear.
		String text = AcademicSupport.report("359", "jasperName", design, "coursesk", "9650", "batchSK", "", "course", "CR9650", "description", "Pipe welding");
		assertTrue(text, text.contains("CR9650") && text.contains("OTB-9651") && text.contains("OTB-9652"));
		// With batchSK 9652 only that batch may appear.
		text = AcademicSupport.report("359", "jasperName", design, "coursesk", "9650", "batchSK", "9652");
		assertTrue(text, text.contains("OTB-9652") && !text.contains("OTB-9651"));
	}

	@Test
	public void eachClaimTypeOfThePagePrintsItsClaims() throws Exception {
		AcademicSupport.session();
		SecuritySupport.execute("insert into edu_student (student_sk, student_registration_nbr, name, batch_sk, company_id) values (9661, 'ST9661', 'Lakshmi', 9660, '1')");
		SecuritySupport.execute("insert into edu_claims (claims_sk, batch_sk, claim_number, claim_type_sk, company_id)"
				+ " values (9662, 9660, 'SCL-9662', (select min(claim_type_sk) from bap_claim_type where claim_type_id = 'AIRPORT_PICKUP_DROP'), '1')");
		SecuritySupport.execute("insert into bap_edu_claims_detail (claims_detail_sk, claim_sk, student_sk, document_number, amount, particulars, company_id)"
				+ " values (9663, 9662, 9661, 'P-9663', 700, 'Airport drop', '1')");
		// Each claim type the page posts is run; only types starting with AIRPORT must show the
		// inserted claim, and the others need only run.
		for (String claimType : pageValues("pickupanddropcharges.PickupandDropChargesController", "claimType")) {
			String text = AcademicSupport.report("420", "batchSK", "9660", "courseSk", "", "claimType", claimType);
			// The && binds tighter than ||, so the check reads: not an airport type, or the text
			// holds both the student and the document number.
			assertTrue(claimType + ": " + text, !claimType.startsWith("AIRPORT") || text.contains("Lakshmi") && text.contains("P-9663"));
		}
	}

	@Test
	public void theSemesterWiseDetailsOfABatchListItsRegulationsSubjects() throws Exception {
		AcademicSupport.session();
		// The batch reaches subject 9671 only through regulation 9670 and its detail 9672, so the
		// subject appears only if the report follows that link.
		SecuritySupport.execute("insert into edu_course_regulation_header (regulation_header_sk, regulation_code, company_id) values (9670, 'R9670', '1')");
		SecuritySupport.execute("insert into bap_subject_header (subject_sk, subject_code, subject_description, company_id) values (9671, 'SW9671', 'Arc welding', '1')");
		SecuritySupport.execute("insert into bap_regulation_detail (regulation_detail_sk, regulation_header_sk, subject_sk, is_mandatory, company_id) values (9672, 9670, 9671, 'Y', '1')");
		SecuritySupport.execute("insert into edu_batch (batch_sk, batch_code, course_category_sk, regulation_hdr_sk, company_id) values (9673, 'STB-9673', 1, 9670, '1')");
		String text = AcademicSupport.report("391", "courseCategorySK", "1", "hdnBatchSK", "9673");
		assertTrue(text, text.contains("SW9671") && text.contains("Arc welding"));
	}
}
