package com.htc.iia.components.templatecomponent.dao;

/**
 * 
 * This interface defines the methods to be implemented by the
 * Template DAO implementations.
 * 
 */
public interface TemplateDAO {
	/**
	 * Returns the stored content of the template named entityName.
	 */
	public String  fetchTemplateContent(String entityName) throws Exception;
}
