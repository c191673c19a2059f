/*
 * Stores and reads company report preferences as code/value rows. create always inserts with a
 * fresh key from the "RPT_PREFERENCE" sequence, and savePreferences updates using the key already
 * on the object. deleteHeadings removes rows by code and company. The static getPreferences reads
 * all rows for a company into a map keyed by preference code, collecting HEADING rows into one
 * list.
 */
package com.htc.grt.vr.admin.preferences.db;

import com.htc.grt.vr.admin.preferences.constants.SystemPreferencesConstant;
import com.htc.grt.vr.admin.preferences.vo.PreferenceVO;
import com.htc.grt.vr.common.util.DBSequenceFactory;
import com.htc.grt.vr.common.util.DBTransactionHandler;
import com.htc.grt.vr.common.util.FormatUtility;
import com.htc.grt.vr.common.util.QueryManager;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;

public class RptPreferenceJavaBean
{

    public RptPreferenceJavaBean()
    {
        super();
    }

    /**
     * Holds the key drawn by the last create call; no other method reads or writes it.
     */
    Long seqValue = null;

    public PreferenceVO create(PreferenceVO preferenceVO)
    {
        HashMap paramMap = null;

        try
        {
        	// A new sequence key is drawn on every call and overwrites any preferenceSK the object
        	// already had.
        	DBSequenceFactory seqFactory = DBSequenceFactory.getFactory();
            seqValue = new Long(seqFactory.nextValue("RPT_PREFERENCE"));
            preferenceVO.setPreferenceSK(seqValue);
            paramMap = getParamHashMap(preferenceVO);
            DBTransactionHandler.doDBTransaction("RPTPreferenceInsertStatement", paramMap);
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
            throw new RuntimeException("Error in creating Preference", ex);
        }

        return preferenceVO;
    }

    /**
     * @param preferenceVO
     * @return
     */
    public PreferenceVO savePreferences(PreferenceVO preferenceVO)
    {
        HashMap paramMap = null;
        try
        {
            // No new key is drawn here, so the update targets the preferenceSK already set on the
            // object.
            paramMap = getParamHashMap(preferenceVO);
            DBTransactionHandler.doDBTransaction("RPTPreferenceUpdateStatement", paramMap);
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
            throw new RuntimeException("Error in saving Preferences", ex);
        }

        return preferenceVO;
    }

    /**
     * @param preferenceCode
     * @param companySK
     */
    public void deleteHeadings(String preferenceCode, Long companySK)
    {
        HashMap params = new HashMap();
        params.put("PREFERENCE_CODE", preferenceCode);
        params.put("COMPANY_SK", companySK);
        // Deletes every row whose code matches for that company; passing HEADING, for example,
        // clears all heading lines at once.
        DBTransactionHandler.doDBTransaction("RPTPreferenceDeleteBasedOnCode", params);

    }

    /**
     * @param vo
     * @return
     */

    private HashMap getParamHashMap(PreferenceVO vo)
    {
        HashMap params = new HashMap();
        // dateCreated is reset to the current time on every call, updates included.
        vo.setDateCreated(new Timestamp(System.currentTimeMillis()));

        params.put("companySK", vo.getCompanySK());
        params.put("preferenceSK", vo.getPreferenceSK());
        params.put("preferenceCode", vo.getPreferenceCode());
        params.put("preferenceValue", vo.getPreferenceValue());
        params.put("title", vo.getTitle());
        params.put("sortOrder", vo.getSortOrder());
        params.put("activeFlag", vo.getActiveFlag());
        params.put("activeDate", FormatUtility.getDateFormatForInsert(vo.getActiveDate()));
        params.put("dateCreated", FormatUtility.getDateFormatForInsert(vo.getDateCreated()));
        params.put("userCreated", vo.getUserCreated());
        // The dateModified key is left out of the map when the object has no modified date.
        if (vo.getDateModified() != null)
            params.put("dateModified", FormatUtility.getDateFormatForInsert(vo.getDateModified()));
        params.put("userModified", vo.getUserModified());

        return params;
    }

    public static HashMap getPreferences(Long companySK) throws Exception
    {
        HashMap hmPreferences = null;

        try
        {
            HashMap params = new HashMap();
            params.put("companySK", companySK);
            String queryName = "RPTPreferenceFieldFindAll";

            ArrayList resultset = QueryManager.executeQuery(queryName, params);
            hmPreferences = getHashMapFromResult(resultset);

            return hmPreferences;

        }
        catch (Exception exception)
        {
            // Any failure, including one from parsing the result, is rethrown as a checked
            // Exception with the cause attached.
            throw new Exception("Error in getting Preferences....[SystemPreferencesLogic]",
                    exception);
        }

    }

    /**
     * @param arrResult
     * @return
     */

    public static HashMap getHashMapFromResult(ArrayList arrResult)
    {

        HashMap hmPreferences = new HashMap();
        ArrayList headingList = new ArrayList();

        ArrayList innerList = null;

        int size = 0;

        if (arrResult != null)
        {
            size = arrResult.size();
        }
        String strKey = "";
        String strValue = "";

        for (int i = 0; i < size; i++)
        {
            innerList = (ArrayList) arrResult.get(i);

            if (innerList != null && innerList.size() != 0)
            {
                // Column 0 is the preference code and column 1 its value.
                strKey = (String) innerList.get(0);
                strValue = (String) innerList.get(1);
                // Matched case-insensitively. Rows (HEADING,"A"), (HEADING,"B"), (PAPER_SIZE,"A4")
                // give {PAPER_SIZE="A4", HEADING=["A","B"]}. For any other repeated code, the
                // later row overwrites the earlier one.
                if (strKey.equalsIgnoreCase(SystemPreferencesConstant.HEADING))
                    headingList.add(strValue);
                else
                    hmPreferences.put(strKey, strValue);
            }
        }

        // The HEADING key holds a list, not a String, and is absent when no heading rows were
        // read.
        if (headingList.size() > 0)
            hmPreferences.put(SystemPreferencesConstant.HEADING, headingList);

        return hmPreferences;
    }

}
