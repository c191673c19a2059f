package com.htc.iia.security.service;

import com.htc.iia.co.security.login.Role;
import com.htc.iia.components.db.ProjectParameter;
import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.naming.ContextWrapper;
import com.htc.iia.security.bo.ProjectParameterSession;

import java.util.ArrayList;

public class ProjectParameterService{ 
	
	private static Logger log = Logger.getInstance(ProjectParameterService.class);
	
	private static ProjectParameterService projectParameterService;
	
	private ProjectParameterService() {
		
	}
	
	/**
	 * This method is used to get Service of Project Parameter
	 * @return
	 */
	 
	public static ProjectParameterService getProjectParameterService(){
		if(projectParameterService == null){
			projectParameterService = new ProjectParameterService();
		}
		log.debug("Got Project Parameter Service instance. ");
		return projectParameterService;
	}
	
	
	/**
	 * This method is used to save the Project Parameter
	 * @param projectParameter
	 * @return
	 * @throws Exception
	 */
	public ProjectParameter save (ProjectParameter projectParameter) throws Exception{
		return getProjectParameterSession().save(projectParameter);
	}
	
	
	/**
	 * This method is used to delete the Project Parameter
	 * @param projectParameter
	 * @throws Exception
	 */
	public void delete(ProjectParameter projectParameter) throws Exception{
		getProjectParameterSession().delete(projectParameter);
	}
	
	
	/**
	 * This method is used to get the Project Parameter Session
	 * @return
	 * @throws LookupException
	 */
	private ProjectParameterSession getProjectParameterSession() throws LookupException{
		ProjectParameterSession projectParameterSession = 
			(ProjectParameterSession) ContextWrapper.lookup("ebap/ProjectParameterSessionBean/remote");
		log.debug("Got Project Parameter Session in service layer. ");
		return projectParameterSession ;
	}
	
	/**
	 * This method is used to check the accessibility of the ProjectParameter for the given roles
	 * @param code
	 * @param roles
	 * @throws Exception
	 */
	public Boolean checkAccessbility ( String code,ArrayList<Role> roles) throws Exception{
		return  getProjectParameterSession().checkAccessbility(code,roles);
	}
	
	
	/**
	 * This method is used to get the ProjectParameter for the given code
	 * @param code
	 * @return
	 * @throws Exception
	 */
	public ProjectParameter getProjectParameter (String code) throws Exception{
		return  getProjectParameterSession().getProjectParameter(code);
	}	
	
}
