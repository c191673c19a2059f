/*
 * Offers two static pass-throughs: report bytes come from StudentIDCardGenerationReportLogic for
 * the given parameters, and the generated-card flag for a student key is updated through the DAO's
 * shared instance.
 */
package com.htc.iia.hrms.service;

import com.htc.iia.hrms.bo.logic.StudentIDCardGenerationReportLogic;
import com.htc.iia.hrms.dao.impl.StudentIDCardGenerationDAOImpl;

import java.util.HashMap;

public class StudentIDCardGenerationService {

	public static byte[] generateReportContents(HashMap<String, Object> reportParams) throws Exception {
		return StudentIDCardGenerationReportLogic.generateReportContents(reportParams);
	}
    
    public static void updateIdCardGeneratedFlag(String csPrsSk) throws Exception {
        StudentIDCardGenerationDAOImpl.getInstance().updateIdCardGeneratedFlag(csPrsSk);
    }

}
