/*
 * Sorts a copy of a crosstab's data rows so they line up with the crosstab's row and column
 * groups. sortCollection turns each crosstab row and then each column into a SortInfo key. It
 * hands the keys, in that order, to a MultiPropertyComparator. The caller's collection is not
 * reordered.
 */
package com.htc.iia.lpo.dynamicjasper.util;

import ar.com.fdvs.dj.domain.DJCrosstab;
import ar.com.fdvs.dj.domain.DJCrosstabColumn;
import ar.com.fdvs.dj.domain.DJCrosstabRow;
import ar.com.fdvs.dj.util.MultiPropertyComparator;
import ar.com.fdvs.dj.util.SortInfo;
import ar.com.fdvs.dj.util.SortUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Adds a crosstab-aware sort on top of SortUtils.
 */
public class DynamicJasperSortUtils extends SortUtils{
	
	@SuppressWarnings("unchecked")
	public static List sortCollection(Collection dummyCollection, DJCrosstab crosstab) {
		
		// Works on a new ArrayList copy, so only the returned list carries the new order.
		ArrayList sorted = new ArrayList(dummyCollection);
		
		ArrayList info = new ArrayList();
		
		// Row keys are added before column keys, so row properties are compared first and columns
		// only break ties.
		for (Iterator rowIterator = crosstab.getRows().iterator(); rowIterator.hasNext(); ) {
			Object object = rowIterator.next();
			if (object instanceof String) {
				info.add(new SortInfo((String) object, false));
			} else if (object instanceof DJCrosstabRow) {
				// The title is matched with equals, so every DJCrosstabRow needs a non-null title.
				// The row titled exactly "Earning/Deduction" gets the false flag, like plain
				// String rows, while all other rows and every column get true.
				if(((DJCrosstabRow) object).getTitle().equals("Earning/Deduction")){
					info.add(new SortInfo(((DJCrosstabRow) object).getProperty().getProperty(), false));					
				}else{					
					 info.add(new SortInfo(((DJCrosstabRow) object).getProperty().getProperty(), true));
				}
			}
		}
		
		for (Iterator columnIterator = crosstab.getColumns().iterator(); columnIterator.hasNext();) {
			Object object = columnIterator.next();
			if (object instanceof String) {
				info.add(new SortInfo((String) object, true));
			} else if (object instanceof DJCrosstabColumn) {
				info.add(new SortInfo(((DJCrosstabColumn) object).getProperty().getProperty(), true));
			}
		}

		MultiPropertyComparator mpc = new MultiPropertyComparator(info);
		
		// Collections.sort is stable, so items equal on every key keep their order from the copy.
		Collections.sort(sorted, mpc);
		return sorted;
	}

}
