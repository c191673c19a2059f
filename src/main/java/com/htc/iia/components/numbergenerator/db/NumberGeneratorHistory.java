package com.htc.iia.components.numbergenerator.db;

public class NumberGeneratorHistory implements java.io.Serializable {
}
