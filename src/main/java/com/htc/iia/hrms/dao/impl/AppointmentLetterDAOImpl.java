package com.htc.iia.hrms.dao.impl;

import com.htc.iia.components.templatecomponent.constants.TemplateConstants;
import com.htc.iia.components.templatecomponent.logic.TemplateGenerator;
import com.htc.iia.components.templatecomponent.vo.TemplateVO;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.hrms.dao.AppointmentLetterDAO;
import com.htc.iia.hrms.vo.AppointmentLetterIB;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * This DAO Layer class is responsible for giving the data for the
 * appointment letter template.
 * 
 */
public class AppointmentLetterDAOImpl implements AppointmentLetterDAO {

	private static AppointmentLetterDAOImpl instance;

	private static final Logger log = Logger.getInstance(AppointmentLetterDAOImpl.class);

	/**
	 * Returns the singleton instance of this class
	 * 
	 */
	public static AppointmentLetterDAOImpl getInstance() {
		if (instance == null) {
			synchronized (AppointmentLetterDAOImpl.class) {
				instance = new AppointmentLetterDAOImpl();
			}
		}

		return instance;
	}

	/**
	 * The method fetches the appointment details of the candidates of the
	 * selected vacancy, optionally narrowed to a field station and a candidate.
	 */
	public List<HashMap<String, Object>> fetchAppointmentDetails(
			AppointmentLetterIB appointmentLetterIB) throws Exception {

		String date = new SimpleDateFormat("dd/MM/yyyy").format(new Date());

		// The site and person buffers hold the SQL fragments built by the action (empty for all).
		HashMap<String, Object> vacnMap = new HashMap<String, Object>();
		vacnMap.put("VACN_SK", appointmentLetterIB.getVacancyCode());
		vacnMap.put("SITE_SK", appointmentLetterIB.getFieldStation() != null ? appointmentLetterIB.getFieldStation() : new StringBuffer());
		vacnMap.put("PERSON_SK", appointmentLetterIB.getCandidate() != null ? appointmentLetterIB.getCandidate() : new StringBuffer());

		ArrayList<?> vacancyList = QueryManager.executeQuery("AppointmentLetterSQL", vacnMap);
		log.info("appointment details size -->" + vacancyList.size());

		List<HashMap<String, Object>> records = new ArrayList<HashMap<String, Object>>();
		// Columns are read by position from AppointmentLetterSQL: 0 key, 1 code, 2 qualification,
		// 3 emoluments, 4 tenure, 5 person id, 6 name, 8 role, 9 application date, 10 reporting date.
		for (int rowcount = 0; rowcount < vacancyList.size(); rowcount++) {
			ArrayList<?> row = (ArrayList<?>) vacancyList.get(rowcount);
			HashMap<String, Object> params = new HashMap<String, Object>();
			params.put(TemplateConstants.CURRENTDATE.getConstant(), date);
			params.put(TemplateConstants.VACANCY_SK.getConstant(), valueOf(row, 0));
			params.put(TemplateConstants.VACANCY_CODE.getConstant(), valueOf(row, 1));
			params.put(TemplateConstants.VACANCY_QUALIFICATION.getConstant(), valueOf(row, 2));
			params.put(TemplateConstants.APPOINTMENTSALARY.getConstant(), valueOf(row, 3));
			params.put(TemplateConstants.TRAININGPERIOD.getConstant(), valueOf(row, 4));
			params.put(TemplateConstants.APPOINTEDPERSONID.getConstant(), valueOf(row, 5));
			params.put(TemplateConstants.APPOINTEDPERSONNAME.getConstant(), valueOf(row, 6));
			params.put(TemplateConstants.DESIGNATION_DESCRIPTION.getConstant(), valueOf(row, 8));
			params.put(TemplateConstants.APPOINTINGPOST.getConstant(), valueOf(row, 8));
			params.put(TemplateConstants.APPLICATIONDATE.getConstant(), valueOf(row, 9));
			params.put(TemplateConstants.CONFIRMATIONDEADLINEDATE.getConstant(), valueOf(row, 10));
			records.add(params);
		}

		return records;
	}

	/**
	 * Returns the column of the row as text, or an empty string when it is missing or null.
	 */
	private static String valueOf(ArrayList<?> row, int column) {
		return (column < row.size() && row.get(column) != null) ? row.get(column).toString() : "";
	}

	/**
	 * This method generates the appointment letter in HTML format
	 * from the given candidate details.
	 */
	public String fetchTemplateContents(HashMap<String, Object> container)
			throws Exception {
		TemplateVO templatevo = new TemplateVO();
		HashMap<String, Object> params = new HashMap<String, Object>(container);

		TemplateVO.templateType = TemplateConstants.TEMPLATE_TYPE_APPOINTMENT_LETTER.getConstant();
		TemplateVO.outputFormat = TemplateConstants.OUTPUT_FORMAT_HTML.getConstant();
		templatevo.setInformation(params);

		TemplateGenerator templateGenerator = new TemplateGenerator();
		return templateGenerator.generateTemplate(templatevo);
	}

	/**
	 * This method retrieves the Company address and other information from the company base page,
	 * the same header the assessment result letter carries.
	 */
	public HashMap<String, Object> fetchCompanyDetails() throws Exception {
		return AssmentResultLetterDAOImpl.getInstance().fetchCompanyDetails();
	}

}
