/*
 * Loads one template's stored text from the database by entity name, through QueryManager's named
 * query. It requires exactly one result row and returns that row's first column.
 */
package com.htc.iia.components.templatecomponent.dao.impl;

import com.htc.iia.components.templatecomponent.dao.TemplateDAO;
import com.htc.iia.framework.persistence.sql.QueryManager;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * This class implements TemplateDAO and reads the template content
 * from the database.
 * 
 */

public class TemplateDAOImpl implements TemplateDAO {

	@Override
	public String fetchTemplateContent(String entityName) throws Exception{
		try{
			HashMap  hashMapParam = new HashMap();
			hashMapParam.put("entityName", entityName);
			ArrayList templateContentLists = QueryManager.executeQuery("TemplateComponentSQL", hashMapParam);
			// Zero or several matching rows both fail, so each entity name must map to exactly one
			// stored template.
			if(templateContentLists == null || templateContentLists.size()!=1){
				throw new Exception("No Proper definitions found in the database");
			}
			ArrayList templateContentList = (ArrayList)templateContentLists.get(0);
			String templateContent = (String)templateContentList.get(0);
			return templateContent;
		}catch (Exception ex) {
			// Only the message survives here; the original exception type and cause are dropped.
			throw new Exception(ex.getMessage());
		}		
	}
}
