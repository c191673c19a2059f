package com.htc.iia.payroll.dynamicjasper.util;

import ar.com.fdvs.dj.domain.DJCrosstab;
import ar.com.fdvs.dj.domain.DJCrosstabColumn;
import ar.com.fdvs.dj.domain.DJCrosstabRow;
import ar.com.fdvs.dj.util.SortUtils;

import com.htc.iia.academic.dynamicjasper.util.EBAPMultiPropertyComparator;
import com.htc.iia.academic.dynamicjasper.util.EBAPSortInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Orders the rows of the salary register for its crosstab, which groups consecutive rows only: by
 * the crosstab's rows, then by its columns, each ascending. Employee ids (the row titled "prs_id")
 * sort by length first, so E2 comes before E10.
 */
public class SalaryRegisterSortUtils extends SortUtils {

	/**
	 * Returns a sorted copy; the given collection keeps its order.
	 * 
	 * @param dataCollection the rows of the register (maps keyed by column name)
	 * @param crosstab the crosstab the rows are for
	 * @return sorted list
	 */
	public static List sortCollection(Collection dataCollection, DJCrosstab crosstab) {
		List sorted = new ArrayList(dataCollection);
		List info = new ArrayList();

		for (Iterator iter = crosstab.getRows().iterator(); iter.hasNext();) {
			DJCrosstabRow row = (DJCrosstabRow) iter.next();
			String sortType = "prs_id".equals(row.getTitle()) ? "PRS_ID" : null;
			info.add(new EBAPSortInfo(row.getProperty().getProperty(), true, sortType));
		}
		for (Iterator iter = crosstab.getColumns().iterator(); iter.hasNext();) {
			DJCrosstabColumn column = (DJCrosstabColumn) iter.next();
			info.add(new EBAPSortInfo(column.getProperty().getProperty(), true, null));
		}

		Collections.sort(sorted, new EBAPMultiPropertyComparator(info));
		return sorted;
	}
}
