/*
 * Reads the Academic home page's JSP source, finds each menu link by a pattern, and splits its
 * query into the command (Cmd) and the other parameters. It then runs the link's Struts action
 * through AcademicSupport in the administrator's session and checks the path of the forward. Links
 * that open a JSP directly are checked only by their href text and by the file existing under
 * src/main/webapp. The second test takes the Fee Definition link's parameters, adds a fee detail
 * row, saves it, and reads back the stored flag.
 */
package com.htc.iia.academic.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.junit.Test;

import com.htc.iia.academic.AcademicSupport;
import com.htc.iia.academic.form.BatchCodeGenerationForm;
import com.htc.iia.academic.form.FeeDefinitionForm;
import com.htc.iia.purchase.PurchaseSupport;
import com.htc.iia.security.SecuritySupport;
import com.htc.iia.test.Host;

/**
 * The Academic home page's menu links carry what their actions need: each opens its screen.
 */
public class AcademicMenuLinksTest {

	@Test
	public void theLinksOpenTheirScreens() throws Exception {
		// Logs the administrator in before any link is run. run would also do this on its first
		// call.
		AcademicSupport.session();
		assertEquals("/jsp/academic/batchCodeGeneration.jsp", open("/batchCodeGeneration.do", new BatchCodeGenerationAction(), new BatchCodeGenerationForm()));
		assertEquals("/jsp/academic/feeCollection.jsp", open("/feeCollection.do", new FeeCollectionAction(), null));
		// The trailing quote makes the link match the whole href. open strips that quote for the
		// pattern and the path, so this gives path /academic/feeDefinition, command Open, and
		// parameters CourseCategory=SHORT_TERM and CourseCategorySk=1.
		assertEquals("/jsp/academic/feeDefinition.jsp", open("/academic/feeDefinition.do?Cmd=Open&amp;CourseCategory=SHORT_TERM&amp;CourseCategorySk=1\"",
				new FeeDefinitionAction(), new FeeDefinitionForm()));
		assertEquals("/jsp/academic/longtermCourseType_optional.jsp", open("/longtermCourseType.do", new LongtermCourseTypeAction(), null));
		String home = home();
		// These views have no action to run. The href must end right after the view's .jsp, and
		// the file must exist in the web sources.
		for (String view : new String[] { "batchDetails", "generateAdmissionOrder_feelist", "trainingkit", "approvalDetail", "certificateType",
				"examResultUpload", "studentConversion" }) {
			assertTrue(view, home.contains("/jsp/academic/" + view + ".jsp\"") && Host.file("src/main/webapp/jsp/academic/" + view + ".jsp").exists());
		}
	}

	/** A fee saved on the page the Fee Definition link opens is numbered as a fee: the link names its screen. */
	@Test
	public void theFeeDefinitionLinkSavesAFee() throws Exception {
		AcademicSupport.session();
		PurchaseSupport.numberSeries("FEE_DEFINITION_STC", "FD");
		// Captures the link's query after Cmd=Open&amp; up to the closing quote, so the Save below
		// gets the same parameters the link gives.
		Matcher link = Pattern.compile("feeDefinition\\.do\\?Cmd=Open&amp;([^\"]*)\">Fee Definition<").matcher(home());
		assertTrue(link.find());
		List<String> parameters = new ArrayList<String>();
		// The fee detail XML is joined as one more pair before the split. It contains no &amp;, so
		// it stays whole. split with limit 2 keeps every '=' after the first inside the value.
		for (String pair : (link.group(1) + "&amp;feeDetailXml=<ROWSET><ROW><feeTypeSK>1</feeTypeSK><instituteCategorySK>1</instituteCategorySK>"
				+ "<instituteAmount>400</instituteAmount><feeDetailSK>0</feeDetailSK><paymentFrequency>ONCE</paymentFrequency></ROW></ROWSET>").split("&amp;")) {
			parameters.add(pair.split("=", 2)[0]);
			parameters.add(pair.split("=", 2)[1]);
		}
		FeeDefinitionForm form = new FeeDefinitionForm();
		form.setHdnCourseCategorySK("1");
		form.setCompanyID("1");
		// userCreated is the marker the check below uses to find the saved row.
		form.setUserCreated("LINKFEE");
		form.setTxtAllowanceFeeCategorySk("9041");
		form.setTxtFromDate("2031-04-01 00:00:00");
		AcademicSupport.run(new FeeDefinitionAction(), "/academic/feeDefinition", form, "Save", parameters.toArray(new String[0]));
		assertEquals(AcademicSupport.written, "Y", SecuritySupport.value("select is_fee_definition from edu_allowance_fee_definition where user_created = 'LINKFEE'"));
	}

	/** Runs the action of the first link that starts with link, with the link's parameters; its forward's path. */
	private static String open(String link, Action action, ActionForm form) throws Exception {
		// The pattern matches the JSP source text, including the getContextPath scriptlet.
		// group(1) is whatever follows the given link in the href, for example ?Cmd=Open&amp;...
		// or nothing.
		Matcher href = Pattern.compile("href=\"<%= request.getContextPath\\(\\) %>" + Pattern.quote(link.replaceAll("\"$", "")) + "([^\"]*)\"").matcher(home());
		assertTrue(link, href.find());
		// Everything from .do on is cut off: /batchCodeGeneration.do becomes /batchCodeGeneration.
		String path = link.replaceAll("\\.do.*", "").replaceAll("\"$", "");
		List<String> parameters = new ArrayList<String>();
		String command = null;
		// The link's own query and the captured rest are joined. A leading ? becomes &amp;, so the
		// split separates it. For the rest ?Cmd=Open&amp;x=1 this gives the pieces "", Cmd=Open
		// and x=1.
		String query = (link.contains("?") ? link.substring(link.indexOf('?') + 1).replaceAll("\"$", "") : "") + href.group(1).replaceFirst("^\\?", "&amp;");
		for (String pair : query.split("&amp;")) {
			String[] nameValue = pair.split("=", 2);
			// Cmd is kept aside as the command and stays null if absent. Pieces without '=', such
			// as the empty first one, are dropped.
			if (nameValue.length == 2 && nameValue[0].equals("Cmd")) {
				command = nameValue[1];
			} else if (nameValue.length == 2) {
				parameters.add(nameValue[0]);
				parameters.add(nameValue[1]);
			}
		}
		return AcademicSupport.run(action, path, form, command, parameters.toArray(new String[0])).getPath();
	}

	/**
	 * The raw source is read, so links appear with &amp; and the scriptlet, just as the patterns
	 * above expect.
	 */
	private static String home() throws Exception {
		return new String(Files.readAllBytes(Host.file("src/main/webapp/academic/home.jsp").toPath()), StandardCharsets.UTF_8);
	}
}
