/*
 * Builds call-letter text for recruitment candidates. fetchTemplateContents splits the
 * comma-separated candidate, date and name lists from a CallLetterInfoBean and fills template
 * parameters for each candidate. It then finds the template through fetchTemplateFormat, which
 * turns stage, vacancy type and designation into SQL fragments for a named query, and joins the
 * HTML that each TemplateGenerator call returns. fetchCompanyDetails separately reads one company
 * record into a map keyed by field name.
 */
package com.htc.iia.hrms.dao.impl;

import com.htc.iia.components.templatecomponent.constants.TemplateConstants;
import com.htc.iia.components.templatecomponent.logic.TemplateGenerator;
import com.htc.iia.components.templatecomponent.vo.TemplateVO;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.hrms.dao.CallLetterDAO;
import com.htc.iia.hrms.vo.CallLetterInfoBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.StringTokenizer;

/**
 * <code>CallLetterDAOImpl</code> class provides the method implementation for
 * DAO layer for Call Letter module.<br>
 */
public class CallLetterDAOImpl implements CallLetterDAO
{
	/**
	 * Instance of CallLetterDAOImpl
	 */
	private static CallLetterDAOImpl instance;
	/**
	 * Instance of Logger
	 */
	private final static Logger log = Logger.getInstance(CallLetterDAOImpl.class);

	/**
	 * Returns an instance of <code>CallLetterDAOImpl</code>
	 * 
	 * @return instance of type <code>CallLetterDAOImpl</code>
	 */
	public static CallLetterDAOImpl getInstance()
	{
		if (instance == null)
		{
			synchronized (CallLetterDAOImpl.class)
			{
				instance = new CallLetterDAOImpl();
			}
		}
		return instance;
	}

	/*
	 * (non-Javadoc)
	 * @see
	 * com.htc.iia.hrms.dao.CallLetterDAO#fetchCompanyDetails()
	 */
	public HashMap<String, Object> fetchCompanyDetails() throws Exception
	{
		ArrayList result = QueryManager.executeQuery("FetchCompanyForReportSQL", new HashMap(), 0, 1);
		HashMap<String, Object> hMapResult = new HashMap<String, Object>();
		// With no rows the map comes back empty. Otherwise columns are read by fixed position: 0
		// to 2 are the address lines, 10 to 13 are phone, fax, email and website, and 14 is the
		// company name, so any change to the column order of FetchCompanyForReportSQL must be
		// matched here.
		if (result != null && result.size() > 0)
		{
			ArrayList record = (ArrayList) result.get(0);
			hMapResult.put("ADDRESS_LINE1", (String) record.get(0));
			hMapResult.put("ADDRESS_LINE2", (String) record.get(1));
			hMapResult.put("ADDRESS_LINE3", (String) record.get(2));
			hMapResult.put("COMPANY_NAME", (String) record.get(14));
			hMapResult.put("PHONE", (String) record.get(10));
			hMapResult.put("FAX", (String) record.get(11));
			hMapResult.put("EMAIL", (String) record.get(12));
			hMapResult.put("WEBSITE", (String) record.get(13));
		}
		return hMapResult;

	}

	/*
	 * (non-Javadoc)
	 * @see
	 * com.htc.iia.hrms.dao.CallLetterDAO#fetchTemplateContents(com.htc.iia
	 * .hrms.vo.CallLetterInfoBean)
	 */
	public String fetchTemplateContents(CallLetterInfoBean callLetterIB) throws Exception
	{
		HashMap rptParam = new HashMap();
		StringBuffer generatedTemplateContent = new StringBuffer();
		String designation = callLetterIB.getDesignation();
		String stageID = callLetterIB.getStageID();
		String reportingDates = callLetterIB.getReportingDates();
		String applicationDates = callLetterIB.getApplicationDates();
		String vacancyCode = callLetterIB.getVacancyCode();
		String vacancyType = callLetterIB.getVacancyType();
		String candidateID = callLetterIB.getCandidateID();
		String candidateName = callLetterIB.getCandidateName();
		int count = callLetterIB.getCount();

		StringTokenizer candidateIDTokenizer = new StringTokenizer(candidateID, ",");
		StringTokenizer candidateNameTokenizer = new StringTokenizer(candidateName, ",");
		String[] reportingDateDetails = reportingDates.split(",");
		String[] applicationDatesDetails = applicationDates.split(",");
		String[] candidateIDDetails = candidateID.split(",");
		String[] candidateNameDetails = candidateName.split(",");
		// The tokenizers overwrite the split results with the same entries, so the two must agree.
		// An empty entry, as in a,,b, gives split three slots but the tokenizer only two tokens,
		// and nextToken then throws NoSuchElementException.
		for (int i = 0; i < candidateIDDetails.length; i++)
		{
			candidateIDDetails[i] = candidateIDTokenizer.nextToken();
		}
		for (int i = 0; i < candidateNameDetails.length; i++)
		{
			candidateNameDetails[i] = candidateNameTokenizer.nextToken();
		}
		for (int i = 0; i < applicationDatesDetails.length; i++)
		{
			applicationDatesDetails[i] = Utilities.getDisplayDate(applicationDatesDetails[i]);
		}

		stageID = stageID.trim();
		SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");

		String date = sdf.format(new Date());

		// count drives the loop, so every list needs at least count entries or the array reads
		// throw ArrayIndexOutOfBoundsException. The same rptParam map is reused and overwritten
		// for each candidate.
		for (int numberOfRecords = 0; numberOfRecords < count; numberOfRecords++)
		{
			TemplateVO templatevo = new TemplateVO();
			rptParam.put(TemplateConstants.DESIGNATION.getConstant(), designation);
			rptParam.put(TemplateConstants.DATE.getConstant(), date);
			rptParam.put(TemplateConstants.JOBVACANCYCODE.getConstant(), vacancyCode);
			rptParam.put(TemplateConstants.DATEOFAPPLICATION.getConstant(), applicationDatesDetails[numberOfRecords].toString());
			// Each reporting entry is split by position: its first ten characters become the date
			// and everything from index 11 on becomes the time, skipping the character at index
			// 10. An entry under eleven characters throws StringIndexOutOfBoundsException.
			rptParam.put(TemplateConstants.REPORTINGDATE.getConstant(), reportingDateDetails[numberOfRecords].toString().substring(0, 10));
			rptParam.put(TemplateConstants.REPORTINGTIME.getConstant(), reportingDateDetails[numberOfRecords].toString().substring(11));
			rptParam.put(TemplateConstants.CANDIDATE_ID.getConstant(), candidateIDDetails[numberOfRecords].toString());
			rptParam.put(TemplateConstants.CANDIDATE_NAME.getConstant(), candidateNameDetails[numberOfRecords].toString());

			templatevo.setInformation(rptParam);
			String templateType = fetchTemplateFormat(stageID, vacancyType, designation);
			// templateType and outputFormat are static fields shared by every TemplateVO. They are
			// set, and the template generated, under one lock on the class, so another thread
			// taking the same lock cannot change them between the assignment and generateTemplate.
			synchronized (TemplateVO.class)
			{
				TemplateVO.templateType = templateType;
				TemplateVO.outputFormat = TemplateConstants.OUTPUT_FORMAT_HTML.getConstant();
				TemplateGenerator templateGenerator = new TemplateGenerator();
				generatedTemplateContent.append(templateGenerator.generateTemplate(templatevo));
			}
		}

		return generatedTemplateContent.toString();
	}

	/**
	 * 
	 * This method will fetch TemplateFormat
	 * 
	 * @param stageID
	 * @param vacancyType
	 * @param designation
	 * @return
	 * @throws Exception
	 */
	public String fetchTemplateFormat(String stageID, String vacancyType, String designation) throws Exception
	{
		HashMap paramMap = new HashMap();
		String templateFormat = "";
		StringBuffer vacancy = new StringBuffer();
		StringBuffer desig = new StringBuffer();
		StringBuffer stage = new StringBuffer();
		StringBuffer vacancyDesc = new StringBuffer();

		vacancyDesc.append(vacancyType);
		stage.append(stageID);

		if (vacancyType != null)
		{
			// The clause is inserted into the SQL text, so quotes are doubled
			vacancy.append("AND VACANCY_TYPE = '" + vacancyType.replace("'", "''") + "'");
		}
		// Designation gives one of three fragments: the exact text Jr.Res.Fellow adds an equality
		// clause, any other value adds IS NULL, and null adds nothing.
		if (designation != null)
		{
			if (designation.equals("Jr.Res.Fellow"))
			{
				desig.append("AND DESIGNATION = '" + designation + "'");
			}
			else
			{
				desig.append("AND DESIGNATION IS NULL");
			}
		}
		// The values are StringBuffers holding SQL text, not bound values. vacancyDesc and stage
		// hold the raw inputs, so a null vacancyType or stageID appends the four letters null.
		paramMap.put("stageID", stage);
		paramMap.put("vacancyType", vacancy);
		paramMap.put("vacancyDesc", vacancyDesc);
		paramMap.put("designation", desig);
		ArrayList templateList = QueryManager.executeQuery("recruitmentLetterTemplateSQL", paramMap);

		// Only the first column of the last row survives the loop; with no rows the empty string
		// is returned.
		for (int i = 0; i < templateList.size(); i++)
		{
			ArrayList templateRow = (ArrayList) templateList.get(i);
			templateFormat = (String) templateRow.get(0);
		}
		return templateFormat;
	}
}
