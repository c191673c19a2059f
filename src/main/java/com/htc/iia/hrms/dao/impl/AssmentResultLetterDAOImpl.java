package com.htc.iia.hrms.dao.impl;

import com.htc.iia.components.templatecomponent.constants.TemplateConstants;
import com.htc.iia.components.templatecomponent.logic.TemplateGenerator;
import com.htc.iia.components.templatecomponent.vo.TemplateVO;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.hrms.dao.AssmentResultLetterDAO;
import com.htc.iia.hrms.vo.AssmentResultLetterIB;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * This DAO Layer class is responsible for the Giving data for the
 * assessment result letter template.
 * 
 */
public class AssmentResultLetterDAOImpl implements AssmentResultLetterDAO {

	private static AssmentResultLetterDAOImpl instance;

	private static final Logger log = Logger.getInstance(AssmentResultLetterDAOImpl.class);

	/**
	 * Returns the singleton instance of this class
	 * 
	 */
	public static AssmentResultLetterDAOImpl getInstance() {
		// The instance is created lazily on the first call.
		if (instance == null) {
			synchronized (AssmentResultLetterDAOImpl.class) {
				instance = new AssmentResultLetterDAOImpl();
			}
		}

		return instance;
	}

	/**
	 * The method fetches the assessment result details of the employees
	 * for the selected pay period, field station and department
	 */
	public List<HashMap<String, Object>> fetchAssmentResultDetails(
			AssmentResultLetterIB assmentIB) throws Exception {

		  
        //To get AssessmentResult Letter Details from Database
		SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
		 // Every letter in one call gets today's date in dd/MM/yyyy form.
		 String date = sdf.format(new Date());

		HashMap<String, Object> assmentMap = new HashMap<String, Object>();
		// These keys must match the parameter names used in AssessmentLetterSQL.
		assmentMap.put("PRFP_SK", assmentIB.getPayPeriod());
		assmentMap.put("SITE_SK", assmentIB.getFieldStation());
		assmentMap.put("DEPT_SK", assmentIB.getDepartment());
		assmentMap.put("PERSON_SK", assmentIB.getEmployeeName());

		ArrayList<?> assmentDetails = QueryManager.executeQuery(
				"AssessmentLetterSQL", assmentMap);
		log.info("assesmentDetails.size() -->" + assmentDetails.size());

		List<HashMap<String, Object>> records = new ArrayList<HashMap<String, Object>>();
		ArrayList<String> assmentValues = new ArrayList<String>();

		HashMap<String, Object> params = null;  
		// Each result row must have at least 13 columns, since index 12 is read, or an
		// IndexOutOfBoundsException is thrown. Columns 0 to 4 hold name, ID, designation, grade
		// and effective date, and column 12 holds the pay period. A null column becomes an empty
		// string.
		for (int rowcount = 0; rowcount < assmentDetails.size(); rowcount++) {
			assmentValues = (ArrayList<String>) assmentDetails.get(rowcount);
			for (int columnCount = 0; columnCount < assmentValues.size(); columnCount++) {
				params = new HashMap<String, Object>();
				params.put(TemplateConstants.DATE.getConstant(),
						date);
				params.put(TemplateConstants.NAME.getConstant(),
						assmentValues.get(0) != null ? assmentValues.get(0)
								: "");
				params.put(TemplateConstants.ID.getConstant(),
						assmentValues.get(1) != null ? assmentValues.get(1)
								: "");
				params.put(TemplateConstants.PROMOTINGDESIGNATION.getConstant(),
						assmentValues.get(2) != null ? assmentValues.get(2)
								: "");
				params.put(TemplateConstants.PROMOTINGGRADE.getConstant(),
						assmentValues.get(3) != null ? assmentValues.get(3)
								: "");			
				params.put(TemplateConstants.PAYPERIOD.getConstant(),
						assmentValues.get(12) != null ? assmentValues.get(12)
								: "");			
				params.put(TemplateConstants.EFFECTIVEDATE.getConstant(),
						assmentValues.get(4) != null ? assmentValues.get(4)
						        : "");
				
			}
			records.add(params);
		}
     
		return records;
	}

	/**
	 * This method generates the assessment result letter in HTML format
	 * from the given employee details.
	 */
	public String fetchTemplateContents(HashMap<String, Object> assmentMap)
			throws Exception {
		TemplateVO templatevo = new TemplateVO();

		StringBuffer generatedTemplateContent = new StringBuffer();

		// Assessment page
		HashMap<String, Object> params = null;

		params = new HashMap<String, Object>();
		
		// The caller's map must use the keys date, name, id, promotion, grade, pay and EffectDate.
		// A missing or null value becomes an empty string in the letter.
		params.put(TemplateConstants.DATE.getConstant(),
				assmentMap.get("date") != null ? assmentMap.get("date") : "");
		params.put(TemplateConstants.NAME.getConstant(),
				assmentMap.get("name") != null ? assmentMap.get("name") : "");
		params.put(TemplateConstants.ID.getConstant(),
				assmentMap.get("id") != null ? assmentMap.get("id") : "");
		params.put(TemplateConstants.PROMOTINGDESIGNATION.getConstant(),
				assmentMap.get("promotion") != null ? assmentMap.get("promotion")				
						: "");
		params.put(TemplateConstants.PROMOTINGGRADE.getConstant(),
				assmentMap.get("grade") != null ? assmentMap.get("grade")
						: "");		
		params.put(TemplateConstants.PAYPERIOD.getConstant(),
				assmentMap.get("pay") != null ? assmentMap.get("pay")
						: "");
		params.put(TemplateConstants.EFFECTIVEDATE.getConstant(),
				assmentMap.get("EffectDate") != null ? assmentMap.get("EffectDate")
				        : "");
        // templateType and outputFormat are static fields of TemplateVO, not per instance. The
        // generator reads whatever was set last, so they are assigned right before generation.
        TemplateVO.templateType=TemplateConstants.TEMPLATE_TYPE_ASSESSMENT_RESULT_LETTER.getConstant();
        TemplateVO.outputFormat=TemplateConstants.OUTPUT_FORMAT_HTML.getConstant();
		//Adds parameters to the TEmplate Value Object
		templatevo.setInformation(params);
		
		//Creating an Object for Template Generator
		TemplateGenerator templateGenerator = new TemplateGenerator();
		
		//Calls the Template generator Method (ie) the generateTemplate() method
		//to generate and return the generated Template.
		generatedTemplateContent.append(templateGenerator.generateTemplate(templatevo));

		return generatedTemplateContent.toString();
	}
    
	/**
	 * This method retrieves the Company address and other information which from the company base page
	 * */

	public HashMap<String, Object> fetchCompanyDetails() throws Exception {
		//To retrieve Company Information from company base page
		ArrayList<?> result = (ArrayList<?>) QueryManager.executeQuery(
				"FetchCompanyForReportSQL", new HashMap(), 0, 1);
		// If the query returns no rows, the map stays empty and callers get no keys at all.
		HashMap<String, Object> hMapResult = new HashMap<String, Object>();

		//Retrieving the Values of Company Details into Arraylist
		if (result != null && result.size() > 0) {
			// Only the first row is read. Address lines come from columns 0 to 2, phone, fax,
			// email and website from columns 10 to 13, and the name from column 14. The row
			// therefore needs at least 15 columns.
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

}
