/*
 * Remote interface for saving, deleting and fetching project parameters by code, and for checking
 * a parameter code against a role list; the bean delegates each call to ProjectParameterLogic.
 */
package com.htc.iia.security.bo;

import com.htc.iia.co.security.login.Role;
import com.htc.iia.components.db.ProjectParameter;

import java.util.ArrayList;

import javax.ejb.Remote;

/**
 * This is the interface of ProjectParameter session bean.
 * 
 */
@Remote
public interface ProjectParameterSession {
	
	public ProjectParameter save(ProjectParameter pp) throws Exception;
	
	public void delete(ProjectParameter pp)throws Exception;

	public Boolean checkAccessbility(String paramcode, ArrayList<Role> rlist)throws Exception;
	
	public ProjectParameter getProjectParameter(String paramcode) throws Exception;
	
}
