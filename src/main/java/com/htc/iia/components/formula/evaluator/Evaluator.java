package com.htc.iia.components.formula.evaluator;

public class Evaluator implements java.io.Serializable {
}
