package com.htc.iia.academic.dynamicjasper.util;

import ar.com.fdvs.dj.util.SortInfo;

/**
 * A sort key of EBAPMultiPropertyComparator: the property, the direction and a sort type.
 * The sort type "PRS_ID" compares ids by length, then by text; null compares the values
 * themselves.
 */
public class EBAPSortInfo extends SortInfo {

    /**
     * Variable declaration starts.
     */
    private String sortType;

    /**
     * constructor to initialize the sort key
     * @param propertyName the property to sort on
     * @param ascending true to sort in ascending order
     * @param sortType "PRS_ID" or null
     */
    public EBAPSortInfo(String propertyName, boolean ascending, String sortType) {
        super(propertyName, ascending);
        this.sortType = sortType;
    }

    /**
     * @return the sort type, "PRS_ID" or null
     */
    public String getSortType() {
        return sortType;
    }
}
