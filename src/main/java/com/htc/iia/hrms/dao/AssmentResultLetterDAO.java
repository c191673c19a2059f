package com.htc.iia.hrms.dao;

import com.htc.iia.hrms.vo.AssmentResultLetterIB;

import java.util.HashMap;
import java.util.List;

/**
 * This interface is for performing operations for Assesment result Letter.
 **/
public interface AssmentResultLetterDAO {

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

	/**
	 * Method to fetch all Assesment details.
	 * @param assmentResultLetterIB - input bean.
	 * @return List<HashMap> - result set list.
	 */
	List<HashMap<String, Object>> fetchAssmentResultDetails(AssmentResultLetterIB assmentResultLetterIB) throws Exception;

}
