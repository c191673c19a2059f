/*
 * Checks the course details action for one course. load puts the category's attribute list into
 * the session under CourseDetails, save writes a posted attribute value, and a second load shows
 * that value. The second test saves as one person, backdates the row, then saves the same row by
 * key as another person. It checks that the creator and creation time stay while the modifier
 * changes. Each call runs in a session whose user profile carries a person name.
 */
package com.htc.iia.academic.action;

import static org.junit.Assert.assertEquals;

import java.util.List;

import javax.servlet.http.HttpSession;

import org.junit.Test;

import com.htc.iia.academic.AcademicSupport;
import com.htc.iia.academic.vo.CourseDetailsVO;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.security.SecuritySupport;

/**
 * The details of a course: the attributes of its category are offered, a value is saved for one
 * and loaded again.
 */
public class CourseDetailsActionTest {

	@Test
	public void aDetailOfACourseIsSavedAndLoaded() throws Exception {
		// the values are recorded under the name of the person logged in
		HttpSession kumar = AcademicSupport.personSession("9432");
		((UserProfile) kumar.getAttribute("userProfile")).setPrsName("Kumar");
		// Usage type, category code and course key go as request parameters, with no form.
		assertEquals("/jsp/academic/courseDetails.jsp", AcademicSupport.runIn(kumar, new CourseDetailsAction(), "/courseDetails", null, "load",
				"usageType", "COURSE", "courseType", "SHORT_TERM", "courseSK", "9431").getPath());
		// The list is read from the session of the request last run, not from a request attribute.
		List<?> details = (List<?>) AcademicSupport.request.getSession().getAttribute("CourseDetails");
		// The category offers four attributes. The reload below expects the value saved for
		// attribute key 1 on the first entry.
		assertEquals(4, details.size());
		assertEquals("OBJECTIVES", ((CourseDetailsVO) details.get(0)).getCourseAttriCode());

		// The empty courseAttributeValueSK marks the row as new.
		AcademicSupport.runIn(kumar, new CourseDetailsAction(), "/courseDetails", null, "save", "hdnCourseDetailsXML",
				"<ROWSET><ROW><courseAttributeValueSK></courseAttributeValueSK><courseSK>9431</courseSK><usageType>COURSE</usageType>"
						+ "<courseAttributeSK>1</courseAttributeSK><value>Safe welding practice</value></ROW></ROWSET>");
		// The response text is the failure message.
		assertEquals(AcademicSupport.written, "Safe welding practice",
				SecuritySupport.value("select course_attribute_value from edu_course_attribute_value where course_sk = 9431 and course_attribute_sk = 1"));

		AcademicSupport.runIn(kumar, new CourseDetailsAction(), "/courseDetails", null, "load", "usageType", "COURSE", "courseType", "SHORT_TERM", "courseSK", "9431");
		details = (List<?>) AcademicSupport.request.getSession().getAttribute("CourseDetails");
		assertEquals("Safe welding practice", ((CourseDetailsVO) details.get(0)).getValue());
	}

	@Test
	public void aDetailChangedByAnotherKeepsItsCreation() throws Exception {
		HttpSession kumar = AcademicSupport.personSession("9432");
		((UserProfile) kumar.getAttribute("userProfile")).setPrsName("Kumar");
		// This row has no courseAttributeValueSK element at all, and it also inserts.
		AcademicSupport.runIn(kumar, new CourseDetailsAction(), "/courseDetails", null, "save", "hdnCourseDetailsXML",
				"<ROWSET><ROW><courseSK>9433</courseSK><usageType>COURSE</usageType><courseAttributeSK>1</courseAttributeSK><value>Lathe work</value></ROW></ROWSET>");
		// The new row's key is read back so it can be posted as an update.
		String key = SecuritySupport.value("select course_attribute_value_sk from edu_course_attribute_value where course_sk = 9433");
		// The creation time is set to a fixed stamp so the check can tell it apart from the time
		// of the second save.
		SecuritySupport.execute("update edu_course_attribute_value set date_created = timestamp '2026-01-05 10:00:00' where course_sk = 9433");

		// A second person with a different name does the change.
		HttpSession ravi = AcademicSupport.personSession("9434");
		((UserProfile) ravi.getAttribute("userProfile")).setPrsName("Ravi");
		// Posting the key makes this an update of the same row.
		AcademicSupport.runIn(ravi, new CourseDetailsAction(), "/courseDetails", null, "save", "hdnCourseDetailsXML", "<ROWSET><ROW><courseAttributeValueSK>" + key
				+ "</courseAttributeValueSK><courseSK>9433</courseSK><usageType>COURSE</usageType><courseAttributeSK>1</courseAttributeSK><value>Lathe and milling</value></ROW></ROWSET>");
		// The joined columns must show the new value, the first person as creator, the fixed
		// creation stamp and the second person as modifier.
		assertEquals(AcademicSupport.written, "Lathe and milling Kumar 2026-01-05 10:00:00 Ravi", SecuritySupport.value("select course_attribute_value || ' ' || user_created || ' ' || date_created"
				+ " || ' ' || user_modified from edu_course_attribute_value where course_sk = 9433"));
	}
}
