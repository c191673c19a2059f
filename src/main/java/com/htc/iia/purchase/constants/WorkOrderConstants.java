/*
 * Provides two shared string maps. One maps the short name documentPrice to a fully qualified
 * entity class name; the other pairs field names for other-cost or tax rows. Both are public
 * static fields built by the static initializer at class load, and callers read them directly
 * since no getters exist.
 */
package com.htc.iia.purchase.constants;

import java.util.HashMap;

public class WorkOrderConstants 
{
    public static HashMap<String, String> className;
    public static HashMap<String, String> otherCostHashMap;


    static
    {
        // The order matters. initializeVariables creates both maps, and calling either filler
        // before it would throw a NullPointerException on a null field.
        initializeVariables();
        initializeClassName();
        initializeOtherCostHashMap();
    }


    private static void initializeVariables()
    {
        className= new HashMap<String, String>();
        otherCostHashMap=new HashMap<String, String>();
    }


    private static void initializeClassName()
    {
        className.put("documentPrice","com.htc.iia.purchase.stores.co.db.DocumentPrice");
    }

    /**
     * This method is used for mapping the values of 'Other Cost/Taxes'.
     */
    private static void initializeOtherCostHashMap()
    {
        // Every field pair maps a name to itself. For example, foreignAmount gives foreignAmount
        // and amount gives amount, unlike the crossed amount pairs in TenderResponseConstants.
        otherCostHashMap.put("RowTagName", "ROW");
        otherCostHashMap.put("documentPriceSK", "documentPriceSK");
        otherCostHashMap.put("priceTypeSK", "priceTypeSK");
        otherCostHashMap.put("percentage", "percentage");
        otherCostHashMap.put("foreignAmount", "foreignAmount");
        otherCostHashMap.put("amount", "amount");
        otherCostHashMap.put("remarks", "remarks");
        otherCostHashMap.put("mode", "mode");
        otherCostHashMap.put("userCreated", "userCreated");
        otherCostHashMap.put("dateCreated", "dateCreated");
        otherCostHashMap.put("usageType", "usageType");
    }

}
