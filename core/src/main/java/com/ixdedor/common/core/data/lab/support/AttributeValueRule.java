package com.ixdedor.common.core.data.lab.support;

/**
 * The rules a user input value is checked against
 */
public enum AttributeValueRule {

    /** Any value, or none, is accepted */
    NONE,
    /** A value must be given */
    REQUIRED;
}
