/*
 * Writes menu records for a menu setup screen through named database statements. addMenu draws a
 * new menu ID from the "rptmenu" sequence and stores it on the VO before inserting, while
 * updateMenu and deleteMenu act on an ID the caller already holds. Insert and update share one
 * parameter map built from the VO's ID, code and name. Each method logs a failure and rethrows it
 * as a checked Exception.
 */
package com.htc.grt.vr.admin.menusetup.db;

import com.htc.grt.vr.admin.menusetup.vo.MenuSetupVO;
import com.htc.grt.vr.common.util.DBSequenceFactory;
import com.htc.grt.vr.common.util.DBTransactionHandler;
import com.htc.iia.framework.log.Logger;

import java.util.HashMap;

/**
 * Menu Setup Java Bean 
 */

public class MenuSetupJavaBean {

    private static Logger log = null;


    static {
        log = Logger.getInstance(MenuSetupJavaBean.class);
    }


    /**
     * --  To add Menu 
     * @param menuVO
     * @throws Exception
     */
    public void addMenu(MenuSetupVO menuVO) throws Exception {
        try {
            DBSequenceFactory seqFactory = DBSequenceFactory.getFactory();
            Long seqValue = new Long(seqFactory.nextValue("rptmenu"));
            log.info("Menu ID ......[MenuSetupJavaBean]" + seqValue.longValue());
            // The ID goes onto the caller's VO before the map is built, so the insert uses the new
            // ID and the caller can read it afterwards; if the insert then fails, the VO still
            // holds the drawn ID.
            menuVO.setMenuID(seqValue.longValue());

            HashMap paramMap = getParamHashMap(menuVO);
            DBTransactionHandler.doDBTransaction("RptMenuInsertStatement", paramMap);

        } catch (Exception exception) {
            exception.printStackTrace();
            log.fatal(" Error in saving Menu details....[MenuSetupJavaBean]");
            // The original exception is attached as the cause, so callers see both this message
            // and the database error.
            throw new Exception(" Error in saving Menu details....[MenuSetupJavaBean]", exception);
        }
    }


    /**
     * --To update Menu based on Menu ID
     * @param menuVO
     * @throws Exception
     */
    public void updateMenu(MenuSetupVO menuVO) throws Exception {
        try {
            HashMap paramMap = getParamHashMap(menuVO);
            // The VO's ID is sent as menuid, so it should already hold a stored ID; no sequence
            // value is drawn on this path.
            DBTransactionHandler.doDBTransaction("RptMenuUpdateStatement", paramMap);
        } catch (Exception exception) {
            exception.printStackTrace();
            log.fatal(" Error in updating Menu details....[MenuSetupJavaBean]");
            throw new Exception(" Error in updating Menu details....[MenuSetupJavaBean]", exception);
        }
    }


    /**
     *  --To delete a Menu based on Menu ID 
     * @param menuId
     * @throws Exception
     */
    public void deleteMenu(Long menuId) throws Exception {
        try {
            HashMap paramMap = new HashMap();
            // Only the ID is sent, under the same key that getParamHashMap uses for insert and
            // update.
            paramMap.put("menuid", menuId);

            DBTransactionHandler.doDBTransaction("RptMenuDeleteStatement", paramMap);

        } catch (Exception exception) {
            exception.printStackTrace();
            log.fatal(" Error in deleting Menu Details....[MenuSetupJavaBean]");
            throw new Exception(" Error in deleting Menu Details....[MenuSetupJavaBean]" + exception);
        }
    }


    /**
     *  -- To create a HashMap to contain the value of MenuSetupVO.
     * @param menuVO
     * @return
     */
    private HashMap getParamHashMap(MenuSetupVO menuVO) {
        HashMap params = new HashMap();

        // The primitive menu ID is boxed as a Long; the lower-case keys are the parameter names
        // the named statements receive.
        params.put("menuid", new Long(menuVO.getMenuID()));
        params.put("menucode", menuVO.getMenuCode());
        params.put("menuname", menuVO.getMenuName());

        return params;
    }


}
