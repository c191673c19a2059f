package com.htc.iia.components.formula.evaluator;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Input of FormulaEvaluator: an arithmetic expression and the values of the variables it names.
 */
public class FormulaIB implements Serializable {

	private static final long serialVersionUID = 1L;

	private String expression;

	private HashMap<String, Double> expressionParameters = new HashMap<String, Double>();

	/**
	 * @return the expression
	 */
	public String getExpression() {
		return expression;
	}

	/**
	 * @param expression the expression to set
	 */
	public void setExpression(String expression) {
		this.expression = expression;
	}

	/**
	 * @return the variable values, keyed by variable name
	 */
	public HashMap<String, Double> getExpressionParameters() {
		return expressionParameters;
	}

	/**
	 * Gives a variable of the expression its value; a later value for the same name replaces the
	 * earlier one.
	 */
	public void addExpressionParameters(String name, Double value) {
		expressionParameters.put(name, value);
	}
}
