/*
 * Reads the stored menu rows and reconciles them with a list submitted from the menu setup screen.
 * saveMenuDetails loads the stored rows through getMenuDetails, then inserts each submitted VO
 * whose ID is zero and updates the rest. It then deletes each stored menu whose ID was not
 * submitted. Writes go through MenuSetupJavaBean, and reads go through QueryManager with the named
 * query "getMenuDetails". Every method is static, logs failures and rethrows them as a checked
 * Exception with the cause attached.
 */
package com.htc.grt.vr.admin.menusetup.logic;

import com.htc.grt.vr.admin.menusetup.db.MenuSetupJavaBean;
import com.htc.grt.vr.admin.menusetup.vo.MenuSetupVO;
import com.htc.grt.vr.common.util.QueryManager;
import com.htc.iia.framework.log.Logger;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Menu Setup Logic 
 */


public class MenuSetupLogic {

    private static Logger log = null;

    static {
     log = Logger.getInstance(MenuSetupLogic.class);
    
    }

    /**
     * --To get details for Menu Setup 
     * @return
     * @throws Exception
     */
    public static ArrayList getMenuDetails() throws Exception {

        try {

            // Returns the raw rows from the query; each row is itself a list, and saveMenuDetails
            // reads its first column as the menu ID string.
            ArrayList resultSet = getList("getMenuDetails");
            return resultSet;

        } catch (Exception exception) {
            exception.printStackTrace();
            log.fatal(" Error in getting Menu details....[MenuSetupLogic]");
            throw new Exception("Error in getting Menu details....[MenuSetupLogic]", exception);
        }
    }

    /**
     * -- To add,Update,Delete the menu details 
     * @param arrMenu
     * @throws Exception
     */
    public static void saveMenuDetails(ArrayList arrMenu) throws Exception {

        try {

            // Stored rows are read before any write, so menus inserted during this call are not in
            // this list and cannot be deleted below.
            ArrayList arrDbMenu = getMenuDetails();

            MenuSetupJavaBean menuSetupBean = new MenuSetupJavaBean();

            // Example: stored IDs 1, 2 and 3, and submitted VOs with IDs 1 and 0; ID 0 is
            // inserted, ID 1 is updated and removed from arrDbMenu, and 2 and 3 remain to be
            // deleted.
            for (int i = 0; i < arrMenu.size(); i++) {

                MenuSetupVO menVO = (MenuSetupVO) arrMenu.get(i);
                if (menVO.getMenuID() == 0) // New Menu
                    menuSetupBean.addMenu(menVO);
                else { // To update existing Menu.
                    menuSetupBean.updateMenu(menVO);
                    long menuId = menVO.getMenuID();

                    for (int h = 0; h < arrDbMenu.size(); h++) {
                        ArrayList arrDbMenu1 = (ArrayList) arrDbMenu.get(h);
                        // The menu ID comes back as a String in the first column; a null or
                        // non-numeric value throws NumberFormatException and aborts the save.
                        Long dbMenuId = new Long((String) arrDbMenu1.get(0));
                        if (dbMenuId.longValue() == menuId)
                            arrDbMenu.remove(h);

                    }

                }

            }

            // Whatever remains in arrDbMenu had no submitted VO with the same ID.
            for (int i = 0; i < arrDbMenu.size(); i++) {
                ArrayList menuToBeDeleted = (ArrayList) arrDbMenu.get(i);
                Long menuId = new Long((String) menuToBeDeleted.get(0));
                menuSetupBean.deleteMenu(menuId);

            }

        } catch (Exception exception) {
            exception.printStackTrace();
            log.fatal(" Error in saving Menu Setup details....[MenuSetupLogic]");
            throw new Exception(" Error in saving Menu Setup details....[MenuSetupLogic]", exception);
        }

    }

    /**
     * --To get List based on Menu Query
     * @param queryName
     * @return
     * @throws Exception
     */
    private static ArrayList getList(String queryName) throws Exception {
        try {

            // The query takes no parameters, so an empty map is passed.
            HashMap queryParam = new HashMap();

            ArrayList resultSet = QueryManager.executeQuery(queryName, queryParam);

            return resultSet;
        } catch (Exception exception) {
            exception.printStackTrace();
            log.fatal(" Error in getting the List ....[MenuSetupLogic]");
            throw new Exception("Error in getting the List ....[MenuSetupLogic]", exception);
        }
    }

}
