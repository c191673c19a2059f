/*
 * Fills report designs end to end on the started host and looks for each report's title in the
 * text of its PDF. Most checks post a form to a new ReportServlet, which picks the controller by
 * the index number() finds in ReportConstants and resolves design files through a proxied context
 * rooted at the built WAR folder; the response is caught in memory. The dashboard lists skip the
 * servlet: the controller only builds the parameters, and the test fills the compiled design over
 * its own JDBC connection.
 */
package com.htc.iia.framework.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.DriverManager;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletOutputStream;
import javax.servlet.WriteListener;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.junit.BeforeClass;
import org.junit.Test;

import com.htc.elcot.lpo.report.controller.dashboard.DashBoardRptController;
import com.htc.iia.co.security.login.Company;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.report.servlet.ReportServlet;
import com.htc.iia.report.vo.ReportVO;
import com.htc.iia.test.Host;
import com.htc.iia.test.Web;
import com.lowagie.text.pdf.PdfReader;

import net.sf.jasperreports.engine.JasperExportManager;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import com.lowagie.text.pdf.parser.PdfTextExtractor;

/**
 * The report designs of the file movement (lpo), stores and purchase reports: each controller,
 * named by its number as the report screens name it, fills its design on the seeded database
 * through ReportServlet, with the filters its screen sends, and the PDF carries the report's title.
 */
public class ReportDesignsTest {

	/**
	 * Runs once before the first test, since every fill reads the host's database.
	 */
	@BeforeClass
	public static void startHost() throws Exception {
		Host.start();
	}

	/**
	 * Returns the extracted PDF text as the only element of an array. Parameters come as name,
	 * value pairs, and a trailing name without a value is dropped because the loop needs i + 1
	 * inside the array: ("fromDate", "01/01/2020", "toDate") sends only fromDate.
	 */
	private static String[] filled(String controller, String... parameters) throws Exception {
		HttpSession session = Web.session();
		session.setAttribute("userProfile", administrator());
		Map<String, String> values = new HashMap<String, String>();
		values.put("hdnRPTControllerName", number(controller));
		values.put("outputFormat", "PDF");
		// Pairs go in after the index and output format, so a pair with either of those names
		// replaces it.
		for (int i = 0; i + 1 < parameters.length; i += 2) {
			values.put(parameters[i], parameters[i + 1]);
		}
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		Map<String, Object> headers = new HashMap<String, Object>();
		ReportServlet servlet = new ReportServlet();
		// A new servlet for each fill, initialised with the proxied config so its getRealPath
		// calls land below the WAR folder.
		servlet.init(config());
		servlet.doPost(Web.request(values, session), response(body, headers));
		// The controller name is the failure message, so a report that answers with anything but a
		// PDF is named before its bytes reach the PDF parser.
		assertEquals(controller, "application/pdf", headers.get("contentType"));
		return new String[] { pdfText(body.toByteArray()) };
	}

	private static void assertReport(String title, String controller, String... parameters) throws Exception {
		String text = filled(controller, parameters)[0];
		// On failure the message holds the whole extracted text, showing what the report printed
		// instead of the title.
		assertTrue(controller + ": " + text, text.contains(title));
	}

	@Test
	public void theFileMovementReportsAreFilled() throws Exception {
		// Passed whole as the varargs array; several reports below send only one bound, or other
		// filters, instead.
		String period[] = { "fromDate", "01/01/2020", "toDate", "31/12/2030" };
		assertReport("Arrear List for Department", "ArrearListForDepartmentRptController", "toDate", "31/12/2030", "departmentSK", "1");
		assertReport("Arrear List for Section", "ArrearListForSectionRptController", "toDate", "31/12/2030");
		assertReport("Consolidated Circular Register", "ConsolidatedCircularRegisterRptController", period);
		assertReport("Office Order Register", "OfficeOrderDetailsRegisterRptController", period);
		assertReport("Department-wise File Details", "DepartmentWiseFileDetailsRptController", period);
		assertReport("File-wise Current Details", "FilewiseCurrentDetailsController", period);
		assertReport("Lie Over Till Register", "LieOverTillDetailsRegisterRptController", period);
		assertReport("Outward Register", "OutwardRegisterRptController", period);
		assertReport("Pendency Details", "PendencyDetailsRptController", period);
		assertReport("Pending Inward Letters", "PendingInwardLetterDetailsRptController", "reportName", "PENDING_INWARD_LETTER_DETAILS");
		assertReport("Reminder Diary", "ReminderDairyRptController", period);
		assertReport("Stamp Account Register", "StampAccountRegisterRptController", "fromDate", "01/01/2020");
		assertReport("Subject-wise File Details", "SubjectWiseFileDetailsRptController", period);
		assertReport("General Tapal Register", "GeneralTapalRegisterRptController", period);
		assertReport("Inward Letter Details", "InwardLetterDetailsRptController", period);
		assertReport("Abstract of Files", "AbstractReportController", "status", "ALL");
	}

	/**
	 * The file movement dashboard's lists as reports: DashBoardRptController has no number in
	 * ReportConstants, so its parameters are filled into its designs here as ReportServlet would.
	 */
	@Test
	public void theDashboardListsAreFilled() throws Exception {
		// The first argument is what the PDF must contain; the two Ready To Close lists send the
		// same ListTitle and differ by ListName, so their expected text goes beyond the title
		// sent.
		assertDashboard("Assigned Currents", "ListTitle", "Assigned Currents", "personSK", "1", "status", "Assigned");
		assertDashboard("Ready To Close Admin", "ListTitle", "Ready To Close", "ListName", "DashBoardReadyToCloseAdminList");
		assertDashboard("Ready To Close GM", "ListTitle", "Ready To Close", "ListName", "DashBoardReadyToCloseGMList", "personSK", "1", "deptSK", "1");
		assertDashboard("File Movement", "ListTitle", "File Movement", "personSK", "1");
		assertDashboard("Close File", "ListTitle", "Close File");
		assertDashboard("Send For Dispatch", "ListTitle", "Send For Dispatch", "personSK", "1");
	}

	private static void assertDashboard(String title, String... parameters) throws Exception {
		HttpSession session = Web.session();
		session.setAttribute("userProfile", administrator());
		Map<String, String> values = new HashMap<String, String>();
		// The same pairing rule as in filled; no controller index or output format is sent, as no
		// servlet takes part.
		for (int i = 0; i + 1 < parameters.length; i += 2) {
			values.put(parameters[i], parameters[i + 1]);
		}
		HttpServletRequest request = Web.request(values, session);
		ServletContext context = config().getServletContext();
		ReportVO report = new DashBoardRptController().buildParameters(request, context);
		// The test adds the company name to its own copy, leaving the map held by the ReportVO as
		// it was.
		Map<String, Object> parametersOfDesign = new HashMap<String, Object>(report.getRPTParam());
		parametersOfDesign.put("COMPANY_NAME", "EBAP Company");
		// A direct connection to the local PostgreSQL test database; the system property
		// ebap.test.db names the database, ebap_test otherwise.
		Connection connection = DriverManager.getConnection(
				"jdbc:postgresql://127.0.0.1:5432/" + System.getProperty("ebap.test.db", "ebap_test"), "postgres", "");
		try {
			// No separator is put between /xml and the file name, so the name must start with its
			// own slash for the path to read /xml/a.jasper rather than /xmla.jasper.
			JasperPrint print = JasperFillManager.fillReport(context.getRealPath("/xml" + report.getFileName() + ".jasper"),
					parametersOfDesign, connection);
			String text = pdfText(JasperExportManager.exportReportToPdf(print));
			assertTrue(title + ": " + text, text.contains(title));
		} finally {
			// Closed in finally, so a failed fill or assertion still releases the connection.
			connection.close();
		}
	}

	@Test
	public void theStoresReportsAreFilled() throws Exception {
		assertReport("Asset Register", "AssetRegisterController", "hdnReportName", "AssetRegister");
		assertReport("Divisional Asset Register", "AssetRegisterController", "hdnReportName", "DivisionalAssetRegister");
		assertReport("Bills Inward Register", "BillsInwardRegisterRptController", "fromDate", "01/01/2020", "toDate", "31/12/2030");
		assertReport("Check Post Form", "CheckPostFormController");
		assertReport("Closing Inventory Stock", "ClosingInventoryStockRptController");
		assertReport("Consumable Materials Issued", "ConsumableMaterialReportController", "fromDate", "01/01/2020", "toDate", "31/12/2030");
		assertReport("Gate Pass Requests", "GatePassController");
		assertReport("Gate Pass", "GatePassScreenController", "documentHeaderSK", "1");
		assertReport("Inspection Report", "InspectionReportController");
		// One controller serves three reports chosen by hdnMode, each with its own filter; the
		// same holds for AssetRegisterController and hdnReportName above.
		assertReport("Outstanding Bills", "OutstandingBillsController", "hdnMode", "OUTSTANDINGBILLS", "txtFromDate", "01/01/2020");
		assertReport("Supplier Advances", "OutstandingBillsController", "hdnMode", "SUPPLIERADVANCE", "hdnVendorNumberSK", "1");
		assertReport("Contingency Advances", "OutstandingBillsController", "hdnMode", "CONTINGENCYADVANCE");
		assertReport("Purchase Returns", "PurchaseReturnRptController");
		assertReport("Stores Ledger", "StoresLedgerController");
		assertReport("Stores Receiving Voucher", "StoresReceivingVoucherController");
		assertReport("Supplier Advances", "VendorAdvanceController");
		assertReport("Personal Inventory Register", "personalinventoryreportController");
	}

	@Test
	public void thePurchaseReportsAreFilled() throws Exception {
		assertReport("Comparative Statement", "ComparativeStatementController");
		assertReport("Indent List", "IndentListReportController");
		assertReport("Purchase Order List", "PurchaseOrderListReportController");
		assertReport("Telephonic Purchase Orders", "TelephoniPurchaseOrderRptController");
		assertReport("Limited Tender Enquiry", "TenderEnquiryRptController", "buttonCheck", "report");
	}

	/** The number ReportServlet knows the controller of this simple class name by. */
	private static String number(String controller) {
		// Walks the indexes from 0 upward and returns the first whose qualified name ends with a
		// dot and this simple name; the dot keeps XController from matching AbcXController. With
		// UserRptController at index 252, for instance, the result is "252".
		for (int i = 0;; i++) {
			String name = ReportConstants.getRPTControllerName(i);
			if (name.endsWith("." + controller)) {
				return String.valueOf(i);
			}
		}
	}

	private static String pdfText(byte[] pdf) throws Exception {
		PdfReader reader = new PdfReader(pdf);
		PdfTextExtractor extractor = new PdfTextExtractor(reader);
		StringBuilder text = new StringBuilder();
		// PdfReader numbers pages from 1, so the loop runs to getNumberOfPages inclusive; a
		// newline after each page keeps words at a page break apart.
		for (int page = 1; page <= reader.getNumberOfPages(); page++) {
			text.append(extractor.getTextFromPage(page)).append('\n');
		}
		return text.toString();
	}

	/**
	 * User ADMIN with user ID 2, company 1 and person 1, and an empty role list rather than null.
	 */
	private static UserProfile administrator() {
		Company company = new Company();
		company.setCompanySK(1L);
		company.setCompanyCode("EBAP");
		company.setCompanyDescription("EBAP Company");
		UserProfile profile = new UserProfile();
		profile.setUserName("ADMIN");
		profile.setUserID("2");
		profile.setCompanyID("1");
		profile.setPrsSK("1");
		profile.setPmaRole(new ArrayList());
		profile.setCompanyDetails(company);
		return profile;
	}

	private static ServletConfig config() {
		final File war = Host.file("target/ebap-1.0");
		final ServletContext context = (ServletContext) Proxy.newProxyInstance(ReportDesignsTest.class.getClassLoader(),
				new Class[] { ServletContext.class }, (proxy, method, args) -> {
					// The proxy answers getRealPath and nothing else; every other context call
					// returns null.
					if (method.getName().equals("getRealPath")) {
						// Strips one leading /ebap, so /ebap/xml/a.jasper and /xml/a.jasper both
						// become target/ebap-1.0/xml/a.jasper.
						String path = ((String) args[0]).replaceFirst("^/ebap", "");
						return new File(war, path).getAbsolutePath();
					}
					return null;
				});
		return (ServletConfig) Proxy.newProxyInstance(ReportDesignsTest.class.getClassLoader(),
				new Class[] { ServletConfig.class }, (proxy, method, args) -> method.getName().equals("getServletContext") ? context : null);
	}

	/**
	 * Binary and character output both land in body; the only header kept is the content type,
	 * under the key contentType.
	 */
	private static HttpServletResponse response(final ByteArrayOutputStream body, final Map<String, Object> headers) {
		final ServletOutputStream out = new ServletOutputStream() {
			@Override
			public void write(int b) {
				body.write(b);
			}

			// isReady and setWriteListener are abstract in ServletOutputStream; writes go straight
			// to memory, so the stream is always ready and never calls a listener.
			@Override
			public boolean isReady() {
				return true;
			}

			@Override
			public void setWriteListener(WriteListener listener) {
			}
		};
		InvocationHandler handler = (proxy, method, args) -> {
			switch (method.getName()) {
			case "getOutputStream":
				return out;
			case "getWriter":
				// A new writer on each call over the same body; with autoflush, println output
				// reaches body without an explicit flush.
				return new java.io.PrintWriter(body, true);
			case "setContentType":
				headers.put("contentType", args[0]);
				return null;
			default:
				return null;
			}
		};
		return (HttpServletResponse) Proxy.newProxyInstance(ReportDesignsTest.class.getClassLoader(),
				new Class[] { HttpServletResponse.class }, handler);
	}
}
