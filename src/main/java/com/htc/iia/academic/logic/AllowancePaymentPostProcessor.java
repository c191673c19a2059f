/*
 * Computes allowance, deduction and net amounts for each row of a paged list and writes them back
 * into that row as text. For each row, one named fee-detail query runs twice: once for fee types
 * not marked as deductions and once for those that are. getAmount prorates each fee line that
 * comes back over a date range, and the results are summed. getAmount has four cases: periodic
 * rows without a header key, periodic rows with one and no consolidated-payment marker,
 * consolidated rows without that marker, and rows with the marker set. The three update steps
 * share a per-row map and must run allowance, deduction, then net, because the net step unboxes
 * the other two values.
 */
package com.htc.iia.academic.logic;

import com.htc.iia.framework.persistence.list.PageListible;
import com.htc.iia.framework.persistence.list.PostProcess;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Keeps no fields, so all state is local to each call and each row.
 */
public class AllowancePaymentPostProcessor extends PostProcess {

   /**
    * The parameters list is never read; all the work is done on the rows returned by
    * listible.getList().
    */
   public void process(PageListible listible, ArrayList parameters) throws Exception {
      processAllowancePayment(listible, parameters);
   }

   /**
    * Changes each row in place. Each element must be an ArrayList with at least 27 entries,
    * because later steps read indexes up to 25 and call set on index 26.
    */
   private void processAllowancePayment(PageListible listible, ArrayList parameters) throws Exception {
      Collection listDetails = listible.getList();
      Iterator iterator = listDetails.iterator();
      try {
         while (iterator.hasNext()) {
            ArrayList allowanceAndDeductionDetails = (ArrayList) iterator.next();

            // This scratch map starts with all three keys mapped to null. Reading a key before its
            // step has run yields null, and unboxing it throws a NullPointerException.
            HashMap alloDetDeatilMap = new HashMap();
            alloDetDeatilMap.put("allowance", null);
            alloDetDeatilMap.put("deduction", null);
            alloDetDeatilMap.put("netAmount", null);

            // Order matters here: updateNetAmount subtracts the two values these calls put in the
            // map, so it has to run last.
            updateAllowance(allowanceAndDeductionDetails, alloDetDeatilMap);
            updateDeduction(allowanceAndDeductionDetails, alloDetDeatilMap);
            updateNetAmount(allowanceAndDeductionDetails, alloDetDeatilMap);
         }

      } catch (Exception e) {
         // The first failing row stops the loop. Rows already processed keep their new values, and
         // the same exception goes back to the caller after its trace is printed.
         e.printStackTrace();
         throw e;
      }

   }

   /**
    * Both map entries must already hold Doubles. Example: an allowance of 551.61 and a deduction
    * of 100.0 give 451.61. The value is written to index 9 through String.valueOf with no
    * rounding, so the full double text is stored.
    */
   private void updateNetAmount(ArrayList allowanceAndDeductionDetails, HashMap alloDetDeatilMap) throws Exception {
      Double netAmount = ((Double) alloDetDeatilMap.get("allowance")) - ((Double) alloDetDeatilMap.get("deduction"));
      alloDetDeatilMap.put("netAmount", netAmount);
      allowanceAndDeductionDetails.set(9, String.valueOf(netAmount));
   }

   /**
    * Sums the deduction fee lines for the row's allowance definition (index 15) and scheme (index
    * 11), then stores the total in the map and at index 8. Both indexes must hold numeric strings,
    * or parseLong throws. An empty or null query result leaves the total at 0.0.
    */
   private void updateDeduction(ArrayList allowanceAndDeductionDetails, HashMap alloDetDeatilMap) throws Exception {
      Long allowanaceDefSK = Long.parseLong((String) allowanceAndDeductionDetails.get(15));
      Long schemeSK = Long.parseLong((String) allowanceAndDeductionDetails.get(11));
      // The company id is fixed at 1 for this lookup.
      String companyID = "1";
      Double deduction = 0.0;

      HashMap params = new HashMap();

      params.put("feeDefSK", allowanaceDefSK);
      params.put("schemeSK", schemeSK);
      // Unlike the other parameters, this is SQL condition text ending in "and". The Y inside it
      // is the only thing separating this query from the one in updateAllowance.
      params.put("isDeduction", new StringBuffer("feetype.is_deduction = 'Y' and"));
      params.put("companyID", companyID);
      ArrayList results = QueryManager.executeQuery("AllowancePaymentFeeDetailByDefSK", params);
      if (results != null && results.size() > 0) {
         ArrayList result = null;
         for (int i = 0; i < results.size(); i++) {
            result = (ArrayList) results.get(i);
            String calculationBasedOn = (String) result.get(3);
            // Marks the row at index 26 once any fee line is calculated from arrival and departure
            // dates. The flag is only ever set to yes, never cleared, so a flag set earlier by
            // updateAllowance for the same row stays.
            if (!Utilities.isNull(calculationBasedOn) && calculationBasedOn.equals("ARRIVAL_DEPATURE_DATES")) {
               allowanceAndDeductionDetails.set(26, "yes");
            }
            // getAmount prorates each fee line against the row's own dates before it is added.
            deduction = deduction + getAmount(allowanceAndDeductionDetails, result);
         }
      }
      alloDetDeatilMap.put("deduction", deduction);
      // Index 8 always receives a value, so a row with no deduction lines shows 0.0.
      allowanceAndDeductionDetails.set(8, String.valueOf(deduction));
   }

   /**
    * Same steps as updateDeduction, but over fee types not marked as deductions. The total goes to
    * the map key allowance and to row index 7. It runs before updateDeduction, so it is the first
    * step that can set the flag at index 26.
    */
   private void updateAllowance(ArrayList allowanceAndDeductionDetails, HashMap alloDetDeatilMap) throws Exception {
      Long allowanaceDefSK = Long.parseLong((String) allowanceAndDeductionDetails.get(15));
      Long schemeSK = Long.parseLong((String) allowanceAndDeductionDetails.get(11));
      String companyID = "1";
      Double allowance = 0.0;

      HashMap params = new HashMap();

      params.put("feeDefSK", allowanaceDefSK);
      params.put("schemeSK", schemeSK);
      // The N predicate selects the non-deduction fee types.
      params.put("isDeduction", new StringBuffer("feetype.is_deduction = 'N' and"));
      params.put("companyID", companyID);
      ArrayList results = QueryManager.executeQuery("AllowancePaymentFeeDetailByDefSK", params);
      if (results != null && results.size() > 0) {
         ArrayList result = null;
         for (int i = 0; i < results.size(); i++) {
            result = (ArrayList) results.get(i);
            String calculationBasedOn = (String) result.get(3);
            if (!Utilities.isNull(calculationBasedOn) && calculationBasedOn.equals("ARRIVAL_DEPATURE_DATES")) {
               allowanceAndDeductionDetails.set(26, "yes");
            }
            allowance = allowance + getAmount(allowanceAndDeductionDetails, result);
         }

      }
      alloDetDeatilMap.put("allowance", allowance);
      allowanceAndDeductionDetails.set(7, String.valueOf(allowance));
   }

   /**
    * Turns one fee line into the amount due for one row. Dates are read as display strings from
    * row indexes 17 to 25. The base amount, calculation basis, pay frequency and payable mode come
    * from result indexes 1, 3, 4 and 5. The branch depends on the row's payable mode (index 20),
    * its header key (index 16) and whether the consolidated-payment marker (index 21) is set. A
    * frequency other than the four named ones leaves the base amount unchanged in the first and
    * third branches.
    */
   private Double getAmount(ArrayList allowanceAndDeductionDetails, ArrayList result) throws Exception {
      Long studentSK = Long.parseLong((String) allowanceAndDeductionDetails.get(10));
      Long batchSK = Long.parseLong((String) allowanceAndDeductionDetails.get(13));
      String fromDate = (String) allowanceAndDeductionDetails.get(17);
      String toDate = (String) allowanceAndDeductionDetails.get(18);
      String consolidatePaymentPaid = (String) allowanceAndDeductionDetails.get(21);
      String arrivalDate = (String) allowanceAndDeductionDetails.get(22);
      String departureDate = (String) allowanceAndDeductionDetails.get(23);
      String batchStartDate = (String) allowanceAndDeductionDetails.get(24);
      String batchEndDate = (String) allowanceAndDeductionDetails.get(25);
      // This base amount is read as a rate per month, week, course or day, depending on the
      // frequency at result index 4.
      Double amount = Double.parseDouble((String) result.get(1));
      String calculationType = (String) result.get(3);
      String payFrequency = (String) result.get(4);
      String payableMode = (String) allowanceAndDeductionDetails.get(20);
      String feeTypePayableMode = (String) result.get(5);
      // A null header key counts as 0, which sends a periodic row to the first branch.
      Long studentAllowanceFeeHeaderSk = allowanceAndDeductionDetails.get(16) == null ? 0L : Long
            .parseLong((String) allowanceAndDeductionDetails.get(16));

      // First branch: periodic rows with no header key. The consolidated-payment marker is not
      // checked here, so this branch is taken even when that marker is set.
      if (payableMode.equals("PERIODIC") && studentAllowanceFeeHeaderSk == 0) {
         int fromYear = 0;
         int fromMonth = 0;
         int toYear = 0;
         int toMonth = 0;
         int diffMonth = 0;
         // A fee line that is not itself periodic contributes nothing to a periodic row.
         if (!feeTypePayableMode.equals("PERIODIC")) {
            amount = 0.0;
            return amount;
         }
         // The monthly rate is prorated day by day from a start date to toDate. The start is the
         // arrival date for arrival/departure fees, otherwise the batch start date.
         if (payFrequency.equals("Per Month")) {
            if (calculationType.equals("ARRIVAL_DEPATURE_DATES")) {
               fromYear = Utilities.getYear(Utilities.getTimestampFromDispDate(arrivalDate));
               fromMonth = Utilities.getMonth(Utilities.getTimestampFromDispDate(arrivalDate));
               toYear = Utilities.getYear(Utilities.getTimestampFromDispDate(toDate));
               toMonth = Utilities.getMonth(Utilities.getTimestampFromDispDate(toDate));
               // A compareTimestamps result of 1 is treated as the arrival falling after the
               // period end, and the fee line then contributes 0.
               if (Utilities.compareTimestamps(Utilities.getTimestampFromDispDate(arrivalDate),
                     Utilities.getTimestampFromDispDate(toDate)) == 1) {
                  amount = 0.0;
                  return amount;
               }
               // Month numbers go straight into Calendar.set, where 0 is January, and 11 -
               // fromMonth below counts the months left in the year. This arithmetic holds only
               // when Utilities.getMonth returns that same 0-based month.
               if (fromYear == toYear) {
                  if (fromMonth == toMonth) {
                     Calendar cal = Calendar.getInstance();
                     cal.set(fromYear, fromMonth, 1);
                     // Within a single month the rate is split by that month's length, then
                     // multiplied by getDaysDiffernce over the range. Example: 300 in a 30-day
                     // month gives 10 per day.
                     amount = amount / cal.getActualMaximum(Calendar.DAY_OF_MONTH);
                     amount = amount
                           * Utilities.getDaysDiffernce(Utilities.getTimestampFromDispDate(arrivalDate), Utilities
                                 .getTimestampFromDispDate(toDate));
                  } else {
                     // Across months of one year, the first month is paid from the start day
                     // inclusive, middle months in full, and the last month up to toDate's day.
                     // Example: 300 per month from 16 January to 10 March 2024 gives 300/31*16 =
                     // 154.84, plus 300 for February, plus 300/31*10 = 96.77, for a total of
                     // 551.61.
                     diffMonth = toMonth - fromMonth;
                     // tempAmount keeps the monthly rate because amount becomes the running total
                     // from the first iteration on.
                     Double tempAmount = amount;
                     Double perDayAmount;
                     Calendar calendar = Calendar.getInstance();
                     for (int i = 0; i < (diffMonth + 1); i++) {
                        int days = 0;
                        calendar.set(fromYear, fromMonth + i, 1);
                        if (i == 0) {
                           days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
                           perDayAmount = tempAmount / days;
                           days = (days - Utilities.getDay(Utilities.getTimestampFromDispDate(arrivalDate))) + 1;
                           // The first month assigns rather than adds, which turns amount from the
                           // rate into the running sum.
                           amount = perDayAmount * days;
                        } else if (fromMonth + i == toMonth) {
                           days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
                           perDayAmount = tempAmount / days;
                           days = Utilities.getDay(Utilities.getTimestampFromDispDate(toDate));
                           amount = amount + perDayAmount * days;
                        } else {
                           days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
                           perDayAmount = tempAmount / days;
                           // A full middle month adds perDayAmount * days, which equals the whole
                           // monthly rate.
                           amount = amount + perDayAmount * days;
                        }
                     }
                  }
               } else {
                  // Across years, the sum covers three parts. First come the months from the start
                  // month to December of the first year. Then come 12 months for each whole year
                  // in between. Last come January through toDate's month of the final year.
                  // Example: 300 per month from 20 November 2023 to 5 February 2025 gives
                  // 300/30*11 = 110, plus 300 for December, plus 3600 for 2024, plus 300 for
                  // January, plus 300/28*5 = 53.57, for a total of 4363.57.
                  diffMonth = 11 - fromMonth;
                  Double tempAmount = amount;
                  Double perDayAmount;
                  Calendar calendar = Calendar.getInstance();
                  for (int i = 0; i < (diffMonth + 1); i++) {
                     int days = 0;
                     calendar.set(fromYear, fromMonth + i, 1);
                     if (i == 0) {
                        days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
                        perDayAmount = tempAmount / days;
                        days = (days - Utilities.getDay(Utilities.getTimestampFromDispDate(arrivalDate))) + 1;
                        amount = perDayAmount * days;
                     } else {
                        days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
                        perDayAmount = tempAmount / days;
                        amount = amount + perDayAmount * days;
                     }
                  }
                  // This adds the whole years in between; for consecutive years the factor is 0
                  // and nothing is added.
                  amount = amount + tempAmount * 12 * (toYear - fromYear - 1);
                  diffMonth = toMonth;
                  for (int i = 0; i < (diffMonth + 1); i++) {
                     int days = 0;
                     // The final year's loop starts at month 0, so it counts every month up to
                     // toDate's month.
                     calendar.set(toYear, i, 1);
                     if (i == toMonth) {
                        days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
                        perDayAmount = tempAmount / days;
                        days = Utilities.getDay(Utilities.getTimestampFromDispDate(toDate));
                        amount = amount + perDayAmount * days;
                     } else {
                        days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
                        perDayAmount = tempAmount / days;
                        amount = amount + perDayAmount * days;
                     }
                  }
               }
            } else {
               // Fees not calculated from arrival dates start at the batch start date and use the
               // same proration, without the arrival-after-end check.
               fromYear = Utilities.getYear(Utilities.getTimestampFromDispDate(batchStartDate));
               fromMonth = Utilities.getMonth(Utilities.getTimestampFromDispDate(batchStartDate));
               toYear = Utilities.getYear(Utilities.getTimestampFromDispDate(toDate));
               toMonth = Utilities.getMonth(Utilities.getTimestampFromDispDate(toDate));
               if (fromYear == toYear) {
                  if (fromMonth == toMonth) {
                     Calendar cal = Calendar.getInstance();
                     cal.set(fromYear, fromMonth, 1);
                     amount = amount / cal.getActualMaximum(Calendar.DAY_OF_MONTH);
                     amount = amount
                           * Utilities.getDaysDiffernce(Utilities.getTimestampFromDispDate(batchStartDate), Utilities
                                 .getTimestampFromDispDate(toDate));
                  } else {
                     diffMonth = toMonth - fromMonth;
                     Double tempAmount = amount;
                     Double perDayAmount;
                     Calendar calendar = Calendar.getInstance();
                     for (int i = 0; i < (diffMonth + 1); i++) {
                        int days = 0;
                        calendar.set(fromYear, fromMonth + i, 1);
                        if (i == 0) {
                           days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
                           perDayAmount = tempAmount / days;
                           days = (days - Utilities.getDay(Utilities.getTimestampFromDispDate(batchStartDate))) + 1;
                           amount = perDayAmount * days;
                        } else if (fromMonth + i == toMonth) {
                           days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
                           perDayAmount = tempAmount / days;
                           days = Utilities.getDay(Utilities.getTimestampFromDispDate(toDate));
                           amount = amount + perDayAmount * days;
                        } else {
                           days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
                           perDayAmount = tempAmount / days;
                           amount = amount + perDayAmount * days;
                        }
                     }
                  }
               } else {
                  diffMonth = 11 - fromMonth;
                  Double tempAmount = amount;
                  Double perDayAmount;
                  Calendar calendar = Calendar.getInstance();
                  for (int i = 0; i < (diffMonth + 1); i++) {
                     int days = 0;
                     calendar.set(fromYear, fromMonth + i, 1);
                     if (i == 0) {
                        days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
                        perDayAmount = tempAmount / days;
                        days = (days - Utilities.getDay(Utilities.getTimestampFromDispDate(batchStartDate))) + 1;
                        amount = perDayAmount * days;
                     } else {
                        days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
                        perDayAmount = tempAmount / days;
                        amount = amount + perDayAmount * days;
                     }
                  }
                  amount = amount + tempAmount * 12 * (toYear - fromYear - 1);
                  diffMonth = toMonth;
                  for (int i = 0; i < (diffMonth + 1); i++) {
                     int days = 0;
                     calendar.set(toYear, i, 1);
                     if (i == toMonth) {
                        days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
                        perDayAmount = tempAmount / days;
                        days = Utilities.getDay(Utilities.getTimestampFromDispDate(toDate));
                        amount = amount + perDayAmount * days;
                     } else {
                        days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
                        perDayAmount = tempAmount / days;
                        amount = amount + perDayAmount * days;
                     }
                  }
               }
            }
         } else if (payFrequency.equals("Per Week")) {
            // The weekly rate becomes a daily rate, which is then multiplied by the day count to
            // toDate. Example: 70 per week gives 10 per day.
            amount = amount / 7;
            if (calculationType.equals("ARRIVAL_DEPATURE_DATES")) {
               if (Utilities.compareTimestamps(Utilities.getTimestampFromDispDate(arrivalDate), Utilities
                     .getTimestampFromDispDate(toDate)) == 1) {
                  amount = 0.0;
                  return amount;
               }
               amount = amount
                     * Utilities.getDaysDiffernce(Utilities.getTimestampFromDispDate(arrivalDate), Utilities
                           .getTimestampFromDispDate(toDate));
            } else {
               amount = amount
                     * Utilities.getDaysDiffernce(Utilities.getTimestampFromDispDate(batchStartDate), Utilities
                           .getTimestampFromDispDate(toDate));
            }
         } else if (payFrequency.equals("Per Course")) {
            // The course amount is spread over the batch's days from start to end, then multiplied
            // by the days the row covers. Example: 1000 over a 100-day batch gives 10 per day. A
            // zero-day batch divides a double by zero, which yields Infinity or NaN rather than an
            // exception.
            amount = amount
                  / Utilities.getDaysDiffernce(Utilities.getTimestampFromDispDate(batchStartDate), Utilities
                        .getTimestampFromDispDate(batchEndDate));
            if (calculationType.equals("ARRIVAL_DEPATURE_DATES")) {
               if (Utilities.compareTimestamps(Utilities.getTimestampFromDispDate(arrivalDate), Utilities
                     .getTimestampFromDispDate(toDate)) == 1) {
                  amount = 0.0;
                  return amount;
               }
               amount = amount
                     * Utilities.getDaysDiffernce(Utilities.getTimestampFromDispDate(arrivalDate), Utilities
                           .getTimestampFromDispDate(toDate));

            } else {
               amount = amount
                     * Utilities.getDaysDiffernce(Utilities.getTimestampFromDispDate(batchStartDate), Utilities
                           .getTimestampFromDispDate(toDate));
            }
         } else if (payFrequency.equals("Per Day")) {
            // The daily rate is used as is and multiplied by the day count.
            if (calculationType.equals("ARRIVAL_DEPATURE_DATES")) {
               if (Utilities.compareTimestamps(Utilities.getTimestampFromDispDate(arrivalDate), Utilities
                     .getTimestampFromDispDate(toDate)) == 1) {
                  amount = 0.0;
                  return amount;
               }
               amount = amount
                     * Utilities.getDaysDiffernce(Utilities.getTimestampFromDispDate(arrivalDate), Utilities
                           .getTimestampFromDispDate(toDate));
            } else {
               amount = amount
                     * Utilities.getDaysDiffernce(Utilities.getTimestampFromDispDate(batchStartDate), Utilities
                           .getTimestampFromDispDate(toDate));
            }
         }
      } else if (payableMode.equals("PERIODIC") && studentAllowanceFeeHeaderSk > 0
            && Utilities.isNull(consolidatePaymentPaid)) {

         // Second branch: periodic rows with a header key and no consolidated-payment marker. Here
         // too, only periodic fee lines count.
         if (!feeTypePayableMode.equals("PERIODIC")) {
            amount = 0.0;
            return amount;
         }
         // eligibleDays stays 0, and so does the fee line, unless a paid-date row with both dates
         // is found and the period is not fully covered by it.
         Long eligibleDays = 0L;
         ArrayList paidDates = null;
         HashMap params = new HashMap();
         params.put("studentSK", studentSK);
         params.put("batchSK", batchSK);
         // Fetches the range already paid for this student (row index 10) and batch (row index
         // 13); only the first result row is read.
         ArrayList results = QueryManager.executeQuery("AllowancePaidDateSQL", params);
         if (results != null && results.size() > 0) {
            paidDates = (ArrayList) results.get(0);
            String paidFromDate = (String) paidDates.get(0);
            String paidToDate = (String) paidDates.get(1);
            if (!Utilities.isNull(paidFromDate) && !Utilities.isNull(paidToDate)) {
               // Each end of the row's period is checked against the paid range, with both ends of
               // that range included.
               Boolean isPaidFromDate = Utilities.isDateBetweenIncludesFromAndToDate(fromDate,
                     (String) paidDates.get(0), (String) paidDates.get(1));
               Boolean isPaidToDate = Utilities.isDateBetweenIncludesFromAndToDate(toDate, (String) paidDates.get(0),
                     (String) paidDates.get(1));

               // If the start is already paid but the end is not, the period is moved to begin the
               // day after the paid range ends. Example: a payment up to 15 March and a period
               // from 1 March give a new start of 16 March.
               if (isPaidFromDate && !isPaidToDate) {
                  // addDayToDate returns text that is parsed again below, so it has to come back
                  // in the display format getTimestampFromDispDate reads.
                  fromDate = Utilities.addDayToDate(Utilities.getTimestampFromDispDate((String) paidDates.get(1)), 1);
                  eligibleDays = new Long(String.valueOf(Utilities.getDaysDiffernce(Utilities
                        .getTimestampFromDispDate(fromDate), Utilities.getTimestampFromDispDate(toDate))));
               } else if (isPaidFromDate && isPaidToDate) {
                  // The whole period is already paid: the dates are blanked, and the zero check
                  // below returns before they are parsed.
                  fromDate = "";
                  toDate = "";
                  eligibleDays = 0l;
               } else if (!isPaidFromDate && !isPaidToDate) {
                  // Neither end is paid, so the full period counts. The remaining case, start
                  // unpaid but end paid, leaves eligibleDays at 0.
                  eligibleDays = new Long(Utilities.getDaysDiffernce(Utilities.getTimestampFromDispDate(fromDate),
                        Utilities.getTimestampFromDispDate(toDate)));
               }
            }
         }

         // This also covers a missing paid-date row. With nothing recorded as paid, this branch
         // returns 0 for the fee line.
         if (eligibleDays == 0L) {
            amount = 0.0;
            return amount;
         }

         // eligibleDays only picks the branch; the amount itself is still computed from the date
         // range.
         if (payFrequency.equals("Per Month") && eligibleDays > 0L) {
            int fromYear = 0;
            int fromMonth = 0;
            int toYear = 0;
            int toMonth = 0;
            int diffMonth = 0;

            fromYear = Utilities.getYear(Utilities.getTimestampFromDispDate(fromDate));
            fromMonth = Utilities.getMonth(Utilities.getTimestampFromDispDate(fromDate));
            toYear = Utilities.getYear(Utilities.getTimestampFromDispDate(toDate));
            toMonth = Utilities.getMonth(Utilities.getTimestampFromDispDate(toDate));
            // Monthly proration happens here only for arrival/departure fees; other monthly fees
            // return their base amount.
            if (calculationType.equals("ARRIVAL_DEPATURE_DATES")) {
               // Same month-by-month proration as the first branch, over the possibly shifted
               // fromDate and the row's toDate.
               if (fromYear == toYear) {
                  if (fromMonth == toMonth) {
                     Calendar cal = Calendar.getInstance();
                     cal.set(fromYear, fromMonth, 1);
                     amount = amount / cal.getActualMaximum(Calendar.DAY_OF_MONTH);
                     amount = amount
                           * Utilities.getDaysDiffernce(Utilities.getTimestampFromDispDate(fromDate), Utilities
                                 .getTimestampFromDispDate(toDate));
                  } else {
                     diffMonth = toMonth - fromMonth;
                     Double tempAmount = amount;
                     Double perDayAmount;
                     Calendar calendar = Calendar.getInstance();
                     for (int i = 0; i < (diffMonth + 1); i++) {
                        int days = 0;
                        calendar.set(fromYear, fromMonth + i, 1);
                        if (i == 0) {
                           days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
                           perDayAmount = tempAmount / days;
                           days = (days - Utilities.getDay(Utilities.getTimestampFromDispDate(fromDate))) + 1;
                           amount = perDayAmount * days;
                        } else if (fromMonth + i == toMonth) {
                           days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
                           perDayAmount = tempAmount / days;
                           days = Utilities.getDay(Utilities.getTimestampFromDispDate(toDate));
                           amount = amount + perDayAmount * days;
                        } else {
                           days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
                           perDayAmount = tempAmount / days;
                           amount = amount + perDayAmount * days;
                        }
                     }
                  }
               } else {
                  diffMonth = 11 - fromMonth;
                  Double tempAmount = amount;
                  Double perDayAmount;
                  Calendar calendar = Calendar.getInstance();
                  for (int i = 0; i < (diffMonth + 1); i++) {
                     int days = 0;
                     calendar.set(fromYear, fromMonth + i, 1);
                     if (i == 0) {
                        days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
                        perDayAmount = tempAmount / days;
                        days = (days - Utilities.getDay(Utilities.getTimestampFromDispDate(fromDate))) + 1;
                        amount = perDayAmount * days;
                     } else {
                        days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
                        perDayAmount = tempAmount / days;
                        amount = amount + perDayAmount * days;
                     }
                  }
                  amount = amount + tempAmount * 12 * (toYear - fromYear - 1);
                  diffMonth = toMonth;
                  for (int i = 0; i < (diffMonth + 1); i++) {
                     int days = 0;
                     calendar.set(toYear, i, 1);
                     if (i == toMonth) {
                        days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
                        perDayAmount = tempAmount / days;
                        days = Utilities.getDay(Utilities.getTimestampFromDispDate(toDate));
                        amount = amount + perDayAmount * days;
                     } else {
                        days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
                        perDayAmount = tempAmount / days;
                        amount = amount + perDayAmount * days;
                     }
                  }
               }
            }
         } else if (payFrequency.equals("Per Week") && eligibleDays > 0L) {
            // The weekly, course and daily formulas match the first branch, but they run over the
            // adjusted dates and skip the arrival-after-end check.
            amount = amount / 7;
            amount = amount
                  * Utilities.getDaysDiffernce(Utilities.getTimestampFromDispDate(fromDate), Utilities
                        .getTimestampFromDispDate(toDate));
         } else if (payFrequency.equals("Per Course") && eligibleDays > 0L) {
            amount = amount
                  / Utilities.getDaysDiffernce(Utilities.getTimestampFromDispDate(batchStartDate), Utilities
                        .getTimestampFromDispDate(batchEndDate));
            amount = amount
                  * Utilities.getDaysDiffernce(Utilities.getTimestampFromDispDate(fromDate), Utilities
                        .getTimestampFromDispDate(toDate));

         } else if (payFrequency.equals("Per Day") && eligibleDays > 0L) {
            amount = amount
                  * Utilities.getDaysDiffernce(Utilities.getTimestampFromDispDate(fromDate), Utilities
                        .getTimestampFromDispDate(toDate));
         }
      } else if (payableMode.equals("CONSOLIDATE") && Utilities.isNull(consolidatePaymentPaid)) {
         // Third branch: consolidated rows with no consolidated-payment marker. For periodic fee
         // lines, the range starts the day after the paid range, or at arrival or batch start when
         // no paid dates are recorded. It ends at departure, or at batch end when there is no
         // departure date or the fee is not arrival-based. If the query returns no row, the row's
         // own dates at indexes 17 and 18 are kept.
         if (feeTypePayableMode.equals("PERIODIC")) {
            Long eligibleDays = 0L;
            ArrayList paidDates = null;
            HashMap params = new HashMap();
            params.put("studentSK", studentSK);
            params.put("batchSK", batchSK);
            ArrayList results = QueryManager.executeQuery("AllowancePaidDateSQL", params);
            if (results != null && results.size() > 0) {
               paidDates = (ArrayList) results.get(0);
               String paidFromDate = (String) paidDates.get(0);
               String paidToDate = (String) paidDates.get(1);
               if (!Utilities.isNull(paidFromDate) && !Utilities.isNull(paidToDate)) {
                  fromDate = Utilities.addDayToDate(Utilities.getTimestampFromDispDate((String) paidDates.get(1)), 1);
                  if (calculationType.equals("ARRIVAL_DEPATURE_DATES")) {
                     if (!Utilities.isNull(departureDate)) {
                        toDate = departureDate;
                     } else {
                        toDate = batchEndDate;
                     }
                  } else {
                     toDate = batchEndDate;
                  }
               } else {
                  // A paid-date row with an empty date is treated as nothing paid yet, so the full
                  // stay counts.
                  if (calculationType.equals("ARRIVAL_DEPATURE_DATES")) {
                     fromDate = arrivalDate;
                     if (!Utilities.isNull(departureDate)) {
                        toDate = departureDate;
                     } else {
                        toDate = batchEndDate;
                     }
                  } else {
                     fromDate = batchStartDate;
                     toDate = batchEndDate;
                  }
               }
            }
         }
         // Consolidated fee lines always cover the whole stay, from arrival to departure or from
         // batch start to batch end. A fee line with any other payable mode keeps whatever dates
         // were set above.
         if (feeTypePayableMode.equals("CONSOLIDATE")) {
            if (calculationType.equals("ARRIVAL_DEPATURE_DATES")) {
               fromDate = arrivalDate;
               if (!Utilities.isNull(departureDate)) {
                  toDate = departureDate;
               } else {
                  toDate = batchEndDate;
               }
            } else {
               fromDate = batchStartDate;
               toDate = batchEndDate;
            }
         }
         // Unlike the second branch, monthly proration here runs for every calculation basis,
         // using the same month-by-month rules as the first branch.
         if (payFrequency.equals("Per Month")) {

            int fromYear = 0;
            int fromMonth = 0;
            int toYear = 0;
            int toMonth = 0;
            int diffMonth = 0;

            fromYear = Utilities.getYear(Utilities.getTimestampFromDispDate(fromDate));
            fromMonth = Utilities.getMonth(Utilities.getTimestampFromDispDate(fromDate));
            toYear = Utilities.getYear(Utilities.getTimestampFromDispDate(toDate));
            toMonth = Utilities.getMonth(Utilities.getTimestampFromDispDate(toDate));
            if (fromYear == toYear) {
               if (fromMonth == toMonth) {
                  Calendar cal = Calendar.getInstance();
                  cal.set(fromYear, fromMonth, 1);
                  amount = amount / cal.getActualMaximum(Calendar.DAY_OF_MONTH);
                  amount = amount
                        * Utilities.getDaysDiffernce(Utilities.getTimestampFromDispDate(fromDate), Utilities
                              .getTimestampFromDispDate(toDate));
               } else {
                  diffMonth = toMonth - fromMonth;
                  Double tempAmount = amount;
                  Double perDayAmount;
                  Calendar calendar = Calendar.getInstance();
                  for (int i = 0; i < (diffMonth + 1); i++) {
                     int days = 0;
                     calendar.set(fromYear, fromMonth + i, 1);
                     if (i == 0) {
                        days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
                        perDayAmount = tempAmount / days;
                        days = (days - Utilities.getDay(Utilities.getTimestampFromDispDate(fromDate))) + 1;
                        amount = perDayAmount * days;
                     } else if (fromMonth + i == toMonth) {
                        days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
                        perDayAmount = tempAmount / days;
                        days = Utilities.getDay(Utilities.getTimestampFromDispDate(toDate));
                        amount = amount + perDayAmount * days;
                     } else {
                        days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
                        perDayAmount = tempAmount / days;
                        amount = amount + perDayAmount * days;
                     }
                  }
               }
            } else {
               // Multi-year case: a partial first month, full months to December, whole years in
               // between, then January through toDate's month.
               diffMonth = 11 - fromMonth;
               Double tempAmount = amount;
               Double perDayAmount;
               Calendar calendar = Calendar.getInstance();
               for (int i = 0; i < (diffMonth + 1); i++) {
                  int days = 0;
                  calendar.set(fromYear, fromMonth + i, 1);
                  if (i == 0) {
                     days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
                     perDayAmount = tempAmount / days;
                     days = (days - Utilities.getDay(Utilities.getTimestampFromDispDate(fromDate))) + 1;
                     amount = perDayAmount * days;
                  } else {
                     days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
                     perDayAmount = tempAmount / days;
                     amount = amount + perDayAmount * days;
                  }
               }
               amount = amount + tempAmount * 12 * (toYear - fromYear - 1);
               diffMonth = toMonth;
               for (int i = 0; i < (diffMonth + 1); i++) {
                  int days = 0;
                  calendar.set(toYear, i, 1);
                  if (i == toMonth) {
                     days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
                     perDayAmount = tempAmount / days;
                     days = Utilities.getDay(Utilities.getTimestampFromDispDate(toDate));
                     amount = amount + perDayAmount * days;
                  } else {
                     days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
                     perDayAmount = tempAmount / days;
                     amount = amount + perDayAmount * days;
                  }
               }
            }
         } else if (payFrequency.equals("Per Week")) {
            // Same weekly, course and daily formulas as the other branches, applied to the range
            // chosen above with no check that the start comes before the end.
            amount = amount / 7;
            amount = amount
                  * Utilities.getDaysDiffernce(Utilities.getTimestampFromDispDate(fromDate), Utilities
                        .getTimestampFromDispDate(toDate));
         } else if (payFrequency.equals("Per Course")) {
            amount = amount
                  / Utilities.getDaysDiffernce(Utilities.getTimestampFromDispDate(batchStartDate), Utilities
                        .getTimestampFromDispDate(batchEndDate));
            amount = amount
                  * Utilities.getDaysDiffernce(Utilities.getTimestampFromDispDate(fromDate), Utilities
                        .getTimestampFromDispDate(toDate));

         } else if (payFrequency.equals("Per Day")) {
            amount = amount
                  * Utilities.getDaysDiffernce(Utilities.getTimestampFromDispDate(fromDate), Utilities
                        .getTimestampFromDispDate(toDate));
         }

      } else if (!Utilities.isNull(consolidatePaymentPaid)) {
         // Fourth branch: any remaining row with the consolidated-payment marker set gets nothing
         // for this fee line. This includes periodic rows with a header key once that marker is
         // set.
         amount = 0.0;
      }
      // Rows whose payable mode is neither PERIODIC nor CONSOLIDATE, and whose marker is unset,
      // reach this point still holding the base amount from result index 1.
      return amount;
   }

}
