package com.htc.grt.vr.report.rd.logic;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * This Class Definition for PDF Printing row meta data
 */
public class PDFRowMetaData {
    private HashMap data = new HashMap();

    /**
     * This method stores all the information about the row based on sequence
     * @param sequence
     * @param rowData
     */
    public void setRowData(int sequence, RowInfomation rowData) {
        // A second call with the same sequence replaces the earlier row.
        data.put(new Integer(sequence), rowData);
    }

    /**
     * This method is to retrieve specific row data based on sequence
     * @param sequence
     * @return RowInformation
     */
    public RowInfomation getRowData(int sequence) {
        // Returns null for a sequence that was never stored.
        return (RowInfomation) data.get(new Integer(sequence));
    }

    /**
     * This method is to get maximum sequnece number amuong all the row data
     * @return int
     */
    public int getMaxSeq() {
        // Starting at 0 means an empty map, or only negative sequences, yields 0. Gaps are
        // allowed: keys 1 and 4 give 4.
        int maxSeq = 0;
        int temp = 0;
        Iterator iter = data.keySet().iterator();
        while (iter.hasNext()) {
            temp = ((Integer) iter.next()).intValue();
            if (maxSeq < temp) {
                maxSeq = temp;
            }
        }
        return maxSeq;
    }

    /**
     * This method is to get maximum level amoung all the rows.
     * @return maxLevel int
     */
    public int getMaxLevel() {
        int maxLevel = 0;
        int temp = 0;
        Integer key = null;
        Iterator iter = data.keySet().iterator();
        while (iter.hasNext()) {
            key = (Integer) iter.next();
            // Every stored row must have had setLevel called, or getLevel fails while unboxing. An
            // empty map gives 0.
            temp = ((RowInfomation) data.get(key)).getLevel();
            if (maxLevel < temp) {
                maxLevel = temp;
            }
        }
        return maxLevel;
    }

    /**
     * This method is to get result string
     * @return resultstr String
     */
    public String toString() {
        String resultStr = "From PDFRowMetaData&&";
        // Any failure while building the text is swallowed; what was appended so far is kept and
        // closed with "&&".
        try {
            Set set = data.keySet();
            Iterator itr = set.iterator();

            while (itr.hasNext()) {
                Object key = itr.next();
                Object value = data.get(key);
                resultStr += key + "-=" + value + "--";
            }
        } catch (Exception e) {
        }
        resultStr += "&&";
        return resultStr;
    }
}
