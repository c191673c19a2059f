/*
 * Expands flat section statistics into report rows and appends grand totals. The input is read in
 * blocks of ten rows, one block per section. For each block the method copies the first five rows,
 * then inserts two computed rows for the disposal and pending percentages, then copies the last
 * five. Each block therefore becomes twelve output rows. Twelve "Total" rows accumulate across all
 * blocks and are appended after the last block. The two percentage totals are recomputed at the
 * end from the summed counts instead of being averaged.
 */
package com.htc.elcot.lpo.report.controller.businessreturnsforsection;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BusinessReturnForSectionReportDataProcessor {

	/**
	 * rawData must hold a multiple of ten rows, each with keys dept, row, section and a Long
	 * rowvalue; a partial final block makes rawData.get throw. Empty input skips the loop and
	 * returns just the twelve total rows, each holding only rowvalue 0.
	 */
	public static List<HashMap<String, Object>> processData(List<HashMap<String, Object>> rawData) throws Exception{
		ArrayList<HashMap<String, Object>> processedData = new ArrayList<HashMap<String, Object>>();
		
		// Twelve accumulators, one per output row position in a block; each starts with rowvalue 0
		// so the first block's addition reads a Long.
		HashMap<String, Object> totalRow1	 				= new HashMap<String, Object>(); 
		Long totalRow1Count = new Long("0");
		
		HashMap<String, Object> totalRow2					= new HashMap<String, Object>(); 
		Long totalRow2Count = new Long("0");
		
		HashMap<String, Object> totalRow3					= new HashMap<String, Object>(); 
		Long totalRow3Count = new Long("0");
		
		HashMap<String, Object> totalRow4					= new HashMap<String, Object>(); 
		Long totalRow4Count = new Long("0");
		
		HashMap<String, Object> totalRow5					= new HashMap<String, Object>(); 
		Long totalRow5Count = new Long("0");
		
		HashMap<String, Object> totalRow6					= new HashMap<String, Object>(); 
		Long totalRow6Count = new Long("0");
		
		HashMap<String, Object> totalRow7					= new HashMap<String, Object>(); 
		Long totalRow7Count = new Long("0");
		
		HashMap<String, Object> totalRow8 					= new HashMap<String, Object>(); 
		Long totalRow8Count = new Long("0");
		
		HashMap<String, Object> totalRow9	 				= new HashMap<String, Object>(); 
		Long totalRow9Count = new Long("0");
		
		HashMap<String, Object> totalRow10					= new HashMap<String, Object>(); 
		Long totalRow10Count = new Long("0");
		
		HashMap<String, Object> totalRow11					= new HashMap<String, Object>(); 
		Long totalRow11Count = new Long("0");
		
		HashMap<String, Object> totalRow12					= new HashMap<String, Object>(); 
		Long totalRow12Count = new Long("0");
		
		totalRow1.put("rowvalue", totalRow1Count);
		totalRow2.put("rowvalue", totalRow2Count);
		totalRow3.put("rowvalue", totalRow3Count);
		totalRow4.put("rowvalue", totalRow4Count);
		totalRow5.put("rowvalue", totalRow5Count);
		totalRow6.put("rowvalue", totalRow6Count);
		totalRow7.put("rowvalue", totalRow7Count);
		totalRow8.put("rowvalue", totalRow8Count);
		totalRow9.put("rowvalue", totalRow9Count);
		totalRow10.put("rowvalue", totalRow10Count);
		totalRow11.put("rowvalue", totalRow11Count);
		totalRow12.put("rowvalue", totalRow12Count);
		
		
		
		// outer advances by ten, one section per step; for example, twenty input rows give 2 × 12
		// + 12 = 36 output rows.
		for(int outer = 0; outer < rawData.size(); outer = outer + 10){
			System.out.println(" Outer --->"+outer);
			// Positions 0 to 4 map to totals 1 to 5; dept and row are overwritten each block, so
			// the total rows carry the last block's dept.
			for(int i =0; i <5; i++){
				HashMap obj = (HashMap) rawData.get(outer + i);
				processedData.add(obj);
				switch (i) {
					case 0:
						totalRow1.put("dept", obj.get("dept"));
						totalRow1.put("row", obj.get("row"));
						totalRow1.put("section", "Total");
						// The current sum is read back from the map and replaced with a new Long,
						// so the map always holds the running total.
						totalRow1Count = (Long) totalRow1.get("rowvalue");
						totalRow1Count = new Long(totalRow1Count.longValue() + ((Long) obj.get("rowvalue")).longValue());
						totalRow1.put("rowvalue", totalRow1Count);
						break;
					case 1:
						totalRow2.put("dept", obj.get("dept"));
						totalRow2.put("row", obj.get("row"));
						totalRow2.put("section", "Total");
						totalRow2Count = (Long) totalRow2.get("rowvalue");
						totalRow2Count = new Long(totalRow2Count.longValue() + ((Long) obj.get("rowvalue")).longValue());
						totalRow2.put("rowvalue", totalRow2Count);
						break;
					case 2:
						totalRow3.put("dept", obj.get("dept"));
						totalRow3.put("row", obj.get("row"));
						totalRow3.put("section", "Total");
						totalRow3Count = (Long) totalRow3.get("rowvalue");
						totalRow3Count = new Long(totalRow3Count.longValue() + ((Long) obj.get("rowvalue")).longValue());
						totalRow3.put("rowvalue", totalRow3Count);
						break;
					case 3:
						totalRow4.put("dept", obj.get("dept"));
						totalRow4.put("row", obj.get("row"));
						totalRow4.put("section", "Total");
						totalRow4Count = (Long) totalRow4.get("rowvalue");
						totalRow4Count = new Long(totalRow4Count.longValue() + ((Long) obj.get("rowvalue")).longValue());
						totalRow4.put("rowvalue", totalRow4Count);
						break;
					case 4:
						totalRow5.put("dept", obj.get("dept"));
						totalRow5.put("row", obj.get("row"));
						totalRow5.put("section", "Total");
						totalRow5Count = (Long) totalRow5.get("rowvalue");
						totalRow5Count = new Long(totalRow5Count.longValue() + ((Long) obj.get("rowvalue")).longValue());
						totalRow5.put("rowvalue", totalRow5Count);
						break;
					default:
						break;
				}
			}
			
			// Block positions 2, 3 and 4 are used as total records, disposed and pending, the
			// basis for both percentage rows.
			HashMap<String, Object> row2 = rawData.get(outer + 2);
			HashMap<String, Object> row3 = rawData.get(outer + 3);
			HashMap<String, Object> row4 = rawData.get(outer + 4);
			
			BigDecimal totalRecords = new BigDecimal(((Long) row2.get("rowvalue")).longValue());
			System.out.println("totalRecords------->"+totalRecords);
			BigDecimal totalDisposed = new BigDecimal(((Long) row3.get("rowvalue")).longValue());
			System.out.println("totalDisposed------->"+totalDisposed);
			BigDecimal totalPending = new BigDecimal(((Long) row4.get("rowvalue")).longValue());
			System.out.println("totalPending------->"+totalPending);
			
			BigDecimal totalDisposedPercentage = new BigDecimal("0");
			BigDecimal totalPendingPercentage = new BigDecimal("0");
			
			// The product has scale 0, so the HALF_UP division yields a whole number: disposed 7
			// of 9 records gives 700/9 = 77.8, stored as 78, and pending 2 gives 22. A zero total
			// leaves both percentages at 0 and avoids division by zero.
			if(totalRecords.intValue() > 0){
				totalDisposedPercentage = totalDisposed.multiply(new BigDecimal(100)).divide(totalRecords,RoundingMode.HALF_UP);
				System.out.println("totalDisposedPercentage-------->"+totalDisposedPercentage);
				totalPendingPercentage = totalPending.multiply(new BigDecimal(100)).divide(totalRecords,RoundingMode.HALF_UP);
				System.out.println("totalPendingPercentage-------->"+totalPendingPercentage);
			}
			
			// The percentage row borrows dept and section from the block's fifth row so it sorts
			// and groups with that section.
			HashMap<String, Object> row6	 				= new HashMap<String, Object>();
						
			row6.put("dept", row4.get("dept"));
			row6.put("section", row4.get("section"));
			row6.put("rowvalue", new Long(totalDisposedPercentage.intValue()));
			row6.put("row", "6. Percentage of disposal (%)");
			
			processedData.add(row6);
			
			totalRow6.put("dept", row6.get("dept"));
			totalRow6.put("row", row6.get("row"));
			totalRow6.put("section", "Total");
			// On the first nonzero value the running figure is taken as is; later ones average
			// pairwise with integer division, e.g. 80 then 60 gives 70. After the loop this value
			// is replaced by the overall percentage, and only dept, row and section set here
			// remain.
			totalRow6Count = (Long) totalRow6.get("rowvalue");
			if(totalRow6Count.longValue() == 0 ){
				totalRow6Count = (Long) row6.get("rowvalue");
			}else{
			totalRow6Count = new Long(totalRow6Count.longValue() + ((Long) row6.get("rowvalue")).longValue());
			totalRow6Count = new Long(totalRow6Count.longValue()  / 2);
			}
			totalRow6.put("rowvalue", totalRow6Count);
			
			// Built the same way as the disposal row, from the pending percentage.
			HashMap<String, Object> row7	 				= new HashMap<String, Object>();
						
			row7.put("dept", row4.get("dept"));
			row7.put("section", row4.get("section"));
			row7.put("rowvalue", new Long(totalPendingPercentage.intValue()));
			row7.put("row", "7. Percentage of pending (%)");
			
			processedData.add(row7);
			
			totalRow7.put("dept", row7.get("dept"));
			totalRow7.put("row", row7.get("row"));
			totalRow7.put("section", "Total");
			totalRow7Count = (Long) totalRow7.get("rowvalue");
			if(totalRow7Count.longValue() == 0){
				totalRow7Count = (Long) row7.get("rowvalue");
			}else{
			totalRow7Count = new Long(totalRow7Count.longValue() + ((Long) row7.get("rowvalue")).longValue());
			totalRow7Count = new Long(totalRow7Count.longValue()  / 2);
			}
			totalRow7.put("rowvalue", totalRow7Count);
			
			// Positions 5 to 9 are appended after the two computed rows and summed into totals 8
			// to 12.
			for(int i =5; i <10; i++){
				HashMap obj = (HashMap) rawData.get(outer + i);
				processedData.add(obj);
				switch (i) {
					case 5:
						totalRow8.put("dept", obj.get("dept"));
						totalRow8.put("row", obj.get("row"));
						totalRow8.put("section", "Total");
						totalRow8Count = (Long) totalRow8.get("rowvalue");
						totalRow8Count = new Long(totalRow8Count.longValue() + ((Long) obj.get("rowvalue")).longValue());
						totalRow8.put("rowvalue", totalRow8Count);
						break;
					case 6:
						totalRow9.put("dept", obj.get("dept"));
						totalRow9.put("row", obj.get("row"));
						totalRow9.put("section", "Total");
						totalRow9Count = (Long) totalRow9.get("rowvalue");
						totalRow9Count = new Long(totalRow9Count.longValue() + ((Long) obj.get("rowvalue")).longValue());
						totalRow9.put("rowvalue", totalRow9Count);
						break;
					case 7:
						totalRow10.put("dept", obj.get("dept"));
						totalRow10.put("row", obj.get("row"));
						totalRow10.put("section", "Total");
						totalRow10Count = (Long) totalRow10.get("rowvalue");
						totalRow10Count = new Long(totalRow10Count.longValue() + ((Long) obj.get("rowvalue")).longValue());
						totalRow10.put("rowvalue", totalRow10Count);
						break;
					case 8:
						totalRow11.put("dept", obj.get("dept"));
						totalRow11.put("row", obj.get("row"));
						totalRow11.put("section", "Total");
						totalRow11Count = (Long) totalRow11.get("rowvalue");
						totalRow11Count = new Long(totalRow11Count.longValue() + ((Long) obj.get("rowvalue")).longValue());
						totalRow11.put("rowvalue", totalRow11Count);
						break;
					case 9:
						totalRow12.put("dept", obj.get("dept"));
						totalRow12.put("row", obj.get("row"));
						totalRow12.put("section", "Total");
						totalRow12Count = (Long) totalRow12.get("rowvalue");
						totalRow12Count = new Long(totalRow12Count.longValue() + ((Long) obj.get("rowvalue")).longValue());
						totalRow12.put("rowvalue", totalRow12Count);
						break;
					default:
						break;
				}
			}
		}

		// The grand percentages use the summed counts from totals 3, 4 and 5, so larger sections
		// weigh more than in a simple average of section percentages.
		BigDecimal totalRecords = new BigDecimal(((Long) totalRow3.get("rowvalue")).longValue());
		System.out.println("totalRecords------->"+totalRecords);
		BigDecimal totalDisposed = new BigDecimal(((Long) totalRow4.get("rowvalue")).longValue());
		System.out.println("totalDisposed------->"+totalDisposed);
		BigDecimal totalPending = new BigDecimal(((Long) totalRow5.get("rowvalue")).longValue());
		System.out.println("totalPending------->"+totalPending);
		
		BigDecimal totalDisposedPercentage = new BigDecimal("0");
		BigDecimal totalPendingPercentage = new BigDecimal("0");
		
		// The same zero guard as per block applies; if no records were counted anywhere, both
		// totals stay 0.
		if(totalRecords.intValue() > 0){
			totalDisposedPercentage = totalDisposed.multiply(new BigDecimal(100)).divide(totalRecords,RoundingMode.HALF_UP);
			System.out.println("totalDisposedPercentage-------->****"+totalDisposedPercentage);
			totalPendingPercentage = totalPending.multiply(new BigDecimal(100)).divide(totalRecords,RoundingMode.HALF_UP);
			System.out.println("totalPendingPercentage-------->"+totalPendingPercentage);
		}
		
		// These values overwrite the pairwise averages accumulated inside the loop.
		totalRow6.put("rowvalue", new Long(totalDisposedPercentage.intValue()));
		totalRow7.put("rowvalue", new Long(totalPendingPercentage.intValue()));

		// The totals are appended in position order after all section blocks, so the report's
		// final twelve rows form the Total section.
		processedData.add(totalRow1);
		processedData.add(totalRow2);
		processedData.add(totalRow3);
		processedData.add(totalRow4);
		processedData.add(totalRow5);
		processedData.add(totalRow6);
		processedData.add(totalRow7);
		processedData.add(totalRow8);
		processedData.add(totalRow9);
		processedData.add(totalRow10);
		processedData.add(totalRow11);
		processedData.add(totalRow12);
		
		return processedData;
	}
	
}
