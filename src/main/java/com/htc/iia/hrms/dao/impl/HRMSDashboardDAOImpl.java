/*
 * Builds the HRMS dashboard's pending counts and decides whether a person gets the admin view,
 * both from the workflow query FetchHRMSDashboardSQL keyed by person, company and the fixed module
 * HRMS. fetchDashboardDetails turns the query's rows of code and count into a lookup map, then
 * copies thirteen known document codes into six named groups, each code defaulting to zero.
 * isAdminRole answers true when any row has a count other than "0".
 * fetchDashboardDetailsForVacation runs a separate leave approval count query and returns its
 * count as text. One lazily created instance serves all callers.
 */
package com.htc.iia.hrms.dao.impl;

import com.htc.iia.co.security.login.Role;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.hrms.dao.HRMSDashboardDAO;

import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;

/**
 * HRMSDashBoardDAOImpl
 */
public class HRMSDashboardDAOImpl implements HRMSDashboardDAO
{

    /** holds the logger instance. */
    private static Logger log = Logger.getInstance(HRMSDashboardDAOImpl.class);

    /** Holds the default instance */
    public static HRMSDashboardDAOImpl hrmsDashboardDAOImpl;

    /** Constructor */
    private HRMSDashboardDAOImpl()
    {
    }

    /** Returns the instance of HRMSDashboardDAOImpl.
     *  @return the instance
     */
    public static HRMSDashboardDAOImpl getInstance()
    {
        // The instance is built on the first call and returned unchanged afterwards.
        if (hrmsDashboardDAOImpl == null)
        {
            synchronized (HRMSDashboardDAOImpl.class)
            {
                hrmsDashboardDAOImpl = new HRMSDashboardDAOImpl();
            }
        }
        // Logged on every call, not only when the instance is created.
        log.debug("Got HRMSDashboardDAOImpl instance.");
        return hrmsDashboardDAOImpl;
    }

    /** @see com.htc.iia.hrms.dao.HRMSDashboardDAO#fetchDashboardDetails(String, String, String, Long, EntityManager)  */
    @Override
    public HashMap<String, HashMap<String, Integer>> fetchDashboardDetails(String roleSK, String organizationSK, String companyID, Long personSK,
            EntityManager entityManager)
            throws Exception
    {

        // personSK is sent as text, so a null personSK becomes the string "null" rather than a
        // missing parameter.
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("personSK", String.valueOf(personSK));
        params.put("companyID", companyID);
        params.put("ModuleName", "HRMS");

        // Each row of the result is itself a list whose first cell is a workflow document code and
        // whose second is a count, both read as strings below.
        ArrayList wfList = QueryManager.executeQuery("FetchHRMSDashboardSQL", params);
        // groupMap holds every code the query returned; the six group maps below hold only the
        // codes the dashboard shows, and any other code is dropped.
        HashMap<String, Integer> groupMap = new HashMap<String, Integer>();
        HashMap<String, Integer> recruitmentGroupMap = new HashMap<String, Integer>();
        HashMap<String, Integer> othersGroupMap = new HashMap<String, Integer>();
        HashMap<String, Integer> accommodationGroupMap = new HashMap<String, Integer>();
        HashMap<String, Integer> leaveGroupMap = new HashMap<String, Integer>();
        HashMap<String, Integer> assessmentGroupMap = new HashMap<String, Integer>();
        HashMap<String, Integer> separationGroupMap = new HashMap<String, Integer>();
        HashMap<String, HashMap<String, Integer>> dashboardMap = new HashMap<String, HashMap<String, Integer>>();
        // Seeding each group with zeros means every group lists all of its codes even when the
        // query returns nothing, since the copying block below is skipped when groupMap is empty.
        recruitmentGroupMap.put("HR_JOB_VACANCY", 0);
        recruitmentGroupMap.put("HR_EMP_SALARY", 0);
        othersGroupMap.put("HR_LOAN_ADV", 0);
        othersGroupMap.put("HR_ARREAR", 0);
        accommodationGroupMap.put("HR_ACC_ALLO", 0);
        accommodationGroupMap.put("HR_ACC_REQ", 0);
        leaveGroupMap.put("HR_LE_APPR", 0);
        leaveGroupMap.put("HR_LEAVE_ENCASH", 0);
        assessmentGroupMap.put("HR_EMP_INCREMENT", 0);
        separationGroupMap.put("HR_COMMUTATION", 0);
        separationGroupMap.put("HR_EMP_PENSION", 0);
        separationGroupMap.put("HR_CAREER_MGMT", 0);
        separationGroupMap.put("HR_EMP_SUPERANNUATION", 0);
        // A null or empty result leaves groupMap empty, so the seeded zeros stand.
        if (wfList != null && wfList.size() > 0)
        {
            for (int i = 0; i < wfList.size(); i++)
            {
                ArrayList dashboardList = (ArrayList) wfList.get(i);
                String code = (String) dashboardList.get(0);
                String count = (String) dashboardList.get(1);
                // Integer.valueOf throws NumberFormatException for a null or non-numeric count
                // cell. A code returned twice keeps the count of its later row: rows (HR_ARREAR,
                // "3") then (HR_ARREAR, "5") leave 5.
                groupMap.put(code, Integer.valueOf(count));
            }
        } // end if

        //fill the recruitment, others, accommodation, leave, assessment and separation groups from groupMap
        if (groupMap.size() > 0)
        {
            // Each code is copied only if the query returned it; otherwise its seeded zero is put
            // again. For example, if the query returns only (HR_LE_APPR, "4"), LEAVE ends with
            // HR_LE_APPR 4 and HR_LEAVE_ENCASH 0, and every other group holds zeros.
            if (groupMap.containsKey("HR_JOB_VACANCY"))
            {
                recruitmentGroupMap.put("HR_JOB_VACANCY", groupMap.get("HR_JOB_VACANCY"));
            }
            else
            {
                recruitmentGroupMap.put("HR_JOB_VACANCY", 0);

            } // end else
            if (groupMap.containsKey("HR_EMP_SALARY"))
            {
                recruitmentGroupMap.put("HR_EMP_SALARY", groupMap.get("HR_EMP_SALARY"));
            }
            else
            {
                recruitmentGroupMap.put("HR_EMP_SALARY", 0);

            } // end else
            if (groupMap.containsKey("HR_LOAN_ADV"))
            {
                othersGroupMap.put("HR_LOAN_ADV", groupMap.get("HR_LOAN_ADV"));
            }
            else
            {
                othersGroupMap.put("HR_LOAN_ADV", 0);

            } // end else
            if (groupMap.containsKey("HR_ARREAR"))
            {
                othersGroupMap.put("HR_ARREAR", groupMap.get("HR_ARREAR"));
            }
            else
            {
                othersGroupMap.put("HR_ARREAR", 0);

            } // end else
            if (groupMap.containsKey("HR_ACC_ALLO"))
            {
                accommodationGroupMap.put("HR_ACC_ALLO", groupMap.get("HR_ACC_ALLO"));
            }
            else
            {
                accommodationGroupMap.put("HR_ACC_ALLO", 0);

            } // end else
            if (groupMap.containsKey("HR_ACC_REQ"))
            {
                accommodationGroupMap.put("HR_ACC_REQ", groupMap.get("HR_ACC_REQ"));
            }
            else
            {
                accommodationGroupMap.put("HR_ACC_REQ", 0);
            }
            if (groupMap.containsKey("HR_LE_APPR"))
            {
                leaveGroupMap.put("HR_LE_APPR", groupMap.get("HR_LE_APPR"));
            }
            else
            {
                leaveGroupMap.put("HR_LE_APPR", 0);
            }

            if (groupMap.containsKey("HR_LEAVE_ENCASH"))
            {
                leaveGroupMap.put("HR_LEAVE_ENCASH", groupMap.get("HR_LEAVE_ENCASH"));
            }
            else
            {
                leaveGroupMap.put("HR_LEAVE_ENCASH", 0);

            } // end else

            // ASSESSMENT carries only the increment code.
            if (groupMap.containsKey("HR_EMP_INCREMENT"))
            {
                assessmentGroupMap.put("HR_EMP_INCREMENT", groupMap.get("HR_EMP_INCREMENT"));
            }
            else
            {
                assessmentGroupMap.put("HR_EMP_INCREMENT", 0);

            } // end else

            // SEPARATION carries four codes: commutation, pension, career management and
            // superannuation.
            if (groupMap.containsKey("HR_COMMUTATION"))
            {
                separationGroupMap.put("HR_COMMUTATION", groupMap.get("HR_COMMUTATION"));
            }
            else
            {
                separationGroupMap.put("HR_COMMUTATION", 0);

            } // end else

            if (groupMap.containsKey("HR_EMP_PENSION"))
            {
                separationGroupMap.put("HR_EMP_PENSION", groupMap.get("HR_EMP_PENSION"));
            }
            else
            {
                separationGroupMap.put("HR_EMP_PENSION", 0);

            } // end else

            if (groupMap.containsKey("HR_CAREER_MGMT"))
            {
                separationGroupMap.put("HR_CAREER_MGMT", groupMap.get("HR_CAREER_MGMT"));
            }
            else
            {
                separationGroupMap.put("HR_CAREER_MGMT", 0);
            }
            if (groupMap.containsKey("HR_EMP_SUPERANNUATION"))
            {
                separationGroupMap.put("HR_EMP_SUPERANNUATION", groupMap.get("HR_EMP_SUPERANNUATION"));
            } // end if
            else
            {
                separationGroupMap.put("HR_EMP_SUPERANNUATION", 0);

            } // end else
        }

        // The result always holds these six groups with fixed code sets of 2, 2, 2, 1, 2 and 4
        // codes, thirteen in all.
        dashboardMap.put("RECRUITMENT", recruitmentGroupMap);
        dashboardMap.put("OTHERS", othersGroupMap);
        dashboardMap.put("ACCOMMODATION", accommodationGroupMap);
        dashboardMap.put("ASSESSMENT", assessmentGroupMap);
        dashboardMap.put("LEAVE", leaveGroupMap);
        dashboardMap.put("SEPARATION", separationGroupMap);
        return dashboardMap;
    }

    /** @see com.htc.iia.hrms.dao.HRMSDashboardDAO#isAdminRole(ArrayList, String, String, EntityManager)  */
    @Override
    public Boolean isAdminRole(ArrayList<Role> roles, String personSK, String companyID, EntityManager entityManager) throws Exception
    {
        // Runs the same query with the same parameters as fetchDashboardDetails, so the answer
        // depends only on the counts returned for this person, company and module.
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("personSK", String.valueOf(personSK));
        params.put("companyID", companyID);
        params.put("ModuleName", "HRMS");

        ArrayList wfList = QueryManager.executeQuery("FetchHRMSDashboardSQL", params);

        if (wfList != null && wfList.size() > 0)
        {
            // Counts rows whose count cell is exactly the string "0"; a null cell or a form such
            // as "00" counts as nonzero.
            int zeroCount = 0;
            int listSize = wfList.size();
            for (int i = 0; i < wfList.size(); i++)
            {
                ArrayList row = (ArrayList) wfList.get(i);
                String count = (String) row.get(1);
                if ("0".equals(count))
                {
                    zeroCount++;
                }
            }
            // True when at least one row has another count. For example, counts "0", "2", "0" give
            // zeroCount 2 against listSize 3, so the result is true; "0", "0" give false.
            if (zeroCount == listSize)
            {
                return false;
            }
            else
            {
                return true;
            } //end else
        } //end if for list null or empty check
        else
        {
            // A null or empty result gives false.
            return false;
        } //end else for list null or empty check
    } //end method

    /** @see com.htc.iia.hrms.dao.HRMSDashboardDAO#fetchDashboardDetailsForVacation(String, String, String, EntityManager)  */
    @Override
    public String fetchDashboardDetailsForVacation(String partySK, String companyID, String documentcode,
            EntityManager entityManager)
            throws Exception
    {
        HashMap params = new HashMap();
        String count = null;
        params.put("partySK", partySK);
        params.put("companyID", companyID);
        // The workflow document code sent to the query is always HR_LE_APPR, whatever documentcode
        // holds.
        params.put("wf_document_code", "HR_LE_APPR");
        log.info("sasd" + params.get("companyID"));
        ArrayList wfList = QueryManager.executeQuery("DashboardVacationLeaveApprovalCountSQL", params);
        if (wfList != null && wfList.size() > 0)
        {
            // Each row is logged and count is overwritten on every pass, so the method returns the
            // first cell of the last row as text. With no rows, or a null result, it returns null.
            for (int i = 0; i < wfList.size(); i++)
            {
                log.info(wfList.get(i));
                count = ((ArrayList) wfList.get(i)).get(0).toString();

            }
        }

        return count;

    }
}
