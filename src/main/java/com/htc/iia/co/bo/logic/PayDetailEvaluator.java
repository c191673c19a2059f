/*
 * Computes one earning or deduction amount for a field station and pay-scale period. Formula items
 * evaluate their expression with earlier results as variables and are capped at a maximum. Slab
 * items fetch slab rows, read a base value from the shared map and apply a fixed amount or a
 * percentage. Each computed amount is stored in that map under its type code, so callers must
 * evaluate items in dependency order.
 */
package com.htc.iia.co.bo.logic;

import com.htc.iia.co.dao.impl.PayDetailDAOImpl;
import com.htc.iia.co.db.EDCalculationSlabStructure;
import com.htc.iia.co.db.EarningsAndDeductionsFieldStation;
import com.htc.iia.co.exception.RecordNotFoundException;
import com.htc.iia.components.formula.evaluator.FormulaEvaluator;
import com.htc.iia.components.formula.evaluator.FormulaIB;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import javax.persistence.EntityManager;

public class PayDetailEvaluator
{
  public Double evaluateAmount(EntityManager entityManager, HashMap<String, Double> formulaHashMap, EarningsAndDeductionsFieldStation edSite, Long fieldStation, Long payScalePeriodSK)
    throws Exception
  {
    // Stays zero when the item is neither calculated nor slab-based, the formula is null, or no
    // slab row matches.
    Double amount = new Double(0.000000D);

    if (edSite.getEd().getCalculated().booleanValue())
    {
      try {
        String formula = edSite.getCalculationFormula();
        if (formula != null)
        {
          Double maxAmount = edSite.getMaximumAmount().doubleValue();
          amount = evaluateFormula(edSite, formulaHashMap, formula);
          // A maximum of zero or less means no cap: a result of 1200 with maximum 1000 becomes
          // 1000, but with maximum 0 it stays 1200.
          if ((amount.doubleValue() > maxAmount.doubleValue()) && (maxAmount.doubleValue() > 0.0D)) {
            amount = maxAmount;
          }

          // Later formulas and slabs read this entry by type code.
          formulaHashMap.put(edSite.getEd().getEdTypeCode(), amount);
        }
      } catch (NumberFormatException e) {
        // Number-format errors keep their own type and message instead of the generic ordering
        // message below.
        throw new NumberFormatException(e.getLocalizedMessage());
      } catch (Exception exception) {
        // Any other failure, such as a null maximum amount, surfaces with a message about
        // evaluation order.
        throw new Exception("Please check the sequence of earnings and deductions used in the formula and amount."); } 
    }
    else if (edSite.getEd().getSlab().booleanValue())
    {
      ArrayList<EDCalculationSlabStructure> calslab = getCalSlab(entityManager, edSite.getEdTypeSK(), fieldStation, payScalePeriodSK);
      // A null list is an error, but an empty list just leaves the amount at zero.
      if (calslab == null)
        throw new Exception("NO Slab structure defined for " + edSite.getEd().getEdTypeCode());
      Iterator<EDCalculationSlabStructure> slabIterator = calslab.iterator();
      EDCalculationSlabStructure edCalSlab;
      // Every row is checked, so if several match, the last match sets both the returned amount
      // and the map entry.
      while (slabIterator.hasNext())
      {
        edCalSlab = slabIterator.next();
        BigDecimal rangeFrom;
        BigDecimal rangeTo;
        // Rows without a slab key are skipped.
        if (edCalSlab.getSlabSK() != null) {
          // The base is the amount already computed for the type code named on the slab row, so
          // that item must be evaluated first.
          if (formulaHashMap.get(edCalSlab.getEdTypeCode()) == null) {
            throw new Exception("Please check the sequence of earnings and deductions used in the formula and amount.");
          }
          BigDecimal slabAmount = BigDecimal.valueOf(formulaHashMap.get(edCalSlab.getEdTypeCode()).doubleValue());

          rangeFrom = edCalSlab.getRangeFrom();
          rangeTo = edCalSlab.getRangeTo();

          // Both ends are inclusive, so a base of 25000 matches the range 20000–30000.
          if ((slabAmount.doubleValue() >= rangeFrom.doubleValue()) && (rangeTo != null) && (slabAmount.doubleValue() <= rangeTo.doubleValue())) {
            amount = calculateSlabAmount(edSite, edCalSlab, formulaHashMap, slabAmount);
          }
          else if (slabAmount.doubleValue() >= rangeFrom.doubleValue())
          {
            // A missing or zero upper bound marks an open-ended slab
            int range = 0;
            if (rangeTo != null) {
              // compareTo ignores scale, so 0.00 counts as zero here.
              range = rangeTo.compareTo(new BigDecimal(0.0D));
            }

            // A base above a positive upper bound uses no row. A base of 35000 misses 20000–30000
            // but matches 20000–0.
            if (range == 0) {
              amount = calculateSlabAmount(edSite, edCalSlab, formulaHashMap, slabAmount);
            }
          }
        }

      }
    }
    return amount;
  }

  private Double calculateSlabAmount(EarningsAndDeductionsFieldStation edSite, EDCalculationSlabStructure edCalSlab, HashMap<String, Double> formulaHashMap, BigDecimal slabAmount)
  {
    Double amount = new Double(0.000000D);
    if (edCalSlab.getAmount() == null) {
      // A null fixed amount means percentage mode: base 25000 at percentage 10 gives 25000 × 0.01
      // × 10 = 2500.
      BigDecimal percentateSlabAmount = slabAmount.multiply(new BigDecimal(0.01D));
      amount = edCalSlab.getPercentage().multiply(percentateSlabAmount).doubleValue();
    }
    else {
      amount = edCalSlab.getAmount().doubleValue();
    }
    formulaHashMap.put(edSite.getEd().getEdTypeCode(), amount);
    return amount;
  }

  /**
   * Every map entry becomes a named expression parameter. A null or empty map evaluates the
   * formula with no parameters.
   */
  private Double evaluateFormula(EarningsAndDeductionsFieldStation edSite, HashMap<String, Double> formulaHashMap, String formula)
    throws Exception
  {
    FormulaIB formulaIb = new FormulaIB();
    formulaIb.setExpression(formula);
    if ((formulaHashMap != null) && (!formulaHashMap.isEmpty())) {
      Set keys = formulaHashMap.keySet();
      Iterator i = keys.iterator();
      while (i.hasNext()) {
        String key = (String)i.next();
        formulaIb.addExpressionParameters(key, formulaHashMap.get(key));
      }
    }

    Double edAmount = Double.valueOf(0.0D);
    try {
      edAmount = FormulaEvaluator.evaluate(formulaIb);
    } catch (NumberFormatException e) {
      throw new NumberFormatException(e.getLocalizedMessage());
    }
    return edAmount;
  }

  private ArrayList<EDCalculationSlabStructure> getCalSlab(EntityManager entityManager, Long edTypeSK, Long fieldStation, Long payScalePeriodSK)
    throws RecordNotFoundException
  {
    // A RecordNotFoundException from the lookup propagates out of evaluateAmount, since the slab
    // branch has no try.
    ArrayList calSlab = PayDetailDAOImpl.getInstance().fetchCalSlab(entityManager, edTypeSK, fieldStation, payScalePeriodSK);

    return calSlab;
  }
}
