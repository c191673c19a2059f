package com.htc.iia.components.formula.evaluator;

import java.util.HashMap;

/**
 * Evaluates an arithmetic expression such as "(LastBasicPayDrawn * YearsOfService) / 2".
 * It knows numbers, variables (given by addVariable), the operators + - * / % and ^ (power),
 * unary minus, parentheses and the functions abs, round, floor, ceil, min and max.
 */
public class Evaluator {

	private String expression;

	private HashMap<String, Double> variables = new HashMap<String, Double>();

	/** Position of the next character to read in the expression. */
	private int position;

	/**
	 * @param expression the expression to evaluate
	 */
	public void setExpression(String expression) {
		this.expression = expression;
	}

	/**
	 * Gives a variable of the expression its value.
	 */
	public void addVariable(String name, Double value) {
		variables.put(name, value);
	}

	/**
	 * @return the value of the expression
	 * @throws IllegalArgumentException when the expression is empty or not well formed, or names
	 *             a variable that has no value
	 */
	public Double getValue() {
		if (expression == null || expression.trim().length() == 0) {
			throw new IllegalArgumentException("Empty expression");
		}
		position = 0;
		double value = parseSum();
		skipBlanks();
		if (position < expression.length()) {
			throw new IllegalArgumentException("Unexpected '" + expression.charAt(position) + "' at " + position);
		}
		return Double.valueOf(value);
	}

	private double parseSum() {
		double value = parseProduct();
		while (true) {
			if (accept('+')) {
				value += parseProduct();
			} else if (accept('-')) {
				value -= parseProduct();
			} else {
				return value;
			}
		}
	}

	private double parseProduct() {
		double value = parsePower();
		while (true) {
			if (accept('*')) {
				value *= parsePower();
			} else if (accept('/')) {
				value /= parsePower();
			} else if (accept('%')) {
				value %= parsePower();
			} else {
				return value;
			}
		}
	}

	private double parsePower() {
		double value = parseUnary();
		if (accept('^')) {
			// right associative: 2^3^2 is 2^9
			value = Math.pow(value, parsePower());
		}
		return value;
	}

	private double parseUnary() {
		if (accept('-')) {
			return -parseUnary();
		}
		if (accept('+')) {
			return parseUnary();
		}
		return parseOperand();
	}

	private double parseOperand() {
		skipBlanks();
		if (accept('(')) {
			double value = parseSum();
			expect(')');
			return value;
		}
		if (position >= expression.length()) {
			throw new IllegalArgumentException("Unexpected end of expression");
		}
		String variable = variableAtPosition();
		if (variable != null) {
			position += variable.length();
			return variables.get(variable).doubleValue();
		}
		char next = expression.charAt(position);
		if (Character.isDigit(next) || next == '.') {
			int start = position;
			while (position < expression.length()
					&& (Character.isDigit(expression.charAt(position)) || expression.charAt(position) == '.')) {
				position++;
			}
			return Double.parseDouble(expression.substring(start, position));
		}
		if (Character.isLetter(next) || next == '_') {
			int start = position;
			while (position < expression.length()
					&& (Character.isLetterOrDigit(expression.charAt(position)) || expression.charAt(position) == '_')) {
				position++;
			}
			String name = expression.substring(start, position);
			if (accept('(')) {
				return callFunction(name);
			}
			Double value = variables.get(name);
			if (value == null) {
				throw new IllegalArgumentException("No value for variable " + name);
			}
			return value.doubleValue();
		}
		throw new IllegalArgumentException("Unexpected '" + next + "' at " + position);
	}

	/**
	 * The longest given variable name that starts at the current position and is not followed by
	 * a letter, digit or '_', or null. Names holding other characters (such as "DA-1") are found
	 * this way too.
	 */
	private String variableAtPosition() {
		String found = null;
		for (String name : variables.keySet()) {
			if (name == null || name.length() == 0 || variables.get(name) == null
					|| !expression.startsWith(name, position)) {
				continue;
			}
			int end = position + name.length();
			if (end < expression.length()
					&& (Character.isLetterOrDigit(expression.charAt(end)) || expression.charAt(end) == '_')) {
				continue;
			}
			if (found == null || name.length() > found.length()) {
				found = name;
			}
		}
		return found;
	}

	/** Reads the arguments of a function (the '(' is read) and applies it. */
	private double callFunction(String name) {
		double first = parseSum();
		if ("min".equalsIgnoreCase(name) || "max".equalsIgnoreCase(name)) {
			expect(',');
			double second = parseSum();
			expect(')');
			return "min".equalsIgnoreCase(name) ? Math.min(first, second) : Math.max(first, second);
		}
		expect(')');
		if ("abs".equalsIgnoreCase(name)) {
			return Math.abs(first);
		} else if ("round".equalsIgnoreCase(name)) {
			return Math.round(first);
		} else if ("floor".equalsIgnoreCase(name)) {
			return Math.floor(first);
		} else if ("ceil".equalsIgnoreCase(name)) {
			return Math.ceil(first);
		}
		throw new IllegalArgumentException("Unknown function " + name);
	}

	private boolean accept(char expected) {
		skipBlanks();
		if (position < expression.length() && expression.charAt(position) == expected) {
			position++;
			return true;
		}
		return false;
	}

	private void expect(char expected) {
		if (!accept(expected)) {
			throw new IllegalArgumentException("'" + expected + "' expected at " + position);
		}
	}

	private void skipBlanks() {
		while (position < expression.length() && Character.isWhitespace(expression.charAt(position))) {
			position++;
		}
	}
}
