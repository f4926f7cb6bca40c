package com.talnorix.surveylib.model.enum_

/**
 * Data type of a free-text option's value; InputTypeMapper sets the keyboard from it.
 */
enum class DataType {
    INT,
    FLOAT,
    DATE,
    STRING
}
