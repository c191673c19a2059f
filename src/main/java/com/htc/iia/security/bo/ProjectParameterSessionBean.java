package com.htc.iia.security.bo;

import com.htc.iia.co.security.login.Role;
import com.htc.iia.components.bo.logic.ProjectParameterLogic;
import com.htc.iia.components.db.ProjectParameter;
import com.htc.iia.framework.log.Logger;

import java.io.Serializable;
import java.util.ArrayList;

import javax.annotation.Resource;
import javax.ejb.SessionContext;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * This is the business service bean (layer BO) to manipulate the Project parameter table.
 */

@Stateless
public class ProjectParameterSessionBean implements ProjectParameterSession, Serializable{

	
	private static final long serialVersionUID = -6607801141750096104L;
	private static Logger log = Logger.getInstance(ProjectParameterSessionBean.class);
    
	
    @PersistenceContext(unitName = "postgresDataSource")
    private EntityManager entityManager;
    /**
     * Per instance, so each instance keeps its own injected context.
     */
    private SessionContext sessionContext;
        
    @Resource
	private void setSessionContext(SessionContext sessionContext) {
		this.sessionContext = sessionContext;
	  }
       
   
 
	public void delete(ProjectParameter  projectParameter)throws Exception{
			ProjectParameterLogic.delete(projectParameter, entityManager);	
	}
    	
    
    
	
	/**
	 * This method will insert the Project Parameter and returns the EJB Object of Project Parameter
	 * @param projectParameter ProjectParameter
	 * @return projectParameter ProjectParameter
	 */
    public ProjectParameter save(ProjectParameter projectParameter) throws Exception  {
    	// Returns whatever ProjectParameterLogic.save returns for this parameter.
    	return ProjectParameterLogic.save(projectParameter, entityManager);
    	
    }
   
    /**
     * This method will check whether the parameter is having access to the role,list  
     * @return containsparam Boolean 
     */
    public Boolean checkAccessbility(String paramcode, ArrayList<Role> rlist )throws Exception{
		// The method name is kept as declared in ProjectParameterSession.
		return ProjectParameterLogic.containsParameter(paramcode, rlist, entityManager);    	
    }

	public ProjectParameter getProjectParameter(String parameterCode)
			throws Exception {
		return ProjectParameterLogic.getProjectParameter(parameterCode,entityManager);
	}

}
