/*
 * Builds agenda and minutes-of-meeting PDFs for one meeting by filling compiled Jasper reports
 * through a report connection, then saving the bytes under the web application's real path. Both
 * public report methods follow the same order. They start from company details fetched through the
 * meeting DAO, add a logo path and SQL filter fragments built from the meeting and its arranger,
 * run the report, and close the connection in a finally block before any file is written.
 * createPDFforAgenda then writes a temporary file, copies it through PdfReader and PdfStamper into
 * a per-run folder, and deletes the temporary file.
 */
package com.htc.iia.meeting.bo.logic;

import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.DBManager;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.util.XMLGenerationUtil;
import com.htc.iia.framework.web.DataInitializer;
import com.htc.iia.meeting.dao.MeetingDAO;
import com.htc.iia.meeting.dao.daoimpl.MeetingDAOImpl;
import com.htc.iia.meeting.db.MeetingAgenda;
import com.htc.iia.meeting.vo.MeetingVO;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.PdfStamper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.UUID;

import javax.servlet.ServletContext;

import net.sf.jasperreports.engine.JasperRunManager;

/**
 * The Class MeetingFormGenerator.
 */
public class MeetingFormGenerator extends ArrayList<MeetingAgenda> {
	/**
	 * The serialVersionUID of this class.
	 */
	private static final long serialVersionUID = -8514868080510361852L;

	private static final Logger log = Logger
			.getInstance(MeetingFormGenerator.class);

	private static HashMap<String, ArrayList<MeetingAgenda>> reportContents = new HashMap<String, ArrayList<MeetingAgenda>>();

	private static String currentSessionID;

	/**
	 * This method is used for creating the Agenda report PDF.
	 * 
	 * @param mtng
	 *            The meeting whose agenda is reported
	 * @return The path of the generated PDF file
	 */
	public static String fetchAgendaReportValuesForImport(MeetingVO mtng) throws Exception {

		String fileLogo = "/images/nitttrc_logo.png";
		ServletContext context = DataInitializer.context;
		Connection connection = DBManager.getConnectionForReports();
		byte[] rptByteArr;
		try {

		String fileName = "//xml/meeting/agenda/agenda.jasper";
		// The company details map is the base, and the keys added below overwrite any entry with
		// the same name.
		HashMap<String, Object> reportParams = getMeetingDAO().fetchCompanyDetails();
		reportParams.put("COMPANY_LOGO", context.getRealPath(fileLogo));

		String empSK = mtng.getArrangedBySK().toString();
		String mtngSK = mtng.getMeetingSK().toString();

		// Each filter is passed as a text fragment starting with "and", with its value wrapped in
		// single quotes.
		String EMPSK = "and raisedperson.prs_sk\t= '" + empSK + "'";
		String MTNGSK = "and mtng.mtng_sk = '" + mtngSK + "'";

		reportParams.put("EMPSK", EMPSK);
		reportParams.put("MTNGSK", MTNGSK);

		System.out.println(XMLGenerationUtil.toXML(reportParams));

		// The report reads through the connection, so it must run before the finally block closes
		// it.
		rptByteArr = JasperRunManager.runReportToPdf(context
				.getRealPath(fileName), reportParams, connection);

		} finally {
			// The connection closes whether or not the report threw; rptByteArr is used only after
			// a normal exit.
			connection.close();
		}

		// Each agenda run writes its own temporary file, and its final file (the mail's attachment,
		// named agenda.pdf) in a folder of its own.
		String uniqueID = UUID.randomUUID().toString();
		// A UUID "u" gives "/xml/u/agenda.pdf" and "/xml/agenda_temp_u.pdf", so concurrent runs
		// never share a path.
		String pdfFilePath = context.getRealPath("/xml/" + uniqueID + "/agenda.pdf");
		String tempFilePath = context.getRealPath("/xml/agenda_temp_" + uniqueID + ".pdf");

		String filePath = createPDFforAgenda(context, rptByteArr, pdfFilePath,
				tempFilePath);

		return filePath;
	}

	public static MeetingDAO getMeetingDAO() {
		MeetingDAO meetingDAO = null;
		meetingDAO = MeetingDAOImpl.getInstance();

		return meetingDAO;
	}

	/**
	 * Writes the report bytes to tempFilePath, reads them back with PdfReader, stamps a copy into
	 * pdfFilePath, and returns pdfFilePath.
	 */
	private static String createPDFforAgenda(ServletContext context,
			byte[] reportContents, String pdfFilePath, String tempFilePath)
			throws Exception {

		ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
		byteArrayOutputStream.write(reportContents);

		File tempNotice = new File(tempFilePath);

		OutputStream outputStream = new FileOutputStream(tempNotice);
		byteArrayOutputStream.writeTo(outputStream);
		outputStream.close();
		byteArrayOutputStream.reset();

		PdfReader reader = new PdfReader(tempFilePath); // input PDF
		// The per-run folder does not exist yet, and FileOutputStream cannot open a file in a
		// missing directory.
		new File(pdfFilePath).getParentFile().mkdirs();
		PdfStamper stamper = new PdfStamper(reader, new FileOutputStream(pdfFilePath)); // output PDF

		// Closing the stamper writes the output PDF; the reader is closed afterwards, before the
		// temporary file is deleted.
		stamper.close();
		reader.close();
		tempNotice.delete();

		return pdfFilePath;
	}

	public static String fetchMOMReportValuesForImport(MeetingVO mtng) throws Exception {

		String fileLogo = "/images/nitttrc_logo.png";

		ServletContext context = DataInitializer.context;

		Connection connection = DBManager.getConnectionForReports();
		byte[] rptByteArr;
		try {

		HashMap<String, Object> reportParams = getMeetingDAO().fetchCompanyDetails();

		reportParams.put("COMPANY_LOGO", context.getRealPath(fileLogo));

		String fileName = "//xml/meeting/minutesofmeeting/minutesofmeeting.jasper";

		StringBuffer optionalCondition = new StringBuffer();

		String prsSK = mtng.getArrangedBySK().toString();
		String meetingSK = mtng.getMeetingSK().toString();
		
		// Unlike the agenda filters, these values are appended unquoted and only when present;
		// prsSK 12 and meetingSK 40 give " and raisedperson.prs_sk=12 and mtng.mtng_sk=40".
		if (!Utilities.isNull(prsSK)) {
			optionalCondition.append(" and raisedperson.prs_sk=" + prsSK);
		}
		if (!Utilities.isNull(meetingSK)) {
			optionalCondition.append(" and mtng.mtng_sk=" + meetingSK);
		}
		
		// If both checks are skipped, the parameter is an empty string.
		reportParams.put("OPTIONAL_CONDITION", optionalCondition.toString());

		System.out.println(XMLGenerationUtil.toXML(reportParams));

		rptByteArr = JasperRunManager.runReportToPdf(context
				.getRealPath(fileName), reportParams, connection);

		} finally {
			connection.close();
		}

		String uniqueID = UUID.randomUUID().toString();
		String pdfFilePath = context.getRealPath("/xml/" + uniqueID + "/minutes_of_meeting.pdf");
		String tempFilePath = context
				.getRealPath("/xml/minutes_of_meeting_temp_" + uniqueID + ".pdf");

		// Reuses the agenda writer, so the minutes follow the same temporary-file-then-final-file
		// flow.
		String filePath = createPDFforAgenda(context, rptByteArr, pdfFilePath,
				tempFilePath);

		return filePath;
	}
	
}
