package com.htc.iia.components.formula.evaluator;

public class FormulaIB implements java.io.Serializable {
}
