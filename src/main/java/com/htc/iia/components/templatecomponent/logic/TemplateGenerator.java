/*
 * Produces a filled document by loading a template body with TemplateDAOImpl and passing it, with
 * the data, to TemplateTranslator. Both overloads build the lookup key from the static fields
 * TemplateVO.templateType and TemplateVO.outputFormat, not from the passed object. Those fields
 * must therefore be set before a call, and they are shared by all callers.
 */
package com.htc.iia.components.templatecomponent.logic;

import com.htc.iia.components.templatecomponent.dao.TemplateDAO;
import com.htc.iia.components.templatecomponent.dao.impl.TemplateDAOImpl;
import com.htc.iia.components.templatecomponent.translator.TemplateTranslator;
import com.htc.iia.components.templatecomponent.vo.TemplateVO;
import com.htc.iia.framework.log.Logger;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * This is generator class which utilizes other classes to generate the Template based on the input data
 * 
 * 
 */
public class TemplateGenerator {
	static final Logger log = Logger.getInstance(TemplateGenerator.class);
	
	public TemplateGenerator() {
	}
	
	public String generateTemplate(TemplateVO templatevo) throws Exception{
		TemplateDAO templateDao = new TemplateDAOImpl();
		// The key is the type followed by the format: "CALL_LETTER_" and "HTML" give
		// "CALL_LETTER_HTML". A missing or duplicate stored row throws from the DAO before any
		// translation happens.
		String entityName = TemplateVO.templateType + TemplateVO.outputFormat;
		log.info("entityName==>  "+entityName);
		StringBuffer contentFromDataBase = new StringBuffer();
		contentFromDataBase.append(templateDao.fetchTemplateContent(entityName));
		TemplateTranslator templateTranslator = new TemplateTranslator();
		return templateTranslator.translateTemplate(templatevo,contentFromDataBase);
	}
	
	public String generateTemplate(TemplateVO templatevo,Boolean isMultipleTranslation) throws Exception{
		TemplateDAO templateDao = new TemplateDAOImpl();
		String entityName = TemplateVO.templateType + TemplateVO.outputFormat;
		log.info("entityName==>  "+entityName);
		StringBuffer contentFromDataBase = new StringBuffer();
		contentFromDataBase.append(templateDao.fetchTemplateContent(entityName));
		TemplateTranslator templateTranslator = new TemplateTranslator();
		ArrayList<HashMap<String, Object>> multipleInformation = null;
		StringBuffer generatedContent = new StringBuffer();
		// A null flag throws NullPointerException on unboxing, and false behaves like the
		// single-argument overload.
		if (isMultipleTranslation) {
			// translate the same template once per entry and concatenate the results
			multipleInformation = templatevo.getMultipleInformation();
			// Each map is translated against the same fetched buffer, and an empty list returns an
			// empty string.
			for (HashMap<String,Object> information: multipleInformation)
			generatedContent.append(templateTranslator.translateTemplate(information,contentFromDataBase));
			return generatedContent.toString();
		} else {		
		return templateTranslator.translateTemplate(templatevo,contentFromDataBase);
		}
	}

}
