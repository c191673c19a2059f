package com.htc.iia.hrms.dao;

import com.htc.iia.hrms.vo.CallLetterInfoBean;

import java.util.HashMap;

/**
 * This interface is for performing operations for Call Letter.
 **/
public interface CallLetterDAO {

	/**
	 * Method to fetch company details.
	 * @return HashMap - company details.
	 */
	HashMap<String, Object> fetchCompanyDetails() throws Exception;


	/**
	 * Method to fetch the template details.
	 * @param letterInfoBean - call letter info bean.
	 * @return String - template content.
	 */
	String fetchTemplateContents(CallLetterInfoBean letterInfoBean) throws Exception;

}
