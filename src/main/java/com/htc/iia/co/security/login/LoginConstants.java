/*
 * Holds the literal strings and the single int count shared by the login package, plus a fixed
 * lookup from lower-case application keys to application names, filled once in the static
 * initializer.
 */
package com.htc.iia.co.security.login;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 
 * Constants Class for Login. All the literal strings are assigned to constants
 * which are supposed to be used into the Login Package.
 * 
 */
public class LoginConstants  {
  public final static String USER_PROFILE="userProfile";
  public final static String LOGOUT="logout";
  public final static String SUCCESS="success";
  public final static String FAILURE="failure";
  /**
   * Changing any of these values changes the key every caller looks up under, so the other side of
   * each lookup has to change with it.
   */
  public final static String TXT_USER_NAME="txtUserName";
  public final static String TXT_PASSWORD="txtPassword";
  public final static String HDN_COMPANY_ID="hdnCompanyID";
  public final static String HDN_APPLICATION_CODE="hdnApplicationCode";
  public final static String INVALID_USER="Invalid username/password";
  public final static String ERROR_MESSAGE="errorMessage";
  /**
   * APPLICATION_CODE and EGOVERNANCE_APPLICATION hold the same value, so an equality check against
   * either gives the same answer.
   */
  public final static String APPLICATION_CODE="EGOVERNANCE";
  public final static String APPLICATION_HRMS_CODE="HRManagement";
  public final static String PATH="path";
  public final static String EFIN="efin";
  public final static String PAYROLL="payroll";
  public final static String CAMPUS="campus";
  public final static String SECURITY="security";
  public final static String INVALID_ROLE="Role is not defined";
  public final static String USER_NAME ="userName";
  public final static String EGOVERNANCE_APPLICATION ="EGOVERNANCE";
  public final static String INVALID_USERNAME ="User name does not exists  ";
  public final static String INVALID_ANSWER="The Hint Answer which you have given does not matches the existing one";
  /**
   * INVALID_PASSHINT and INVALID_PASSHINTANSWER carry identical text, so the two cases cannot be
   * told apart from the message alone.
   */
  public final static String INVALID_PASSHINT="Required Information is not there,please contact Administrator ";
  public final static String INVALID_PASSHINTANSWER="Required Information is not there,please contact Administrator ";
  public final static int SUCCESSIVE_FAILURE_NBR     = 6;
  public final static String PRIMARY_FLAG = "Y";
  public final static String PARTY_SK = "partySK";
  public final static String APPLICATION_SK = "applicationSK";
  public final static String MENU_PRIVILEGES_COUNT_SQL = "MenuPrivilegeCount";
  public final static String ERROR_PAGE = "errorPage";
  /**
   * YES and PRIMARY_FLAG share the value Y, and NO is N, the same letter that
   * UserProfile.isViewableMenu treats as a denial.
   */
  public final static String YES = "Y";
  public final static String NO = "N";
  
//Department, Site Security
  public final static String QUERY_NAME_SITE_PARAMETER_SQL = "SiteParametersSQL";
  public final static String QUERY_NAME_SITE_GLACCOUNTS_ACCESS_SQL = "SiteGLAccountAccessSQL";
  public final static String INVALID_CAPTCHA="Please enter a valid captcha code";
  public final static String TXT_CAPTCHA="txtCaptcha";
  public final static String INSTITUTE_USER_SQL="InstituteUserSQL";

// For institute  
  public final static String PARAM_USER_ID="UserId";  
  public final static String FETCH_PASSWORD_SQL="FetchPasswordSQL";  
  

  private static ArrayList<String> URL_PATH = new ArrayList<String>();
  private static ArrayList<String> URL_PATH_SMALL = new ArrayList<String>();
  /** Hash which contains application code and name mapping*/
  private static final HashMap<String,String> hMapApplication;  
  /**
   * Runs once when the class is loaded, so the map is complete before getApplication can be
   * called. All keys are lower case, and the value for institute is all capitals.
   */
  static
  {
  	hMapApplication = new HashMap<String,String>();
  	hMapApplication.put("efin","Efin");
  	hMapApplication.put("payroll","Payroll");	
  	hMapApplication.put("administration","Administration");	
  	hMapApplication.put("purchase","Purchase");	
  	hMapApplication.put("hrm","HRManagement");	
  	hMapApplication.put("stores","Stores");	
  	hMapApplication.put("claimsandbills","Claims");	
  	hMapApplication.put("lpo","FileMoveSys");	
  	hMapApplication.put("legalcase","Legalcase");	
  	hMapApplication.put("meeting","Meeting");
  	hMapApplication.put("academic","Academic");
  	hMapApplication.put("vehicle","Vehicle");  	
  	hMapApplication.put("accommodation","Accommodation");  	
  	hMapApplication.put("institute","INSTITUTE");
  	
  }
  
  /**
   * The lookup is case-sensitive and returns null for any key not listed. For example,
   * getApplication("hrm") gives HRManagement, the same text as APPLICATION_HRMS_CODE, while
   * getApplication("HRM") gives null.
   */
  public static String getApplication(String key)
  {
  	return hMapApplication.get(key);
  }
   

}
