/*
 * Handles the data side of student ID card generation: it renders the instruction template as HTML
 * through TemplateGenerator, and it sets a student's card-generated flag through a named SQL
 * update. The class is a lazily created singleton that holds no state besides its instance.
 */
package com.htc.iia.hrms.dao.impl;

import com.htc.iia.components.templatecomponent.constants.TemplateConstants;
import com.htc.iia.components.templatecomponent.logic.TemplateGenerator;
import com.htc.iia.components.templatecomponent.vo.TemplateVO;
import com.htc.iia.framework.persistence.sql.SQLUpdateManager;
import com.htc.iia.hrms.dao.StudentIDCardGenerationDAO;

import java.util.HashMap;

public class StudentIDCardGenerationDAOImpl implements
		StudentIDCardGenerationDAO {

	/**
	 * Single instance of DAO class
	 */
	private static volatile StudentIDCardGenerationDAOImpl instance;

	/**
	 * private Constructor
	 */
	private StudentIDCardGenerationDAOImpl() {

	}

	/**
	 * Creates a Singleton Instance of DAO Class and returns it.
	 * 
	 * @return singleton instance of the DAO class.
	 */
	public static StudentIDCardGenerationDAO getInstance() {
		// The volatile field and the second null check inside the lock together ensure that only
		// one instance is built, even when several threads call at once.
		if (instance == null) {
			synchronized (StudentIDCardGenerationDAOImpl.class) {
				if (instance == null) {
					instance = new StudentIDCardGenerationDAOImpl();
				}
			}
		}
		return instance;
	}

	@Override
	public String fetchInstructions() throws Exception {
		TemplateVO templateVO = new TemplateVO();
		// The template is chosen by this type code. The information map is empty, so no data
		// values are supplied to the template from here.
		templateVO.setTemplateType("STUDENT_ID_INSTRUCTIONS_");
		templateVO.setOutputFormat(TemplateConstants.OUTPUT_FORMAT_HTML
				.getConstant());
		templateVO.setInformation(new HashMap());
		TemplateGenerator templateGenerator = new TemplateGenerator();
		return templateGenerator.generateTemplate(templateVO);
	}

	@Override
	public void updateIdCardGeneratedFlag(String csPrsSk) throws Exception {
		HashMap<String, Object> parameters = new HashMap<String, Object>();
		// The key is wrapped in a StringBuffer before being passed to the
		// StudentIDCardGenerationFlagUpdationSQL update.
		parameters.put("csPrsSK", new StringBuffer(csPrsSk));
		SQLUpdateManager.doDBTransaction("StudentIDCardGenerationFlagUpdationSQL", parameters);
	}

}
