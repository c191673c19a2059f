package com.htc.iia.components.dao;

import com.htc.iia.co.security.login.Role;
import com.htc.iia.components.db.ProjectParameter;

import java.util.ArrayList;

import javax.persistence.EntityManager;

/**
 * This Interface is used as a public Interface for ProjectParameterDAOImpl
 *
 */
public interface ProjectParameterDAO {
	
	/**
	 * This method is used to check a project parameter by roles
	 * @param projectSK
	 * @param param
	 * @param entityManager
	 * @return Boolean
	 */
	public Boolean containsParameter(String projectSK,ArrayList<Role> param,EntityManager entityManager);
	/**
	 * This method is used to check a project parameter by value
	 * @param projectSK
	 * @param param
	 * @param entityManager
	 * @return Boolean
	 */
	public Boolean containsParameter(String projectSK,String param,EntityManager entityManager);
	
/**
 * This method is used to get the group email ID by process
 * @param projectSK
 * @param processId
 * @param supervisorType
 * @return group email ID
 */
	public String getGroupEmailIDByProcess(String projectSK,String processId,String supervisorType) throws Exception ;
	
	
	/**
	 * 
	 * This method is used for fetching parameters based on parameter name
	 * @param parameterName
	 * @param em
	 * @return
	 */
    public String getParameters(String parameterName, EntityManager em )  ;     
    
    
    /**
     * This method is used for fetching project parameter based on parameter name
     * @param parameterName
     * @param em
     * @return
     */    
     public ProjectParameter getProjectParameter(String parameterName, EntityManager em )  ;     
     /**
	 * This method is used to check a project parameter by roles and user group
	 * @param projectSK
	 * @param param
	 * @param userGroupName
	 * @return Boolean
	 */
	public Boolean containsParameter(String projectSK,ArrayList<Role> param,String userGroupName);
		/**
		 * Stores the given parameter through the passed EntityManager and returns a
		 * ProjectParameter. Unlike the lookups above, save and delete declare Exception, so
		 * callers must handle or propagate it.
		 */
		public ProjectParameter save(ProjectParameter projectPara,EntityManager em) throws Exception;
		/**
		 * Removes the given parameter entity. The getParameters and getProjectParameter lookups
		 * take a parameter name, whereas save and delete take the whole entity.
		 */
		public void delete(ProjectParameter projectPara,EntityManager em) throws Exception;
 }
