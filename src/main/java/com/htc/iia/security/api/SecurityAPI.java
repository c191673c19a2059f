package com.htc.iia.security.api;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.security.user.vo.CompanyUserVO;
import com.htc.iia.security.user.vo.UserVO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * This class is used to authenticate the user.
 * 
 */
public interface SecurityAPI {


	/**
	 * This method is used to authenticate the user.
	 * @param userName String
	 * @param password String
	 * @param loginCompanySK String
	 * @param loginApplicationSK String
	 * @param userProfile UserProfile
	 * @return boolean
	 * @throws Exception Exception
	 */
	public boolean authenticate(String userName,String password,String loginCompanySK,String loginApplicationSK, UserProfile userProfile) throws Exception;

	/**
	 * 
	 * @param userName String
	 * @param applicationRoles ArrayList
	 * @param userProfile UserProfile
	 * @param currentApplicationCode String
	 * @return boolean 
	 * @throws Exception Exception
	 */
	public boolean isValidUser(String userName,ArrayList applicationRoles, UserProfile userProfile,String currentApplicationCode) throws Exception;

	/**
	 * 
	 * @param userProfile UserProfile
	 * @return userProfile UserProfile
	 * @throws Exception Exception
	 */
	public UserProfile getUserRole(UserProfile userProfile) throws Exception;

	/**
	 * Returns the email address corresponding to the user id.
	 * @param partySK Long
	 * @return String
	 * @throws Exception Exception
	 */
	public String getEmailByUserID(Long partySK) throws Exception;
    
	/**
	 * 
	 * @param userName String
	 * @return String
	 * @throws Exception Exception
	 */
	public String getPassword(String userName) throws Exception; 
	
	/**
	 * Returns the user details corresponding to the user name.
	 * @param userName String
	 * @param organizationPartySK String 
	 * @return User Details
	 * @throws Exception Exception
	 */
	public ArrayList getUserDetails(String userName ,String  organizationPartySK) throws Exception;
	
     /**
      * 
      * @param userName String
      * @return Company Details
      * @throws Exception Exception
      */
	public ArrayList getCompanyDetails(String userName)throws Exception;
	

	/**
	 * 
	 * @param loginID String 
	 * @return ArrayList
	 * @throws Exception Exception
	 */
	public ArrayList getUserRoles(String loginID) throws Exception; 
	
	/**
	 * Returns the menu details for the UI pages.
	 * @param applicationCode String
	 * @param applicationRoleSK String
	 * @param screenCode String
	 * @return HashMap
	 * @throws Exception Exception
	 */
	public HashMap getMenuForUser(String applicationCode, String applicationRoleSK,String screenCode)  throws Exception;
	
	/**
	 * 
	 * @param applicationCode String
	 * @param applicationRoleSK String
	 * @param screenCode String
	 * @param operationMode String
	 * @return HashMap
	 * @throws Exception Exception
	 */
	public HashMap getOperationModesForScreen(String applicationCode, String applicationRoleSK,String screenCode,String operationMode) throws Exception;

	/**
	 * 
	 * @param applicationCode  String
	 * @param applicationRoleSK String
	 * @return HashMap 
	 * @throws Exception  Exception
	 */
	public HashMap getMainMenuForUser(String applicationCode, String  applicationRoleSK) throws Exception;
	
	
	
	  /**
	 * 
	 * @param partySK String
	 * @param loginApplicationSK String
	 * @return UserVO UserVO 
	 * @throws Exception Exception
	 */
	public UserVO getUserByPartySK(String partySK, String loginApplicationSK)
				throws Exception; 
	  /**
	 * 
	 * @param partySK String
	 * @param loginCompanySK String
	 * @return CompanyUserVO CompanyUserVO
	 * @throws Exception Exception
	 */
	public CompanyUserVO getCompanyUserByPartySK(String partySK, String loginCompanySK) 	
			   throws Exception;
	  /**
	 * 
	 * @param partySK String
	 * @param loginApplicationSK String
	 * @return LinkedHashMap
	 * @throws Exception Exception
	 */
	public LinkedHashMap getCompanyAppApplicationByPartySKRefer(String partySK, String loginApplicationSK) 
              throws Exception;  
	  /**
	 * 
	 * @param partySK String
	 * @param loginCompanySK String
	 * @return LinkedHashMap
	 * @throws Exception Exception
	 */
	public LinkedHashMap getPartyApplicationVO(String partySK, String loginCompanySK) 
			   throws Exception;
	  /**
	 * 
	 * @param partySK Long
	 * @param loginApplicationSK Long
	 * @return HashMap
	 * @throws Exception Exception
	 */
	public HashMap getCompanyUserRoleVO(Long partySK, Long loginApplicationSK) 
               throws Exception;  
	  /**
	 * 
	 * @param userName String
	 * @param applicationRoleSK String
	 * @return ArrayList
	 * @throws Exception Exception
	 */
	public ArrayList getApplicationRoleMap(String userName, String applicationRoleSK) 
               throws Exception; 
  
	  /**
	 * 
	 * @param userName String
	 * @param loginApplicationSK String
	 * @return HashMap
	 * @throws Exception Exception
	 */
	public HashMap getUserRoleMap(String userName, String loginApplicationSK) 
			   throws Exception ;
	  /**
	 * 
	 * @param userName String
	 * @param loginApplicationSK String
	 * @return LinkedHashMap
	 * @throws Exception Exception
	 */
	public LinkedHashMap getUserProfileRoleMap(String userName,String loginApplicationSK) 
	           throws Exception;
	
	
    /**
	 * 
	 * @param eMailID String
	 * @param userTypeSK String
	 * @param loginCompanySK Long
	 * @param userPassword String
	 * @param party String 
	 * @param loginApplicationSK Long
	 * @return String
	 * @throws Exception Exception
	 */
	public String createUser(String eMailID,String userTypeSK ,Long loginCompanySK,String userPassword,String party,Long loginApplicationSK)
               throws Exception;
	
	/**
	 * 
	 * @param eMailID String
	 * @param userTypeSK String
	 * @param loginCompanySK Long
	 * @param userPassword String
	 * @param party String 
	 * @param loginApplicationSK Long
	 * @param companieslst String
	 * @return String
	 * @throws Exception Exception
	 */
	public String createUser(String eMailID,String userTypeSK ,Long loginCompanySK,String userPassword,String party,Long loginApplicationSK,String companieslst)
               throws Exception;
	  /**
	 * 
	 * @param partySK Long
	 * @param loginCompanySK String
	 * @throws Exception Exception
	 */
	public void deleteUser(Long partySK,String loginCompanySK) 
  			   throws Exception; 
	  /**
	 * 
	 * @param partySK Long
	 * @throws Exception Exception
	 */
	public void deleteUser(Long partySK) 
		       throws Exception;
	  /**
	 * 
	 * @param partySK Long
	 * @throws Exception Exception
	 */
	public void deleteEmployeeByPartySK(Long partySK) 
         throws Exception; 
	  /**
	 * 
	 * @param companyUserRole ArrayList
	 * @param loginApplicationSK String
	 * @param mode String
	 * @param partySK Long
	 * @throws Exception Exception
	 */
	public void assignRole(ArrayList companyUserRole,String loginApplicationSK,String mode,Long partySK) 
               throws Exception;
	  /**
	 * 
	 * @param companyUserRole ArrayList
	 * @param partySK Long
	 * @throws Exception Exception
	 */
	public void removeRoles(ArrayList companyUserRole,Long partySK) 
         throws Exception;
	  /**
	 * 
	 * @param eMailID String
	 * @param password String
	 * @param userPassword String
	 * @param party String
	 * @param partySK String
	 * @param loginCompanySK String
	 * @param loginApplicationSK Long
	 * @throws Exception Exception
	 */
	public void updateUser(String eMailID,String password ,String userPassword,String party,String partySK,String loginCompanySK,Long loginApplicationSK) 
               throws Exception;
	
	/**
	 * 
	 * @param eMailID String
	 * @param password String
	 * @param userPassword String
	 * @param party String
	 * @param partySK String
	 * @param loginCompanySK String
	 * @param loginApplicationSK Long
	 * @param userTypeSK String
	 * @throws Exception Exception  
	 */
	public void updateUser(String eMailID,String password ,String userPassword,String party,
			String partySK,String loginCompanySK,Long loginApplicationSK,String userTypeSK) 
               throws Exception;

	/**
	 * 
	 * @param loginID String or Email ID Or partySK 
	 * @param parameter String
	 * @return Long
	 * @throws Exception Exception
	 */
	public Long checkMenuPrivilege( String loginID, String parameter)throws Exception  ;
}
