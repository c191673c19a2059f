/*
 * Holds room maintenance constants and an accessories field mapping that the static block creates
 * and then fills when the class is first initialized.
 */
package com.htc.iia.meeting.constants;

import java.util.HashMap;

public class RoomMaintenanceConstants
{
    public static final String CMD_FINDFORWARD = "success";
     public static final String SEQ_MEETING_ROOMS = "mtng_rooms_seq";
     public static final String SEQ_MEETING_ROOM_ACCESSORIES = "mtng_rooms_accessories_seq";
     public static final String ROOM_ACCE_NAMED_QUERY = "roomaccessories";
     public static final String MODE_UPDATE = "update"; //Operation mode for JAXB Transaction 
     public static final String MODE_CREATE = "create"; //Operation mode for JAXB Transaction
     public static final String MODE_DELETE = "delete"; //Operation mode for JAXB Transaction
     /**
      * The text refers to a duplicate room code, the case in which
      * RoomMaintenanceLogic.saveRoomMaintenance returns null instead of saving.
      */
     public static final String ERROR_MESSAGE = "Please enter unique room code.";
     public static final String CLASSNAME_ROOM_MAINTENANCE_VO = "com.htc.iia.meeting.vo.RoomMaintenanceVO";
     /**
      * Declared before the static block and without an initializer, so the map the block assigns
      * is the one that stays; it is public and not final.
      */
     public static HashMap<String, String> accessoriesMappingFields;
        static {
            // The map has to exist before initializeAccessorieFields calls put on it, so these two
            // calls must stay in this order.
            initializeVariables();
            initializeAccessorieFields();
        }
    
        /**
         * This method initialize the variables
         */
        private static void initializeVariables(){
            accessoriesMappingFields = new HashMap<String, String>();
        }
        
        /**
         * Fills the accessories field mapping.
         */
        private static void initializeAccessorieFields(){
            // Apart from RowTagName, every entry maps a name to itself, for example roomSK to
            // roomSK.
            accessoriesMappingFields.put("RowTagName", "ROW");
            accessoriesMappingFields.put("companyID", "companyID");
            accessoriesMappingFields.put("accessoriesSK", "accessoriesSK");
            accessoriesMappingFields.put("roomSK", "roomSK");
            accessoriesMappingFields.put("roomAccrSK", "roomAccrSK");
            accessoriesMappingFields.put("mode", "mode");
            accessoriesMappingFields.put("roomAccrRemarks", "roomAccrRemarks");
            accessoriesMappingFields.put("roomAccrQuantity", "roomAccrQuantity");
            accessoriesMappingFields.put("acceDescription", "acceDescription");
            accessoriesMappingFields.put("acceCode", "acceCode");
            accessoriesMappingFields.put("userCreated", "userCreated");   
            accessoriesMappingFields.put("dateCreated", "dateCreated");
       
       }
}
