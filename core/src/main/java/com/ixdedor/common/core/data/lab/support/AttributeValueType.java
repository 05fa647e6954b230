package com.ixdedor.common.core.data.lab.support;

/**
 * All the types of user input possible
 */
public enum AttributeValueType {

    /** User needs to input a single line of text */
    TEXT,
    /** User needs to select a color */
    COLOR,
    /** User needs to select a value by adjusting a slider */
    SLIDER,
    /** User needs to select from a true/false option */
    CHECK,
    /** User needs to input a multi-line of text */
    LONG_TEXT,
    /** User needs to select from multiple options */
    SELECTION,
    /** User needs to select a file (path/url) */
    FILE,
    /** User needs to input a URL */
    URL,
    /** User needs to select only images files */
    IMAGE;
}
