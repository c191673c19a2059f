package com.htc.iia.hrms.dao;

import com.htc.iia.hrms.vo.AppointmentLetterIB;

import java.util.HashMap;
import java.util.List;

/**
 * This interface is for performing operations for Appointment Letter.
 **/
public interface AppointmentLetterDAO {

	/**
	 * Method to fetch all Appointment details.
	 * @param appointmentLetterIB - input bean.
	 * @return List<HashMap> - result set list.
	 */
	List<HashMap<String, Object>> fetchAppointmentDetails(AppointmentLetterIB appointmentLetterIB) throws Exception;
	/**
	 * Method to fetch company details.
	 * @return HashMap - company details.
	 */
	HashMap<String, Object> fetchCompanyDetails() throws Exception;
	/**
	 * Method to fetch the template details.
	 * @param container - container map.
	 * @return String - template content.
	 */
	String fetchTemplateContents(HashMap<String, Object> container) throws Exception;

}
