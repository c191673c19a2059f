package com.htc.iia.security.bo;

import com.htc.iia.framework.log.Logger;
import com.htc.iia.security.bo.logic.ApplicationItemPrivilegeLogic;
import com.htc.iia.security.co.db.Party;
import com.htc.iia.security.db.ApplicationItem;
import com.htc.iia.security.db.ApplicationItemPrivilege;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

import javax.annotation.Resource;
import javax.ejb.SessionContext;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 *  
 * This is a session bean called from Hierarchical type
 * Loads Application Item Privilege Details of a particular Application
 *
 */
@Stateless
public class ApplicationItemPrivilegeSessionBean implements
		ApplicationItemPrivilegeSession ,Serializable{

	/**
	 * Fixed serial version. Keep it unchanged when fields change so that serialized instances stay
	 * compatible.
	 */
	private static final long serialVersionUID = 4364198377685975971L;

	Logger log = Logger.getInstance(ApplicationItemPrivilegeSessionBean.class);

	private SessionContext sctx;
	
	/**
	 * Every method hands this container-managed EntityManager to ApplicationItemPrivilegeLogic, so
	 * the logic runs inside the bean's transaction.
	 */
	@PersistenceContext(unitName = "postgresDataSource")
	EntityManager entityManager;
	
	@Resource
	private void setSessionContext(SessionContext sctx){
		this.sctx = sctx;
	}
	

	/**
	 * The container needs a public no-argument constructor to create the bean.
	 */
	public ApplicationItemPrivilegeSessionBean() {

	
	}
	

	/**
	 * This method is used to add the application item privilege to
	 * the session bean.
	 * @param ApplicationItemPrivilege 
	 * @throws Exception 
	 */
	public void addAppItemPrivilege(ApplicationItemPrivilege appItemPrivilege) throws Exception {
	
		ApplicationItemPrivilegeLogic.addAppItemPrivilege(appItemPrivilege,entityManager);
	}

	/**
	 * This method is used to delete the application item privilege from the session bean
	 * @param privilegeSK
	 * @throws Exception 
	 */
	public void deleteAppItemPrivilege(Long privilegeSK) throws Exception {
		ApplicationItemPrivilegeLogic.deleteAppItemPrivilege(privilegeSK,entityManager);
	}

	/**
	 * Fetch The Parent Privileges of an Application like Role,SU,Menu & its Algorithm
	 * @param companyApplicationItemPrivilegeMap
	 * @throws Exception 
	 */
	@SuppressWarnings("rawtypes")
	public ArrayList fetchParentPrivilege(HashMap<String,String> companyApplicationItemPrivilegeMap) throws Exception {
		ArrayList parentPrivilegeList = ApplicationItemPrivilegeLogic.fetchParentPrivilege(companyApplicationItemPrivilegeMap,entityManager);
		return parentPrivilegeList;
	}

	/**
	 * Fetch The Child Privileges of an Application like Submenu & its Algorithm
	 * @param companyApplicationItemPrivilegeMap
	 * @throws Exception 
	 */
	@SuppressWarnings("rawtypes")
	public ArrayList fetchChildPrivilege(HashMap<String,String> companyApplicationItemPrivilegeMap) throws Exception {
		ArrayList childPrivilegeList = ApplicationItemPrivilegeLogic.fetchChildPrivilege(companyApplicationItemPrivilegeMap,entityManager);
		return childPrivilegeList;
	}

	/**
	 * This method is used to fetch the application item privilege detail by SK.
	 * @param appsk
	 * @throws Exception 
	 */
	public ApplicationItemPrivilege fetchPrivilegeBySK(Long appsk) throws Exception {

		ApplicationItemPrivilege applicationItemPrivilege = ApplicationItemPrivilegeLogic.fetchPrivilegeBySK(appsk,entityManager);
		return applicationItemPrivilege;
	}

	/**
	 * This method is to fetch the application item privilege by company application role sk.
	 * 
	 */
	public void fetchPrivilegeByCompanyApplicationRoleSK(Long companyApplicationRoleSK) throws Exception {

		ApplicationItemPrivilegeLogic.fetchPrivilegeByCompanyApplicationRoleSK(companyApplicationRoleSK,entityManager);
	}
	
	
	  /**
	   * The interface names this parameter userName. The value is passed unchanged to
	   * ApplicationItemPrivilegeLogic.fetchDefaultValues.
	   */
	  public Party fetchDefaultValues(String LoginUserSK)throws Exception{
		  
		   return ApplicationItemPrivilegeLogic.fetchDefaultValues(LoginUserSK,entityManager);
		    
	    }
	
	  /**
	   * The arguments are forwarded in the order received, before the EntityManager.
	   */
	  public ArrayList fetchApplicationDetails(Long organisationSK,Long loginUserSK)throws Exception{
			 
		  return ApplicationItemPrivilegeLogic.fetchApplicationDetails(organisationSK,loginUserSK,entityManager);
		    
	  }
	  
	  public ApplicationItem save(ApplicationItem applicationItem) throws Exception{
		  // save and copy take the EntityManager as the first argument, unlike the other logic
		  // calls in this bean.
		  return ApplicationItemPrivilegeLogic.save(entityManager, applicationItem);
	  }
	  
	  public void copy(Long companyApplicationRole,Long applicationItem,Long privilege,String userName)throws Exception{
		 // All four arguments are forwarded in the same order they are received.
		 ApplicationItemPrivilegeLogic.copy(entityManager, companyApplicationRole, applicationItem, privilege, userName);
	  }
	  
 	
}
