/*
 * Sorts a copy of a crosstab's data by building one sort key for each crosstab row, then one for
 * each column, and passing them to EBAPMultiPropertyComparator. That comparator moves to the next
 * key only on a tie, so row keys outrank column keys and earlier keys outrank later ones.
 */
package com.htc.iia.academic.dynamicjasper.util;

import ar.com.fdvs.dj.domain.DJCrosstab;
import ar.com.fdvs.dj.domain.DJCrosstabColumn;
import ar.com.fdvs.dj.domain.DJCrosstabRow;
import ar.com.fdvs.dj.util.SortUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * This class responsible to sort table column.
 */
public class ResultUploadSortUtils extends SortUtils {

    /**
     * Method to sort dummy collection
     * @param dummyCollection dummyCollection
     * @param crosstab crosstab
     * @return sorted list
     */
    public static List sortCollection(Collection dummyCollection, DJCrosstab crosstab) {
        // Sorting a copy leaves the caller's collection in its original order.
        List l = new ArrayList(dummyCollection);
        List info = new ArrayList();

        // A row may be a plain property name or a DJCrosstabRow; a row of any other type adds no
        // key.
        for (Iterator iter = crosstab.getRows().iterator(); iter.hasNext(); ) {
            Object object = iter.next();
            if (object instanceof String) {
                info.add(new EBAPSortInfo((String) object, false, null));
            } else if (object instanceof DJCrosstabRow) {
                // The PRS_ID type makes the comparator ignore the direction flag and put shorter
                // values first, so "99" comes before "100".
                if (((DJCrosstabRow) object).getTitle().equals("student_registration_nbr")) {
                    info.add(new EBAPSortInfo(((DJCrosstabRow) object).getProperty().getProperty(), true, "PRS_ID"));
                } else {
                    info.add(new EBAPSortInfo(((DJCrosstabRow) object).getProperty().getProperty(), true, null));
                }
            }
        }

        // Column keys are added after every row key, so they only break ties between rows.
        for (Iterator iter = crosstab.getColumns().iterator(); iter.hasNext(); ) {
            Object object = iter.next();
            if (object instanceof String) {
                info.add(new EBAPSortInfo((String) object, true, null));
            } else if (object instanceof DJCrosstabColumn) {
                info.add(new EBAPSortInfo(((DJCrosstabColumn) object).getProperty().getProperty(), true, null));
            }
        }

        EBAPMultiPropertyComparator mpc = new EBAPMultiPropertyComparator(info);
        // Collections.sort is stable, so records tied on every key keep their input order.
        Collections.sort(l, mpc);
        return l;

    }
}
