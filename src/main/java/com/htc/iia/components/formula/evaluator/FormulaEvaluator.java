/*
 * Evaluates a FormulaIB's expression with an Evaluator, registering each named parameter as a
 * variable first, and returns the computed Double.
 */
package com.htc.iia.components.formula.evaluator;

import com.htc.iia.framework.log.Logger;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * Class implementing Formula processing.
 * 
 */
public class FormulaEvaluator
{
	static final Logger log = Logger.getInstance(FormulaEvaluator.class);

	/**
	 * Main driver method to evaluate the expression
	 */
	public static Double evaluate(FormulaIB param) throws Exception {
		// Initialized the result
		Double value = new Double(0);

		try {
			Evaluator evaluator = new Evaluator();
			evaluator.setExpression(param.getExpression());

			// Set the expression attributes
			HashMap<String, Double> expressionAttributes = param
					.getExpressionParameters();

			// A null or empty parameter map just means no variables are added before evaluation.
			if (expressionAttributes != null && !expressionAttributes.isEmpty()) {
				Set<String> keys = expressionAttributes.keySet();

				for (Iterator<String> iterator = keys.iterator(); iterator
						.hasNext();) {
					String key = iterator.next();
					evaluator.addVariable(key, expressionAttributes.get(key));
				}
			}

			value = evaluator.getValue();
		} catch (NumberFormatException ne) {
			// Number-format failures are rethrown with their message; any other failure, a null
			// param included, becomes a plain Invalid Expression exception.
			throw new NumberFormatException(ne.getLocalizedMessage());
		} catch (Exception e) {
			throw new Exception("Invalid Expression");
		}
		return value;
	}
}
