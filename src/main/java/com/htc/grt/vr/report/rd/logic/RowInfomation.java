package com.htc.grt.vr.report.rd.logic;

import com.htc.grt.printing.LayoutTable;

import java.util.HashMap;

/**
 * This class stores all the Row Information
 */
public class RowInfomation {
    private HashMap data = new HashMap();

    /**
     * This method is Constructor to set all the required rowdata as key-value pair
     */
    public RowInfomation() {
        // These defaults let getIsSubTotalEnabled, getGroupCount and getSize work before any
        // setter. Level has no default, so getLevel throws until setLevel is called.
        data.put("isSubTotalEnabled", new Boolean(false));
        data.put("groupCount", new Integer(0));
        data.put("size", new Integer(0));
    }

    /**
     * This method stores the table name
     * @param tableName String
     */
    public void setTableName(String tableName) {
        data.put("tableName", tableName);
    }

    /**
     * This method is used to get tablename
     * @return String
     */
    public String getTableName() {
        // Returns null until setTableName is called; the same holds for every array getter below.
        return (String) data.get("tableName");
    }

    /**
     * This method is used to set level for that row
     * @param level int
     */
    public void setLevel(int level) {
        data.put("level", new Integer(level));
    }

    /**
     * This method is used to get level
     * @return int
     */
    public int getLevel() {
        return ((Integer) data.get("level")).intValue();
    }

    /**
     * This method is used to set widths for all the columns in a row
     * @param widths float[]
     */
    public void setWidths(float[] widths) {
        // Stores the caller's array itself; later changes to it show through getWidths and
        // getPercentageWidths.
        data.put("widths", widths);
    }

    /**
     * This method is used to get widths
     * @return float[] widths
     */
    public float[] getWidths() {
        return (float[]) data.get("widths");
    }

    /**
     * This method is used to add parentable name
     * @param parentTable String
     */
    public void setParentTable(String parentTable) {
        data.put("parentTable", parentTable);
    }

    /**
     * This method is used to get ParentTable name
     * @return ParentTable String
     */
    public String getParentTable() {
        return (String) data.get("parentTable");
    }

    /**
     * This method is added to put all the alignments for a row
     * @param alignments String[]
     */
    public void setAlgnments(String[] alignments) {
        data.put("alignments", alignments);
    }

    /**
     * This method is used to get alignments for that particular row
     * @return alignments String[]
     */
    public String[] getAlgnments() {
        return (String[]) data.get("alignments");
    }

    /**
     * This method stores the suppress-duplicate flags of the columns for that row.
     * @param isSuppressDuplicate String[]
     */
    public void setIsSuppressDuplicate(String[] isSuppressDuplicate) {
        data.put("issuppressduplicate", isSuppressDuplicate);
    }

    /**
     * This method gets above said property for that row
     * @return isSuppressDuplicate String[]
     */
    public String[] getIsSuppressDuplicate() {
        return (String[]) data.get("issuppressduplicate");
    }

    /**
     * This method is used to add LayoutTable for that row
     * @param table LayoutTable
     */
    public void setTable(LayoutTable table) {
        data.put("table", table);
    }

    /**
     * This method is used to get the layouttable
     * @return table LayoutTable
     */
    public LayoutTable getTable() {
        return (LayoutTable) data.get("table");
    }

    /**
     * This method is used to store which columns require totals (type 2) or grand totals (type 3)
     * @param totalsRequired boolean[]
     * @param type
     */
    public void setTotalsRequired(boolean[] totalsRequired, int type) {
        // Only types 2 (totals) and 3 (grand totals) are stored; any other type is ignored.
        if (type == 2) {
            data.put("totalsRequired", totalsRequired);
        } else if (type == 3) {
            data.put("grandTotalsRequired", totalsRequired);
        }
    }

    /**
     * This method is get RequestedTotals property
     * @param type
     * @return RequestedTotals boolean[]
     */
    public boolean[] getTotalsRequired(int type) {
        // Type 1 is derived, not stored: a column needs a subtotal when it needs a total or a
        // grand total. For example, totals {true,false,false} and grand totals {false,false,true}
        // give {true,false,true}. Both arrays must be set, and the grand totals array must be at
        // least as long as the totals array.
        if (type == 1) {
            boolean[] isTRequied = (boolean[]) data.get("totalsRequired");
            boolean[] isGTRequired = (boolean[]) data.get("grandTotalsRequired");
            boolean[] isSTrequired = new boolean[isTRequied.length];
            for (int i = 0; i < isTRequied.length; i++) {
                isSTrequired[i] = ((isTRequied[i]) || (isGTRequired[i]));
            }
            return isSTrequired;
        } else if (type == 2) {
            return (boolean[]) data.get("totalsRequired");
        } else {
            // Any type other than 1 or 2 reads the grand totals.
            return (boolean[]) data.get("grandTotalsRequired");
        }
    }

    /**
     * This method is used to set Total Amounts for SubTotal & GrandTotal & Totals
     * @param totalAmounts
     * @param type
     */
    public void setTotalAmounts(double[] totalAmounts, int type) {
        // Type 1 stores subtotals and type 2 totals. Every other value writes grand totals,
        // whereas setTotalsRequired ignores any type other than 2 and 3.
        if (type == 1) {
            data.put("subTotalsAmounts", totalAmounts);
        } else if (type == 2) {
            data.put("totalsAmounts", totalAmounts);
        } else {
            data.put("grandTotalsAmounts", totalAmounts);
        }
    }

    /**
     * This method is used to get Total Amounts based on type
     * @param type
     * @return Total Amounts double[]
     */
    public double[] getTotalAmounts(int type) {
        // Mirrors setTotalAmounts: any type other than 1 or 2 reads the grand totals.
        if (type == 1) {
            return (double[]) data.get("subTotalsAmounts");
        } else if (type == 2) {
            return (double[]) data.get("totalsAmounts");
        } else {
            return (double[]) data.get("grandTotalsAmounts");
        }
    }

    /**
     * This method is used to store the types of the columns
     * @param types String[]
     */
    public void setTypes(String[] types) {
        data.put("types", types);
    }

    /**
     * This method is used to get types
     * @return types String[]
     */
    public String[] getTypes() {
        return (String[]) data.get("types");
    }

    /**
     * This method is used to set ColumnTypes for a particular row
     * @param colTypes String[]
     */
    public void setColTypes(String[] colTypes) {
        data.put("colTypes", colTypes);
    }

    /**
     * This method is used to get ColTypes for a Particular row
     * @return colTypes
     */
    public String[] getColTypes() {
        return (String[]) data.get("colTypes");
    }

    /**
     * This method is used to set all the column names
     * @param colNames String[]
     */
    public void setColNames(String[] colNames) {
        data.put("colNames", colNames);
    }

    /**
     * This method is used to get particular column names for particular row
     * @return colNames String[]
     */
    public String[] getColNames() {
        return (String[]) data.get("colNames");
    }

    /**
     * This method is used to set all the column sort types for a particular row
     * @param sortTypes String[]
     */
    public void setSortTypes(String[] sortTypes) {
        data.put("sortTypes", sortTypes);
    }

    /**
     * This method is used to get sortTypes
     * @return sortTypes String[]
     */
    public String[] getSortTypes() {
        return (String[]) data.get("sortTypes");
    }

    /**
     * This method is used to set IsSubTotalEnable property
     * @param isSubTotalEnabled boolean
     */
    public void setIsSubTotalEnabled(boolean isSubTotalEnabled) {
        data.put("isSubTotalEnabled", new Boolean(isSubTotalEnabled));
    }

    /**
     * This method is used to get IsSubTotalEnable property
     * @return isSubTotalEnabled boolean
     */
    public boolean getIsSubTotalEnabled() {
        return ((Boolean) data.get("isSubTotalEnabled")).booleanValue();
    }

    /**
     * This method is used to set GroupCount property
     * @param groupCount int
     */
    public void setGroupCount(int groupCount) {
        data.put("groupCount", new Integer(groupCount));
    }

    /**
     * This method is used to get GroupCount property
     * @return groupCount int
     */
    public int getGroupCount() {
        return ((Integer) data.get("groupCount")).intValue();
    }

    /**
     * This method is used to set size property
     * @param size int
     */
    public void setSize(int size) {
        data.put("size", new Integer(size));
    }

    /**
     * This method is used to get size property
     * @return size int
     */
    public int getSize() {
        return ((Integer) data.get("size")).intValue();
    }

    /**
     * This method tells whether any column requires totals of the given type
     * @param type
     * @return canAdd boolean  true/false
     */
    public boolean canAddTotals(int type) {
        // Throws if the array for this type was never set. An empty array gives false.
        boolean[] totalsArr = getTotalsRequired(type);
        boolean canAdd = false;
        for (int j = 0; j < totalsArr.length; j++) {
            if (totalsArr[j]) {
                canAdd = true;
                break;
            }
        }
        return canAdd;
    }

    /**
     * This method resets all the Totals & SubTotals & GrandTotals to zero
     */
    public void initializeTotals() {
        // The arrays are sized from the current size, so setSize must come first. With the default
        // size of 0 they are empty. Fresh arrays start at zero and replace, not clear, any earlier
        // ones.
        data.put("subTotalsAmounts", new double[getSize()]);
        data.put("totalsAmounts", new double[getSize()]);
        data.put("grandTotalsAmounts", new double[getSize()]);
    }

    /**
     * This method is used to get the widths as percentages of the total width
     * @return result float[]
     */
    public float[] getPercentageWidths() {
        // Example: widths {1,3} total 4 and give {25,75}. The stored widths are left unchanged. A
        // zero total turns every entry into NaN or infinity.
        float[] temp = getWidths();
        float[] result = new float[temp.length];
        float totalWidth = 0f;
        for (int i = 0; i < result.length; i++) {
            result[i] = temp[i];
            totalWidth += result[i];
        }
        for (int i = 0; i < result.length; i++) {
            result[i] = result[i] / totalWidth * 100f;
        }
        return result;
    }
}
