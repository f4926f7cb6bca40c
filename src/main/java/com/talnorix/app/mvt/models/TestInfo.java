/*
 * Immutable record of one test enrollment that Gson can read or write under the key named on each
 * field. Values are set once in the constructor, only the test name has a getter, and toString
 * prints every field.
 */
package com.talnorix.app.mvt.models;

import com.google.gson.annotations.SerializedName;

public class TestInfo {

    @SerializedName("testName")
    private final String testName;

    /**
     * Boxed, unlike the other numeric fields, so it can hold null; toString then prints "null" for
     * it.
     */
    @SerializedName("testId")
    private final Long testId;

    @SerializedName("enrolledVariantName")
    private final String enrolledVariantName;

    @SerializedName("enrolledVariantId")
    private final long enrolledVariantId;

    @SerializedName("testStartedDate")
    private final long testStartedDate;

    @SerializedName("testEnrolledDate")
    private final long testEnrolledDate;

    @SerializedName("participated")
    private final boolean participated;

    /**
     * Arguments are taken in field order and stored as given with no checks, so null names or a
     * null id pass straight through.
     */
    public TestInfo(
            String testName,
            Long testId,
            String enrolledVariantName,
            long enrolledVariantId,
            long testStartedDate,
            long testEnrolledDate,
            boolean participated
    ) {
        this.testName = testName;
        this.testId = testId;
        this.enrolledVariantName = enrolledVariantName;
        this.enrolledVariantId = enrolledVariantId;
        this.testStartedDate = testStartedDate;
        this.testEnrolledDate = testEnrolledDate;
        this.participated = participated;
    }

    public String getTestName() {
        return testName;
    }

    @Override
    public String toString() {
        return "TestInfo{" +
                "testName='" + testName + '\'' +
                ", testId=" + testId +
                ", enrolledVariantName='" + enrolledVariantName + '\'' +
                ", enrolledVariantId=" + enrolledVariantId +
                ", testStartedDate=" + testStartedDate +
                ", testEnrolledDate=" + testEnrolledDate +
                ", participated=" + participated +
                '}';
    }
}
