/*
 * Prepares a user's entry into the finance module by building a fresh EFINProfile from company
 * queries. The queries cover base currency, current period, company settings, site and permitted
 * GL accounts. It then checks menu privilege, stores role and dashboard data in the session, and
 * picks a forward based on the admin role and the "Cmd" parameter. When no current period exists,
 * the previous year's period is accepted if today falls before its end date plus the company grace
 * days. Otherwise the user is sent to the error page. The session attributes written are
 * "userProfile", "efinProfile", "roleID" and "WORKFLOW_DOCUMENT_MAP".
 */
package com.htc.iia.efin.action;

import com.htc.egov.efin.co.profile.EFINProfile;
import com.htc.iia.co.security.login.Role;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.efin.service.TransactionService;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.ExceptionHandler;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.security.SecurityFactory;
import com.htc.iia.security.api.SecurityAPI;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * The action class responsible for EFIN profile and dashboard processing.
 */
@SuppressWarnings("unchecked")
public class EfinHomeAction extends Action {
	
    /**
     * Admins default to "success" and other users to "success_normal". The dashboard commands
     * select the "dashboard" or "normal_dashboard" forwards. A missing profile fails at the admin
     * check and goes through ExceptionHandler.
     */
    public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {
    	Boolean admin = false;
    	String forwardPath = "success";
    	HttpSession session = request.getSession();
    	String command = null;
    	Long userMenuCount = null;
    	
    	try { 
    		UserProfile profile = (UserProfile) session.getAttribute("userProfile");
        	// Retrieve user roles to identify the admin role.
        	TransactionService service = TransactionService.getInstance();
        	admin = service.isAdminRole(profile.getPmaRole());
        	if (!admin) {
        		forwardPath = "success_normal";
        	}

    		// Get the command to execute
    		command = request.getParameter("Cmd");
    		
    		// Set the user profile details in EFIN profile
    		EFINProfile efinProfile = new EFINProfile();
    		// Kept so the module chosen by the request can be undone when the user has no menu
    		// privilege in it.
    		String previousModuleSK = profile.getModuleSK();
			processEFINProfile(profile, request, efinProfile);
			// A null period means CurrentPeriodSQL gave no usable row, so the grace-period
			// fallback decides whether the user may enter.
			if (efinProfile.getPeriodSK() == null) {
				boolean isValid = validateGracePeriod(efinProfile, profile);
				if(isValid) {
					// Check for the menu privilege
					userMenuCount = checkMenuPrivilege(profile);
					if (userMenuCount.longValue() == 0) {
						profile.setModuleSK(previousModuleSK);
						session.setAttribute("userProfile", profile);
						return mapping.findForward("errorPage");
					}
					processDashboard(session, request, profile);
	    			session.setAttribute("efinProfile", efinProfile);
	    			if ("dashboard".equals(command)) {
	    				if (admin) {
	    					setDashBoardMapToSession(request, profile, service);
	    	    			return mapping.findForward("dashboard");
	    	    		}
	    	    		else {
	    	    			return mapping.findForward("normal_dashboard");
	    	    		}
	    			} else {
	    				return mapping.findForward(forwardPath);
	    			}	
				}
		    	// Reached when the previous period is missing or its grace window has passed.
		    	request.setAttribute("errorParam", "Period Not Defined");
		        return mapping.findForward("errorPage");
			}
			
			
    		// Two equal literals are compared, so this check always runs on the current-period
    		// path.
    		if("Y".equals("Y")) {
    			// Check for the menu privilege
    			userMenuCount = checkMenuPrivilege(profile);
    			if (userMenuCount.longValue() == 0) {
    				profile.setModuleSK(previousModuleSK);
    				session.setAttribute("userProfile", profile);
    				return mapping.findForward("errorPage");
    			}
    		}
    		
    		// Process the dashboard details
    		if (!Utilities.isNull(command) && "dashboard".equals(command)) {
    			processDashboard(session, request, profile);    			
    			session.setAttribute("efinProfile", efinProfile);
    			if (admin) {
    				setDashBoardMapToSession(request, profile, service);
    				return mapping.findForward("dashboard");
    			}
    			else {
    				return mapping.findForward("normal_dashboard");
    			}
    		} else if (!Utilities.isNull(command) && "dashboard_from_home".equals(command)) {
				processDashboard(session, request, profile);
				if (admin) {
					setDashBoardMapToSession(request, profile, service);
				}
				session.setAttribute("efinProfile", efinProfile);
	    	} else {
	    		session.setAttribute("efinProfile", efinProfile);
	    		
	    	}
		} catch (Exception exception) {
			return ExceptionHandler.prepareException(request, mapping, exception);
		}
		return mapping.findForward(forwardPath);
    }
    
    /**
	 * Method : processEFINProfile
	 * @param 	request the HttpServletRequest request object.
	 * @return 	void
	 * @exception Exception 
	 */
    private void processEFINProfile(UserProfile profile, HttpServletRequest request, EFINProfile efinProfile)  throws Exception {
    	
    	// With a null profile, companyID stays empty and new Long("") throws
    	// NumberFormatException.
    	String companyID = "";
    	if (profile != null) {
    		companyID = profile.getCompanyID();
	        // Set the default module sk for the login user
	        String moduleSK = (request.getParameter("moduleSK") != null ? request.getParameter("moduleSK") : "");
	        if (!moduleSK.equalsIgnoreCase("")) {
	        	profile.setModuleSK(moduleSK);
	            request.getSession().setAttribute("userProfile", profile);
	        }    		
    	}
    	efinProfile.setCompanyID(new Long (companyID));
        efinProfile.setLocationID(new Long ("1"));
    	HashMap<String, String> hMapParams = new HashMap<String, String>();
    	// One parameter map is shared by all four loaders and grows as they run. The period loader
    	// adds FinancialYear and SysDate, and the GL loader adds prssk, sitesk and rolesk, so
    	// later queries also receive the earlier keys.
    	hMapParams.put("CompanyID", companyID);

    	//	Set all the currency details in the session
		setBaseCurrency(request, efinProfile, hMapParams);
		
		// Set the current period for the transactions
		setPeriodSK(request, efinProfile, hMapParams, profile);
		
		// Set the company details
		setCompanyParameters(request, efinProfile, hMapParams);
		
		//Set GL Account details
		setGLAccountParameters(request, efinProfile, hMapParams,profile);
    }
    
    /**
	 * Method : setBaseCurrency
	 * @param 	request HttpServletRequest object.
	 * @param   efinProfile the EFINProfile object.
	 * @param	hMapParams HashMap containing parameters for query runtime selection.
	 * @return 	void
	 * @exception Exception 
	 */
    private void setBaseCurrency(HttpServletRequest request, EFINProfile efinProfile, HashMap hMapParams) throws Exception {
		// Only the first row is used: column 0 is the currency key and column 6 is its prefix. An
		// empty result leaves the currency unset.
		ArrayList arrListCurrencyDetails = QueryManager.executeQuery("BaseCurrencySQL", hMapParams);
		if (arrListCurrencyDetails.size() > 0) {
            ArrayList row = (ArrayList) arrListCurrencyDetails.get(0);
            efinProfile.setCurrencySK(new Long ((String) row.get(0))); 
            // Set the prefix of the transaction currency 
            efinProfile.setCurrencyPrefix((String)row.get(6));
        }
    }

    // Loads the current period of the company into the EFIN and user profiles.
    private void setPeriodSK(HttpServletRequest request, EFINProfile efinProfile, HashMap<String, String> hMapParams, UserProfile profile) throws Exception {
    	// Set the current financial year in param
		Timestamp currentDate = Utilities.now();
		// The "yyyy" pattern makes FinancialYear the four-digit calendar year of the current time.
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy");
		hMapParams.put("FinancialYear", dateFormat.format(currentDate));
		
		// Set date to params
		hMapParams.put("SysDate", Utilities.getDBDateFromTimestamp(currentDate));
		
		ArrayList<?> arrListPeriodInfo = QueryManager.executeQuery("CurrentPeriodSQL", hMapParams);
		if(arrListPeriodInfo.size() > 0){
		    ArrayList<String> row = (ArrayList) arrListPeriodInfo.get(0);
		    String periodSK=row.get(0);
		        // Columns 0 to 3 are period key, year, start and end. A blank key leaves periodSK
		        // null and triggers the grace path in execute.
		        if(periodSK != null && periodSK.length()>0){
		            efinProfile.setPeriodSK(new Long(periodSK));
		            efinProfile.setFinancialYear(new Long(row.get(1)));
		            efinProfile.setPeriodStartDate(row.get(2));
		            efinProfile.setPeriodEndDate(row.get(3));
		            profile.setFinancialYear(row.get(1));
					
		        }
		
		}
	}
    
    private boolean validateGracePeriod(EFINProfile efinProfile, UserProfile profile) throws Exception {
    	boolean isValid = false;
    	String companyID = profile.getCompanyID();
    	
		Timestamp currentDate = Utilities.now();
		// getYear counts years from 1900, so adding 1900 and subtracting one gives the previous
		// calendar year.
		Long prevFinancialYear = new Long(currentDate.getYear() + 1900 - 1); 
		
		HashMap<String, Object> params = new HashMap<String, Object>();
    	params.put("CompanyID", companyID);
    	params.put("FinancialYear", prevFinancialYear);
		ArrayList<?> arrListPeriodInfo = QueryManager.executeQuery("PreviousPeriodSQL", params);
		
		if(arrListPeriodInfo.size() > 0){
		    ArrayList<String> row = (ArrayList) arrListPeriodInfo.get(0);
		    String periodSK=row.get(0);
		        if(!Utilities.isNull(periodSK)){
		        	String periodEnd = row.get(3);
		        	int gracePeriod = Integer.parseInt(row.get(4));
		        	
		        	Timestamp periodEndDate = Utilities.getTimeStamp(periodEnd);
		        	// The end date is stored even when the grace window has already passed.
		        	efinProfile.setPeriodEndDate(periodEnd);
		        	Calendar calPeriodEndDate = Calendar.getInstance();
		        	calPeriodEndDate.setTime(new Date(periodEndDate.getTime()));
		        	// The lenient Calendar rolls day overflow into the next month. For a period
		        	// ending on day 31 of a 31-day month with 10 grace days, day 41 becomes day 10
		        	// of the following month.
		        	calPeriodEndDate.set(Calendar.DAY_OF_MONTH, calPeriodEndDate.get(Calendar.DAY_OF_MONTH)+gracePeriod);
		        	
		        	Timestamp nextGracePeriod = new Timestamp(calPeriodEndDate.getTimeInMillis());
		        	
		        	int dateResult = Utilities.compareTimestamps(currentDate, nextGracePeriod);
		        	
		        	// The previous period is adopted only when comparing the current time with the
		        	// grace deadline gives a negative result.
		        	if(dateResult < 0){
			            efinProfile.setPeriodSK(new Long(periodSK));
			            efinProfile.setFinancialYear(new Long(row.get(1)));
			            efinProfile.setPeriodStartDate(row.get(2));
			            isValid = true;   			        	
		        	} else {
		        		isValid = false;
		        	}
		        }
		
		}
    	 
		return isValid;
	}
	
	/**
	 * Method : setCompanyParameters.
	 * @param request the HttpServletRequest object.
	 * @param efinProfile the EFINProfile object.
	 * @param hMapParams HashMap containing parameters for query runtime selection.
	 * @return void
	 * @exception Exception 
	 */
    private void setCompanyParameters(HttpServletRequest request, EFINProfile efinProfile, HashMap<String, String> hMapParams) throws Exception {
		// The first row gives financial month start, grace period and date format; the grace value
		// must be numeric for new Long.
		ArrayList arrListParams = QueryManager.executeQuery("CompanyParametersSQL", hMapParams);
		if (arrListParams.size() > 0) {
            ArrayList row = (ArrayList) arrListParams.get(0);
            String financialMonthStart = (String) row.get(0);
            String gracePeriod = (String) row.get(1);
            String companyDateFormat = (String) row.get(2);
            efinProfile.setFinancialMonthStart(financialMonthStart);
            efinProfile.setGracePeriod(new Long (gracePeriod));
            efinProfile.setDateFormat(companyDateFormat);
        }
    }
	
	/**
	 * Method : processDashboard
	 * @param 	request the HttpServletRequest request object.
	 *          userProfile the UserProfile object.
	 * @return 	void
	 * @exception Exception 
	 */
    private void processDashboard(HttpSession session, HttpServletRequest request, UserProfile profile) throws Exception {
		if (profile != null) {
        	setUserRoles(session, request, profile.getPmaRole());
        }
    }
    
    /**
     * Dashboard counts are looked up by primary role, department, company and person, and stored
     * in the session for the dashboard page.
     */
    private void setDashBoardMapToSession(HttpServletRequest request, UserProfile userProfile, TransactionService service) throws Exception {
    	// Get the transaction details
    	Long personSK = Utilities.convertToLong(userProfile.getPrsSK());
    	
    	// Form the dashboard details - transactions and approval
    	HashMap<String, HashMap<String, Integer>> dashBoardMap = service.fetchDashboardDetails(userProfile.getPrimaryRoleSK(), userProfile.getDepartmentSK(), userProfile.getCompanyID(), personSK);
    	request.getSession().setAttribute("WORKFLOW_DOCUMENT_MAP",dashBoardMap);
    }
    
	/**
	 * Method : setUserRoles
	 * @param 	session the HttpSession object.
	 * @param	request the HttpServletRequest object.
	 * @param 	roles the logged in user role(s) list.
	 * @return 	void
	 */
    private void setUserRoles(HttpSession session, HttpServletRequest request, ArrayList<Role> roles) {
        // Builds a comma list of role keys, for example roles 3 and 7 give "3,7". An empty list
        // gives the literal text "null".
        String userRoles = "";
        if (roles.size() == 0) {
            userRoles += "null";
        } else {
        	for (int index = 0; index < roles.size(); index ++) {
                Role roleObj = roles.get(index);
                userRoles += roleObj.getRoleSK();
                if (index != roles.size() - 1) {
                    userRoles += ",";
                }
            }
        }
        session.setAttribute("roleID", userRoles);
    }
    
    /**
	 * Method : formatAmount.
	 * @param amount the database double object.
	 * @return String the converted amount after comma and precision.
	 */
    // Format amount
    private String formatAmount(Object amount) {
        // The amount must be a String holding a number. Null yields an empty string.
        if (amount != null) {
            return Utilities.displayMoneyNoSymbol(Double.parseDouble((String) amount));
        }else {
            return "";
        }
    }

    /**
	 * Method : checkMenuPrivilege.
	 * @param userProfile the logged in user profile with the user id and module sk.
	 * @return Long the user privilege count.
	 * @exception Exception
	 */
    private static Long checkMenuPrivilege(UserProfile userProfile) throws Exception {
    	SecurityFactory apiSpecificFactory = new SecurityFactory();
    	SecurityAPI securityAPI = apiSpecificFactory.getSecurityAPI();
    	// Returns a count for the user and current module, and execute treats zero as no access.
    	return securityAPI.checkMenuPrivilege(userProfile.getUserID(), userProfile.getModuleSK());
    }
    
    private void setGLAccountParameters(HttpServletRequest request, EFINProfile efinProfile, HashMap<String, String> hMapParams, UserProfile profile) throws Exception {
		hMapParams.put("prssk", profile.getPrsSK());
		String sitesk = null;
		ArrayList arrListParams = QueryManager.executeQuery("SiteParametersSQL", hMapParams);
		if (arrListParams.size() > 0) {
            ArrayList row = (ArrayList) arrListParams.get(0);
            sitesk = (String) row.get(0);
            efinProfile.setSiteSK(sitesk);
        }
        // The site key comes from the first SiteParametersSQL row and is used to filter GL account
        // access for the user's primary role.
        hMapParams.put("CompanyID", efinProfile.getCompanyID().toString());
        hMapParams.put("sitesk", efinProfile.getSiteSK());
        hMapParams.put("rolesk", profile.getPrimaryRoleSK());
		
        String glAccountSK = "";
        arrListParams = QueryManager.executeQuery("SiteGLAccountAccessSQL", hMapParams);
        if (arrListParams.size() > 0) {
            // Joins column 0 of every row, for example rows 10 and 12 give "10,12". No rows yields
            // "0".
            for (int index = 0; index < arrListParams.size(); index ++) {
                ArrayList row = (ArrayList) arrListParams.get(index);
                glAccountSK += row.get(0);
                if (index != arrListParams.size() - 1) {
                    glAccountSK += ",";
                }
            }
        } else {
        	glAccountSK = new String("0");
        }
        if (glAccountSK != null) {
        	efinProfile.setGlAccountSK(glAccountSK);
        }
	}
}
